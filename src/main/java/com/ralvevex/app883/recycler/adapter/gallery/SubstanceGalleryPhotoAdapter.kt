/*
 * Shows album files in a photo list with one fixed layout. A single update method either replaces
 * or extends the items, and each bind gets the whole list plus the position.
 */
package com.ralvevex.app883.recycler.adapter.gallery

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.ralvevex.app883.R
import com.ralvevex.app883.activity.menu.MenuController
import com.ralvevex.app883.model.gallery.AlbumFile
import com.ralvevex.app883.recycler.holder.gallery.SubstanceGalleryPhotoHolder

class SubstanceGalleryPhotoAdapter(private val mMenuController: MenuController):
        RecyclerView.Adapter<SubstanceGalleryPhotoHolder>() {

    private val items = ArrayList<AlbumFile>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubstanceGalleryPhotoHolder {
        val view = LayoutInflater
                .from(parent.context)
                .inflate(R.layout.item_gallery_photo_substance, parent, false)

        return SubstanceGalleryPhotoHolder(view, mMenuController)
    }

    override fun getItemCount(): Int = items.size

    /**
     * When isPagination is false, the old items are dropped first. With 20 shown and 10 passed in,
     * false leaves 10 and true leaves 30. Either way the whole list is redrawn.
     */
    fun updateItems(items: List<AlbumFile>, isPagination: Boolean) {
        if (!isPagination) this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: SubstanceGalleryPhotoHolder, pos: Int) {
        // The holder receives the full list, not only the item at pos.
        holder.bind(items, pos)
    }
}
