/*
 * Staff row with no bound staff data, only an image and the inherited selection marker; the
 * image's background shape is tinted with the menu controller's brand color.
 */
package com.ralvevex.app883.recycler.holder.booking.staff

import android.view.View
import android.widget.ImageView

import com.ralvevex.app883.R
import com.ralvevex.app883.activity.menu.MenuController
import com.ralvevex.app883.util.ColorFilterHelper
import com.ralvevex.app883.util.extension.android.view

class BookingStaffAnyViewHolder(root: View, menuController: MenuController) : BaseBookingStaffViewHolder(root) {

    private val imageView: ImageView by view(R.id.image)

    init {
        // The tint is applied in init, so it runs once when the holder is created and is not
        // repeated when the holder is rebound.
        ColorFilterHelper.colorifyBackgroundShape(imageView, menuController.brandColor)
    }
}
