/*
 * Gson target for a response whose messages key holds a list of ChatMessage; messages() is null
 * when the key is absent.
 */
package com.ralvevex.app883.model.chat;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class ChatMessagesResponse {

    @SerializedName("messages")
    private List<ChatMessage> mMessages;

    public List<ChatMessage> messages() {
        return mMessages;
    }

    public void setMessages(List<ChatMessage> mMessages) {
        this.mMessages = mMessages;
    }

}
