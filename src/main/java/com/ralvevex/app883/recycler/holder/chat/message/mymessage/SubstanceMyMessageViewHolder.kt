/*
 * Substance-styled own-message row. After the base text, status and retry binding, it loads the
 * owner's image into the avatar view and passes a placeholder drawable along.
 */
package com.ralvevex.app883.recycler.holder.chat.message.mymessage

import android.view.View
import android.widget.ImageView

import com.ralvevex.app883.R
import com.ralvevex.app883.activity.menu.MenuController
import com.ralvevex.app883.fragment.chat.room.BackgroundType
import com.ralvevex.app883.model.chat.ChatMessage
import com.ralvevex.app883.recycler.adapter.chat.ChatRoomAdapter

class SubstanceMyMessageViewHolder(root: View,
                                   menuController: MenuController,
                                   onMessageItemClicked: ChatRoomAdapter.MessagesActionCallback) : BaseMyMessageViewHolder(root, menuController, onMessageItemClicked) {

    private val userLogo = root.findViewById<ImageView>(R.id.user_logo)

    override fun bind(model: ChatMessage, backgroundType: BackgroundType) {
        super.bind(model, backgroundType)
        // This repeats on every bind because the holder is recycled, and the avatar must follow
        // the owner of the newly bound message.
        menuController.imageDownloader.downloadArtyGeekImage(model.owner().imageName(), R.drawable.placeholder_user_image, userLogo)
    }

}
