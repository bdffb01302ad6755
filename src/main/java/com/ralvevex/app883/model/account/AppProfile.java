/*
 * Gson-mapped profile summary: identity, email, address, settings, activity counters and a
 * background image. There are no setters, so the values come from parsing. fullName prefers the
 * first and last name and falls back to the email.
 */
package com.ralvevex.app883.model.account;

import com.ralvevex.app883.util.Utils;
import com.google.gson.annotations.SerializedName;

public class AppProfile {

    @SerializedName("id")
    private int mId;

    @SerializedName("imageName")
    private String mImageName;

    @SerializedName("firstName")
    private String mFirstName;

    @SerializedName("lastName")
    private String mLastName;

    @SerializedName("email")
    private String mEmail;

    @SerializedName("address")
    private AccountAddress mAddress;

    /**
     * Parsed from the JSON but has no getter in this class.
     */
    @SerializedName("settings")
    private AccountSettings mSettings;

    /**
     * The counters for feeds, purchases, bookings and wishes arrive already computed in the JSON;
     * nothing here updates them.
     */
    @SerializedName("amountOfFeeds")
    private int mAmountOfFeeds;

    @SerializedName("amountOfPurchases")
    private int mAmountOfPurchases;

    @SerializedName("amountOfBookings")
    private int mAmountOfBookings;

    @SerializedName("amountOfWishes")
    private int mAmountOfWishes;

    @SerializedName("backgroundImage")
    private String mBackgroundImage;

    public int id() {
        return mId;
    }

    public String imageName() {
        return mImageName;
    }

    /**
     * Needs both names non-empty according to Utils.isEmpty, so "Ann" and "Lee" give "Ann Lee"; if
     * either name is missing, the email is returned instead, and it may itself be null.
     */
    public String fullName() {
        if (!Utils.isEmpty(mFirstName) && !Utils.isEmpty(mLastName)) {
            return mFirstName + " " + mLastName;
        } else {
            return mEmail;
        }
    }

    public int getAmountOfFeeds() {
        return mAmountOfFeeds;
    }

    public int getAmountOfPurchases() {
        return mAmountOfPurchases;
    }

    public int getAmountOfBookings() {
        return mAmountOfBookings;
    }

    public int getAmountOfWishes() {
        return mAmountOfWishes;
    }

    public String getBackgroundImage() {
        return mBackgroundImage;
    }

    public AccountAddress address() {
        return mAddress;
    }

    /**
     * Debug text with only the id and the two names.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(AppProfile.class.getSimpleName())
                .append(", id<").append(mId)
                .append(">, firstName<").append(mFirstName)
                .append(">, lastName<").append(mLastName).append(">");
        return builder.toString();
    }
}
