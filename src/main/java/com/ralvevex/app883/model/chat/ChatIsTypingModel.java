/*
 * Gson target pairing a conversation id with a member; only the conversation id has an accessor
 * and appears in toString, and the member is read from JSON but never exposed.
 */
package com.ralvevex.app883.model.chat;

import com.google.gson.annotations.SerializedName;

public class ChatIsTypingModel {

    @SerializedName("conversationId")
    private String mConversationId;
    @SerializedName("member")
    private ChatMember mMember;

    public String conversationId() {
        return mConversationId;
    }

    @Override
    public String toString() {
        return ChatIsTypingModel.class.getSimpleName() + ", conversationId<" + mConversationId + ">";
    }

}
