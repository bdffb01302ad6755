/*
 * Fetches the booking services of one category through the menu controller's request manager and
 * passes the result or error to the view. It also keeps the user's selection in memory. The
 * service id starts as NO_SERVICE_ID and changes only through setServiceId. Add-on ids accumulate
 * in a mutable list as items are toggled on and off.
 */
package com.ralvevex.app883.fragment.booking.services

import com.ralvevex.app883.activity.menu.MenuController
import com.ralvevex.app883.component.network.ResponseSubscriber
import com.ralvevex.app883.component.network.RetrofitException
import com.ralvevex.app883.model.booking.BookingService

import timber.log.Timber

class BookingServicesPresenter(
        val view: BookingServicesContract.View,
        menuController: MenuController,
        val categoryId: Int
) : BookingServicesContract.Presenter() {

    private val menuStorage = menuController.menuConfigStorage()
    private val requestManager = menuController.getRequestManager()
    private var serviceId = NO_SERVICE_ID
    private var additionalServiceIds: MutableList<Int> = mutableListOf()

    override fun requestBookingServices() {
        Timber.d("requestBookingServices")
        addSubscription(requestManager.getBookingServices(categoryId, object : ResponseSubscriber<List<BookingService>>() {
            override fun onSuccess(response: List<BookingService>) {
                Timber.d("getBookingServices, onSuccess")
                view.onRequestBookingServicesSuccess(response)
            }

            // Only the error id and message reach the view; the exception object itself is not
            // passed on.
            override fun onError(exception: RetrofitException?, errorId: Int?, errorMsg: String?) {
                Timber.e("getBookingServices, onError")
                view.onRequestBookingServicesError(errorId, errorMsg)
            }
        }))
    }

    // 7 is the booking menu type
    override fun serverTitle(): String = menuStorage.findNavigationItemTitle(7)

    override fun setServiceId(serviceId: Int) {
        this.serviceId = serviceId
    }

    override fun getServiceId() = serviceId

    override fun getAdditionalServiceIds() = additionalServiceIds

    /**
     * add appends even if the id is already in the list, and remove deletes only the first match,
     * so add 5, add 5, remove 5 leaves one 5 in the list.
     */
    override fun additionalServiceItemClick(additionalServiceId: Int, isAdd: Boolean) {
        if (isAdd) {
            additionalServiceIds.add(additionalServiceId)
        } else {
            additionalServiceIds.remove(additionalServiceId)
        }
    }

    override fun clearAdditionalServices() {
        additionalServiceIds.clear()
    }

    companion object {
        private const val TAG = "BookingServicesPresenter"
        const val NO_SERVICE_ID = -1
    }
}
