/*
 * Binds the user's own text chat messages into a recycled RecyclerView row. bind styles the
 * bubble, shows the text only when there is a body, sets the delivery status and retry control,
 * and calls initListeners last. Subclasses add styling and click handlers by overriding both
 * methods, and must call super.
 */
package com.ralvevex.app883.recycler.holder.chat.message.mymessage

import android.support.annotation.CallSuper
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.ralvevex.app883.R
import com.ralvevex.app883.activity.menu.MenuController
import com.ralvevex.app883.fragment.chat.room.BackgroundType
import com.ralvevex.app883.model.chat.ChatMessage
import com.ralvevex.app883.recycler.adapter.chat.ChatRoomAdapter
import com.ralvevex.app883.recycler.util.ChatMessageStatusHelper
import com.ralvevex.app883.util.ChatRoomHelper
import com.ralvevex.app883.util.Utils
import com.ralvevex.app883.util.extension.android.isVisible
import com.ralvevex.app883.util.extension.android.setVisible

abstract class BaseMyMessageViewHolder(root: View,
                                       val menuController: MenuController,
                                       val onMessageItemClicked: ChatRoomAdapter.MessagesActionCallback) : RecyclerView.ViewHolder(root) {

    protected val messageTextView = root.findViewById<TextView>(R.id.message_text)
    protected val messageDate = root.findViewById<TextView>(R.id.message_status)
    protected val retryButton = root.findViewById<ImageView>(R.id.retry_button)

    @CallSuper
    open fun bind(model: ChatMessage, backgroundType: BackgroundType) {
        ChatRoomHelper.setupMessageBackground(menuController, backgroundType, messageTextView, true)
        val body = model.body()
        // Visibility is set again on every bind because a recycled holder may still show its
        // previous message's state. An empty body hides the view instead of showing blank text.
        messageTextView.setVisible(!Utils.isEmpty(body))
        if (messageTextView.isVisible()) {
            messageTextView.text = model.body()
        }
        ChatMessageStatusHelper.initStatus(model, messageDate, retryButton, menuController.brandColor)
        initListeners(model)
    }
    @CallSuper
    protected open fun initListeners(chatMessage: ChatMessage) {
        // The listener is replaced on every bind, so the lambda captures the message this holder
        // shows now rather than one from an earlier recycle.
        retryButton.setOnClickListener {
            onMessageItemClicked.onRetryClicked(chatMessage)
        }
    }

}
