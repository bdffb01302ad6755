/*
 * Carries a feed id and a reason code for Gson, set once by the constructor, with no accessors.
 */
package com.ralvevex.app883.model.feed;

import com.google.gson.annotations.SerializedName;

public class ReportModel {

    @SerializedName("feedId")
    private int mFeedId;

    @SerializedName("reason")
    private int mReason;

    public ReportModel(int feedId, int reason) {
        mFeedId = feedId;
        mReason = reason;
    }

}
