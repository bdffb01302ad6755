/*
 * Inflates the substance date item layout into a SubstanceBookingDateViewHolder. After the base
 * binding, each row reports its position to the listener given at construction. This adapter does
 * not change the selection itself when a row is clicked.
 */
package com.ralvevex.app883.recycler.adapter.booking.date

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ralvevex.app883.R
import com.ralvevex.app883.recycler.holder.booking.date.BaseBookingDateViewHolder
import com.ralvevex.app883.recycler.holder.booking.date.SubstanceBookingDateViewHolder

class SubstanceBookingDateAdapter(private val onBookingDateClickListener: OnBookingDateClickListener)
    : BaseBookingDateAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBookingDateViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_booking_date_substance, parent, false)
        return SubstanceBookingDateViewHolder(view)
    }

    override fun onBindViewHolder(holder: BaseBookingDateViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // The listener is set again on every bind, so a recycled holder stops reporting its
        // previous position.
        holder.itemView.setOnClickListener { onBookingDateClickListener.onBookingDateClick(position) }
    }

    interface OnBookingDateClickListener {
        fun onBookingDateClick(position: Int)
    }
}
