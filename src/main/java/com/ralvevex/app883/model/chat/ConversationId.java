/*
 * Wraps a single conversation id so that Gson writes it as an object under the conversationId key.
 */
package com.ralvevex.app883.model.chat;

import com.google.gson.annotations.SerializedName;

public class ConversationId {

    @SerializedName("conversationId")
    private String mConversationId;

    public ConversationId(String conversationId) {
        mConversationId = conversationId;
    }

}
