/*
 * Shows a list of calendar items, highlights at most one of them, and reports taps on free items
 * to the listener. A tap does not select anything by itself: the listener gets the item and its
 * position, and the caller then calls selectItem or unSelectAll to redraw the affected rows.
 * setCalendarItems replaces the list and addCalendarItems appends to it.
 */
package com.ralvevex.app883.recycler.adapter.booking.calendar

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ralvevex.app883.R
import com.ralvevex.app883.model.booking.CalendarItem
import com.ralvevex.app883.recycler.holder.booking.calendar.BlueberryBookingCalendarViewHolder
import java.util.ArrayList

class BlueberryBookingCalendarAdapter(
        private val onBookingCalendarItemClickListener: OnBookingCalendarItemClickListener) :
        RecyclerView.Adapter<BlueberryBookingCalendarViewHolder>() {

    private val items: MutableList<CalendarItem> = ArrayList()
    /**
     * Index of the highlighted row, or NO_SELECTED_POSITION (-1) when there is none.
     * setCalendarItems does not reset it.
     */
    private var lastSelectedPosition = NO_SELECTED_POSITION

    interface OnBookingCalendarItemClickListener {
        fun onBookingCalendarItemClick(calendarItem: CalendarItem, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlueberryBookingCalendarViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return BlueberryBookingCalendarViewHolder(inflater.inflate(
                R.layout.item_booking_calendar_blueberry, parent, false))
    }

    override fun onBindViewHolder(holder: BlueberryBookingCalendarViewHolder, position: Int) {
        // Selection is not stored in the items; a row is drawn as selected only when its position
        // equals lastSelectedPosition.
        holder.bind(items[position], lastSelectedPosition == position)
        holder.itemView.setOnClickListener {
            // Taps on items whose isFree is false do nothing, so the listener never sees them.
            if (items[position].isFree) {
                onBookingCalendarItemClickListener.onBookingCalendarItemClick(items[position], position)
            }
        }
    }

    override fun getItemCount() = items.size

    fun setCalendarItems(calendarDays: List<CalendarItem>) {
        items.clear()
        items.addAll(calendarDays)
        notifyDataSetChanged()
    }

    fun addCalendarItems(items: List<CalendarItem>) {
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    fun selectItem(position: Int) {
        // Both the new row and the old row are redrawn. For example, with 3 selected and position
        // 5, rows 5 and 3 rebind, and only row 5 then matches. The rebinding happens on a later
        // layout pass, so it sees the value assigned below.
        notifyItemChanged(position)
        notifyItemChanged(lastSelectedPosition)
        lastSelectedPosition = position
    }

    fun unSelectAll() {
        notifyItemChanged(lastSelectedPosition)
        lastSelectedPosition = NO_SELECTED_POSITION
    }

    companion object {
        private const val NO_SELECTED_POSITION = -1
    }
}
