/*
 * Binds a chat message from another member that carries a single video: the owner's avatar, the
 * first attachment's thumbnail and the creation time, then the click handlers. Subclasses override
 * bind for their own background styling and must call super.bind; the background type passes
 * through the base unused, for them.
 */
package com.ralvevex.app883.recycler.holder.chat.message.somebodysinglevideo

import android.support.annotation.CallSuper
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.ralvevex.app883.R
import com.ralvevex.app883.activity.menu.MenuController
import com.ralvevex.app883.fragment.chat.room.BackgroundType
import com.ralvevex.app883.model.chat.ChatMessage
import com.ralvevex.app883.model.chat.MemberType
import com.ralvevex.app883.util.getDefaultTime
import com.joooonho.SelectableRoundedImageView

/**
 * menuController supplies the image downloader and navigation used here, and the templates a
 * subclass reads.
 */
abstract class BaseSomebodySingleVideoMessageViewHolder(root: View, protected val menuController: MenuController) : RecyclerView.ViewHolder(root) {

    protected val userLogo: ImageView = root.findViewById(R.id.user_logo)
    /**
     * Not touched by the base bind; a subclass tints its background.
     */
    protected val videoContainer: View = root.findViewById(R.id.preview_placeholder)
    protected val imageMessage: SelectableRoundedImageView = root.findViewById(R.id.image_message)

    protected val messageDate: TextView = root.findViewById(R.id.message_date)

    @CallSuper open fun bind(model: ChatMessage, messageBackgroundType: BackgroundType) {
        menuController.getImageDownloader().downloadArtyGeekImage(model.owner().imageName(), R.drawable.placeholder_user_image, userLogo)
        menuController.getImageDownloader().downloadArtyGeekImage(model.firstAttachment().thumbnail, R.drawable.image_placeholder, imageMessage)
        with(messageDate) {
            text = getDefaultTime(model.createdOn())
        }
        setListeners(model)
    }

    /**
     * Listeners are reassigned on every bind and replace earlier ones, so a recycled holder's
     * clicks act on the message it shows now.
     */
    private fun setListeners(model: ChatMessage) {
        userLogo.setOnClickListener {
            val member = model.owner()
            // Only CLIENT members open a profile; a tap on any other member type does nothing.
            if (member.memberType() == MemberType.CLIENT)
                menuController.getNavigationController().goProfile(member.id())
        }
        imageMessage.setOnClickListener { _ ->
            val attachment = model.firstAttachment()
            menuController.getNavigationController().goVideoFullScreen(imageMessage, attachment.thumbnail, attachment.fileName)
        }
    }

}
