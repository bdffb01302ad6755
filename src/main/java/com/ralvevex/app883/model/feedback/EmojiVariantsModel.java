/*
 * A Gson model of one emoji choice: its numeric variant and image URL, plus an animation flag.
 */
package com.ralvevex.app883.model.feedback;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EmojiVariantsModel implements Serializable {

    /**
     * This flag has no SerializedName. It starts false and is changed only through setAnimated.
     */
    private boolean mIsAnimated = false;
    @SerializedName("variant")
    private int variant;
    @SerializedName("emojiUrl")
    private String url;

    public boolean isAnimated() {
        return mIsAnimated;
    }

    public void setAnimated(boolean animated) {
        mIsAnimated = animated;
    }

    public int getVariant() {
        return variant;
    }

    public String getUrl() {
        return url;
    }

}
