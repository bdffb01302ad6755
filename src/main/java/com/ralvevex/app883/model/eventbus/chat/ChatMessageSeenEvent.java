/*
 * Immutable event wrapping one ChatSeenModel, fixed at construction and exposed through seenModel.
 */
package com.ralvevex.app883.model.eventbus.chat;

import com.ralvevex.app883.model.chat.ChatSeenModel;

public class ChatMessageSeenEvent {

    private final ChatSeenModel mSeenModel;

    public ChatMessageSeenEvent(ChatSeenModel seenModel) {
        mSeenModel = seenModel;
    }

    public ChatSeenModel seenModel() {
        return mSeenModel;
    }
}
