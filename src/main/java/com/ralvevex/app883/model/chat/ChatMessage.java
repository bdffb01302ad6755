/*
 * A chat message that is also a list row. Gson fills the fields that have SerializedName keys from
 * JSON, and the same type holds locally built messages such as the NOT_SENT copy from
 * ChatCreateMessage.createMessageToRetry. Besides the full attachment list, it keeps separate
 * lists of image/video, file and audio attachments, plus an AttachmentModel and a member list;
 * these have setters and no SerializedName key. getType returns TYPE_MESSAGE so a list can tell
 * messages apart from DateItem rows.
 */
package com.ralvevex.app883.model.chat;

import com.ralvevex.app883.model.Location;
import com.ralvevex.app883.model.file.AttachmentModel;
import com.ralvevex.app883.model.file.ServerAttachment;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChatMessage extends ListItem implements Serializable {

    @SerializedName("id")
    private int mId;
    @SerializedName("body")
    private String mBody;
    @SerializedName("conversationId")
    private String mConversationId;
    @SerializedName("createdOn")
    private long mCreatedOn;
    @SerializedName("isOwn")
    private boolean mIsOwn;
    @SerializedName("owner")
    private ChatMember mOwner;
    /**
     * This links the message to a ChatCreateMessage: fromChatMessage and createMessageToRetry both
     * carry it across unchanged.
     */
    @SerializedName("randomId")
    private String mRandomId;
    @SerializedName("attachments")
    private List<ServerAttachment> mAttachments;
    /**
     * The three split lists are separate fields and are not derived from mAttachments here; each
     * stays null until its setter runs.
     */
    private List<ServerAttachment> mImageVideoAttachments;
    private List<ServerAttachment> mFileAttachments;
    private List<ServerAttachment> mAudioAttachments;
    @SerializedName("status")
    private MessageStatus mStatus;
    @SerializedName("location")
    private Location mLocation;
    @SerializedName("type")
    private MessageType mMessageType;

    private AttachmentModel mAttachmentModel;

    /**
     * These are the recipients of a conversation that has not been created yet, passed to and from
     * ChatCreateMessage.
     */
    private List<ChatCreateMessage.Member> mMembers;

    public AttachmentModel getAttachmentModel() {
        return mAttachmentModel;
    }

    public void setAttachmentModel(AttachmentModel attachmentModel) {
        this.mAttachmentModel = attachmentModel;
    }

    public MessageType getMessageType() {
        return mMessageType;
    }

    public void setMessageType(MessageType type) {
        mMessageType = type;
    }

    public Location getLocation() {
        return mLocation;
    }

    public void setLocation(Location location) {
        mLocation = location;
    }

    public int id() {
        return mId;
    }

    public void setId(int id) {
        mId = id;
    }

    public long createdOn() {
        return mCreatedOn;
    }

    public void setCreatedOn(long createdOn) {
        mCreatedOn = createdOn;
    }

    public boolean isOwn() {
        return mIsOwn;
    }

    public void setIsOwn(boolean isOwn) {
        mIsOwn = isOwn;
    }

    public void setStatus(MessageStatus status) {
        mStatus = status;
    }

    public MessageStatus status() {
        return mStatus;
    }

    public ChatMember owner() {
        return mOwner;
    }

    public void setOwner(ChatMember owner) {
        mOwner = owner;
    }

    public String conversationId() {
        return mConversationId;
    }

    public void setConversationId(String conversationId) {
        mConversationId = conversationId;
    }

    public void setRandomId(String randomId) {
        mRandomId = randomId;
    }

    public String randomId() {
        return mRandomId;
    }

    public String body() {
        return mBody;
    }

    public void setBody(String body) {
        mBody = body;
    }

    /**
     * This returns false when the list is null, which makes it the check to run before
     * firstAttachment().
     */
    public boolean hasOnlyOneAttachment() {
        return mAttachments != null && mAttachments.size() == 1;
    }

    /**
     * Reads the raw field, so it throws on a null or empty list; check hasOnlyOneAttachment() or
     * attachments() first.
     */
    public ServerAttachment firstAttachment() {
        return mAttachments.get(0);
    }

    /**
     * Never returns null: a missing list yields a new empty ArrayList, and items added to that
     * list are not stored back into the message.
     */
    public List<ServerAttachment> attachments() {
        return mAttachments != null ? mAttachments : new ArrayList<ServerAttachment>();
    }

    public void setAttachments(List<ServerAttachment> attachments) {
        mAttachments = attachments;
    }

    public void setImageVideoAttachments(List<ServerAttachment> imageVideoAttachments) {
        mImageVideoAttachments = imageVideoAttachments;
    }

    public List<ServerAttachment> imageVideoAttachments() {
        return mImageVideoAttachments;
    }

    public void setFileAttachments(List<ServerAttachment> fileAttachments) {
        mFileAttachments = fileAttachments;
    }

    public List<ServerAttachment> fileAttachments() {
        return mFileAttachments;
    }

    public void setAudioAttachments(List<ServerAttachment> audioAttachments) {
        mAudioAttachments = audioAttachments;
    }

    public List<ServerAttachment> audioAttachments() {
        return mAudioAttachments;
    }

    public List<ChatCreateMessage.Member> members() {
        return mMembers;
    }

    public void setMembers(List<ChatCreateMessage.Member> members) {
        mMembers = members;
    }

    @Override
    public String toString() {
        // The output leaves out the owner, attachments, status and type.
        return getClass().getSimpleName() + ", id<" + mId + ">, createdOn<" + mCreatedOn
                + ">, isOwn<" + mIsOwn + ">, conversationId<" + mConversationId + ">, body<" + mBody + ">";
    }

    @Override
    public int getType() {
        return TYPE_MESSAGE;
    }

}
