/*
 * Blueberry variant of the own single-file message holder. It tints the bubble with the brand
 * color, keeps the swipe layout locked, and sends taps on the remove button to the adapter
 * callback together with the holder's position.
 */
package com.ralvevex.app883.recycler.holder.chat.message.myfile

import android.view.View
import android.widget.FrameLayout

import com.ralvevex.app883.R
import com.ralvevex.app883.activity.menu.MenuController
import com.ralvevex.app883.fragment.chat.room.BackgroundType
import com.ralvevex.app883.model.chat.ChatMessage
import com.ralvevex.app883.recycler.adapter.chat.ChatRoomAdapter
import com.ralvevex.app883.util.ColorFilterHelper

import ru.rambler.libs.swipe_layout.SwipeLayout

class BlueberryMySingleFileMessageViewHolder(root: View,
                                             menuController: MenuController,
                                             onMessageItemClicked: ChatRoomAdapter.MessagesActionCallback)
    : BaseMySingleFileMessageViewHolder(root, menuController, onMessageItemClicked) {

    private val swipeLayout = root.findViewById<SwipeLayout>(R.id.swipe_layout)
    private val removeMessageButton = root.findViewById<FrameLayout>(R.id.remove_message_button)

    override fun bind(model: ChatMessage, messageBackgroundType: BackgroundType, uploading: Boolean) {
        super.bind(model, messageBackgroundType, uploading)
        // Runs after super.bind so the tint acts on the background that the shared setup left on
        // the view.
        ColorFilterHelper.colorifyDrawable(messageView.background, menuController.brandColor)
        // Set on every bind so a recycled holder does not keep swipe enabled; nothing in this
        // class turns it on.
        swipeLayout.isSwipeEnabled = false
    }

    override fun setListeners(model: ChatMessage) {
        super.setListeners(model)
        removeMessageButton.setOnClickListener({
            // adapterPosition is read inside the lambda, at tap time, so the callback gets the
            // holder's current position rather than its position at bind.
            onMessageItemClicked.removeMessage(model, adapterPosition)
        })
    }
}
