/*
 * Binds a chat message that carries a location to a list row. It styles the container background,
 * shows the address when a location exists, and sets the date and retry status. Tapping the
 * container posts the coordinates on the default EventBus, and tapping retry hands the message to
 * the adapter callback. Subclasses extend bind and setListeners but must call super.
 */
package com.ralvevex.app883.recycler.holder.chat.message.mylocation

import android.support.annotation.CallSuper
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.ralvevex.app883.R
import com.ralvevex.app883.activity.menu.MenuController
import com.ralvevex.app883.fragment.chat.room.BackgroundType
import com.ralvevex.app883.model.chat.ChatMessage
import com.ralvevex.app883.model.eventbus.chat.OpenMapEvent
import com.ralvevex.app883.recycler.adapter.chat.ChatRoomAdapter
import com.ralvevex.app883.recycler.util.ChatMessageStatusHelper
import com.ralvevex.app883.util.ChatRoomHelper

import org.greenrobot.eventbus.EventBus

/**
 * The four views are looked up once, when the holder is built, so every subclass layout needs all
 * four ids.
 */
abstract class BaseMyLocationMessageViewHolder(root: View, protected val menuController: MenuController,
                                      protected val onMessageItemClicked: ChatRoomAdapter.MessagesActionCallback)
    : RecyclerView.ViewHolder(root) {

    protected val messageContainer = root.findViewById<View>(R.id.location_message_container)
    protected val addressTv = root.findViewById<TextView>(R.id.address_tv)
    protected val messageDate = root.findViewById<TextView>(R.id.message_date)
    protected val retryButton = root.findViewById<ImageView>(R.id.retry_button)

    @CallSuper
    open fun bind(model: ChatMessage, messageBackgroundType: BackgroundType) {
        ChatRoomHelper.setupMessageBackground(menuController, messageBackgroundType, messageContainer, true)
        val location = model.location
        if (location != null) {
            addressTv.text = location.address()
        }
        ChatMessageStatusHelper.initStatus(model, messageDate, retryButton, menuController.brandColor)
        // Listeners are set again on each bind, so they capture this model and not one from a
        // recycled row.
        setListeners(model)
    }

    @CallSuper
    protected open fun setListeners(model: ChatMessage) {
        // Opening the map is handled by whoever listens for OpenMapEvent
        messageContainer.setOnClickListener({
            // With no location, a tap posts nothing.
            model.location?.let { EventBus.getDefault().post(OpenMapEvent(it.coordinates())) }
        })
        retryButton.setOnClickListener { onMessageItemClicked.onRetryClicked(model) }
    }
}
