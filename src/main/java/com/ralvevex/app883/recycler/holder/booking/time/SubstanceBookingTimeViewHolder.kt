/*
 * Shows a calendar slot in a booking list: the slot's time is formatted with getDotTime, and the
 * selection marker is shown or hidden on every bind.
 */
package com.ralvevex.app883.recycler.holder.booking.time

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.ralvevex.app883.R
import com.ralvevex.app883.model.booking.CalendarItem
import com.ralvevex.app883.util.extension.android.setVisible
import com.ralvevex.app883.util.extension.android.view
import com.ralvevex.app883.util.getDotTime

class SubstanceBookingTimeViewHolder(root: View) : RecyclerView.ViewHolder(root) {

    private val timeView: TextView by view(R.id.time)
    private val selectedView: ImageView by view(R.id.selected_view)

    fun bind(baseCalendarItem: CalendarItem, isSelected: Boolean) {
        // Only the first entry of times is displayed. The slot must hold at least one time,
        // because indexing an empty collection at 0 throws.
        timeView.text = getDotTime(baseCalendarItem.times[0])
        selectedView.setVisible(isSelected)
    }
}
