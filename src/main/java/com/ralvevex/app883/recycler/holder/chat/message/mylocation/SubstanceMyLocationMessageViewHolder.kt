/*
 * Substance variant of the own location message holder that adds the owner's avatar and a
 * brand-colored location icon to the shared binding.
 */
package com.ralvevex.app883.recycler.holder.chat.message.mylocation

import android.view.View
import android.widget.ImageView

import com.ralvevex.app883.R
import com.ralvevex.app883.activity.menu.MenuController
import com.ralvevex.app883.fragment.chat.room.BackgroundType
import com.ralvevex.app883.model.chat.ChatMessage
import com.ralvevex.app883.recycler.adapter.chat.ChatRoomAdapter
import com.ralvevex.app883.util.ColorFilterHelper

class SubstanceMyLocationMessageViewHolder(root: View, menuController: MenuController,
                                           onMessageItemClicked: ChatRoomAdapter.MessagesActionCallback)
    : BaseMyLocationMessageViewHolder(root, menuController, onMessageItemClicked) {

    private val userLogo = root.findViewById<ImageView>(R.id.user_logo)
    private val locationIcon = root.findViewById<ImageView>(R.id.location_icon)

    override fun bind(model: ChatMessage, messageBackgroundType: BackgroundType) {
        super.bind(model, messageBackgroundType)

        // The avatar is requested by the owner's image name, with placeholder_user_image handed to
        // the downloader as the placeholder for userLogo.
        menuController.imageDownloader
                .downloadArtyGeekImage(model.owner().imageName(), R.drawable.placeholder_user_image, userLogo)
        // Tints the icon's current drawable in place with the brand color on each bind, after the
        // shared binding has run.
        ColorFilterHelper.colorifyDrawable(locationIcon.drawable, menuController.brandColor)
    }
}
