/*
 * Pairs a conversation id with a message id, both set only in the constructor and mapped by Gson
 * to the conversationId and messageId keys; toString prints both for logging.
 */
package com.ralvevex.app883.model.chat;

import com.google.gson.annotations.SerializedName;

public class ChatSeenModel {

    @SerializedName("conversationId")
    private String mConversationId;
    @SerializedName("messageId")
    private int mMessageId;

    public ChatSeenModel(String conversationId, int messageId) {
        mConversationId = conversationId;
        mMessageId = messageId;
    }

    public String conversationId() {
        return mConversationId;
    }

    public int messageId() {
        return mMessageId;
    }

    @Override
    public String toString() {
        return ChatSeenModel.class.getSimpleName() + ", conversationId<" + mConversationId + ">, messageId<" + mMessageId + ">";
    }

}
