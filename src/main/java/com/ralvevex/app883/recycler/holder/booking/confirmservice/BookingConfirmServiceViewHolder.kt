/*
 * Fills one row of a booking confirmation list for a single service starting at a given time. It
 * shows the name with a duration, the date, the time span and the current price. A struck-through
 * old price appears only when the service has old prices. Both prices are formatted in the
 * currency taken from the menu controller, and the end time is derived from the start plus the
 * service duration.
 */
package com.ralvevex.app883.recycler.holder.booking.confirmservice

import android.graphics.Paint
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView

import com.ralvevex.app883.R
import com.ralvevex.app883.activity.menu.MenuController
import com.ralvevex.app883.model.booking.BookingService
import com.ralvevex.app883.util.CurrencyUtils
import com.ralvevex.app883.util.DurationUtils
import com.ralvevex.app883.util.PriceUtils
import com.ralvevex.app883.util.Utils
import com.ralvevex.app883.util.extension.android.isVisible
import com.ralvevex.app883.util.extension.android.setVisible
import com.ralvevex.app883.util.extension.android.view
import com.ralvevex.app883.util.getBookingComfirmServiceDate
import com.ralvevex.app883.util.getBookingConfirmServiceTime

import org.joda.time.LocalDateTime

class BookingConfirmServiceViewHolder(private val root: View, private val menuController: MenuController)
        : RecyclerView.ViewHolder(root) {

    private val nameDuration: TextView by view(R.id.name_duration)
    private val oldPrice: TextView by view(R.id.old_price)
    private val price: TextView by view(R.id.price)
    private val date: TextView by view(R.id.date)
    private val time: TextView by view(R.id.time)

    init {
        // Set once per holder, so every later bind reuses the strikethrough; OR-ing keeps the
        // view's other paint flags.
        oldPrice.paintFlags = oldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    fun bind(service: BookingService, startDate: LocalDateTime) {
        val duration = DurationUtils.getBookingServiceDuration(root.context, service.duration)
        nameDuration.text = service.title + ", " + duration
        date.text = getBookingComfirmServiceDate(startDate)
        // The end time is the start plus the duration in minutes, e.g. a 10:00 start with duration
        // 45 gives 10:45.
        time.text = getBookingConfirmServiceTime(startDate,
                startDate.plusMinutes(service.duration))
        price.text = PriceUtils.getBookingServiceFormattedPrice(CurrencyUtils.currentCurrency(menuController), service.prices)
        oldPrice.setVisible(!Utils.isEmpty(service.oldPrices))
        // Formatting happens only for rows that passed the old-price check above; a hidden row
        // keeps stale text that is not displayed.
        if (oldPrice.isVisible()) {
            oldPrice.text = PriceUtils.getBookingServiceFormattedPrice(CurrencyUtils.currentCurrency(menuController), service.oldPrices!!)
        }
    }
}
