/*
 * Holds the business profile shown in the about screens: its name, images, contact data, opening
 * hours with a time offset, locations, terms of use, website and social links. Gson fills each
 * field from the JSON key in its @SerializedName, so a Java field can be renamed without affecting
 * parsing, but changing a key string stops that key from matching. Only the cover photo and the
 * social links have setters; the other fields can only be read after parsing. Getters return the
 * stored references, so a field whose key is absent from the JSON comes back null.
 */
package com.ralvevex.app883.model.about;

import android.support.annotation.Nullable;

import com.ralvevex.app883.model.Location;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AppDetailsModel {
    @SerializedName("name")
    private String mName;

    @SerializedName("imageIconName")
    private String mImageIconName;

    @SerializedName("imageName")
    private String mImageName;

    @SerializedName("coverImage")
    private String mCoverPhoto;

    /**
     * Same JSON key as in ShopSchedule, whose constructor takes this offset together with the
     * daily schedules.
     */
    @SerializedName("timeOffsetInHours")
    private int mTimeOffsetInHours;

    @SerializedName("dailySchedules")
    private List<DailySchedule> mDailySchedules;

    @SerializedName("email")
    private String mEmail;

    @SerializedName("description")
    private String mDescription;

    @SerializedName("phoneNumbers")
    private List<PhoneNumber> mPhoneNumbers;

    @SerializedName("locations")
    private List<Location> mLocations;

    /**
     * Plain int code; this class does not define what each value means.
     */
    @SerializedName("templateType")
    private int mTemplateType;

    @SerializedName("termsOfUse")
    private TermsOfUse mTermsOfUse;

    @SerializedName("websiteUrl")
    private String mWebSiteUrl;

    /**
     * A single object that holds every social URL, even though the JSON key is plural.
     */
    @SerializedName("socialAccounts")
    private SocialLink mSocialLinks;

    @Nullable
    public String getCoverPhoto() {
        return mCoverPhoto;
    }

    public void setCoverPhoto(String coveredImageName) {
        this.mCoverPhoto = coveredImageName;
    }

    @Nullable
    public SocialLink getSocialLinks() {
        return mSocialLinks;
    }

    public void setSocialLinks(SocialLink socialLinks) {
        this.mSocialLinks = socialLinks;
    }

    @Nullable
    public String imageIconName() {
        return mImageIconName;
    }

    public String name() {
        return mName;
    }

    public String imageName() {
        return mImageName;
    }

    public int timeOffsetInHours() {
        return mTimeOffsetInHours;
    }

    public List<DailySchedule> dailySchedules() {
        return mDailySchedules;
    }

    public String email() {
        return mEmail;
    }

    public String description() {
        return mDescription;
    }

    public List<PhoneNumber> phoneNumbers() {
        return mPhoneNumbers;
    }

    @Nullable
    public List<Location> locations() {
        return mLocations;
    }

    public int templateType() {
        return mTemplateType;
    }

    @Nullable
    public String webSiteUrl() {
        return mWebSiteUrl;
    }

    /**
     * Flattens the nested terms object: it returns null when the "termsOfUse" key was absent, and
     * otherwise returns the nested text, which may itself be null.
     */
    @Nullable
    public String termsOfUseText() {
        return mTermsOfUse == null ? null : mTermsOfUse.getText();
    }
}
