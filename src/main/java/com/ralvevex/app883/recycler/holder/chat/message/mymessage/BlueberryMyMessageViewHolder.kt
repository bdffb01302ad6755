/*
 * Blueberry-styled variant of the own-message row. After the base binding it tints the bubble with
 * the brand colour and keeps swiping turned off. It also adds a remove button that reports the
 * message and its adapter position to the callback.
 */
package com.ralvevex.app883.recycler.holder.chat.message.mymessage

import android.view.View
import android.widget.FrameLayout

import com.ralvevex.app883.R
import com.ralvevex.app883.activity.menu.MenuController
import com.ralvevex.app883.fragment.chat.room.BackgroundType
import com.ralvevex.app883.model.chat.ChatMessage
import com.ralvevex.app883.recycler.adapter.chat.ChatRoomAdapter
import com.ralvevex.app883.util.ColorFilterHelper

import ru.rambler.libs.swipe_layout.SwipeLayout

class BlueberryMyMessageViewHolder(root: View,
                                   menuController: MenuController,
                                   onMessageItemClicked: ChatRoomAdapter.MessagesActionCallback) : BaseMyMessageViewHolder(root, menuController, onMessageItemClicked) {

    private val swipeLayout = root.findViewById<SwipeLayout>(R.id.swipe_layout)
    private val removeMessageButton = root.findViewById<FrameLayout>(R.id.remove_message_button)

    override fun bind(model: ChatMessage, backgroundType: BackgroundType) {
        super.bind(model, backgroundType)
        // This runs after super.bind so the tint applies to the background the base setup left on
        // the text view.
        ColorFilterHelper.colorifyDrawable(messageTextView.background, menuController.brandColor)
        swipeLayout.isSwipeEnabled = false
    }

    override fun initListeners(chatMessage: ChatMessage) {
        super.initListeners(chatMessage)
        removeMessageButton.setOnClickListener {
            // adapterPosition is read when the button is clicked, not at bind time, so it reflects
            // any moves in the list since binding.
            onMessageItemClicked.removeMessage(chatMessage, this.adapterPosition)
        }
    }

}
