/*
 * Binds one album row of a gallery list: the name and a pluralised photo count go to text views,
 * the preview image is requested through the menu controller's image downloader with a
 * placeholder, and a tap opens the album through its navigation controller.
 */
package com.ralvevex.app883.recycler.holder.gallery

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.ralvevex.app883.R
import com.ralvevex.app883.activity.menu.MenuController
import com.ralvevex.app883.model.gallery.Album
import com.ralvevex.app883.util.extension.android.view

class GalleryAlbumViewHolder(root: View, private val mMenuController: MenuController) : RecyclerView.ViewHolder(root) {

    val title: TextView by view(R.id.album_title)
    val photosCount: TextView by view(R.id.photos_count)
    val albumImage: ImageView by view(R.id.album_preview)
    val root: View by view(R.id.root)

    fun bind(album: Album) {
        title.text = album.name
        // itemsCount is passed twice, once to pick the plural form and once to fill the format
        // argument.
        photosCount.text = root.resources.getQuantityString(R.plurals.PHOTO, album.itemsCount, album.itemsCount)
        mMenuController.imageDownloader.downloadArtyGeekImage(album.imageName, R.drawable.image_placeholder, albumImage)
        // The listener is replaced on every bind, so a recycled row opens the album it currently
        // shows.
        root.setOnClickListener { mMenuController.navigationController.goGalleryAlbum(album) }
    }

}
