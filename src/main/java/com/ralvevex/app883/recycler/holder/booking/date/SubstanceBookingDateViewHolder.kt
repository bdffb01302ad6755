/*
 * Date cell that shows a month-and-day label. It marks the selected date with an indicator image
 * instead of recoloring the text.
 */
package com.ralvevex.app883.recycler.holder.booking.date

import android.view.View
import android.widget.ImageView

import com.ralvevex.app883.R
import com.ralvevex.app883.util.extension.android.setVisible
import com.ralvevex.app883.util.extension.android.view
import com.ralvevex.app883.util.getMonthDay

import org.joda.time.LocalDateTime

class SubstanceBookingDateViewHolder(root: View) : BaseBookingDateViewHolder(root) {

    private val selectedView: ImageView by view(R.id.selected_view)

    override fun bind(date: LocalDateTime, isSelected: Boolean) {
        super.bind(date, isSelected)

        dateView.text = getMonthDay(date)

        // Set on every bind so a recycled cell does not keep an old indicator.
        selectedView.setVisible(isSelected)
    }
}
