/*
 * Pairs the event details screen with its presenter. The view receives load, subscribe and
 * unsubscribe results or an error, and the presenter exposes the actions the screen triggers.
 */
package com.ralvevex.app883.fragment.events.details

import android.support.v4.app.Fragment
import android.support.v4.widget.SwipeRefreshLayout

import com.ralvevex.app883.base.fragment.BasePresenter
import com.ralvevex.app883.fragment.interfaces.OnDrawerOptionEnabled
import com.ralvevex.app883.model.event.Event

interface EventDetailsContract {

    interface View : SwipeRefreshLayout.OnRefreshListener, OnDrawerOptionEnabled {

        fun onLoadEventSuccess(event: Event)

        fun onSubscribeSuccess()

        fun onUnSubscribeSuccess()

        /**
         * Both arguments are nullable, so implementations must handle either one being missing.
         */
        fun onRequestError(errorId: Int?, errorMsg: String?)
    }

    abstract class Presenter : BasePresenter() {
        abstract fun loadEventDetails(eventId: Long)

        abstract fun onEventAttendClicked()

        abstract fun onPause()

        abstract fun serverTitle(): String

        abstract fun shareEvent(fragment: Fragment, event: Event)
    }
}
