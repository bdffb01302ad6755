/*
 * Lists the services of one calendar item and binds each service with the time at the same index.
 * Subclasses supply onCreateViewHolder. The times list must be at least as long as the services
 * list.
 */
package com.ralvevex.app883.recycler.adapter.booking.confirmservice

import android.support.v7.widget.RecyclerView
import com.ralvevex.app883.model.booking.CalendarItem
import com.ralvevex.app883.recycler.holder.booking.confirmservice.BookingConfirmServiceViewHolder

abstract class BaseBookingConfirmServiceAdapter :
        RecyclerView.Adapter<BookingConfirmServiceViewHolder>() {

    /**
     * setData must run before the list is laid out, because getItemCount reads this field and an
     * unset lateinit throws.
     */
    private lateinit var calendarItem: CalendarItem

    override fun onBindViewHolder(holder: BookingConfirmServiceViewHolder, position: Int) {
        val service = calendarItem.services[position]
        holder.bind(service, calendarItem.times[position])
    }

    override fun getItemCount() = calendarItem.services.size

    fun setData(calendarItem: CalendarItem) {
        this.calendarItem = calendarItem
        notifyDataSetChanged()
    }
}
