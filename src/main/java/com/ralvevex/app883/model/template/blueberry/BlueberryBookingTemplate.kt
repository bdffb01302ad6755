/*
 * Supplies the Blueberry-styled screens for each booking step: category, services, calendar and
 * confirmation. Each method passes the selection made on the step before to a fragment's
 * newInstance factory, so the ids picked on one screen become the arguments of the next.
 */
package com.ralvevex.app883.model.template.blueberry

import com.ralvevex.app883.fragment.booking.calendar.fragment.BlueberryBookingCalendarFragment
import com.ralvevex.app883.fragment.booking.category.BlueberryBookingCategoryFragment
import com.ralvevex.app883.fragment.booking.confirm.BlueberryBookingConfirmFragment
import com.ralvevex.app883.fragment.booking.services.BlueberryBookingServicesFragment
import com.ralvevex.app883.model.booking.CalendarItem
import com.ralvevex.app883.model.template.abstracttemplate.AbstractBookingTemplate

/**
 * Every override narrows the return type to the Blueberry fragment class, which is allowed because
 * Kotlin return types are covariant.
 */
class BlueberryBookingTemplate : AbstractBookingTemplate() {
    override fun createCategoryFragment(): BlueberryBookingCategoryFragment {
        return BlueberryBookingCategoryFragment.newInstance()
    }

    override fun createServicesFragment(categoryId: Int): BlueberryBookingServicesFragment {
        return BlueberryBookingServicesFragment.newInstance(categoryId)
    }

    /**
     * The main service id and the list of extra service ids are passed on unchanged.
     */
    override fun createCalendarFragment(serviceId: Int, additionalServiceIds: List<Int>): BlueberryBookingCalendarFragment {
        return BlueberryBookingCalendarFragment.newInstance(serviceId, additionalServiceIds)
    }

    override fun createConfirmationFragment(calendarItem: CalendarItem, selectedStaffId: Int): BlueberryBookingConfirmFragment {
        return BlueberryBookingConfirmFragment.newInstance(calendarItem, selectedStaffId)
    }
}
