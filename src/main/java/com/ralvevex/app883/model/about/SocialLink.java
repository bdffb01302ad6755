/*
 * Gson-mapped set of five optional social profile URLs, one per network, each with a plain getter
 * and setter. A URL is null when its key is absent from the JSON, and nothing checks the strings.
 */
package com.ralvevex.app883.model.about;

import com.google.gson.annotations.SerializedName;

public class SocialLink {
    /**
     * Each field is read by its exact key, such as "facebookUrl"; Gson ignores any JSON key that
     * does not match one of them.
     */
    @SerializedName("facebookUrl")
    private String mFacebookUrl;
    @SerializedName("googleUrl")
    private String mGoogleUrl;
    @SerializedName("instagramUrl")
    private String mInstagramUrl;
    @SerializedName("linkedinUrl")
    private String mLinkedinUrl;
    @SerializedName("twitterUrl")
    private String mTwitterUrl;

    public String getFacebookUrl() {
        return mFacebookUrl;
    }

    public void setFacebookUrl(String facebookUrl) {
        this.mFacebookUrl = facebookUrl;
    }

    public String getGoogleUrl() {
        return mGoogleUrl;
    }

    public void setGoogleUrl(String googleUrl) {
        this.mGoogleUrl = googleUrl;
    }

    public String getInstagramUrl() {
        return mInstagramUrl;
    }

    public void setInstagramUrl(String instagramUrl) {
        this.mInstagramUrl = instagramUrl;
    }

    public String getLinkedinUrl() {
        return mLinkedinUrl;
    }

    public void setLinkedinUrl(String linkedinUrl) {
        this.mLinkedinUrl = linkedinUrl;
    }

    public String getTwitterUrl() {
        return mTwitterUrl;
    }

    public void setTwitterUrl(String twitterUrl) {
        this.mTwitterUrl = twitterUrl;
    }
}
