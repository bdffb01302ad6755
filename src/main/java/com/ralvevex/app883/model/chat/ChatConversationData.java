/*
 * Carries what is needed to start or continue a chat: an existing conversation by id, a new one
 * pending with a given user, or one with the admin. Static factories set the fields for each case,
 * and mPendingUserId uses two sentinel values so that hasPendingUserId and isPendingUserAdmin can
 * tell these cases apart. Setters let callers fill in the title, conversation id, initial message
 * or pending user afterwards.
 */
package com.ralvevex.app883.model.chat;

import com.ralvevex.app883.model.account.User;
import com.ralvevex.app883.model.chat.search.ChatConversationModel;
import com.ralvevex.app883.model.chat.search.NewUserConversationModel;

import java.io.Serializable;

public final class ChatConversationData implements Serializable {

    /**
     * These are sentinels for mPendingUserId: NO_USER means nobody is pending, ADMIN means the
     * admin is the pending partner, and any other value is a user id.
     */
    public static final int NO_USER = -1;
    public static final int ADMIN = 0;

    private String mTitle;
    private String mConversationId;
    private ChatInitialMessage mInitialMessage;
    /**
     * This starts as NO_USER, so an instance from existedWithUser reports no pending user.
     */
    private int mPendingUserId = NO_USER;

    /**
     * The pending-user factories set the title and pending id but leave the conversation id null,
     * so hasConversationId() returns false.
     */
    public static ChatConversationData initialWithUser(NewUserConversationModel conversationModel) {
        ChatConversationData initialConversationData = new ChatConversationData();
        initialConversationData.mTitle = conversationModel.getFullName();
        initialConversationData.mPendingUserId = conversationModel.getId();
        return initialConversationData;
    }

    public static ChatConversationData initialWithUser(User user) {
        ChatConversationData initialConversationData = new ChatConversationData();
        initialConversationData.mTitle = user.fullName();
        initialConversationData.mPendingUserId = user.id();
        return initialConversationData;
    }

    /**
     * At least one member is required, and an empty member list throws IllegalStateException; the
     * title comes from the first member only.
     */
    public static ChatConversationData existedWithUser(ChatConversationModel conversationModel, String adminName) {
        ChatConversationData existedConversationData = new ChatConversationData();
        existedConversationData.mConversationId = conversationModel.id();

        if (conversationModel.members().isEmpty()) {
            throw new IllegalStateException("Must be members in conversation!");
        }

        ChatMember member = conversationModel.members().get(0);
        // Only an ADMIN member is titled with adminName; CLIENT and SUPER_ADMIN members show their
        // own full name.
        existedConversationData.mTitle = member.memberType() != MemberType.ADMIN ? member.fullName() : adminName;
        return existedConversationData;
    }

    /**
     * Marks the admin as the pending partner and keeps the given initial message; the conversation
     * id stays null.
     */
    public static ChatConversationData withAdmin(String title, ChatInitialMessage initialMessage) {
        ChatConversationData convData = new ChatConversationData();
        convData.mTitle = title;
        convData.mInitialMessage = initialMessage;
        convData.mPendingUserId = ADMIN;
        return convData;
    }

    public String title() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public String conversationId() {
        return mConversationId;
    }

    public boolean hasConversationId() {
        return mConversationId != null;
    }

    public void setConversationId(String conversationId) {
        mConversationId = conversationId;
    }

    public void setInitialMessage(ChatInitialMessage initialMessage) {
        mInitialMessage = initialMessage;
    }

    public ChatInitialMessage initialMessage() {
        return mInitialMessage;
    }

    public int pendingUserId() {
        return mPendingUserId;
    }

    /**
     * This is true only for ids other than -1 and 0, so an id of 0 always counts as the admin
     * here.
     */
    public boolean hasPendingUserId() {
        return mPendingUserId != NO_USER && mPendingUserId != ADMIN;
    }

    public boolean isPendingUserAdmin() {
        return mPendingUserId == ADMIN;
    }

    public void setPendingUserId(int pendigUserId) {
        mPendingUserId = pendigUserId;
    }

}
