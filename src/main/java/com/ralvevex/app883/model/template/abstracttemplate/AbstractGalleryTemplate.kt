/*
 * Declares what a gallery template subclass must supply: a comment icon and an item layout
 * resource id, share, like and comment labels built from Resources, and factories for the gallery
 * files, comments and albums screens. The class has no fields, so nothing here requires a call
 * order.
 */
package com.ralvevex.app883.model.template.abstracttemplate

import android.content.res.Resources
import android.support.annotation.DrawableRes
import android.support.annotation.LayoutRes
import android.support.v4.app.Fragment

import com.ralvevex.app883.fragment.comments.BaseCommentsFragment
import com.ralvevex.app883.fragment.gallery.items.BaseGalleryFilesFragment
import com.ralvevex.app883.model.gallery.Album
import com.ralvevex.app883.model.gallery.AlbumFile

abstract class AbstractGalleryTemplate {
    @DrawableRes
    abstract fun getCommentDrawable(): Int

    /**
     * Each label getter returns a nullable CharSequence, so callers must handle null. The like and
     * comment getters also receive the count as an Int.
     */
    abstract fun getShareString(resources: Resources): CharSequence?

    abstract fun getLikeString(resources: Resources, amountOfLikes: Int): CharSequence?

    abstract fun getCommentString(resources: Resources, amountOfComments: Int): CharSequence?

    abstract fun createGalleryFilesFragment(album: Album?): BaseGalleryFilesFragment

    /**
     * Unlike createGalleryFilesFragment, whose Album parameter is nullable, this factory requires
     * a non-null AlbumFile.
     */
    abstract fun createCommentsFragment(galleryItem: AlbumFile): BaseCommentsFragment

    @LayoutRes
    abstract fun getGalleryItemRes(): Int

    abstract fun getGalleryAlbumsFragment(): Fragment
}
