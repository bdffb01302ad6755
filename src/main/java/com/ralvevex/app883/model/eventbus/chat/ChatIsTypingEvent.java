/*
 * Immutable event that wraps one ChatIsTypingModel, set in the constructor and returned unchanged
 * by isTypingModel.
 */
package com.ralvevex.app883.model.eventbus.chat;

import com.ralvevex.app883.model.chat.ChatIsTypingModel;

public class ChatIsTypingEvent {

    private final ChatIsTypingModel mIsTypingModel;

    public ChatIsTypingEvent(ChatIsTypingModel isTypingModel) {
        mIsTypingModel = isTypingModel;
    }

    public ChatIsTypingModel isTypingModel() {
        return mIsTypingModel;
    }
}
