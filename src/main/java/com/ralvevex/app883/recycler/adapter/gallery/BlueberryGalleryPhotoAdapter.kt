/*
 * Binds album files into a staggered photo grid, with a layout size for each position held
 * alongside the items. The items list and staggeredItemSizes are parallel lists, so
 * onBindViewHolder looks up the size by the same position as the item. addAll replaces both lists
 * and updateList appends to both. Each of them then redraws the whole list.
 */
package com.ralvevex.app883.recycler.adapter.gallery

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.ralvevex.app883.R
import com.ralvevex.app883.activity.menu.MenuController
import com.ralvevex.app883.model.gallery.AlbumFile
import com.ralvevex.app883.recycler.holder.gallery.BlueberryGalleryPhotoHolder
import com.ralvevex.app883.util.Utils

class BlueberryGalleryPhotoAdapter(private val mMenuController: MenuController) :
        RecyclerView.Adapter<BlueberryGalleryPhotoHolder>() {

    private val items = ArrayList<AlbumFile>()
    /**
     * Must hold one entry per item, in the same order. Binding position 4 reads
     * staggeredItemSizes[4], so a shorter list here makes that bind throw.
     */
    private val staggeredItemSizes: ArrayList<ViewGroup.LayoutParams> = ArrayList()

    fun isEmpty(): Boolean = Utils.isEmpty(items)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlueberryGalleryPhotoHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_gallery_photo_blueberry, parent, false)
        return BlueberryGalleryPhotoHolder(view, mMenuController)
    }

    override fun onBindViewHolder(holder: BlueberryGalleryPhotoHolder, position: Int) {
        // The holder gets the whole item list and the position rather than a single AlbumFile.
        holder.bind(items, staggeredItemSizes[position], position)
    }

    fun addAll(items: List<AlbumFile>, staggeredItemSizes: List<ViewGroup.LayoutParams>) {
        this.items.clear()
        this.staggeredItemSizes.clear()
        this.items.addAll(items)
        this.staggeredItemSizes.addAll(staggeredItemSizes)
        notifyDataSetChanged()
    }

    /**
     * Appends to both lists without clearing them. With 10 items shown and 5 albums plus 5 sizes
     * passed in, the adapter then holds 15 of each.
     */
    fun updateList(albums: List<AlbumFile>, staggeredItemSizes: List<ViewGroup.LayoutParams>) {
        this.items.addAll(albums)
        this.staggeredItemSizes.addAll(staggeredItemSizes)
        notifyDataSetChanged()
    }
}
