/*
 * Base row for a location message from another chat member. bind styles the bubble like other
 * incoming messages, loads the sender's avatar, and shows the time, plus the address when the
 * message has a location. A tap on the avatar opens a client sender's profile. A tap on the bubble
 * posts an OpenMapEvent with the location's coordinates on the default EventBus. Subclasses add
 * their own extras and must call super.bind.
 */
package com.ralvevex.app883.recycler.holder.chat.message.somebodylocation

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
import com.ralvevex.app883.model.eventbus.chat.OpenMapEvent
import com.ralvevex.app883.util.ChatRoomHelper
import com.ralvevex.app883.util.ColorFilterHelper
import com.ralvevex.app883.util.getDefaultTime

import org.greenrobot.eventbus.EventBus

abstract class BaseSomebodyLocationMessageViewHolder(
        root: View,
        protected val menuController: MenuController
) : RecyclerView.ViewHolder(root) {

    protected val userLogo: ImageView = root.findViewById(R.id.user_logo)
    protected val messageContainer: View = root.findViewById(R.id.location_message_container)
    protected val addressTv: TextView = root.findViewById(R.id.address_tv)
    protected val messageDate: TextView = root.findViewById(R.id.message_date)

    @CallSuper
    open fun bind(model: ChatMessage, messageBackgroundType: BackgroundType) {
        ChatRoomHelper.setupMessageBackground(menuController, messageBackgroundType, messageContainer, false)
        ColorFilterHelper.colorifyDrawable(messageContainer.background,
                menuController.mainTemplate.getChatRoomSomebodyMessageBackgroundColor(menuController))
        menuController.imageDownloader.downloadArtyGeekImage(model.owner().imageName(), R.drawable.placeholder_user_image, userLogo)
        val location = model.location
        // With a null location, the address view is not touched.
        if (location != null) {
            addressTv.text = location.address()
        }
        messageDate.text = getDefaultTime(model.createdOn())
        setListeners(model)
    }

    private fun setListeners(model: ChatMessage) {
        userLogo.setOnClickListener {
            val member = model.owner()
            // Only client members open a profile, the same rule as for file messages.
            if (member.memberType() == MemberType.CLIENT)
                menuController.navigationController.goProfile(member.id())
        }
        // Opening the map is handled by whoever listens for OpenMapEvent
        messageContainer.setOnClickListener {
            // The location is read at click time. With no location, the tap posts nothing.
            model.location?.let { EventBus.getDefault().post(OpenMapEvent(it.coordinates())) }
        }
    }
}
