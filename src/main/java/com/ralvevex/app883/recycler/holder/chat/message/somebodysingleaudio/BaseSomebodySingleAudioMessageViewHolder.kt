/*
 * Binds an incoming audio chat message from another member to a recycled row. The constructor
 * attaches a player to the AudioView once. Each bind then resets playback, styles and tints the
 * bubble, loads the sender's avatar, points the player at the first attachment's audio URL, shows
 * the creation time and wires the avatar click. Subclasses override bind, call this version first
 * as @CallSuper requires, and then add their own colors or animation to audioView.
 */
package com.ralvevex.app883.recycler.holder.chat.message.somebodysingleaudio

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
import com.ralvevex.app883.util.ServerUrlBuilder
import com.ralvevex.app883.util.getDefaultTime
import com.ralvevex.app883.view.audioplayer.AudioView
import com.geekapps.geekmedia.audio.ExoAudioPlayer

abstract class BaseSomebodySingleAudioMessageViewHolder(
        root: View,
        protected val menuController: MenuController
) : RecyclerView.ViewHolder(root) {
    protected val userLogo: ImageView = root.findViewById(R.id.user_logo)
    protected val messageContainer: View = root.findViewById(R.id.message_container)
    protected val audioView: AudioView = root.findViewById(R.id.audio_view)
    protected val messageDate: TextView = root.findViewById(R.id.message_date)

    init {
        // Done in init, so the player is set once per holder rather than on every bind.
        audioView.setPlayer(ExoAudioPlayer.from(menuController.activity))
    }

    @CallSuper
    open fun bind(model: ChatMessage,
                  messageBackgroundType: BackgroundType,
                  onPlayPauseClickListener: AudioView.OnPlayPauseClickListener) {
        // Runs first so that a holder reused from another message stops that message's audio
        // before its source is replaced below.
        audioView.stop()

        ChatRoomHelper.setupMessageBackground(menuController, messageBackgroundType, messageContainer, false)

        // Tints whatever background setupMessageBackground left on the container, so these two
        // calls must stay in this order.
        ColorFilterHelper.colorifyDrawable(messageContainer.background, menuController.mainTemplate.getChatRoomSomebodyMessageBackgroundColor(menuController))

        val imageDownloader = menuController.imageDownloader
        imageDownloader.downloadArtyGeekImage(model.owner().imageName(), R.drawable.placeholder_user_image, userLogo)

        // Only the first attachment is used; the message is expected to carry one.
        val attachment = model.firstAttachment()
        audioView.apply {
            setOnPlayPauseClickListener(onPlayPauseClickListener)
            setPlayingFileSource(ServerUrlBuilder.audioUrl(attachment.fileName))
        }

        messageDate.text = getDefaultTime(model.createdOn())

        setListeners(model)
    }

    private fun setListeners(model: ChatMessage) {
        // The listener captures this binding's model, and a later bind replaces it; a member whose
        // type is not CLIENT gets no navigation.
        userLogo.setOnClickListener {
            val member = model.owner()
            if (member.memberType() == MemberType.CLIENT) {
                menuController.navigationController.goProfile(member.id())
            }
        }
    }
}
