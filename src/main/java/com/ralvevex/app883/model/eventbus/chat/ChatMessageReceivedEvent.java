/*
 * Final, immutable event carrying one ChatMessage. It is the only one of these event classes that
 * implements the Event marker interface.
 */
package com.ralvevex.app883.model.eventbus.chat;

import com.ralvevex.app883.model.chat.ChatMessage;
import com.ralvevex.app883.model.eventbus.Event;

public final class ChatMessageReceivedEvent implements Event {

    private final ChatMessage mChatMessage;

    public ChatMessageReceivedEvent(ChatMessage chatMessage) {
        mChatMessage = chatMessage;
    }

    public ChatMessage chatMessage() {
        return mChatMessage;
    }
}
