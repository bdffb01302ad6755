/*
 * Location row variant that, after the base binding, loads an image from the link GoogleMapUtils
 * builds for the location into its map view.
 */
package com.ralvevex.app883.recycler.holder.chat.message.somebodylocation

import android.view.View
import android.widget.ImageView

import com.ralvevex.app883.R
import com.ralvevex.app883.activity.menu.MenuController
import com.ralvevex.app883.fragment.chat.room.BackgroundType
import com.ralvevex.app883.model.chat.ChatMessage
import com.ralvevex.app883.util.GoogleMapUtils

class BlueberrySomebodyLocationMessageViewHolder(root: View, menuController: MenuController)
    : BaseSomebodyLocationMessageViewHolder(root, menuController) {

    private val mapIv = root.findViewById<ImageView>(R.id.somebody_location_msg_map)

    override fun bind(model: ChatMessage, messageBackgroundType: BackgroundType) {
        super.bind(model, messageBackgroundType)
        val location = model.location
        // With no location, no image request is made at all, not even for the placeholder.
        if (location != null) {
            menuController.imageDownloader.downloadSimpleImage(GoogleMapUtils.getMapLink(location),
                    R.drawable.image_placeholder, mapIv)
        }
    }
}
