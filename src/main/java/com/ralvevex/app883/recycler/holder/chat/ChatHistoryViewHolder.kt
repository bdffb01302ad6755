/*
 * Chat list row that keeps its bound ChatConversationModel so it can update itself in place. bind
 * fills the name, avatar, last message and unread badge. receiveNewMessage writes a new message
 * into the same model and refreshes only the last message and the badge. A click on the row goes
 * to onConversationClicked, which subclasses override to route the conversation elsewhere.
 */
package com.ralvevex.app883.recycler.holder.chat

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.ralvevex.app883.R
import com.ralvevex.app883.activity.menu.MenuController
import com.ralvevex.app883.model.chat.ChatMessage
import com.ralvevex.app883.model.chat.MemberType
import com.ralvevex.app883.model.chat.search.ChatConversationModel
import com.ralvevex.app883.util.LastMessageBuilder
import com.ralvevex.app883.util.getRelativeTime

/**
 * A conversation of the chat list: the other member, the last message, its time and the unread count.
 */
open class ChatHistoryViewHolder(root: View, protected val menuController: MenuController)
    : RecyclerView.ViewHolder(root) {

    private val userLogo = root.findViewById<ImageView>(R.id.user_logo)
    private val userName = root.findViewById<TextView>(R.id.user_name)
    private val lastMessage = root.findViewById<TextView>(R.id.last_message)
    private val messageDate = root.findViewById<TextView>(R.id.message_date)
    private val unreadCount = root.findViewById<TextView>(R.id.unread_count)

    /**
     * Set by bind. receiveNewMessage, or a click, before the first bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var conversation: ChatConversationModel

    init {
        // The listener is set once per holder and reads the conversation at click time, so after a
        // rebind it opens the newly bound conversation.
        root.setOnClickListener { onConversationClicked(conversation) }
    }

    fun bind(model: ChatConversationModel) {
        conversation = model
        // Only the first member is shown. With no member, or with an admin member, the row shows
        // the support string instead of a name.
        val member = model.members().firstOrNull()
        userName.text = if (member == null || member.memberType() == MemberType.ADMIN)
            itemView.context.getString(R.string.SUPPORT) else member.fullName()
        // With no member, a null image name is passed along with the user placeholder.
        menuController.imageDownloader.downloadArtyGeekImage(member?.imageName(),
                R.drawable.placeholder_user_image, userLogo)
        showLastMessage()
        showUnreadCount()
    }

    fun receiveNewMessage(message: ChatMessage) {
        conversation.setLastMessage(message)
        if (!message.isOwn) {
            // Only messages from others raise the unread count. Own messages just become the last
            // message.
            conversation.setAmountOfNewMessages(conversation.amountOfNewMessages() + 1)
        }
        showLastMessage()
        showUnreadCount()
    }

    protected open fun onConversationClicked(model: ChatConversationModel) {
        menuController.navigationController.goExistedChatRoom(model)
    }

    private fun showLastMessage() {
        val message = conversation.lastMessage()
        // With no last message, both texts are cleared, so a recycled row keeps nothing from its
        // previous conversation.
        if (message == null) {
            lastMessage.text = null
            messageDate.text = null
            return
        }
        lastMessage.text = LastMessageBuilder.getLastMessage(conversation, itemView.context)
        messageDate.text = getRelativeTime(message.createdOn())
    }

    private fun showUnreadCount() {
        val count = conversation.amountOfNewMessages()
        unreadCount.visibility = if (count > 0) View.VISIBLE else View.GONE
        // The text is set even when the count is 0 and the badge is hidden.
        unreadCount.text = count.toString()
        unreadCount.setTextColor(menuController.brandColor)
    }
}
