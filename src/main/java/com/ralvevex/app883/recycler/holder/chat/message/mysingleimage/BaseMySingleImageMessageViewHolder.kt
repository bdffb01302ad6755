/*
 * Binds the current user's single-image chat message to a recycled row. bind shows the upload
 * loader, picks an image source, sets the date and delivery status, then wires click listeners
 * through setListeners. Subclasses override both open methods and must call super, as CallSuper
 * requires. Because bind calls setListeners last, subclass listeners are attached after the base
 * ones.
 */
package com.ralvevex.app883.recycler.holder.chat.message.mysingleimage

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
import com.ralvevex.app883.util.extension.android.setVisible
import com.joooonho.SelectableRoundedImageView

abstract class BaseMySingleImageMessageViewHolder(root: View,
                                                  protected val menuController: MenuController,
                                                  protected val onMessageItemClicked: ChatRoomAdapter.MessagesActionCallback) : RecyclerView.ViewHolder(root) {

    /**
     * Each lookup uses !!, so a layout missing one of these ids fails when the holder is built
     * rather than later during bind.
     */
    protected val messageImageView = root.findViewById<SelectableRoundedImageView>(R.id.image_message)!!
    protected val messageDate = root.findViewById<TextView>(R.id.message_date)!!
    protected val retryButton = root.findViewById<ImageView>(R.id.retry_button)!!
    protected val loadingView = root.findViewById<View>(R.id.image_loader_placeholder)!!

    @CallSuper
    open fun bind(model: ChatMessage, messageBackgroundType: BackgroundType, isUploading: Boolean) {
        loadingView.setVisible(isUploading)
        // A local attachmentModel takes priority, for example an image still uploading is shown
        // from its Uri. Otherwise the first server attachment is fetched by file name with a
        // placeholder. With neither, no image call is made.
        if (model.attachmentModel != null) {
            messageImageView.setImageURI(model.attachmentModel!!.fileUri())
        } else {
            val imageAttachment = model.firstAttachment()
            if (imageAttachment != null) {
                menuController.getImageDownloader()
                        .downloadArtyGeekImage(imageAttachment.fileName, R.drawable.image_placeholder, messageImageView)
            }
        }
        ChatMessageStatusHelper.initStatus(model, messageDate, retryButton, menuController.getBrandColor())
        setListeners(model)
    }

    @CallSuper
    protected open fun setListeners(model: ChatMessage) {
        // Full screen uses the attachments list rather than attachmentModel, so tapping an image
        // with no server attachment does nothing.
        messageImageView.setOnClickListener { v -> model.attachments().firstOrNull()?.let { menuController.getNavigationController().goImageFullScreen(messageImageView, it.fileName) } }
        retryButton.setOnClickListener { v -> onMessageItemClicked.onRetryClicked(model) }
    }
}
