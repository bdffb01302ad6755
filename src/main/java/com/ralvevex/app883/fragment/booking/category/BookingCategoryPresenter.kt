/*
 * Loads booking categories through the request manager taken from MenuController and passes each
 * result to the view. It also reads the screen title from the stored menu configuration. Both
 * helpers are fetched once at construction, so menuController must already be usable at that
 * point.
 */
package com.ralvevex.app883.fragment.booking.category

import com.ralvevex.app883.activity.menu.MenuController
import com.ralvevex.app883.component.MenuConfigStorage
import com.ralvevex.app883.component.network.RequestManager
import com.ralvevex.app883.component.network.ResponseSubscriber
import com.ralvevex.app883.component.network.RetrofitException
import com.ralvevex.app883.model.booking.BookingCategory

import timber.log.Timber

class BookingCategoryPresenter(private val view: BookingCategoryContract.View,
                               menuController: MenuController)
    : BookingCategoryContract.Presenter() {

    private val menuStorage: MenuConfigStorage = menuController.menuConfigStorage()
    private val requestManager: RequestManager = menuController.requestManager

    override fun requestBookingCategories() {
        Timber.d("requestBookingCategories")
        // Every call registers a new subscription with the base presenter; the view sees results
        // only through the two callbacks below.
        addSubscription(requestManager.getBookingCategories(object : ResponseSubscriber<MutableList<BookingCategory>>() {
            override fun onSuccess(response: MutableList<BookingCategory>) {
                Timber.d("getBookingCategories, onSuccess")
                view.onRequestBookingCategoriesSuccess(response)
            }

            public override fun onError(exception: RetrofitException?,
                                        errorId: Int?,
                                        errorMsg: String?) {
                Timber.e("getBookingCategories, onError")
                // Only the error id and message reach the view; the exception object is not
                // forwarded.
                view.onRequestBookingCategoriesError(errorId, errorMsg)
            }
        }))
    }

    override fun serverTitle(): String {
        // navigation item of the booking section
        return menuStorage.findNavigationItemTitle(7)
    }

}
