/*
 * Binds one staff member to a booking row: the base bind first shows or hides the selection
 * marker, then the photo and name are filled in. With an empty image name the row shows a local
 * user placeholder; otherwise the menu controller's image downloader loads the photo.
 */
package com.ralvevex.app883.recycler.holder.booking.staff

import android.view.View
import android.widget.TextView

import com.ralvevex.app883.R
import com.ralvevex.app883.activity.menu.MenuController
import com.ralvevex.app883.model.booking.Staff
import com.ralvevex.app883.util.Utils
import com.ralvevex.app883.util.extension.android.view

import de.hdodenhof.circleimageview.CircleImageView

class BookingStaffDefaultViewHolder(root: View, private val menuController: MenuController) : BaseBookingStaffViewHolder(root) {

    private val imageView: CircleImageView by view(R.id.image)
    private val nameView: TextView by view(R.id.name)

    fun bind(staff: Staff, isSelected: Boolean) {
        super.bind(isSelected)

        if (Utils.isEmpty(staff.image)) {
            imageView.setImageResource(R.drawable.placeholder_user_image)
        } else {
            // This branch passes the generic image placeholder, not the user placeholder used
            // above when no image name exists.
            menuController.imageDownloader.let {
                it.downloadArtyGeekImage(staff.image, R.drawable.image_placeholder, imageView)
            }
        }

        nameView.text = staff.name
    }
}
