/*
 * Binds the user's own single-audio chat messages into a recycled RecyclerView row. bind first
 * attaches a player to the audio view and stops it, then styles the bubble. Next it points the
 * audio view at the attachment's server URL, sets the delivery status and retry control, and calls
 * initListeners last. Subclasses override bind and initListeners to add styling and handlers, and
 * must call super. The caller supplies the play/pause listener on each bind.
 */
package com.ralvevex.app883.recycler.holder.chat.message.mysingleaudio

import android.support.annotation.CallSuper
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.ralvevex.app883.R
import com.ralvevex.app883.activity.menu.MenuController
import com.ralvevex.app883.fragment.chat.room.BackgroundType
import com.ralvevex.app883.model.chat.ChatMessage
import com.ralvevex.app883.recycler.adapter.chat.ChatRoomAdapter
import com.ralvevex.app883.recycler.util.ChatMessageStatusHelper
import com.ralvevex.app883.util.ChatRoomHelper
import com.ralvevex.app883.util.ServerUrlBuilder
import com.ralvevex.app883.view.audioplayer.AudioView
import com.geekapps.geekmedia.audio.ExoAudioPlayer

abstract class BaseMySingleAudioMessageViewHolder(root: View,
                                                  protected val menuController: MenuController,
                                                  protected val onMessageItemClicked: ChatRoomAdapter.MessagesActionCallback) : RecyclerView.ViewHolder(root) {

    protected val messageView = root.findViewById<View>(R.id.message_container)
    protected val audioView = root.findViewById<AudioView>(R.id.audio_view)
    protected val messageDate = root.findViewById<TextView>(R.id.message_date)
    protected val retryButton = root.findViewById<ImageView>(R.id.retry_button)

    @CallSuper
    open fun bind(model: ChatMessage, messageBackgroundType: BackgroundType, isUploading: Boolean, onPlayPauseClickListener: AudioView.OnPlayPauseClickListener) {
        audioView.setPlayer(ExoAudioPlayer.from(menuController.activity))
        // Stopping right after attaching the player clears any playback left over from the message
        // this recycled holder showed before.
        audioView.stop()

        ChatRoomHelper.setupMessageBackground(menuController, messageBackgroundType, messageView, true)

        if (model.attachmentModel != null) return

        // The URL is built from the first attachment's file name only, so any other attachments on
        // the message are not played here.
        val attachment = model.firstAttachment()
        audioView.setOnPlayPauseClickListener(onPlayPauseClickListener)
        audioView.setPlayingFileSource(ServerUrlBuilder.audioUrl(attachment.fileName))

        ChatMessageStatusHelper.initStatus(model, messageDate, retryButton, menuController.brandColor)
        initListeners(model)
    }

    @CallSuper
    protected open fun initListeners(chatMessage: ChatMessage) {
        retryButton.setOnClickListener {
            onMessageItemClicked.onRetryClicked(chatMessage)
        }
    }
}
