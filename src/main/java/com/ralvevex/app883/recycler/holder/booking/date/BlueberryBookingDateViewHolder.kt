/*
 * Date cell that shows the day of the month. It colors both labels with the brand color for the
 * first position or a selected date, and a fixed grey otherwise.
 */
package com.ralvevex.app883.recycler.holder.booking.date

import android.support.v4.content.ContextCompat
import android.view.View

import com.ralvevex.app883.R
import com.ralvevex.app883.activity.menu.MenuController

import org.joda.time.LocalDateTime

class BlueberryBookingDateViewHolder(private val root: View, private val menuController: MenuController)
        : BaseBookingDateViewHolder(root) {

    override fun bind(date: LocalDateTime, isSelected: Boolean) {
        super.bind(date, isSelected)

        dateView.text = date.getDayOfMonth().toString()

        // The first adapter position is highlighted even when it is not selected.
        val todayOrSelected = adapterPosition == 0 || isSelected
        if (todayOrSelected) {
            colorifyViews(menuController.brandColor)
        } else {
            // Every bind sets a color, so recycled cells never keep an old highlight.
            colorifyViews(ContextCompat.getColor(root.context, R.color.text_blue_grey_700))
        }
    }

    private fun colorifyViews(color: Int) {
        dayOfWeekView.setTextColor(color)
        dateView.setTextColor(color)
    }
}
