/*
 * Orders values by the first entry of their times list after casting both to CalendarItem; any
 * other type, or an empty times list, throws.
 */
package com.ralvevex.app883.fragment.booking.calendar.presenter

import com.ralvevex.app883.model.booking.CalendarItem

class BaseBookingCalendarPresenterGetDefaultFreeTimeSetInlinedSortedByClosure<T> : Comparator<T> {

    override fun compare(calendar1: T, calendar2: T): Int {
        calendar1 as CalendarItem
        calendar2 as CalendarItem

        return compareValues(calendar1.times.first(), calendar2.times.first())
    }
}
