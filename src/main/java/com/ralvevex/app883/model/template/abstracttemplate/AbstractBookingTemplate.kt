/*
 * Declares the factories a booking template subclass must supply for the four booking screens:
 * category, services, calendar and confirmation. The arguments step from a category id, to a
 * service id with additional service ids, to a chosen CalendarItem and staff id.
 */
package com.ralvevex.app883.model.template.abstracttemplate

import com.ralvevex.app883.fragment.booking.calendar.fragment.BaseBookingCalendarFragment
import com.ralvevex.app883.fragment.booking.category.BaseBookingCategoryFragment
import com.ralvevex.app883.fragment.booking.confirm.BaseBookingConfirmFragment
import com.ralvevex.app883.fragment.booking.services.BaseBookingServicesFragment
import com.ralvevex.app883.model.booking.CalendarItem

abstract class AbstractBookingTemplate {
    abstract fun createCategoryFragment(): BaseBookingCategoryFragment

    abstract fun createServicesFragment(categoryId: Int): BaseBookingServicesFragment

    /**
     * additionalServiceIds is a non-null List<Int> of non-null ids, so an implementation only has
     * to handle an empty list, not a null one.
     */
    abstract fun createCalendarFragment(serviceId: Int, additionalServiceIds: List<Int>): BaseBookingCalendarFragment

    abstract fun createConfirmationFragment(calendarItem: CalendarItem, selectedStaffId: Int): BaseBookingConfirmFragment
}
