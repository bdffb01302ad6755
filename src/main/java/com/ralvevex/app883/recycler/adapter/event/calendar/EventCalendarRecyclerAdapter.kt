/*
 * Shows events in a calendar-style RecyclerView whose item holders are built by the template that
 * the menu controller returns. Callers push data through setEvents, which replaces the whole
 * backing list and redraws every row. A tap on a row reports only the id of the event bound at
 * that position to the click listener.
 */
package com.ralvevex.app883.recycler.adapter.event.calendar

import android.support.v7.widget.RecyclerView
import android.view.ViewGroup
import com.ralvevex.app883.activity.menu.MenuController
import com.ralvevex.app883.model.event.Event
import com.ralvevex.app883.recycler.holder.event.calendar.BaseEventCalendarItemViewHolder
import timber.log.Timber

class EventCalendarRecyclerAdapter(
    private val menuController: MenuController,
    private val onCalendarEventItemClickListener: OnCalendarEventItemClickListener
) : RecyclerView.Adapter<BaseEventCalendarItemViewHolder>() {

    private val events = ArrayList<Event>()

    /**
     * viewType is ignored, so every row gets its holder from the same template call, whatever
     * event it will show.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseEventCalendarItemViewHolder {
        return menuController.getMainTemplate()
            .createCalendarRecyclerViewHolder(menuController, parent)
    }

    override fun onBindViewHolder(holder: BaseEventCalendarItemViewHolder, position: Int) {
        holder.bind(events[position])

        holder.itemView.setOnClickListener {
            Timber.d("onCalendarEventItemClick")
            onCalendarEventItemClickListener.onCalendarEventItemClick(events[position].id)
        }
    }

    override fun getItemCount() = events.size

    fun setEvents(events: List<Event>) {
        this.events.clear()
        this.events.addAll(events)
        notifyDataSetChanged()
    }

    interface OnCalendarEventItemClickListener {

        fun onCalendarEventItemClick(eventId: Long)
    }

}
