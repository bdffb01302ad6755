/*
 * Expandable booking-service cell: besides the base fields it shows a horizontal list of
 * additional services and a brand-colored next button. Each bind rebuilds the additional-service
 * adapter, animates the additional-services container by selection, then fills the base data and
 * styles the button. Clicks on additional services and on the next button are passed to the two
 * listeners given to the constructor.
 */
package com.ralvevex.app883.recycler.holder.booking.service

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.Button
import android.widget.LinearLayout

import com.ralvevex.app883.R
import com.ralvevex.app883.activity.menu.MenuController
import com.ralvevex.app883.model.Price
import com.ralvevex.app883.model.booking.BookingService
import com.ralvevex.app883.recycler.adapter.booking.service.BlueberryBookingServiceAdapter
import com.ralvevex.app883.recycler.adapter.booking.service.additionalservice.BaseAdditionalServiceAdapter
import com.ralvevex.app883.recycler.adapter.booking.service.additionalservice.BlueberryAdditionalServiceAdapter
import com.ralvevex.app883.recycler.decoration.HorizontalSpaceItemDecoration
import com.ralvevex.app883.util.ColorButtonHelper
import com.ralvevex.app883.util.extension.android.setVisible
import com.ralvevex.app883.util.extension.android.view

class BlueberryBookingServiceViewHolder(
        override val root: View,
        override val menuController: MenuController,
        private val onAdditionalServiceItemClickListener: BaseAdditionalServiceAdapter.OnAdditionalServiceItemClickListener,
        private val onBookingServiceNextButtonClickListener: BlueberryBookingServiceAdapter.OnBookingServiceNextButtonClickListener
) : BaseBookingServiceViewHolder(root, menuController) {

    companion object {
        private const val HIDE_SCALE_VALUE = 0f
        private const val SHOW_SCALE_VALUE = 1f
    }

    private val additionalServicesContainer: LinearLayout by view(R.id.container_additional_services)
    private val recyclerAdditionalServices: RecyclerView by view(R.id.recycler_additional_services)
    private val nextBtn: Button by view(R.id.next_button)

    private lateinit var recyclerAdapter: BlueberryAdditionalServiceAdapter
    /**
     * Kept per holder because holders are reused across binds; without it every bind would add
     * another spacing decoration and the gaps would keep growing.
     */
    private var isDecorationAdded = false

    override fun bind(bookingService: BookingService, isSelected: Boolean) {
        initRecyclerView(bookingService)
        initAdditionalServiceContainer(isSelected)
        fillData(bookingService)
        ColorButtonHelper.setColorSimpleButton(menuController.getBrandColor(), nextBtn)
        // The callback carries no item or position, only the fact of the click.
        nextBtn.setOnClickListener { v ->
            onBookingServiceNextButtonClickListener.onBookingServiceNextButtonClick()
        }
    }

    /**
     * Duration first, then price, joined by a slash, so formatted values D and P give "D/P".
     */
    override fun getPriceDurationString(prices: List<Price>, duration: Int): String {
        return "${getFormattedDuration(duration)}/${getFormattedPrice(prices)}"
    }

    /**
     * Must run after initRecyclerView, which creates recyclerAdapter; calling it earlier throws
     * because the lateinit property is still uninitialised.
     */
    override fun fillData(bookingService: BookingService) {
        super.fillData(bookingService)
        recyclerAdapter.setAdditionalServices(bookingService.additionalServices)
    }

    private fun initRecyclerView(bookingService: BookingService) {
        recyclerAdditionalServices.setHasFixedSize(true)
        recyclerAdditionalServices.layoutManager = LinearLayoutManager(recyclerAdditionalServices.context, LinearLayoutManager.HORIZONTAL, false)
        recyclerAdapter = BlueberryAdditionalServiceAdapter(menuController, onAdditionalServiceItemClickListener)
        if (!isDecorationAdded) {
            recyclerAdditionalServices.addItemDecoration(HorizontalSpaceItemDecoration(recyclerAdditionalServices.context))
            isDecorationAdded = true
        }
        recyclerAdditionalServices.adapter = recyclerAdapter
        recyclerAdapter.setAdditionalServices(bookingService.additionalServices)
    }

    /**
     * Scales the container vertically to 1 when selected and to 0 otherwise; visibility is
     * switched in the start action, so it changes as the animation begins rather than when it
     * ends.
     */
    private fun initAdditionalServiceContainer(isSelected: Boolean) {
        additionalServicesContainer
                .animate()
                .scaleY(if (isSelected) SHOW_SCALE_VALUE else HIDE_SCALE_VALUE)
                .withStartAction { additionalServicesContainer.setVisible(isSelected) }
                .start()
    }
}
