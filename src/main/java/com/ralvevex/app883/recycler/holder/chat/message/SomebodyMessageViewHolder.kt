/*
 * Binds a message from another chat member. Each bind styles and tints the bubble, loads the
 * sender's avatar, sets the text and time, and installs the avatar click handler. All steps run
 * again on every bind because a recycled holder carries the previous message's state.
 */
package com.ralvevex.app883.recycler.holder.chat.message

import android.support.v7.widget.CardView
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.ralvevex.app883.R
import com.ralvevex.app883.activity.menu.MenuController
import com.ralvevex.app883.fragment.chat.room.BackgroundType
import com.ralvevex.app883.model.chat.ChatMessage
import com.ralvevex.app883.model.chat.MemberType
import com.ralvevex.app883.util.ChatRoomHelper
import com.ralvevex.app883.util.ColorFilterHelper
import com.ralvevex.app883.util.Utils
import com.ralvevex.app883.util.extension.android.isVisible
import com.ralvevex.app883.util.extension.android.setVisible
import com.ralvevex.app883.util.getDefaultTime

class SomebodyMessageViewHolder(root: View, private val menuController: MenuController) : RecyclerView.ViewHolder(root) {

    private val userLogo = root.findViewById<ImageView>(R.id.user_logo)
    private val messageTextView = root.findViewById<TextView>(R.id.message)
    private val messageContainer = root.findViewById<View>(R.id.message_container)
    private val userPhotoCardView = root.findViewById<CardView>(R.id.user_photo_card_view)
    private val messageDate = root.findViewById<TextView>(R.id.message_date)

    fun bind(model: ChatMessage, messageBackgroundType: BackgroundType) {
        ChatRoomHelper.setupMessageBackground(menuController, messageBackgroundType, messageContainer, userPhotoCardView, false)
        // This runs after the background setup, because colorifyDrawable tints whatever background
        // the container has once setup is done.
        ColorFilterHelper.colorifyDrawable(messageContainer.background,
                menuController.mainTemplate.getChatRoomSomebodyMessageBackgroundColor(menuController))

        menuController.imageDownloader.let {
            it.downloadArtyGeekImage(model.owner().imageName(), R.drawable.placeholder_user_image, userLogo)
        }

        val s = model.body()
        // An empty body hides the text view. Text is assigned only while it is visible, so a
        // hidden view can keep an older message's text.
        messageTextView.setVisible(!Utils.isEmpty(s))
        if (messageTextView.isVisible())
            messageTextView.text = s
        messageDate.text = getDefaultTime(model.createdOn())
        setListeners(model)
    }

    private fun setListeners(model: ChatMessage) {
        // The listener is replaced on every bind, so a reused row acts on its current message.
        // Tapping the avatar opens a profile only for CLIENT members; for other member types the
        // tap does nothing.
        userLogo.setOnClickListener {
            val member = model.owner()
            if (member.memberType() == MemberType.CLIENT) {
                menuController.navigationController.goProfile(member.id())
            }
        }
    }
}
