/*
 * Blueberry variant of the incoming audio row. After the base bind, it colors the duration text
 * and the play button with the brand color and sets a grey Lottie voice animation.
 */
package com.ralvevex.app883.recycler.holder.chat.message.somebodysingleaudio

import android.view.View

import com.ralvevex.app883.R
import com.ralvevex.app883.activity.menu.MenuController
import com.ralvevex.app883.fragment.chat.room.BackgroundType
import com.ralvevex.app883.model.chat.ChatMessage
import com.ralvevex.app883.view.audioplayer.AudioView

class BlueberrySomebodySingleAudioMessageViewHolder(root: View, menuController: MenuController)
    : BaseSomebodySingleAudioMessageViewHolder(root, menuController) {

    override fun bind(model: ChatMessage,
                      messageBackgroundType: BackgroundType,
                      onPlayPauseClickListener: AudioView.OnPlayPauseClickListener) {
        // The base bind comes first, so these styles are applied on top of its setup on every
        // bind.
        super.bind(model, messageBackgroundType, onPlayPauseClickListener)
        audioView.apply {
            setDurationViewTextColor(menuController.brandColor)
            setPlayButtonColor(menuController.brandColor)
            setLottieAnimation(R.raw.chat_voice_grey_blueberry)
        }
    }
}
