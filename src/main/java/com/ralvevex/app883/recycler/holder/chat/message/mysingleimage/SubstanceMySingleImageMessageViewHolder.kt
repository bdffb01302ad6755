/*
 * Extends the shared image binding with the message owner's avatar. The avatar is loaded into
 * user_logo after the base bind has set the image, status and listeners.
 */
package com.ralvevex.app883.recycler.holder.chat.message.mysingleimage

import android.view.View
import android.widget.ImageView

import com.ralvevex.app883.R
import com.ralvevex.app883.activity.menu.MenuController
import com.ralvevex.app883.fragment.chat.room.BackgroundType
import com.ralvevex.app883.model.chat.ChatMessage
import com.ralvevex.app883.recycler.adapter.chat.ChatRoomAdapter

class SubstanceMySingleImageMessageViewHolder(root: View,
                                              menuController: MenuController,
                                              onMessageItemClicked: ChatRoomAdapter.MessagesActionCallback) : BaseMySingleImageMessageViewHolder(root, menuController, onMessageItemClicked) {

    private val userLogo = root.findViewById<ImageView>(R.id.user_logo)

    override fun bind(model: ChatMessage, messageBackgroundType: BackgroundType, isUploading: Boolean) {
        super.bind(model, messageBackgroundType, isUploading)
        // The avatar is requested by the owner's image name with a user placeholder. It is
        // reloaded on every bind because the holder may be recycled from another message.
        val avatarImageName = model.owner().imageName()
        menuController.getImageDownloader().downloadArtyGeekImage(avatarImageName, R.drawable.placeholder_user_image, userLogo)
    }
}
