/*
 * Payload for a new comment tied to a feed id: the constructor sets the inherited text and feedId,
 * and toString prints both.
 */
package com.ralvevex.app883.model.comment.newcomment;

import com.google.gson.annotations.SerializedName;

public class FeedNewCommentModel extends BaseNewCommentModel {

    @SerializedName("feedId")
    private int mFeedId;

    public FeedNewCommentModel(int feedId, String text) {
        mFeedId = feedId;
        mText = text;
    }

    @Override
    public String toString() {
        return FeedNewCommentModel.class.getSimpleName() + ", mFeedId<" + mFeedId + ">, mText<" + mText + ">";
    }
}
