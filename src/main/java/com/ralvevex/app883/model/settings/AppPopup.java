/*
 * One popup from the app config, read by Gson. It holds title and description texts, an image, a
 * button title with a URL, an optional delay, a trigger type and a disabled flag. Every field is
 * read-only.
 */
package com.ralvevex.app883.model.settings;

import com.google.gson.annotations.SerializedName;

public class AppPopup {

    @SerializedName("title")
    private String mTitle;

    @SerializedName("description")
    private String mDescription;

    @SerializedName("image")
    private String mImage;

    @SerializedName("buttonTitle")
    private String mButtonTitle;

    @SerializedName("url")
    private String mUrl;

    /**
     * A boxed Double, so an absent delay stays null and can be told apart from a delay of 0.
     */
    @SerializedName("delay")
    private Double mDelay;

    @SerializedName("trigger")
    private TriggerType mTrigger;

    @SerializedName("isDisabled")
    private boolean mIsDisabled;

    public String getTitle() {
        return mTitle;
    }

    public String getDescription() {
        return mDescription;
    }

    public String getImage() {
        return mImage;
    }

    public String getButtonTitle() {
        return mButtonTitle;
    }

    public String getUrl() {
        return mUrl;
    }

    public Double getDelay() {
        return mDelay;
    }

    public TriggerType getTrigger() {
        return mTrigger;
    }

    public boolean isDisabled() {
        return mIsDisabled;
    }
}
