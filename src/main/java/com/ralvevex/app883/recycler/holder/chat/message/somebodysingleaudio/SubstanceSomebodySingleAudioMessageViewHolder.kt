/*
 * Substance variant of the incoming audio row, which only sets a white Lottie voice animation
 * after the base bind.
 */
package com.ralvevex.app883.recycler.holder.chat.message.somebodysingleaudio

import android.view.View

import com.ralvevex.app883.R
import com.ralvevex.app883.activity.menu.MenuController
import com.ralvevex.app883.fragment.chat.room.BackgroundType
import com.ralvevex.app883.model.chat.ChatMessage
import com.ralvevex.app883.view.audioplayer.AudioView

class SubstanceSomebodySingleAudioMessageViewHolder(root: View, menuController: MenuController)
    : BaseSomebodySingleAudioMessageViewHolder(root, menuController) {

    override fun bind(model: ChatMessage,
                      messageBackgroundType: BackgroundType,
                      onPlayPauseClickListener: AudioView.OnPlayPauseClickListener) {
        // Required by @CallSuper on the base bind; the animation is set after it, on every bind.
        super.bind(model, messageBackgroundType, onPlayPauseClickListener)
        audioView.setLottieAnimation(R.raw.chat_voice_white_substance)
    }
}
