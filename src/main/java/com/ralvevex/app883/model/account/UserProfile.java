/*
 * Holds a user's profile as read from JSON by Gson through the SerializedName key on each field,
 * with read-only accessors and no setters. The full name is not stored: fullName() builds it on
 * each call from the first and last name through NameUtils, and toString reuses it together with
 * the conversation's own toString for logging.
 */
package com.ralvevex.app883.model.account;

import com.ralvevex.app883.model.chat.search.ChatConversationModel;
import com.ralvevex.app883.model.feed.FeedModel;
import com.ralvevex.app883.util.NameUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class UserProfile implements Serializable {

    private static final long serialVersionUID = 1943870840634544236L;
    @SerializedName("id")
    private int mId;
    @SerializedName("imageName")
    private String mImageName;
    @SerializedName("firstName")
    private String mFirstName;
    @SerializedName("lastName")
    private String mLastName;
    @SerializedName("feeds")
    private List<FeedModel> mFeeds;
    @SerializedName("chat")
    private ChatConversationModel mConversation;

    public int id() {
        return mId;
    }

    public String imageName() {
        return mImageName;
    }

    public String firstName() {
        return mFirstName;
    }

    public String lastName() {
        return mLastName;
    }

    public String fullName() {
        return NameUtils.buildFullName(mFirstName, mLastName);
    }

    public List<FeedModel> feeds() {
        return mFeeds;
    }

    public ChatConversationModel conversation() {
        return mConversation;
    }

    /**
     * This is false when the JSON had no chat value or it was null, so check it before
     * dereferencing conversation().
     */
    public boolean hasConversation() {
        return mConversation != null;
    }

    @Override
    public String toString() {
        return UserProfile.class.getSimpleName() + ", id<" + mId + ">, name<" + fullName() + ">, conversation<"
                + conversation() + ">";
    }

}
