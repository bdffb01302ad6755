/*
 * Holds the shared part of every staff row in a booking list: it finds the selection marker in the
 * row and, on each bind, shows it for the selected staff member and hides it otherwise.
 */
package com.ralvevex.app883.recycler.holder.booking.staff

import android.support.annotation.CallSuper
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView

import com.ralvevex.app883.R
import com.ralvevex.app883.util.extension.android.setVisible
import com.ralvevex.app883.util.extension.android.view

abstract class BaseBookingStaffViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val selectedView: ImageView by view(R.id.selected_view)

    @CallSuper
    fun bind(isSelected: Boolean) {
        selectedView.setVisible(isSelected)
    }
}
