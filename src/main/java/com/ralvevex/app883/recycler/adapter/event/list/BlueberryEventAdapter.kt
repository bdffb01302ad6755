/*
 * Shows events with two blueberry layouts, one for finished events and one for all others.
 * getItemViewType returns a layout resource id, and onCreateViewHolder inflates that id directly
 * and picks the matching holder from it. The two methods must therefore keep using the same layout
 * ids.
 */
package com.ralvevex.app883.recycler.adapter.event.list

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ralvevex.app883.R
import com.ralvevex.app883.activity.menu.MenuController
import com.ralvevex.app883.recycler.holder.event.list.EventDefaultBlueberryViewHolder
import com.ralvevex.app883.recycler.holder.event.list.EventFinishedBlueberryViewHolder
import org.joda.time.LocalDateTime

class BlueberryEventAdapter(
    menuController: MenuController,
    onEventItemClickListener: BaseEventAdapter.OnEventItemClickListener,
    onEventShareItemClickListener: BaseEventAdapter.OnEventShareItemClickListener,
    onEventAttendItemClickListener: BaseEventAdapter.OnEventAttendItemClickListener,
    onEventLocationClickListener: BaseEventAdapter.OnEventLocationClickListener
) : BaseEventAdapter(
    menuController,
    onEventItemClickListener,
    onEventShareItemClickListener,
    onEventAttendItemClickListener,
    onEventLocationClickListener) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventFinishedBlueberryViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(viewType, parent, false)

        // Only the finished layout gets the finished holder, which receives no attend listener;
        // any other view type falls back to the default holder, which does get attend support.
        return when (viewType) {
            R.layout.item_event_finished_blueberry -> EventFinishedBlueberryViewHolder(view, menuController,
                onEventShareItemClickListener, onEventLocationClickListener)
            else -> EventDefaultBlueberryViewHolder(view, menuController, onEventShareItemClickListener,
                onEventAttendItemClickListener, onEventLocationClickListener)
        }
    }

    /**
     * Finished state is recomputed against the current time on every call, so a row can switch
     * layouts when it is rebound later.
     */
    override fun getItemViewType(position: Int): Int {
        val eventEndDate = events[position].endDate

        // Without an end date, an event counts as finished one day after it starts
        var isFinished: Boolean
        if (eventEndDate != null) {
            isFinished = eventEndDate.isBefore(LocalDateTime.now())
        } else {
            // For example, an event starting at 10:00 with no end date becomes finished once the
            // clock passes 10:00 the next day.
            val eventDate = events[position].startDate
            isFinished = eventDate.plusDays(1).isBefore(LocalDateTime.now())
        }

        return if (isFinished) {
            R.layout.item_event_finished_blueberry
        } else {
            R.layout.item_event_default_blueberry
        }
    }
}
