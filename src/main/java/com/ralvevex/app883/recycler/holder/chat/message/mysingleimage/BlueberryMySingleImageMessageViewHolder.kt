/*
 * Extends the shared image binding in three ways. A ChatRoomHelper background is set for the given
 * background type, the swipe layout is disabled on each bind, and a remove-message button reports
 * the message and its adapter position to the callback.
 */
package com.ralvevex.app883.recycler.holder.chat.message.mysingleimage

import android.view.View

import com.ralvevex.app883.R
import com.ralvevex.app883.activity.menu.MenuController
import com.ralvevex.app883.fragment.chat.room.BackgroundType
import com.ralvevex.app883.model.chat.ChatMessage
import com.ralvevex.app883.recycler.adapter.chat.ChatRoomAdapter
import com.ralvevex.app883.util.ChatRoomHelper

import ru.rambler.libs.swipe_layout.SwipeLayout

class BlueberryMySingleImageMessageViewHolder(root: View,
                                              menuController: MenuController,
                                              onMessageItemClicked: ChatRoomAdapter.MessagesActionCallback) : BaseMySingleImageMessageViewHolder(root, menuController, onMessageItemClicked) {

    private val swipeLayout = root.findViewById<SwipeLayout>(R.id.swipe_layout)
    private val removeMessageButton = root.findViewById<View>(R.id.remove_message_button)

    override fun bind(model: ChatMessage, messageBackgroundType: BackgroundType, isUploading: Boolean) {
        super.bind(model, messageBackgroundType, isUploading)
        // Applied on every bind, after the image source is set, because a recycled row may have
        // been styled for another background type.
        ChatRoomHelper.setupImageMsgBackground(menuController, messageImageView, messageBackgroundType, true)
        swipeLayout.setSwipeEnabled(false)
    }

    override fun setListeners(model: ChatMessage) {
        super.setListeners(model)
        // adapterPosition is read when the click happens, not at bind time, so rows inserted or
        // removed above this one are reflected.
        removeMessageButton.setOnClickListener { onMessageItemClicked.removeMessage(model, adapterPosition) }
    }
}
