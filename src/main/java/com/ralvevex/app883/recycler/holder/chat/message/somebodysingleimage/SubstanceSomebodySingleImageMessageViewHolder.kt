/*
 * Substance variant of the incoming image row. After the base bind, it tints the background of an
 * extra container view with the template's background color for other members' messages.
 */
package com.ralvevex.app883.recycler.holder.chat.message.somebodysingleimage

import android.view.View

import com.ralvevex.app883.R
import com.ralvevex.app883.activity.menu.MenuController
import com.ralvevex.app883.fragment.chat.room.BackgroundType
import com.ralvevex.app883.model.chat.ChatMessage
import com.ralvevex.app883.util.ColorFilterHelper

class SubstanceSomebodySingleImageMessageViewHolder(root: View, menuController: MenuController)
    : BaseSomebodySingleImageMessageViewHolder(root, menuController) {
    /**
     * Only this variant holds this view; the base holder never references it.
     */
    private val containerImageMessage: View = root.findViewById(R.id.container_image_message)

    override fun bind(model: ChatMessage, messageBackgroundType: BackgroundType) {
        super.bind(model, messageBackgroundType)
        ColorFilterHelper.colorifyDrawable(containerImageMessage.background,
                menuController.mainTemplate.getChatRoomSomebodyMessageBackgroundColor(menuController))
    }
}
