/*
 * Immutable pair of a drawable resource id for a social icon and its link, built in code rather
 * than parsed.
 */
package com.ralvevex.app883.model.about;

import android.support.annotation.DrawableRes;

public class SocialModel {
    private int mSocialIconDrawableRes;
    private String mLink;

    public SocialModel(@DrawableRes int socialIconDrawableRes, String link) {
        mSocialIconDrawableRes = socialIconDrawableRes;
        mLink = link;
    }

    public int getSocialIconDrawableRes() {
        return mSocialIconDrawableRes;
    }

    public String getLink() {
        return mLink;
    }
}
