/*
 * Defines the contract between booking calendar presenters and their screens. The Presenter class
 * lists the requests and selection state every presenter must handle. The View interfaces list the
 * callbacks that results and errors arrive through. The shared View also receives staff,
 * recommended-date and pull-to-refresh events. BlueberryView and SubstanceView add adapter click
 * listeners and setters that suit their own layouts.
 */
package com.ralvevex.app883.fragment.booking.calendar

import android.support.v4.widget.SwipeRefreshLayout

import com.ralvevex.app883.base.fragment.BasePresenter
import com.ralvevex.app883.fragment.interfaces.OnDrawerOptionEnabled
import com.ralvevex.app883.model.booking.CalendarItem
import com.ralvevex.app883.model.booking.RecommendedDate
import com.ralvevex.app883.model.booking.single.FullCalendar
import com.ralvevex.app883.model.booking.suggested.FullSuggestedCalendar
import com.ralvevex.app883.recycler.adapter.booking.calendar.BlueberryBookingCalendarAdapter
import com.ralvevex.app883.recycler.adapter.booking.date.SubstanceBookingDateAdapter
import com.ralvevex.app883.recycler.adapter.booking.recommendeddate.BaseRecommendedDateAdapter
import com.ralvevex.app883.recycler.adapter.booking.staff.BaseBookingStaffAdapter
import com.ralvevex.app883.recycler.adapter.booking.time.SubstanceBookingTimeAdapter

import org.joda.time.LocalDateTime
import org.joda.time.LocalTime

interface BookingCalendarContract {

    /**
     * The arrow, time, date-click and date-position hooks are open no-ops, so a presenter
     * overrides only the ones its variant uses. Every other member must be implemented.
     */
    abstract class Presenter() : BasePresenter() {

        open fun onArrowLeftClicked() { }

        open fun onArrowRightClicked() { }

        abstract fun setSelectedStaffId(staffId: Int)

        abstract fun getSelectedStaffId(): Int

        /**
         * The selection is nullable and the setter accepts null, so callers must handle the case
         * where no calendar item is chosen.
         */
        abstract fun getSelectedCalendarItem(): CalendarItem?

        abstract fun setSelectedCalendarItem(calendarItem: CalendarItem?)

        abstract fun requestCalendar()

        abstract fun fetchDefaultFreeTimes()

        abstract fun fetchSuggestedFreeTimes()

        abstract fun requestPaginationCalendar()

        open fun fetchTimes() { }

        open fun onBookingDateClicked() { }

        abstract fun fetchDates()

        abstract fun fetchCurrentMonth()

        open fun setSelectedDatePosition(position: Int) { }

        abstract fun serverTitle(): String
    }

    // common interface for all views
    @Suppress("TooManyFunctions")
    interface View : OnDrawerOptionEnabled, BaseBookingStaffAdapter.OnBookingStaffItemClickListener,
            BaseRecommendedDateAdapter.OnRecommendedDateItemClickListener, SwipeRefreshLayout.OnRefreshListener {
        /**
         * Both arguments are nullable, so an implementation must cope with an error that has an id
         * but no message, a message but no id, or neither.
         */
        fun onRequestError(errorId: Int?, errorMsg: String?)

        fun onRequestDefaultFullCalendarSuccess(response: FullCalendar)

        fun onRequestSuggestedFullCalendarSuccess(response: FullSuggestedCalendar)

        fun fillRecommendedDates(recommendedDates: List<RecommendedDate>)

        fun setMonthDates(dates: List<LocalDateTime>)

        fun updateCurrentMonth(month: String)
    }

    interface BlueberryView : View, BlueberryBookingCalendarAdapter.OnBookingCalendarItemClickListener {
        fun setTimes(times: List<LocalTime>)

        fun setCalendarItems(times: List<CalendarItem>)

        /**
         * It appends, while setCalendarItems replaces. addMonthDates pairs with setMonthDates in
         * the same way.
         */
        fun addCalendarItems(times: List<CalendarItem>)

        fun addMonthDates(dates: List<LocalDateTime>)

        fun setCalendarItemsWithoutScroll(times: List<CalendarItem>)
    }

    interface SubstanceView : View,
            SubstanceBookingDateAdapter.OnBookingDateClickListener,
            SubstanceBookingTimeAdapter.OnBookingTimeClickListener {
        /**
         * Free times arrive here as CalendarItem objects, while BlueberryView's setTimes takes
         * plain LocalTime values.
         */
        fun setFreeTimes(items: List<CalendarItem>)
    }
}
