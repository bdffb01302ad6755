/*
 * Shows calendar items as selectable rows and passes each click to the listener along with the
 * item and its position. The adapter only tracks which row is highlighted, and the caller decides
 * when to call selectItem or unSelectAll. Each of those calls redraws just the affected rows.
 */
package com.ralvevex.app883.recycler.adapter.booking.time

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ralvevex.app883.R
import com.ralvevex.app883.model.booking.CalendarItem
import com.ralvevex.app883.recycler.holder.booking.time.SubstanceBookingTimeViewHolder

class SubstanceBookingTimeAdapter(private val onBookingTimeClickListener: OnBookingTimeClickListener) : RecyclerView.Adapter<SubstanceBookingTimeViewHolder>() {
    
    interface OnBookingTimeClickListener {
        fun onBookingTimeClick(calendarItem: CalendarItem, position: Int)
    }
    
    private val items: MutableList<CalendarItem> = ArrayList()
    /**
     * -1 means that no row is highlighted, since no adapter position equals it.
     */
    private var lastSelectedPosition = NO_SELECTED_POSITION
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubstanceBookingTimeViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_booking_time_substance, parent, false)
        return SubstanceBookingTimeViewHolder(view)
    }
    
    override fun onBindViewHolder(holder: SubstanceBookingTimeViewHolder, position: Int) {
        holder.bind(items[position], lastSelectedPosition == position)
        holder.itemView.setOnClickListener { onBookingTimeClickListener.onBookingTimeClick(items[position], position) }
    }
    
    override fun getItemCount(): Int {
        return items.size
    }
    
    fun setItems(items: List<CalendarItem>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }
    
    /**
     * Redraws the new row and the previously selected one, then stores the new position so the
     * next bind shows the change.
     */
    fun selectItem(position: Int) {
        notifyItemChanged(position)
        notifyItemChanged(lastSelectedPosition)
        lastSelectedPosition = position
    }
    
    /**
     * Redraws the highlighted row and clears the selection, so lastSelectedPosition goes back to
     * -1.
     */
    fun unSelectAll() {
        notifyItemChanged(lastSelectedPosition)
        lastSelectedPosition = NO_SELECTED_POSITION
    }

    companion object {
        private const val NO_SELECTED_POSITION = -1
    }
}
