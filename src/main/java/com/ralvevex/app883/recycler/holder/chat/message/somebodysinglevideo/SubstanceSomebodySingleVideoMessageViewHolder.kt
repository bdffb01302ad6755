/*
 * Substance variant of the single-video message row: after the shared binding it tints the video
 * container's background with the template's color for other members' messages.
 */
package com.ralvevex.app883.recycler.holder.chat.message.somebodysinglevideo

import android.view.View

import com.ralvevex.app883.activity.menu.MenuController
import com.ralvevex.app883.fragment.chat.room.BackgroundType
import com.ralvevex.app883.model.chat.ChatMessage
import com.ralvevex.app883.util.ColorFilterHelper

class SubstanceSomebodySingleVideoMessageViewHolder(root: View, menuController: MenuController)
    : BaseSomebodySingleVideoMessageViewHolder(root, menuController) {

    override fun bind(model: ChatMessage, messageBackgroundType: BackgroundType) {
        // Base binding comes first, and the tint is applied after it on every bind.
        super.bind(model, messageBackgroundType)

        ColorFilterHelper.colorifyDrawable(videoContainer.background,
                menuController.getMainTemplate().getChatRoomSomebodyMessageBackgroundColor(menuController))
    }
}
