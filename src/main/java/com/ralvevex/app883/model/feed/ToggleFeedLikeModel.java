/*
 * Wraps a single feed id for Gson under the feedId key. The id is fixed at construction and has no
 * getter.
 */
package com.ralvevex.app883.model.feed;

import com.google.gson.annotations.SerializedName;

public class ToggleFeedLikeModel {

    @SerializedName("feedId")
    private int mFeedId;

    public ToggleFeedLikeModel(int feedId) {
        mFeedId = feedId;
    }

    @Override
    public String toString() {
        return ToggleFeedLikeModel.class.getSimpleName() + ", mFeedId<" + mFeedId + ">";
    }
}
