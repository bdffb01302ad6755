/*
 * Shows a booking-services list whose item taps can open a panel of additional services, and links
 * that panel to the shared presenter. The panel is built once in onViewCreated, and this fragment
 * registers itself as its listener for the Next button, item toggles and collapse. A tap on a
 * service that has additional services clears earlier extra choices, shows the panel through the
 * child fragment manager and fills it. Next closes the panel and goes to the booking calendar with
 * the presenter's service id and collected extra ids. Collapse resets that presenter state and the
 * list selection.
 */
package com.ralvevex.app883.fragment.booking.services

import android.os.Bundle
import android.view.View

import com.ralvevex.app883.R
import com.ralvevex.app883.model.booking.BookingService
import com.ralvevex.app883.recycler.adapter.booking.service.SubstanceBookingServiceAdapter
import com.ralvevex.app883.util.ToolbarInitializer
import com.ralvevex.app883.util.extension.android.view
import com.ralvevex.app883.view.substance.SubstanceToolbarLayout

import timber.log.Timber

class SubstanceBookingServicesFragment : BaseBookingServicesFragment(),
        SubstanceBookingAdditionalServicesPanelFragment.OnBookingServiceNextButtonClickListener,
        SubstanceBookingAdditionalServicesPanelFragment.OnAdditionalServiceItemClickListener,
        SubstanceBookingAdditionalServicesPanelFragment.OnPanelCollapsedListener {

    private val substanceToolbar by view<SubstanceToolbarLayout>(R.id.substance_toolbar)

    /**
     * Created in onViewCreated and reused for every tap, so any callback before the view exists
     * would hit an uninitialized lateinit property.
     */
    private lateinit var additionalServicePanelFragment: SubstanceBookingAdditionalServicesPanelFragment

    override fun getLayoutRes(): Int = R.layout.fragment_booking_service_substance

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated")
        ToolbarInitializer.initSubstanceToolbar(menuController, substanceToolbar, toolbar)
        additionalServicePanelFragment = SubstanceBookingAdditionalServicesPanelFragment.newInstance()
        additionalServicePanelFragment.setOnNextButtonClickListener(this)
        additionalServicePanelFragment.setOnAdditionalServiceClickListener(this)
        additionalServicePanelFragment.setOnPanelCollapsedListener(this)
    }

    override fun recyclerAdapter(): SubstanceBookingServiceAdapter =
            SubstanceBookingServiceAdapter(menuController, this)

    override fun setToolbarTitle(title: String) {
        substanceToolbar.setTitle(title)
    }

    /**
     * Only services with a non-empty additionalServices list open the panel, and extra choices
     * left from a previously opened service are cleared first; the base handling runs afterwards
     * in both cases.
     */
    override fun onBookingServiceItemClick(bookingService: BookingService, position: Int) {
        if (!bookingService.additionalServices.isEmpty()) {
            presenter.clearAdditionalServices()
            val fragmentManager = childFragmentManager
            additionalServicePanelFragment.show(fragmentManager, SubstanceBookingAdditionalServicesPanelFragment.TAG)
            additionalServicePanelFragment.setAdditionalServices(bookingService.additionalServices)
        }
        super.onBookingServiceItemClick(bookingService, position)
    }

    /**
     * The panel is dismissed before navigating, and the ids come from whatever the presenter
     * collected through onAdditionalServiceItemClick.
     */
    override fun onBookingServiceNextButtonClicked() {
        additionalServicePanelFragment.dismiss()
        menuController.navigationController.goBookingCalendar(presenter.getServiceId(), presenter.getAdditionalServiceIds())
    }

    /**
     * isAdd tells the presenter whether the tapped extra is being added or removed.
     */
    override fun onAdditionalServiceItemClick(additionalServiceId: Int, isAdd: Boolean) {
        presenter.additionalServiceItemClick(additionalServiceId, isAdd)
    }

    /**
     * Collapsing discards the extra choices, sets the service id to -1 and unselects every row, so
     * presenter state and list highlight stay in step.
     */
    override fun onPanelCollapsed() {
        Timber.d("onPanelCollapsed")
        presenter.clearAdditionalServices()
        presenter.setServiceId(-1)
        recyclerAdapter.unSelectAll()
    }

    companion object {

        private val TAG = "SubstanceBookingServicesFragment"

        /**
         * The category id travels in the arguments bundle under "EXTRA_CATEGORY_ID"; whatever
         * reads the arguments must use the same key.
         */
        fun newInstance(categoryId: Int): SubstanceBookingServicesFragment {
            val fragment = SubstanceBookingServicesFragment()
            val bundle = Bundle()
            bundle.putInt("EXTRA_CATEGORY_ID", categoryId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
