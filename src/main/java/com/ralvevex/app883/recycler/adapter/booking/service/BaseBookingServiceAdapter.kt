/*
 * Holds the booking services shown in a RecyclerView and tracks at most one highlighted row.
 * Subclasses supply the row layout and holder. Binding gives each holder its service and whether
 * it is the highlighted row. Row taps go to the listener, which can then call selectItem or
 * unSelectAll to move or clear the highlight.
 */
package com.ralvevex.app883.recycler.adapter.booking.service

import android.support.v7.widget.RecyclerView

import com.ralvevex.app883.model.booking.BookingService
import com.ralvevex.app883.recycler.holder.booking.service.BaseBookingServiceViewHolder

abstract class BaseBookingServiceAdapter(private val onBookingServiceItemClickListener: OnBookingServiceItemClickListener) : RecyclerView.Adapter<BaseBookingServiceViewHolder>() {

    companion object {
        private const val NO_SELECTED_POSITION = -1
    }

    private val bookingServices = mutableListOf<BookingService>()
    /**
     * -1 means nothing is selected, because no bound position ever equals it.
     */
    private var lastSelectedPosition = NO_SELECTED_POSITION

    override fun onBindViewHolder(holder: BaseBookingServiceViewHolder, position: Int) {
        holder.bind(bookingServices[position], lastSelectedPosition == position)
        // The click lambda captures the position from this bind, so the listener gets the same
        // index that selectItem expects.
        holder.itemView.setOnClickListener { onBookingServiceItemClickListener.onBookingServiceItemClick(bookingServices[position], position) }
    }

    override fun getItemCount() = bookingServices.size

    fun setBookingServices(bookingServices: List<BookingService>) {
        this.bookingServices.clear()
        this.bookingServices += bookingServices
        notifyDataSetChanged()
    }

    /**
     * Redraws both the new row and the old row before saving the new position. When they rebind,
     * the old row sees it no longer matches and draws as unselected. Example: going from 2 to 5
     * redraws rows 5 and 2.
     */
    fun selectItem(position: Int) {
        notifyItemChanged(position)
        notifyItemChanged(lastSelectedPosition)
        lastSelectedPosition = position
    }

    fun unSelectAll() {
        notifyItemChanged(lastSelectedPosition)
        lastSelectedPosition = NO_SELECTED_POSITION
    }

    interface OnBookingServiceItemClickListener {
        fun onBookingServiceItemClick(bookingService: BookingService, position: Int)
    }
}
