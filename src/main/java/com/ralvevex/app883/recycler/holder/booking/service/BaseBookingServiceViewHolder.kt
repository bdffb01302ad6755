/*
 * Shared base for booking-service list cells. Subclasses implement bind and call fillData, which
 * writes the title, chooses between the downloaded image and a placeholder, and builds the
 * time-price line. Each subclass decides how price and duration are combined through
 * getPriceDurationString. Each part is formatted with the currency from menuController and the
 * view's context.
 */
package com.ralvevex.app883.recycler.holder.booking.service

import android.support.annotation.CallSuper
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.ralvevex.app883.R
import com.ralvevex.app883.activity.menu.MenuController
import com.ralvevex.app883.model.Price
import com.ralvevex.app883.model.booking.BookingService
import com.ralvevex.app883.util.DurationUtils
import com.ralvevex.app883.util.PriceUtils
import com.ralvevex.app883.util.Utils
import com.ralvevex.app883.util.extension.android.setVisible
import com.ralvevex.app883.util.extension.android.view

abstract class BaseBookingServiceViewHolder(
        open val root: View,
        open protected val menuController: MenuController
) : RecyclerView.ViewHolder(root) {

    protected val titleView: TextView by view(R.id.booking_service_title)
    protected val timePriceView: TextView by view(R.id.booking_service_time_price)
    protected val imageView: ImageView by view(R.id.booking_service_image)
    private val placeholderView: ImageView by view(R.id.placeholder)

    @CallSuper
    protected open fun fillData(bookingService: BookingService) {
        titleView.text = bookingService.title
        // Exactly one of the placeholder and the image view is shown, and the download starts only
        // when an image value is present.
        val hasImage = !Utils.isEmpty(bookingService.image)
        placeholderView.setVisible(!hasImage)
        imageView.setVisible(hasImage)
        if (hasImage) {
            menuController.getImageDownloader().downloadArtyGeekImage(bookingService.image, imageView)
        }
        // When the formatted price is empty only the duration is shown, so a service without a
        // usable price never gets a dangling separator.
        timePriceView.text = if (getFormattedPrice(bookingService.prices).isNotEmpty())
            getPriceDurationString(bookingService.prices, bookingService.duration)
        else
            getFormattedDuration(bookingService.duration)
    }

    abstract fun bind(bookingService: BookingService, isSelected: Boolean)
    abstract fun getPriceDurationString(prices: List<Price>, duration: Int): String

    protected fun getFormattedPrice(prices: List<Price>): String {
        return PriceUtils.getBookingServiceFormattedPrice(menuController.getCurrency(), prices)
    }

    protected fun getFormattedDuration(duration: Int): String {
        return DurationUtils.getBookingServiceDuration(root.context, duration)
    }
}
