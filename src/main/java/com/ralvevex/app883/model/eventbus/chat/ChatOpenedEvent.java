/*
 * Event carrying a conversation id string, set once by the constructor and read back with
 * getConversationId.
 */
package com.ralvevex.app883.model.eventbus.chat;

public class ChatOpenedEvent {

    private String mConversationId;

    public ChatOpenedEvent(String conversationId) {
        mConversationId = conversationId;
    }

    public String getConversationId() {
        return mConversationId;
    }
}
