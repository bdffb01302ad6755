/*
 * Substance-styled own audio-message row. After the base binding it loads the owner's avatar with
 * a placeholder. It then restyles the audio view with a duration text colour, a Lottie animation
 * resource and a brand-coloured play button.
 */
package com.ralvevex.app883.recycler.holder.chat.message.mysingleaudio

import android.view.View
import android.widget.ImageView

import com.ralvevex.app883.R
import com.ralvevex.app883.activity.menu.MenuController
import com.ralvevex.app883.fragment.chat.room.BackgroundType
import com.ralvevex.app883.model.chat.ChatMessage
import com.ralvevex.app883.recycler.adapter.chat.ChatRoomAdapter
import com.ralvevex.app883.view.audioplayer.AudioView

class SubstanceMySingleAudioMessageViewHolder(root: View,
                                              menuController: MenuController,
                                              onMessageItemClicked: ChatRoomAdapter.MessagesActionCallback)
    : BaseMySingleAudioMessageViewHolder(root, menuController, onMessageItemClicked) {

    private val userLogo = root.findViewById<ImageView>(R.id.user_logo)

    override fun bind(model: ChatMessage, messageBackgroundType: BackgroundType, isUploading: Boolean, onPlayPauseClickListener: AudioView.OnPlayPauseClickListener) {
        super.bind(model, messageBackgroundType, isUploading, onPlayPauseClickListener)
        // This repeats on every bind so a recycled row shows the image of the current message's
        // owner.
        menuController.imageDownloader.downloadArtyGeekImage(model.owner().imageName(), R.drawable.placeholder_user_image, userLogo)

        // This call takes a colour resource id, while setPlayButtonColor below takes the brand
        // colour value itself.
        audioView.setDurationViewTextColor(R.color.text_primary_substance)
        audioView.setLottieAnimation(R.raw.chat_voice_grey_substance)
        audioView.setPlayButtonColor(menuController.brandColor)
    }

}
