/*
 * Builds booking service rows from the blueberry layout. Each holder also gets the menu
 * controller, the additional-service click listener and the next-button listener. Item taps, the
 * list and the single-row highlight stay in BaseBookingServiceAdapter.
 */
package com.ralvevex.app883.recycler.adapter.booking.service

import android.view.LayoutInflater
import android.view.ViewGroup

import com.ralvevex.app883.R
import com.ralvevex.app883.activity.menu.MenuController
import com.ralvevex.app883.recycler.adapter.booking.service.additionalservice.BaseAdditionalServiceAdapter
import com.ralvevex.app883.recycler.holder.booking.service.BlueberryBookingServiceViewHolder

class BlueberryBookingServiceAdapter(private val menuController: MenuController,
                                     onBookingServiceItemClickListener: BaseBookingServiceAdapter.OnBookingServiceItemClickListener,
                                     private val onAdditionalServiceItemClickListener: BaseAdditionalServiceAdapter.OnAdditionalServiceItemClickListener,
                                     private val onBookingServiceNextButtonClickListener: OnBookingServiceNextButtonClickListener) : BaseBookingServiceAdapter(onBookingServiceItemClickListener) {

    /**
     * viewType is ignored, so every row uses the same layout. The view is not attached to parent
     * because RecyclerView adds it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlueberryBookingServiceViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_booking_service_blueberry, parent, false)
        return BlueberryBookingServiceViewHolder(view, menuController, onAdditionalServiceItemClickListener, onBookingServiceNextButtonClickListener)
    }

    /**
     * This adapter only passes the callback on to each BlueberryBookingServiceViewHolder it
     * creates and never calls it itself.
     */
    interface OnBookingServiceNextButtonClickListener {
        fun onBookingServiceNextButtonClick()
    }
}
