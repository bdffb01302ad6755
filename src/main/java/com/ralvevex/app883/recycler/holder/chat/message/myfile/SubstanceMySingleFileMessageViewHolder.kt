/*
 * Substance variant of the own single-file message holder that adds only the owner's avatar to the
 * shared binding.
 */
package com.ralvevex.app883.recycler.holder.chat.message.myfile

import android.view.View
import android.widget.ImageView

import com.ralvevex.app883.R
import com.ralvevex.app883.activity.menu.MenuController
import com.ralvevex.app883.fragment.chat.room.BackgroundType
import com.ralvevex.app883.model.chat.ChatMessage
import com.ralvevex.app883.recycler.adapter.chat.ChatRoomAdapter

class SubstanceMySingleFileMessageViewHolder(root: View,
                                   menuController: MenuController,
                                   onMessageItemClicked: ChatRoomAdapter.MessagesActionCallback)
    : BaseMySingleFileMessageViewHolder(root, menuController, onMessageItemClicked) {

    private val userLogo = root.findViewById<ImageView>(R.id.user_logo)

    override fun bind(model: ChatMessage, messageBackgroundType: BackgroundType, uploading: Boolean) {
        super.bind(model, messageBackgroundType, uploading)
        // Runs after the shared binding has set the name, status and listeners. The owner's image
        // name and placeholder_user_image go to the menu controller's image downloader, which
        // targets userLogo.
        menuController.imageDownloader
                .downloadArtyGeekImage(model.owner().imageName(), R.drawable.placeholder_user_image, userLogo)
    }
}
