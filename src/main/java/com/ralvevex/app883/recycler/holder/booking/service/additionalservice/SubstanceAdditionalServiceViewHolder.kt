/*
 * Draws an additional service as a card with an image or placeholder, a title, an optional price,
 * a duration and a check mark. The check mark's background is tinted with the brand color once,
 * when the holder is created. After that, bind only toggles visibility and sets text for each row.
 */
package com.ralvevex.app883.recycler.holder.booking.service.additionalservice

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.ralvevex.app883.R
import com.ralvevex.app883.activity.menu.MenuController
import com.ralvevex.app883.model.booking.AdditionalService
import com.ralvevex.app883.util.ColorFilterHelper
import com.ralvevex.app883.util.Utils
import com.ralvevex.app883.util.extension.android.isVisible
import com.ralvevex.app883.util.extension.android.setVisible
import com.ralvevex.app883.util.extension.android.view

class SubstanceAdditionalServiceViewHolder(root: View, override val menuController: MenuController) : BaseAdditionalServiceViewHolder(root, menuController) {

    private val imageView: ImageView by view(R.id.additional_service_image)
    private val placeholderView: ImageView by view(R.id.placeholder)
    private val checkBox: ImageView by view(R.id.checked_img)
    private val titleView: TextView by view(R.id.title)
    private val priceView: TextView by view(R.id.price)
    private val durationView: TextView by view(R.id.duration)

    /**
     * This runs once per holder rather than on every bind, so the brand color is read when the
     * holder is constructed.
     */
    init {
        ColorFilterHelper.colorifyDrawable(checkBox.background, menuController.getBrandColor())
    }

    override fun bind(additionalService: AdditionalService, isSelected: Boolean) {
        // Exactly one of placeholder and image is shown, and the download starts only when an
        // image value is present.
        val hasImage : Boolean = !Utils.isEmpty(additionalService.image)
        placeholderView.setVisible(!hasImage)
        imageView.setVisible(hasImage)
        if (hasImage) menuController.getImageDownloader().downloadArtyGeekImage(additionalService.image, imageView)

        titleView.text = additionalService.name

        // Visibility is set first and then read back as the condition, so the price is formatted
        // only for a non-empty list; otherwise the hidden view keeps its old text.
        priceView.setVisible(!additionalService.prices.isEmpty())
        if (priceView.isVisible())
            priceView.text = getFormattedPrice(additionalService.prices)

        durationView.text = getFormattedDuration(additionalService.duration)

        // Selection is shown only through the check mark's visibility.
        checkBox.setVisible(isSelected)
    }
}
