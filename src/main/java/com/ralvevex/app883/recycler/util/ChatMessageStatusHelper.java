/*
 * Sets up a chat message's time label and sending-progress icon from the message status. Unsent
 * messages show only the progress view; other messages show the formatted creation time with a
 * left-side status icon, tinted with messageColor when the message has been seen.
 */
package com.ralvevex.app883.recycler.util;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvevex.app883.R;
import com.ralvevex.app883.model.chat.ChatMessage;
import com.ralvevex.app883.model.chat.MessageStatus;
import com.ralvevex.app883.util.ColorFilterHelper;
import com.ralvevex.app883.util.TimeUtilsKt;

public class ChatMessageStatusHelper {

    public static void initStatus(ChatMessage chatMessage, TextView timeView, ImageView progressView, int messageColor) {
        MessageStatus status = chatMessage.status();
        if (status == MessageStatus.NOT_SENT) {
            progressView.setVisibility(View.VISIBLE);
            timeView.setVisibility(View.GONE);
        } else {
            progressView.setVisibility(View.GONE);
            timeView.setVisibility(View.VISIBLE);
            timeView.setText(TimeUtilsKt.getDefaultTime(chatMessage.createdOn()));
            initStatus(status, timeView, messageColor);
        }
    }

    /**
     * A null status, or any status other than SENT or SEEN, clears all compound drawables, so a
     * label that showed an icon before loses it.
     */
    private static void initStatus(MessageStatus status, TextView messageTime, int messageColor) {
        if (status == null) {
            messageTime.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            return;
        }
        switch (status) {
            case SENT:
                messageTime.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_message_sent, 0, 0, 0);
                break;

            case SEEN:
                // The drawable is fetched as an object rather than passed by id because the colour
                // filter must be applied before it is attached to the label.
                Drawable drawable = messageTime.getResources().getDrawable(R.drawable.ic_message_seen);
                ColorFilterHelper.colorifyDrawable(drawable, messageColor);
                messageTime.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                break;

            default:
                messageTime.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                break;
        }
    }

}
