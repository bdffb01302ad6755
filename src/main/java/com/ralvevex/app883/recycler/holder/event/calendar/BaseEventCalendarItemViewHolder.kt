/*
 * Shared calendar event row: bind writes the event name and its location address into two text
 * views; subclasses extend bind and must call super.
 */
package com.ralvevex.app883.recycler.holder.event.calendar

import android.support.annotation.CallSuper
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView

import com.ralvevex.app883.R
import com.ralvevex.app883.model.event.Event

abstract class BaseEventCalendarItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val nameView: TextView = itemView.findViewById(R.id.name)
    private val locationView: TextView = itemView.findViewById(R.id.location_text)

    @CallSuper open fun bind(event: Event) {
        nameView.text = event.name
        locationView.text = event.location.address()
    }
}
