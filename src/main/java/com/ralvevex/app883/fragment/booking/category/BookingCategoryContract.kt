/*
 * Defines how the booking category screen and its presenter talk to each other: the view gets
 * refresh and drawer hooks plus load callbacks, and the presenter loads the categories and
 * supplies a title.
 */
package com.ralvevex.app883.fragment.booking.category

import android.support.annotation.StringRes
import android.support.v4.widget.SwipeRefreshLayout

import com.ralvevex.app883.base.fragment.BasePresenter
import com.ralvevex.app883.fragment.interfaces.OnDrawerOptionEnabled
import com.ralvevex.app883.model.booking.BookingCategory

interface BookingCategoryContract {

    interface View : OnDrawerOptionEnabled,
            SwipeRefreshLayout.OnRefreshListener {
        fun onRequestBookingCategoriesSuccess(bookingCategories: MutableList<BookingCategory>)

        /**
         * Either argument may be null.
         */
        fun onRequestBookingCategoriesError(@StringRes errorId: Int?, errorMsg: String?)
    }

    abstract class Presenter : BasePresenter() {
        abstract fun requestBookingCategories()
        abstract fun serverTitle(): String
    }

}
