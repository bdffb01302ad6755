/*
 * Chat search row for a user who has no conversation yet. It shows the name and avatar and tints
 * the send button with the brand color. A tap on the button and a tap on the whole row both call
 * onCreateConversationClicked of the listener.
 */
package com.ralvevex.app883.recycler.holder.chat

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.ralvevex.app883.R
import com.ralvevex.app883.activity.menu.MenuController
import com.ralvevex.app883.model.chat.search.NewUserConversationModel
import com.ralvevex.app883.recycler.adapter.chat.ChatSearchAdapter
import com.ralvevex.app883.util.ColorFilterHelper

/**
 * A user found by the chat search with whom there is no conversation yet.
 */
class ChatSearchUserViewHolder(root: View,
                               private val menuController: MenuController,
                               private val onSendMessageClickListener: ChatSearchAdapter.OnSendMessageClickListener)
    : RecyclerView.ViewHolder(root) {

    private val userLogo = root.findViewById<ImageView>(R.id.user_logo)
    private val userName = root.findViewById<TextView>(R.id.user_name)
    private val sendMessageButton = root.findViewById<ImageView>(R.id.send_message_button)

    fun bind(model: NewUserConversationModel) {
        userName.text = model.fullName
        menuController.imageDownloader.downloadArtyGeekImage(model.imageName,
                R.drawable.placeholder_user_image, userLogo)
        ColorFilterHelper.colorifyDrawable(sendMessageButton.drawable, menuController.brandColor)

        // Both listeners are set on every bind and capture the model being bound. A recycled row
        // therefore never acts on the user it showed before.
        sendMessageButton.setOnClickListener { onSendMessageClickListener.onCreateConversationClicked(model) }
        itemView.setOnClickListener { onSendMessageClickListener.onCreateConversationClicked(model) }
    }
}
