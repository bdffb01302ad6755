/*
 * Video counterpart of the swipe-disabled variant. After the shared binding it turns swiping off,
 * styles the thumbnail background for the given background type through ChatRoomHelper, and
 * attaches a remove-message button.
 */
package com.ralvevex.app883.recycler.holder.chat.message.mysinglevideo

import android.view.View

import com.ralvevex.app883.R
import com.ralvevex.app883.activity.menu.MenuController
import com.ralvevex.app883.fragment.chat.room.BackgroundType
import com.ralvevex.app883.model.chat.ChatMessage
import com.ralvevex.app883.recycler.adapter.chat.ChatRoomAdapter
import com.ralvevex.app883.util.ChatRoomHelper

import ru.rambler.libs.swipe_layout.SwipeLayout

class BlueberryMySingleVideoMessageViewHolder(root: View,
                                              menuController: MenuController,
                                              onMessageItemClicked: ChatRoomAdapter.MessagesActionCallback) : BaseMySingleVideoMessageViewHolder(root, menuController, onMessageItemClicked) {

    private val swipeLayout = root.findViewById<SwipeLayout>(R.id.swipe_layout)
    private val removeButton = root.findViewById<View>(R.id.remove_message_button)

    override fun bind(model: ChatMessage, messageBackgroundType: BackgroundType, isUploading: Boolean) {
        super.bind(model, messageBackgroundType, isUploading)
        swipeLayout.setSwipeEnabled(false)
        ChatRoomHelper.setupImageMsgBackground(menuController, messageImageView, messageBackgroundType, true)
    }

    override fun setListeners(model: ChatMessage) {
        super.setListeners(model)
        // The lambda reads adapterPosition only when clicked, so the callback gets the row's
        // current place in the adapter rather than its place at bind time.
        removeButton.setOnClickListener { onMessageItemClicked.removeMessage(model, adapterPosition) }
    }
}
