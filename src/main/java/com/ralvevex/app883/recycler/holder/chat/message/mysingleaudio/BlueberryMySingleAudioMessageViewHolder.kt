/*
 * Blueberry-styled variant of the own audio-message row. After the base binding it tints the
 * bubble container with the brand colour, sets a fixed Lottie animation resource on the audio view
 * and keeps swiping off. It also adds a remove button that reports the message and its adapter
 * position.
 */
package com.ralvevex.app883.recycler.holder.chat.message.mysingleaudio

import android.view.View
import android.widget.FrameLayout

import com.ralvevex.app883.R
import com.ralvevex.app883.activity.menu.MenuController
import com.ralvevex.app883.fragment.chat.room.BackgroundType
import com.ralvevex.app883.model.chat.ChatMessage
import com.ralvevex.app883.recycler.adapter.chat.ChatRoomAdapter
import com.ralvevex.app883.util.ColorFilterHelper
import com.ralvevex.app883.view.audioplayer.AudioView

import ru.rambler.libs.swipe_layout.SwipeLayout

class BlueberryMySingleAudioMessageViewHolder(root: View,
                                              menuController: MenuController,
                                              onMessageItemClicked: ChatRoomAdapter.MessagesActionCallback)
    : BaseMySingleAudioMessageViewHolder(root, menuController, onMessageItemClicked) {

    private val swipeLayout = root.findViewById<SwipeLayout>(R.id.swipe_layout)
    private val removeMessageButton = root.findViewById<FrameLayout>(R.id.remove_message_button)

    override fun bind(model: ChatMessage, messageBackgroundType: BackgroundType, isUploading: Boolean, onPlayPauseClickListener: AudioView.OnPlayPauseClickListener) {
        super.bind(model, messageBackgroundType, isUploading, onPlayPauseClickListener)
        // This is done after super.bind so the tint lands on the background the base setup left on
        // messageView.
        ColorFilterHelper.colorifyDrawable(messageView.background, menuController.brandColor)

        audioView.setLottieAnimation(R.raw.chat_voice_white_blueberry)
        swipeLayout.isSwipeEnabled = false
    }

    override fun initListeners(chatMessage: ChatMessage) {
        super.initListeners(chatMessage)
        removeMessageButton.setOnClickListener {
            // The position is read at click time, so it matches the row's current place in the
            // adapter rather than where it was when bound.
            onMessageItemClicked.removeMessage(chatMessage, this.adapterPosition)
        }
    }
}
