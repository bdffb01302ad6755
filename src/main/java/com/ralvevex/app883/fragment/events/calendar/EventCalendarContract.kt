/*
 * Defines the two sides of the event calendar screen. The view receives calendar items, a day's
 * events or an error, and the presenter offers three loads, each keyed by a time in milliseconds.
 */
package com.ralvevex.app883.fragment.events.calendar

import com.ralvevex.app883.base.fragment.BasePresenter
import com.ralvevex.app883.fragment.interfaces.OnDrawerOptionEnabled
import com.ralvevex.app883.model.event.Event
import com.ralvevex.app883.model.event.EventCalendarItem
import com.ralvevex.app883.recycler.adapter.event.calendar.EventCalendarRecyclerAdapter

interface EventCalendarContract {

    /**
     * Views also take item clicks through the adapter's listener and the drawer-option interface.
     */
    interface View : EventCalendarRecyclerAdapter.OnCalendarEventItemClickListener, OnDrawerOptionEnabled {

        fun onLoadEventsCalendarSuccess(eventsCalendar: List<EventCalendarItem>)

        fun onLoadEventsSuccess(events: List<Event>)

        fun onLoadEventsError(errorId: Int?, errorMsg: String?)
    }

    abstract class Presenter : BasePresenter() {

        abstract fun loadEventsFullCalendar(timeInMillis: Long)

        abstract fun loadEventsCalendar(timeInMillis: Long)

        abstract fun loadEventsByDate(timeInMillis: Long)
    }
}
