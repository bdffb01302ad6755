/*
 * Supplies the Substance-styled screens for each booking step: category, services, calendar and
 * confirmation. Each method hands the ids picked on the step before to that step's newInstance
 * factory. The steps match the Blueberry booking template, and only the fragment classes differ.
 */
package com.ralvevex.app883.model.template.substance

import com.ralvevex.app883.fragment.booking.calendar.fragment.SubstanceBookingCalendarFragment
import com.ralvevex.app883.fragment.booking.category.SubstanceBookingCategoryFragment
import com.ralvevex.app883.fragment.booking.confirm.SubstanceBookingConfirmFragment
import com.ralvevex.app883.fragment.booking.services.SubstanceBookingServicesFragment
import com.ralvevex.app883.model.booking.CalendarItem
import com.ralvevex.app883.model.template.abstracttemplate.AbstractBookingTemplate

/**
 * Every override narrows the return type to the Substance fragment class, which Kotlin allows for
 * overriding functions.
 */
class SubstanceBookingTemplate : AbstractBookingTemplate() {
    override fun createCategoryFragment(): SubstanceBookingCategoryFragment {
        return SubstanceBookingCategoryFragment.newInstance()
    }

    override fun createServicesFragment(categoryId: Int): SubstanceBookingServicesFragment {
        return SubstanceBookingServicesFragment.newInstance(categoryId)
    }

    override fun createCalendarFragment(serviceId: Int, additionalServiceIds: List<Int>): SubstanceBookingCalendarFragment {
        return SubstanceBookingCalendarFragment.newInstance(serviceId, additionalServiceIds)
    }

    override fun createConfirmationFragment(calendarItem: CalendarItem, selectedStaffId: Int): SubstanceBookingConfirmFragment {
        return SubstanceBookingConfirmFragment.newInstance(calendarItem, selectedStaffId)
    }
}
