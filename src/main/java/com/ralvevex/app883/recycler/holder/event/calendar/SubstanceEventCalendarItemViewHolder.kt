/*
 * Substance calendar row: after the shared text binding it paints the line view with the brand
 * gradient, running top to bottom.
 */
package com.ralvevex.app883.recycler.holder.event.calendar

import android.graphics.drawable.GradientDrawable
import android.view.View

import com.ralvevex.app883.R
import com.ralvevex.app883.activity.menu.MenuController
import com.ralvevex.app883.model.event.Event
import com.ralvevex.app883.util.ColorFilterHelper

class SubstanceEventCalendarItemViewHolder(itemView: View, private val menuController: MenuController)
    : BaseEventCalendarItemViewHolder(itemView) {

    private val line: View = itemView.findViewById(R.id.line)

    override fun bind(event: Event) {
        super.bind(event)
        // Reapplied on each bind, so every recycled row carries the brand gradient.
        ColorFilterHelper.colorifyGradientView(line, menuController.getBrandGradient(),
                GradientDrawable.Orientation.TOP_BOTTOM)
    }
}
