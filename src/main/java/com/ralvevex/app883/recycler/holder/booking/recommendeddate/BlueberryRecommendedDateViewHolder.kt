/*
 * Binds a recommended date as day-and-month text and tints the selection marker's background with
 * the brand color from the menu controller, then picks the text color by selection.
 */
package com.ralvevex.app883.recycler.holder.booking.recommendeddate

import android.graphics.Color
import android.support.v4.content.ContextCompat
import android.view.View

import com.ralvevex.app883.R
import com.ralvevex.app883.activity.menu.MenuController
import com.ralvevex.app883.model.booking.RecommendedDate
import com.ralvevex.app883.util.ColorFilterHelper
import com.ralvevex.app883.util.getDefaultDayMonth

class BlueberryRecommendedDateViewHolder(
        private val root: View,
        private val menuController: MenuController
) : BaseRecommendedDateViewHolder(root) {

    override fun bind(recommendedDate: RecommendedDate, isSelected: Boolean) {
        super.bind(recommendedDate, isSelected)
        date.text = getDefaultDayMonth(recommendedDate.date)
        ColorFilterHelper.colorifyBackgroundShape(selectedView, menuController.getBrandColor())
        // Both branches set a color because holders are recycled; white goes with the visible
        // brand-tinted marker, and the blue-grey resource color is used otherwise.
        if (isSelected) {
            date.setTextColor(Color.WHITE)
        } else {
            date.setTextColor(ContextCompat.getColor(root.context, R.color.text_blue_grey_700))
        }
    }
}
