/*
 * Holds one chat conversation whose fields Gson fills from the JSON keys shown, and acts as a
 * search item with view type 0. fromMessage builds a one-member conversation from a single
 * incoming message. getUserConversationMap indexes one-member client-to-client conversations by
 * that member's id, so an existing conversation can be found from a user id.
 */
package com.ralvevex.app883.model.chat.search;

import com.ralvevex.app883.model.chat.ChatMember;
import com.ralvevex.app883.model.chat.ChatMessage;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChatConversationModel extends BaseChatSearchModel implements Serializable {

    public enum Type {

        @SerializedName("0")
        UNKNOWN_TO_SUPER_ADMIN(0),

        @SerializedName("1")
        ADMIN_TO_SUPER_ADMIN(1),

        @SerializedName("2")
        CLIENT_TO_ADMIN(2),

        @SerializedName("3")
        CLIENT_TO_CLIENT(3);

        private final int mValue;

        private Type(int value) {
            mValue = value;
        }

        private int value() {
            return mValue;
        }
    }

    @SerializedName("conversationId")
    private String mId;

    @SerializedName("amountOfNewMessages")
    private int mAmountOfNewMessages;

    @SerializedName("type")
    private Type mType;

    @SerializedName("lastMessage")
    private ChatMessage mLastMessage;

    @SerializedName("members")
    private List<ChatMember> mMembers;

    /**
     * Builds a conversation from one message. The id comes from the message's conversationId, the
     * new count starts at 1 for this message, the type is fixed to CLIENT_TO_CLIENT, and the only
     * member is the message owner. The member list from Collections.singletonList is immutable, so
     * adding to it later throws UnsupportedOperationException.
     */
    public static ChatConversationModel fromMessage(ChatMessage message) {
        ChatConversationModel conversationModel = new ChatConversationModel();
        conversationModel.setId(message.conversationId());
        conversationModel.setAmountOfNewMessages(1);
        conversationModel.setType(Type.CLIENT_TO_CLIENT);
        conversationModel.setLastMessage(message);
        conversationModel.setMembers(Collections.singletonList(message.owner()));
        return conversationModel;
    }

    public String id() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public int amountOfNewMessages() {
        return mAmountOfNewMessages;
    }

    public void setAmountOfNewMessages(int amountOfNewMessages) {
        mAmountOfNewMessages = amountOfNewMessages;
    }

    public Type type() {
        return mType;
    }

    public void setType(Type type) {
        mType = type;
    }

    public ChatMessage lastMessage() {
        return mLastMessage;
    }

    public void setLastMessage(ChatMessage lastMessage) {
        mLastMessage = lastMessage;
    }

    public List<ChatMember> members() {
        return mMembers;
    }

    public void setMembers(List<ChatMember> members) {
        mMembers = members;
    }

    // key - userId, value - conversation model
    public static Map<Integer, ChatConversationModel> getUserConversationMap(Collection<ChatConversationModel> conversationModels) {
        Map<Integer, ChatConversationModel> result = new HashMap<>();
        // Only CLIENT_TO_CLIENT models with exactly one member are keyed, and members must be
        // non-null for them because size() is called on it. If two models share a member id, the
        // later one in iteration order replaces the earlier one in the map.
        for (ChatConversationModel model : conversationModels) {
            if (model.type() == Type.CLIENT_TO_CLIENT && model.members().size() == 1) {
                result.put(model.members().get(0).id(), model);
            }
        }
        return result;
    }

    @Override
    public int getViewType() {
        // 0 marks conversation rows, and NewUserConversationModel returns 1, so a list adapter can
        // choose a row layout per item.
        return 0;
    }
}
