/*
 * Base for RecyclerView holders that draw one additional booking service row. Subclasses implement
 * bind and share two formatting helpers: prices use the menu controller's currency, and durations
 * use the root view's context.
 */
package com.ralvevex.app883.recycler.holder.booking.service.additionalservice

import android.support.v7.widget.RecyclerView
import android.view.View

import com.ralvevex.app883.activity.menu.MenuController
import com.ralvevex.app883.model.Price
import com.ralvevex.app883.model.booking.AdditionalService
import com.ralvevex.app883.util.DurationUtils
import com.ralvevex.app883.util.PriceUtils

abstract class BaseAdditionalServiceViewHolder(private val root: View, protected open val menuController: MenuController) : RecyclerView.ViewHolder(root) {

    /**
     * Receives the service and whether it is selected, so each subclass can draw its selected or
     * unselected look from this call alone.
     */
    abstract fun bind(additionalService: AdditionalService, isSelected: Boolean)

    protected fun getFormattedPrice(prices: List<Price>): String = PriceUtils.getBookingServiceFormattedPrice(menuController.currency, prices)

    protected fun getFormattedDuration(duration: Int): String = DurationUtils.getBookingServiceDuration(root.context, duration)
}
