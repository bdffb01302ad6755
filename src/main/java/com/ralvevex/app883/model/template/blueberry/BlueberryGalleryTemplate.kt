/*
 * Supplies the Blueberry gallery screens (albums, album files, comments) and the texts, icon and
 * layout used for gallery items. Comment and like counts come from plural resources, and the share
 * label comes from a string resource.
 */
package com.ralvevex.app883.model.template.blueberry

import android.content.res.Resources

import com.ralvevex.app883.R
import com.ralvevex.app883.fragment.comments.BlueberryCommentsFragment
import com.ralvevex.app883.fragment.gallery.albums.BlueberryGalleryAlbumsFragment
import com.ralvevex.app883.fragment.gallery.items.BlueberryGalleryFilesFragment
import com.ralvevex.app883.model.gallery.Album
import com.ralvevex.app883.model.gallery.AlbumFile
import com.ralvevex.app883.model.template.abstracttemplate.AbstractGalleryTemplate

class BlueberryGalleryTemplate : AbstractGalleryTemplate() {
    override fun createCommentsFragment(galleryItem: AlbumFile): BlueberryCommentsFragment {
        // The !! turns a null result from newInstance into a NullPointerException here, so the
        // non-null return type holds.
        return BlueberryCommentsFragment.newInstance(galleryItem)!!
    }

    override fun getGalleryAlbumsFragment(): BlueberryGalleryAlbumsFragment {
        return BlueberryGalleryAlbumsFragment.newInstance()
    }

    /**
     * A null album is passed through to the files fragment as it is.
     */
    override fun createGalleryFilesFragment(album: Album?): BlueberryGalleryFilesFragment {
        return BlueberryGalleryFilesFragment.newInstance(album)
    }

    /**
     * getQuantityString uses the count twice: once to choose the plural form and once as the
     * format argument, e.g. 1 selects the singular form and 5 selects the plural form.
     */
    override fun getCommentString(resources: Resources, amountOfComments: Int): CharSequence? {
        return resources.getQuantityString(R.plurals.COMMENT, amountOfComments, amountOfComments)
    }

    override fun getLikeString(resources: Resources, amountOfLikes: Int): CharSequence? {
        return resources.getQuantityString(R.plurals.LIKE, amountOfLikes, amountOfLikes)
    }

    override fun getShareString(resources: Resources): CharSequence? {
        return resources.getString(R.string.SHARE)
    }

    override fun getCommentDrawable(): Int {
        return R.drawable.ic_gallery_blueberry_comments
    }

    override fun getGalleryItemRes(): Int {
        return R.layout.item_gallery_blueberry_album
    }
}
