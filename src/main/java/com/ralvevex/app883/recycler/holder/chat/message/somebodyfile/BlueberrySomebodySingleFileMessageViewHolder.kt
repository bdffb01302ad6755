/*
 * File message row variant that keeps all the base binding and also colors the file name with the
 * brand color.
 */
package com.ralvevex.app883.recycler.holder.chat.message.somebodyfile

import android.view.View

import com.ralvevex.app883.activity.menu.MenuController
import com.ralvevex.app883.fragment.chat.room.BackgroundType
import com.ralvevex.app883.model.chat.ChatMessage

class BlueberrySomebodySingleFileMessageViewHolder(root: View, menuController: MenuController)
    : BaseSomebodySingleFileMessageViewHolder(root, menuController) {

    override fun bind(model: ChatMessage, messageBackgroundType: BackgroundType) {
        // The base binding runs first, as @CallSuper on the base requires, and the file name color
        // is set after it.
        super.bind(model, messageBackgroundType)
        fileNameView.setTextColor(menuController.brandColor)
    }
}
