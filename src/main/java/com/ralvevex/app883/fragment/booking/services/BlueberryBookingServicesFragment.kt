/*
 * Blueberry-styled screen for choosing a booking service. It reuses the shared services screen
 * from its base class and adds its own layout, toolbar styling and adapter. The adapter reports
 * taps back here. An add-on tap is forwarded to the presenter's selection list. The next button
 * reads the chosen service id and add-on ids from the presenter and opens the booking calendar
 * with them.
 */
package com.ralvevex.app883.fragment.booking.services

import android.os.Bundle
import android.view.View

import com.ralvevex.app883.R
import com.ralvevex.app883.recycler.adapter.booking.service.BlueberryBookingServiceAdapter
import com.ralvevex.app883.recycler.adapter.booking.service.additionalservice.BaseAdditionalServiceAdapter
import com.ralvevex.app883.util.ToolbarInitializer
import com.ralvevex.app883.util.extension.android.view

import timber.log.Timber

class BlueberryBookingServicesFragment : BaseBookingServicesFragment(),
        BlueberryBookingServiceAdapter.OnBookingServiceNextButtonClickListener,
        BaseAdditionalServiceAdapter.OnAdditionalServiceItemClickListener {

    private val statusBar: View by view(R.id.status_bar_view)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated")
        ToolbarInitializer.initBlueberryToolbarAndStatusBar(menuController, toolbar, statusBar)
    }

    /**
     * The same fragment fills three of the adapter's listener slots; this class implements the
     * next-button and add-on listeners, so those taps arrive here.
     */
    override fun recyclerAdapter() =
            BlueberryBookingServiceAdapter(menuController, this, this, this)

    override fun setToolbarTitle(title: String) {
        toolbar.title = title
    }

    override fun onBookingServiceNextButtonClick() {
        Timber.d("onBookingServiceNextButtonClick")
        // With BookingServicesPresenter, an unset service id arrives here as NO_SERVICE_ID (-1),
        // and the id list passed on is the presenter's own mutable list, not a copy.
        menuController.navigationController.goBookingCalendar(presenter.getServiceId(), presenter.getAdditionalServiceIds())
    }

    override fun onAdditionalServiceItemClick(additionalServiceId: Int, isAdd: Boolean) {
        Timber.d("onAdditionalServiceItemClick, additionalServiceId = $additionalServiceId")
        presenter.additionalServiceItemClick(additionalServiceId, isAdd)
    }

    override fun getLayoutRes() = R.layout.fragment_booking_service_blueberry

    companion object {
        private val TAG: String = BlueberryBookingServicesFragment::class.java.simpleName

        /**
         * The category id is stored in the arguments bundle under "EXTRA_CATEGORY_ID", so it
         * survives fragment recreation; the code that reads it must use the same key.
         */
        fun newInstance(categoryId: Int) = BlueberryBookingServicesFragment().apply {
            arguments = Bundle().apply {
                putInt("EXTRA_CATEGORY_ID", categoryId)
            }
        }
    }
}
