/*
 * Supplies the Substance gallery screens and the texts, icon and layout used for gallery items.
 * Unlike the Blueberry variant, it shows counts as bare numbers and gives empty share text, so its
 * text methods never read the resources argument.
 */
package com.ralvevex.app883.model.template.substance

import android.content.res.Resources

import com.ralvevex.app883.R
import com.ralvevex.app883.fragment.comments.SubstanceCommentsFragment
import com.ralvevex.app883.fragment.gallery.albums.SubstanceGalleryAlbumsFragment
import com.ralvevex.app883.fragment.gallery.items.SubstanceGalleryFilesFragment
import com.ralvevex.app883.model.gallery.Album
import com.ralvevex.app883.model.gallery.AlbumFile
import com.ralvevex.app883.model.template.abstracttemplate.AbstractGalleryTemplate

class SubstanceGalleryTemplate : AbstractGalleryTemplate() {
    override fun getGalleryAlbumsFragment(): SubstanceGalleryAlbumsFragment {
        return SubstanceGalleryAlbumsFragment.newInstance()
    }

    override fun createCommentsFragment(galleryItem: AlbumFile): SubstanceCommentsFragment {
        // The !! throws if newInstance returns null, which keeps the non-null return type.
        return SubstanceCommentsFragment.newInstance(galleryItem)!!
    }

    override fun createGalleryFilesFragment(album: Album?): SubstanceGalleryFilesFragment {
        return SubstanceGalleryFilesFragment.newInstance(album)
    }

    /**
     * The number has no plural wording around it, e.g. 3 becomes "3".
     */
    override fun getCommentString(resources: Resources, amountOfComments: Int): CharSequence? {
        return amountOfComments.toString()
    }

    override fun getLikeString(resources: Resources, amountOfLikes: Int): CharSequence? {
        return amountOfLikes.toString()
    }

    override fun getShareString(resources: Resources): CharSequence? {
        return ""
    }

    override fun getCommentDrawable(): Int {
        return R.drawable.ic_gallery_substance_comments
    }

    override fun getGalleryItemRes(): Int {
        return R.layout.item_gallery_substance_album
    }
}
