/*
 * Pairs the booking services screen with its presenter. The view receives either a loaded service
 * list or an error. The presenter loads the services, supplies the toolbar title, and holds the
 * chosen service id plus the list of add-on ids.
 */
package com.ralvevex.app883.fragment.booking.services

import android.support.annotation.StringRes
import android.support.v4.widget.SwipeRefreshLayout

import com.ralvevex.app883.base.fragment.BasePresenter
import com.ralvevex.app883.fragment.interfaces.OnDrawerOptionEnabled
import com.ralvevex.app883.model.booking.BookingService
import com.ralvevex.app883.recycler.adapter.booking.service.BaseBookingServiceAdapter

interface BookingServicesContract {
    interface View : OnDrawerOptionEnabled, SwipeRefreshLayout.OnRefreshListener,
            BaseBookingServiceAdapter.OnBookingServiceItemClickListener {
        fun onRequestBookingServicesSuccess(bookingServices: List<BookingService>)

        /**
         * Either the string resource id or the raw message may be null, so implementations must
         * handle each one being absent.
         */
        fun onRequestBookingServicesError(@StringRes errorId: Int?, errorMsg: String?)
    }

    abstract class Presenter : BasePresenter() {
        abstract fun requestBookingServices()

        abstract fun serverTitle(): String

        abstract fun setServiceId(serviceId: Int)

        abstract fun getServiceId(): Int

        abstract fun getAdditionalServiceIds(): MutableList<Int>

        abstract fun additionalServiceItemClick(additionalServiceId: Int, isAdd: Boolean)

        abstract fun clearAdditionalServices()
    }
}
