/*
 * Conversation row of the chat search that reuses the whole chat list binding. It replaces only
 * the click action: the conversation goes to the search listener instead of to the chat room
 * navigation.
 */
package com.ralvevex.app883.recycler.holder.chat

import android.view.View

import com.ralvevex.app883.activity.menu.MenuController
import com.ralvevex.app883.model.chat.search.ChatConversationModel
import com.ralvevex.app883.recycler.adapter.chat.ChatSearchAdapter

/**
 * A conversation found by the chat search; opening it goes through the search screen.
 */
class ChatSearchConversationViewHolder(root: View,
                                       menuController: MenuController,
                                       private val onSendMessageClickListener: ChatSearchAdapter.OnSendMessageClickListener)
    : ChatHistoryViewHolder(root, menuController) {

    /**
     * The base navigation is replaced entirely and is not called.
     */
    override fun onConversationClicked(model: ChatConversationModel) {
        onSendMessageClickListener.onOpenConversationClicked(model)
    }
}
