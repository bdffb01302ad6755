/*
 * Draws an additional service as a bordered card. The border always takes the brand color, while
 * the fill and text colors change with selection. The bind method fills in the name and a combined
 * price and duration line, then hands the colors to colorifyViews.
 */
package com.ralvevex.app883.recycler.holder.booking.service.additionalservice

import android.graphics.Color
import android.support.v4.content.ContextCompat
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.ralvevex.app883.R
import com.ralvevex.app883.activity.menu.MenuController
import com.ralvevex.app883.model.booking.AdditionalService
import com.ralvevex.app883.util.ColorFilterHelper
import com.ralvevex.app883.util.extension.android.view

class BlueberryAdditionalServiceViewHolder(private val root: View, override val menuController: MenuController) :
        BaseAdditionalServiceViewHolder(root, menuController) {

    private val contentContainer: LinearLayout by view(R.id.content_container)
    private val serviceName: TextView by view(R.id.service_name)
    private val serviceTimePrice: TextView by view(R.id.time_price)

    override fun bind(additionalService: AdditionalService, isSelected: Boolean) {
        ColorFilterHelper.colorifyBackgroundStroke(contentContainer, menuController.getBrandColor())
        serviceName.text = additionalService.name
        val formattedDuration: String = getFormattedDuration(additionalService.duration)
        // Formatting is skipped for an empty price list; hasPrice also catches a non-empty list
        // that formats to an empty string.
        val formattedPrice: String = if (additionalService.prices.isNotEmpty()) getFormattedPrice(additionalService.prices) else ""
        val hasPrice: Boolean = formattedPrice.isNotEmpty()
        // With formatted strings "P" and "D" this shows "P, D"; with no price it shows only "D".
        serviceTimePrice.text = if (hasPrice) formattedPrice + ", " + formattedDuration else formattedDuration
        // Both branches set the fill and both text colors, so a recycled holder does not keep the
        // previous row's selection look; unselected rows pass 0 as the fill color.
        if (isSelected) colorifyViews(menuController.getBrandColor(), Color.WHITE)
        else colorifyViews(0, ContextCompat.getColor(root.context, R.color.text_blue_grey_700))
    }

    /**
     * Applies one fill color to the container shape and one text color to both labels.
     */
    private fun colorifyViews(backgroundColor: Int, textColor: Int) {
        ColorFilterHelper.colorifyBackgroundShape(contentContainer, backgroundColor)
        serviceName.setTextColor(textColor)
        serviceTimePrice.setTextColor(textColor)
    }
}
