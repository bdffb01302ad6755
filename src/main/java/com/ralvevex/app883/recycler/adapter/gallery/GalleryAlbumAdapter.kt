/*
 * Shows albums in a list whose row layout comes from the gallery template supplied by the
 * MenuController. addAll replaces the albums and updateList appends to them. Both trigger a full
 * redraw, and each row is bound from its own Album.
 */
package com.ralvevex.app883.recycler.adapter.gallery

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.ralvevex.app883.activity.menu.MenuController
import com.ralvevex.app883.model.gallery.Album
import com.ralvevex.app883.model.template.abstracttemplate.AbstractGalleryTemplate
import com.ralvevex.app883.recycler.holder.gallery.GalleryAlbumViewHolder
import com.ralvevex.app883.util.Utils

class GalleryAlbumAdapter(private val mMenuController: MenuController) : RecyclerView.Adapter<GalleryAlbumViewHolder>() {

    private val items: MutableList<Album> = mutableListOf()
    /**
     * Read once when the adapter is built. Every row inflated later uses this template's layout,
     * even if the controller's template changes afterwards.
     */
    private val galleryTemplate: AbstractGalleryTemplate = mMenuController.getGalleryTemplate()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalleryAlbumViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(galleryTemplate.getGalleryItemRes(), parent, false)
        return GalleryAlbumViewHolder(view, mMenuController)
    }

    fun isEmpty() = Utils.isEmpty(items)

    override fun onBindViewHolder(holder: GalleryAlbumViewHolder, position: Int) {
        holder.bind(items[position])
    }

    fun addAll(albums: List<Album>) {
        this.items.clear()
        this.items.addAll(albums)
        notifyDataSetChanged()
    }

    /**
     * Keeps the existing albums and adds the new ones after them.
     */
    fun updateList(albums: List<Album>) {
        this.items.addAll(albums)
        notifyDataSetChanged()
    }
}
