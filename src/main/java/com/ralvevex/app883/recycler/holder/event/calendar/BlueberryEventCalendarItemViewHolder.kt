/*
 * Blueberry calendar row: after the shared text binding it marks only the first adapter item with
 * the selected shape and tints the default shape with the brand color.
 */
package com.ralvevex.app883.recycler.holder.event.calendar

import android.view.View
import android.widget.ImageView

import com.ralvevex.app883.R
import com.ralvevex.app883.activity.menu.MenuController
import com.ralvevex.app883.model.event.Event
import com.ralvevex.app883.util.ColorFilterHelper
import com.ralvevex.app883.util.extension.android.setVisible

class BlueberryEventCalendarItemViewHolder(itemView: View, private val menuController: MenuController)
    : BaseEventCalendarItemViewHolder(itemView) {

    private val selectedShape: ImageView = itemView.findViewById(R.id.selected_shape)
    private val defaultShape: ImageView = itemView.findViewById(R.id.default_shape)

    override fun bind(event: Event) {
        super.bind(event)
        // Set on every bind, so a holder recycled from position 0 loses the mark; adapterPosition
        // is -1 while the holder has no position, which also hides it.
        selectedShape.setVisible(adapterPosition == 0)
        ColorFilterHelper.colorifyBackgroundShape(defaultShape, menuController.getBrandColor())
    }
}
