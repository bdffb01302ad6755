/*
 * Binds one calendar day. It shows the selection marker only when the day is selected, and colors
 * the row by whether the day is free.
 */
package com.ralvevex.app883.recycler.holder.booking.calendar

import android.graphics.Color
import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView

import com.ralvevex.app883.R
import com.ralvevex.app883.model.booking.CalendarItem
import com.ralvevex.app883.util.extension.android.setVisible
import com.ralvevex.app883.util.extension.android.view

class BlueberryBookingCalendarViewHolder(private val root: View) : RecyclerView.ViewHolder(root) {

    private val selectedDayView: ImageView by view(R.id.selected_day)

    fun bind(calendarItem: CalendarItem, isSelected: Boolean) {
        selectedDayView.setVisible(isSelected)
        // Both branches set a color, so a reused view never keeps the background from a day it
        // showed before.
        if (calendarItem.isFree) root.setBackgroundColor(Color.TRANSPARENT)
        else root.setBackgroundColor(ContextCompat.getColor(root.context, R.color.blueberry_red))
    }
}
