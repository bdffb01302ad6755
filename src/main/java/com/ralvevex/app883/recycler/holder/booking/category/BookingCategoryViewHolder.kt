/*
 * Binds one booking category into a list row by setting its title and choosing between a
 * downloaded image and a placeholder. When the category has an image, the image view is shown and
 * the menu controller's image downloader loads into it; otherwise only the placeholder is shown.
 */
package com.ralvevex.app883.recycler.holder.booking.category

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.ralvevex.app883.R
import com.ralvevex.app883.activity.menu.MenuController
import com.ralvevex.app883.model.booking.BookingCategory
import com.ralvevex.app883.util.Utils
import com.ralvevex.app883.util.extension.android.setVisible
import com.ralvevex.app883.util.extension.android.view

class BookingCategoryViewHolder(root: View, private val menuController: MenuController)
        : RecyclerView.ViewHolder(root) {

    private val titleView: TextView by view(R.id.booking_category_title)
    private val imageView: ImageView by view(R.id.booking_category_image)
    private val placeholderView: ImageView by view(R.id.placeholder)

    fun bind(bookingCategory: BookingCategory) {
        titleView.text = bookingCategory.title
        val withImage = !Utils.isEmpty(bookingCategory.image)
        // Both views are toggled on every bind, so a recycled row never keeps the previous
        // category's image or placeholder state.
        placeholderView.setVisible(!withImage)
        imageView.setVisible(withImage)
        if (withImage) {
            menuController.imageDownloader.downloadArtyGeekImage(bookingCategory.image, imageView)
        }
    }
}
