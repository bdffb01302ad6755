/*
 * Base row for a file message sent by another chat member. bind styles the bubble from the
 * background type and the template's color for others' messages, loads the sender's avatar, and
 * shows the first attachment's name and the time. It also sets the click actions: the avatar opens
 * a client sender's profile, and the bubble downloads the first attachment. Subclasses that
 * override bind must call super.bind, as @CallSuper requires.
 */
package com.ralvevex.app883.recycler.holder.chat.message.somebodyfile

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
import com.ralvevex.app883.util.ChatRoomHelper
import com.ralvevex.app883.util.ColorFilterHelper
import com.ralvevex.app883.util.DownloadManagerHelper
import com.ralvevex.app883.util.ServerUrlBuilder
import com.ralvevex.app883.util.getDefaultTime

abstract class BaseSomebodySingleFileMessageViewHolder(
        root: View,
        protected val menuController: MenuController
) : RecyclerView.ViewHolder(root) {

    protected val userLogo: ImageView = root.findViewById(R.id.user_logo)
    protected val messageView: View = root.findViewById(R.id.message_container)
    protected val fileNameView: TextView = root.findViewById(R.id.file_name)
    protected val messageDate: TextView = root.findViewById(R.id.message_date)

    @CallSuper
    open fun bind(model: ChatMessage, messageBackgroundType: BackgroundType) {
        ChatRoomHelper.setupMessageBackground(menuController, messageBackgroundType, messageView, false)
        ColorFilterHelper.colorifyDrawable(messageView.background,
                menuController.mainTemplate.getChatRoomSomebodyMessageBackgroundColor(menuController))
        // The owner and the first attachment are dereferenced directly, so a message bound here
        // must have both.
        menuController.imageDownloader.downloadArtyGeekImage(model.owner().imageName(), R.drawable.placeholder_user_image, userLogo)
        fileNameView.text = model.firstAttachment().displayName
        messageDate.text = getDefaultTime(model.createdOn())
        setListeners(model)
    }

    /**
     * Listeners are replaced on every bind and capture this model, so a recycled row acts on the
     * message it currently shows.
     */
    private fun setListeners(model: ChatMessage) {
        userLogo.setOnClickListener {
            val member = model.owner()
            // Only client members open a profile. A tap on the avatar of any other member type
            // does nothing.
            if (member.memberType() == MemberType.CLIENT)
                menuController.navigationController.goProfile(member.id())
        }
        messageView.setOnClickListener {
            val attachment = model.firstAttachment()
            // The attachment is read at click time. Its file name is turned into a server URL and
            // passed, with its display name, to DownloadManagerHelper.
            DownloadManagerHelper.download(menuController,
                    attachment.displayName, ServerUrlBuilder.fileUrl(attachment.fileName))
        }
    }
}
