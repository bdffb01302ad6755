/*
 * Binds the current user's single-video chat message to a recycled row. A ViewFlipper switches
 * between a play icon and a loader, and a thumbnail is loaded only when the message has no local
 * attachment. Date, status and listeners are then set as for images. Subclasses extend bind and
 * setListeners and must call super; bind calls setListeners last.
 */
package com.ralvevex.app883.recycler.holder.chat.message.mysinglevideo

import android.support.annotation.CallSuper
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewFlipper

import com.ralvevex.app883.R
import com.ralvevex.app883.activity.menu.MenuController
import com.ralvevex.app883.fragment.chat.room.BackgroundType
import com.ralvevex.app883.model.chat.ChatMessage
import com.ralvevex.app883.recycler.adapter.chat.ChatRoomAdapter
import com.ralvevex.app883.recycler.util.ChatMessageStatusHelper
import com.joooonho.SelectableRoundedImageView

abstract class BaseMySingleVideoMessageViewHolder(root: View,
                                                  protected val menuController: MenuController,
                                                  protected val onMessageItemClicked: ChatRoomAdapter.MessagesActionCallback) : RecyclerView.ViewHolder(root) {

    protected val messageImageView  = root.findViewById<SelectableRoundedImageView>(R.id.image_message)
    protected val messageDate = root.findViewById<TextView>(R.id.message_date)
    protected val retryButton = root.findViewById<ImageView>(R.id.retry_button)
    protected val loadingViewFlipper = root.findViewById<ViewFlipper>(R.id.loading_view_flipper)

    @CallSuper
    open fun bind(model: ChatMessage, messageBackgroundType: BackgroundType, isUploading: Boolean) {
        // ViewFlipper picks children by index in layout order. Index 0 is play and 1 is loading,
        // so isUploading true shows the loader and false shows the play icon.
        loadingViewFlipper.setDisplayedChild(if (isUploading) LOADING_CHILD else PLAY_CHILD)
        // Only messages without a local attachmentModel get a server thumbnail. Otherwise the
        // drawable is cleared, so a recycled row does not keep the previous message's preview.
        if (model.attachmentModel == null && model.attachments() != null) {
            menuController.getImageDownloader()
                    .downloadArtyGeekImage(model.firstAttachment().thumbnail, R.drawable.image_placeholder, messageImageView)
        } else {
            messageImageView.setImageDrawable(null)
        }
        ChatMessageStatusHelper.initStatus(model, messageDate, retryButton, menuController.getBrandColor())
        setListeners(model)
    }

    @CallSuper
    protected open fun setListeners(model: ChatMessage) {
        messageImageView.setOnClickListener { v ->
            val attachment = model.attachments().firstOrNull() ?: return@setOnClickListener
            menuController.getNavigationController().goVideoFullScreen(messageImageView, attachment.thumbnail, attachment.fileName)
        }
        retryButton.setOnClickListener { v -> onMessageItemClicked.onRetryClicked(model) }
    }

    companion object {

        private const val PLAY_CHILD = 0
        private const val LOADING_CHILD = 1
    }
}
