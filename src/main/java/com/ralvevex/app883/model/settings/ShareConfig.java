/*
 * Sharing settings read by Gson: an app string, a replaceable key, and link patterns for products,
 * events and feed posts. No substitution happens in this class. It only returns the stored
 * strings, each of which is null when its key is absent.
 */
package com.ralvevex.app883.model.settings;

import com.google.gson.annotations.SerializedName;

public class ShareConfig {

    @SerializedName("app")
    private String mApp;

    @SerializedName("replaceableKey")
    private String mReplaceableKey;

    @SerializedName("productPattern")
    private String mProductPattern;

    @SerializedName("eventPattern")
    private String mEventPattern;

    @SerializedName("feedPattern")
    private String mFeedPattern;

    public String getApp() {
        return mApp;
    }

    public String getReplaceableKey() {
        return mReplaceableKey;
    }

    public String getProductPattern() {
        return mProductPattern;
    }

    public String getEventPattern() {
        return mEventPattern;
    }

    public String getFeedPattern() {
        return mFeedPattern;
    }
}
