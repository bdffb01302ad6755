/*
 * Builds a chat message request that Gson serializes. It can address a new conversation to a list
 * of clients or to the admin, or post into an existing conversation by id. Each private
 * constructor draws a fresh random id from ChatRandomIdGenerator, while fromChatMessage takes the
 * id from an existing ChatMessage instead. createMessageToRetry goes the other way and builds a
 * local, NOT_SENT ChatMessage from this request.
 */
package com.ralvevex.app883.model.chat;

import com.ralvevex.app883.model.Location;
import com.ralvevex.app883.model.file.ServerAttachment;
import com.ralvevex.app883.util.ChatRandomIdGenerator;
import com.ralvevex.app883.util.Utils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ChatCreateMessage {

    /**
     * This is null for conversationMessage, where the conversation id names the target instead of
     * a member list.
     */
    @SerializedName("members")
    private List<Member> mMembers;
    @SerializedName("conversationId")
    private final String mConversationId;
    @SerializedName("body")
    private final String mBody;
    /**
     * It is not final because fromChatMessage overwrites the generated id with the source
     * message's id.
     */
    @SerializedName("randomId")
    private String mRandomId;
    @SerializedName("attachments")
    private List<ServerAttachment> mAttachments;
    @SerializedName("location")
    private Location mLocation;

    /**
     * This is the new-conversation form: the conversation id stays null and the members list names
     * the recipients.
     */
    private ChatCreateMessage(String body, List<Member> members) {
        mConversationId = null;
        mBody = body;
        mMembers = members;
        mRandomId = ChatRandomIdGenerator.generate();
    }

    private ChatCreateMessage(String conversationId, String body) {
        mConversationId = conversationId;
        mBody = body;
        mMembers = null;
        mRandomId = ChatRandomIdGenerator.generate();
    }

    /**
     * Uses the conversation-id constructor, then replaces its null members and its generated
     * random id with the source message's values, and also takes the attachments and location. The
     * lists are assigned by reference, so the request and the source message share them.
     */
    public static ChatCreateMessage fromChatMessage(ChatMessage message) {
        ChatCreateMessage initial = new ChatCreateMessage(message.conversationId(), message.body());
        initial.mMembers = message.members();
        initial.mRandomId = message.randomId();
        initial.mAttachments = message.attachments();
        initial.mLocation = message.getLocation();
        return initial;
    }

    /**
     * Wraps each id as a CLIENT member in the given order; an empty ids list gives an empty
     * members list, and a null list throws NullPointerException in the loop.
     */
    public static ChatCreateMessage initialWithClients(final List<Integer> ids, String body) {
        return new ChatCreateMessage(body, new ArrayList<Member>() {
            {
                for (Integer id : ids) {
                    this.add(new Member(id, MemberType.CLIENT));
                }
            }
        });
    }

    public static ChatCreateMessage initialWithAdmin(String body) {
        // The admin member has a null id, and singletonList makes the members list immutable.
        return new ChatCreateMessage(body, Collections.singletonList(new Member(null, MemberType.ADMIN)));
    }

    public static ChatCreateMessage conversationMessage(String conversationId, String body) {
        return new ChatCreateMessage(conversationId, body);
    }

    public Location getLocation() {
        return mLocation;
    }

    public void setLocation(Location location) {
        mLocation = location;
    }

    public String body() {
        return mBody;
    }

    public List<Member> members() {
        return mMembers;
    }

    public String conversationId() {
        return mConversationId;
    }

    public String randomId() {
        return mRandomId;
    }

    public void setAttachments(List<ServerAttachment> attachments) {
        mAttachments = attachments;
    }

    public List<ServerAttachment> attachments() {
        return mAttachments;
    }

    /**
     * The result is an own message in NOT_SENT status with the same random id, body, conversation
     * id and location, owned by a CLIENT with the given id. Members and attachments go through
     * Utils.cloneList instead of being assigned directly.
     */
    public ChatMessage createMessageToRetry(int clientId, MessageType type) {
        ChatMessage fromSendMessage = new ChatMessage();
        fromSendMessage.setStatus(MessageStatus.NOT_SENT);
        fromSendMessage.setIsOwn(true);
        fromSendMessage.setRandomId(mRandomId);
        fromSendMessage.setBody(mBody);
        fromSendMessage.setMessageType(type);
        fromSendMessage.setOwner(new ChatMember(clientId, MemberType.CLIENT));
        fromSendMessage.setConversationId(mConversationId);
        fromSendMessage.setMembers(Utils.cloneList(mMembers));
        fromSendMessage.setAttachments(Utils.cloneList(mAttachments));
        fromSendMessage.setLocation(mLocation);
        return fromSendMessage;
    }

    /**
     * This is a recipient entry; clone returns a new Member with the same id and type rather than
     * calling super.clone.
     */
    public static class Member implements Cloneable, Serializable {
        @SerializedName("id")
        private final Integer mId;
        @SerializedName("memberType")
        private final MemberType mMemberType;

        public Member(Integer id, MemberType type) {
            mId = id;
            mMemberType = type;
        }

        public Integer id() {
            return mId;
        }

        public MemberType memberType() {
            return mMemberType;
        }

        @Override
        protected Object clone() throws CloneNotSupportedException {
            return new Member(mId, mMemberType);
        }
    }

}
