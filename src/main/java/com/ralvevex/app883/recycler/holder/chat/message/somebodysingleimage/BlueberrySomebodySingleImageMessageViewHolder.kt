/*
 * Blueberry variant of the incoming image row, which sets up the image background before it runs
 * the base bind.
 */
package com.ralvevex.app883.recycler.holder.chat.message.somebodysingleimage

import android.view.View

import com.ralvevex.app883.activity.menu.MenuController
import com.ralvevex.app883.fragment.chat.room.BackgroundType
import com.ralvevex.app883.model.chat.ChatMessage
import com.ralvevex.app883.util.ChatRoomHelper

class BlueberrySomebodySingleImageMessageViewHolder(root: View, menuController: MenuController)
    : BaseSomebodySingleImageMessageViewHolder(root, menuController) {

    override fun bind(model: ChatMessage, messageBackgroundType: BackgroundType) {
        // Unlike the audio variants, this runs before super.bind, so the base downloads the image
        // into a view whose background is already set.
        ChatRoomHelper.setupImageMsgBackground(menuController, imageView, messageBackgroundType, false)
        super.bind(model, messageBackgroundType)
    }
}
