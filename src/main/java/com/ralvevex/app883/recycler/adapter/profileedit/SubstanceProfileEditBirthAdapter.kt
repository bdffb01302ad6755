/*
 * Shows a list of text items in which one row at a time can be marked selected.
 * lastSelectedPosition records that row, and each bind tells the holder whether its row matches
 * it. A click first rebinds the newly clicked row and the previously selected row, then reports
 * the position to the listener.
 */
package com.ralvevex.app883.recycler.adapter.profileedit

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.ralvevex.app883.R
import com.ralvevex.app883.recycler.holder.profileedit.SubstanceProfileEditBirthViewHolder

class SubstanceProfileEditBirthAdapter(private val onProfileEditBirthClickListener:
                                       OnProfileEditBirthClickListener):
        RecyclerView.Adapter<SubstanceProfileEditBirthViewHolder>() {

    private val items = mutableListOf<CharSequence>()
    /**
     * A value of -1 means no row has been selected yet.
     */
    private var lastSelectedPosition = NO_SELECTED_POSITION

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubstanceProfileEditBirthViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_profile_edit_birth_substance, parent, false)
        return SubstanceProfileEditBirthViewHolder(view)
    }

    override fun onBindViewHolder(holder: SubstanceProfileEditBirthViewHolder, position: Int) {
        holder.bind(items[position], lastSelectedPosition == position)
        // A fresh listener is set on every bind, so it captures the position this view was last
        // bound at.
        holder.itemView.setOnClickListener({
            selectItem(position)
            onProfileEditBirthClickListener.onProfileEditBirthClick(position)
        })
    }

    override fun getItemCount(): Int = items.size

    /**
     * lastSelectedPosition is kept as is, so the same index stays marked in the new items.
     */
    fun setItems(items: List<CharSequence>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * The old index must be read before it is overwritten. With row 2 selected and row 5 clicked,
     * rows 5 and 2 are refreshed, and then 5 is stored.
     */
    private fun selectItem(position: Int) {
        notifyItemChanged(position)
        notifyItemChanged(lastSelectedPosition)
        lastSelectedPosition = position
    }

    interface OnProfileEditBirthClickListener {
        fun onProfileEditBirthClick(position: Int)
    }

    companion object {
        private const val NO_SELECTED_POSITION = -1
    }
}
