/*
 * Blueberry variant of the own location message holder. It tints the bubble with the brand color,
 * loads a map image built from the location into mapIv, and sends taps on the remove button to the
 * adapter callback with the holder's position.
 */
package com.ralvevex.app883.recycler.holder.chat.message.mylocation

import android.view.View
import android.widget.ImageView

import com.ralvevex.app883.R
import com.ralvevex.app883.activity.menu.MenuController
import com.ralvevex.app883.fragment.chat.room.BackgroundType
import com.ralvevex.app883.model.chat.ChatMessage
import com.ralvevex.app883.recycler.adapter.chat.ChatRoomAdapter
import com.ralvevex.app883.util.ColorFilterHelper
import com.ralvevex.app883.util.GoogleMapUtils

class BlueberryMyLocationMessageViewHolder(root: View, menuController: MenuController,
                                           onMessageItemClicked: ChatRoomAdapter.MessagesActionCallback)
    : BaseMyLocationMessageViewHolder(root, menuController, onMessageItemClicked) {

    private val mapIv = root.findViewById<ImageView>(R.id.my_location_msg_map)
    private val removeMessageButton = root.findViewById<View>(R.id.remove_message_button)

    override fun bind(model: ChatMessage, messageBackgroundType: BackgroundType) {
        super.bind(model, messageBackgroundType)
        // Tints after super.bind so it acts on the background that the shared setup left on the
        // container.
        ColorFilterHelper.colorifyDrawable(messageContainer.background, menuController.brandColor)
        val location = model.location
        // Without a location no map request is made, so mapIv keeps whatever image it already had.
        if (location != null) {
            menuController.imageDownloader.downloadSimpleImage(GoogleMapUtils.getMapLink(location),
                    R.drawable.image_placeholder, mapIv)
        }
    }

    override fun setListeners(model: ChatMessage) {
        super.setListeners(model)
        removeMessageButton.setOnClickListener({
            // adapterPosition is evaluated when the button is tapped, which gives the holder's
            // position at that moment rather than at bind.
            onMessageItemClicked.removeMessage(model, adapterPosition)
        })
    }
}
