/*
 * Card-style booking-service cell: bind fills the base fields, then shows the card stroke only for
 * the selected item, and the time-price line puts the price first.
 */
package com.ralvevex.app883.recycler.holder.booking.service

import android.view.View

import com.ralvevex.app883.R
import com.ralvevex.app883.activity.menu.MenuController
import com.ralvevex.app883.model.Price
import com.ralvevex.app883.model.booking.BookingService
import com.ralvevex.app883.util.extension.android.setVisible
import com.ralvevex.app883.util.extension.android.view

class SubstanceBookingServiceViewHolder(
        override val root: View,
        menuController: MenuController
) : BaseBookingServiceViewHolder(root, menuController) {

    private val stroke: View by view(R.id.card_stroke)

    override fun bind(bookingService: BookingService, isSelected: Boolean) {
        fillData(bookingService)
        initCardView(isSelected)
    }

    /**
     * Price, then duration, separated by a comma and a space, so P and D give "P, D".
     */
    override fun getPriceDurationString(prices: List<Price>, duration: Int): String {
        return "${getFormattedPrice(prices)}, ${getFormattedDuration(duration)}"
    }

    /**
     * Setting visibility in both states keeps a recycled card from keeping an old stroke.
     */
    private fun initCardView(isSelected: Boolean) {
        stroke.setVisible(isSelected)
    }
}
