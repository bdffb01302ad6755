/*
 * Confirm-service adapter that inflates the blueberry row layout and passes each view, with the
 * menu controller, to BookingConfirmServiceViewHolder. The service and time data come from setData
 * in the base class.
 */
package com.ralvevex.app883.recycler.adapter.booking.confirmservice

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ralvevex.app883.R
import com.ralvevex.app883.activity.menu.MenuController
import com.ralvevex.app883.recycler.holder.booking.confirmservice.BookingConfirmServiceViewHolder

class BlueberryBookingConfirmServiceAdapter(private val menuController: MenuController) :
        BaseBookingConfirmServiceAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookingConfirmServiceViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_booking_confirm_service_blueberry, parent, false)
        return BookingConfirmServiceViewHolder(view, menuController)
    }
}
