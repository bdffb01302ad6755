/*
 * Displays a plain list of times, one row per LocalTime, using a single layout with no selection
 * or click handling.
 */
package com.ralvevex.app883.recycler.adapter.booking.time

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ralvevex.app883.R
import com.ralvevex.app883.recycler.holder.booking.time.BlueberryBookingTimeViewHolder
import org.joda.time.LocalTime

class BlueberryBookingTimeAdapter : RecyclerView.Adapter<BlueberryBookingTimeViewHolder>() {
    
    private val times: MutableList<LocalTime> = ArrayList()
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlueberryBookingTimeViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_booking_time_blueberry, parent, false)
        return BlueberryBookingTimeViewHolder(view)
    }
    
    override fun onBindViewHolder(holder: BlueberryBookingTimeViewHolder, position: Int) {
        holder.bind(times[position])
    }
    
    override fun getItemCount(): Int {
        return times.size
    }
    
    /**
     * Replaces the whole list in place and redraws every row; because the list is cleared first,
     * passing an empty list leaves the view empty.
     */
    fun setTimes(times: List<LocalTime>) {
        this.times.clear()
        this.times.addAll(times)
        notifyDataSetChanged()
    }
}
