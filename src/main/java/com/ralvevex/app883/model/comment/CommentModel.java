/*
 * Holds one comment as read by Gson: its owner, owner type, the feed it belongs to, its parent
 * comment id and a nested list of answers of the same class. Together these let a comment thread
 * form a tree.
 */
package com.ralvevex.app883.model.comment;

import com.ralvevex.app883.model.Owner;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CommentModel {

    @SerializedName("id")
    private int mId;

    @SerializedName("text")
    private String mText;

    @SerializedName("createdOn")
    private long mCreatedOn;

    @SerializedName("owner")
    private Owner mCommentOwner;

    @SerializedName("ownerType")
    private int mOwnerType;

    /**
     * Replies use this same class, so each answer can hold its own answers. Gson leaves the list
     * null when the JSON has no commentAnswers key.
     */
    @SerializedName("commentAnswers")
    private List<CommentModel> mCommentAnswers;

    @SerializedName("feedId")
    private int mFeedId;
    
    @SerializedName("parentCommentId")
    private int mParentCommentId;

    public int id() {
        return mId;
    }

    public void setId(int id) {
        mId = id;
    }

    public String text() {
        return mText;
    }

    public void setText(String text) {
        mText = text;
    }

    public long createdOn() {
        return mCreatedOn;
    }

    public void setCreatedOn(long createdOn) {
        mCreatedOn = createdOn;
    }

    public Owner commentOwner() {
        return mCommentOwner;
    }

    public int ownerType() {
        return mOwnerType;
    }

    public List<CommentModel> commentAnswers() {
        return mCommentAnswers;
    }

    public int feedId() {
        return mFeedId;
    }
    
    public int parentCommentId() {
        return mParentCommentId;
    }

    /**
     * Owner type 1 counts as a client, and any other value, including the default 0, gives false.
     */
    public boolean isClient() {
        return mOwnerType == 1;
    }
}
