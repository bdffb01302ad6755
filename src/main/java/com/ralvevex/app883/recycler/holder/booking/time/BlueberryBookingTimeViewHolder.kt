/*
 * Shows one booking time in a row, formatted with getDefaultTime. Unlike the other time holder, it
 * has no selection marker and no selected state to bind.
 */
package com.ralvevex.app883.recycler.holder.booking.time

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView

import com.ralvevex.app883.R
import com.ralvevex.app883.util.extension.android.view
import com.ralvevex.app883.util.getDefaultTime

import org.joda.time.LocalTime

class BlueberryBookingTimeViewHolder(root: View) : RecyclerView.ViewHolder(root) {

    private val timeView: TextView by view(R.id.time)

    fun bind(localTime: LocalTime) {
        timeView.text = getDefaultTime(localTime)
    }
}
