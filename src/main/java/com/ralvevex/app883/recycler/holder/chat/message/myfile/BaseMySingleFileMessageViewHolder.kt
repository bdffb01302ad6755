/*
 * Base view holder for the user's own single-file chat messages. bind fills the shared bubble
 * background, the file name and the send status, then calls setListeners to wire the download tap
 * and the retry button. Subclasses override bind and setListeners to add their own views and
 * handlers. @CallSuper keeps this shared setup from being skipped. The four shared views are
 * looked up once in the constructor, so every layout given to a subclass needs message_container,
 * file_name, message_date and retry_button.
 */
package com.ralvevex.app883.recycler.holder.chat.message.myfile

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
import com.ralvevex.app883.util.DownloadManagerHelper
import com.ralvevex.app883.util.ServerUrlBuilder

abstract class BaseMySingleFileMessageViewHolder(root: View,
                                        protected val menuController: MenuController,
                                        protected val onMessageItemClicked: ChatRoomAdapter.MessagesActionCallback)
    : RecyclerView.ViewHolder(root) {

    protected val messageView = root.findViewById<View>(R.id.message_container)
    protected val fileNameView = root.findViewById<TextView>(R.id.file_name)
    protected val messageDate = root.findViewById<TextView>(R.id.message_date)
    protected val retryButton = root.findViewById<ImageView>(R.id.retry_button)

    @CallSuper
    open fun bind(model: ChatMessage, messageBackgroundType: BackgroundType, uploading: Boolean) {
        ChatRoomHelper.setupMessageBackground(menuController, messageBackgroundType, messageView, true)
        // Only the first attachment is shown; a message with no attachments sets the text to null.
        fileNameView.text = model.attachments().firstOrNull()?.displayName
        ChatMessageStatusHelper.initStatus(model, messageDate, retryButton, menuController.brandColor)
        // Listeners are set again on every bind, which replaces the ones that captured the message
        // this recycled holder showed before.
        setListeners(model)
    }

    @CallSuper
    protected open fun setListeners(model: ChatMessage) {
        messageView.setOnClickListener({
            // The attachment is looked up at tap time, so tapping a message with no attachments
            // does nothing.
            val attachment = model.attachments().firstOrNull() ?: return@setOnClickListener
            DownloadManagerHelper.download(menuController,
                    attachment.displayName, ServerUrlBuilder.fileUrl(attachment.fileName))
        })
        retryButton.setOnClickListener { onMessageItemClicked.onRetryClicked(model) }
    }
}
