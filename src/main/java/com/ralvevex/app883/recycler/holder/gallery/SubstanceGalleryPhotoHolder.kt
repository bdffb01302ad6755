/*
 * Binds one gallery photo cell: the file at pos is loaded into the image view with a placeholder,
 * and a tap opens the gallery item screen with the whole list and that position.
 */
package com.ralvevex.app883.recycler.holder.gallery

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView

import com.ralvevex.app883.R
import com.ralvevex.app883.activity.menu.MenuController
import com.ralvevex.app883.model.gallery.AlbumFile
import com.ralvevex.app883.util.extension.android.view

import java.util.ArrayList

class SubstanceGalleryPhotoHolder(root: View, private val mMenuController: MenuController) : RecyclerView.ViewHolder(root) {

    val imageView: ImageView by view(R.id.imageView)

    fun bind(albums: ArrayList<AlbumFile>, pos: Int) {
       // pos must be a valid index into albums, or the ArrayList lookup throws.
       mMenuController.imageDownloader.downloadArtyGeekImage(albums[pos].fileName, R.drawable.image_placeholder, imageView)
        imageView.setOnClickListener { mMenuController.navigationController.goGalleryItem(albums, pos) }
    }

}
