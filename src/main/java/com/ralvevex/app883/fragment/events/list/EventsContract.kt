/*
 * Contract between the events list screen and its presenter: the view receives the results and
 * errors of the presenter's requests, and the presenter drives loading, paging, attend toggling
 * and sharing. View extends the refresh listener and the four adapter click listener interfaces,
 * so a single implementing object can be passed wherever any of those listeners is required.
 */
package com.ralvevex.app883.fragment.events.list

import android.support.v4.app.Fragment
import android.support.v4.widget.SwipeRefreshLayout

import com.ralvevex.app883.base.fragment.BasePresenter
import com.ralvevex.app883.fragment.interfaces.OnDrawerOptionEnabled
import com.ralvevex.app883.model.event.Event
import com.ralvevex.app883.model.event.EventsResponseModel
import com.ralvevex.app883.recycler.adapter.event.list.BaseEventAdapter

interface EventsContract {
    interface View : SwipeRefreshLayout.OnRefreshListener, BaseEventAdapter.OnEventItemClickListener,
            BaseEventAdapter.OnEventShareItemClickListener, BaseEventAdapter.OnEventAttendItemClickListener,
            BaseEventAdapter.OnEventLocationClickListener, OnDrawerOptionEnabled {

        fun onGetEventsSuccess(eventsResponseModel: EventsResponseModel)

        fun onLoadMoreEventsSuccess(eventsResponseModel: EventsResponseModel)

        /**
         * Both arguments are nullable, so implementations must handle an error that has no id or
         * no message.
         */
        fun onRequestError(errorId: Int?, errorMsg: String?)

        /**
         * Only the id is passed, so the view has to find the matching event in its own data.
         */
        fun updateEvent(eventId: Long)
    }

    abstract class Presenter : BasePresenter() {

        abstract fun serverTitle(): String

        abstract fun loadEvents()

        abstract fun loadMoreEvents()

        /**
         * In EventsPresenter this returns false while a list request is running or once the last
         * page has arrived.
         */
        abstract fun shouldLoadMore(): Boolean

        abstract fun onEventAttendClicked(eventId: Long, isSubscribe: Boolean)

        /**
         * Gives the presenter a point to cancel work begun by shareEvent when the screen pauses.
         */
        abstract fun onPause()

        abstract fun shareEvent(fragment: Fragment, event: Event)
    }
}
