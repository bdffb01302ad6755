/*
 * Gson-mapped and Serializable user account with identity, contact, birthday, gender, settings and
 * address, most of which have setters for editing. The birthday is kept as a string and converted
 * to and from a Joda DateTime on each access. userName and isValidForPurchaseOrBooking derive
 * their results from the name, email and phone fields through Utils.isEmpty. AccountSettings and
 * AccountAddress also implement Serializable, so the whole nested object graph can go through Java
 * serialization.
 */
package com.ralvevex.app883.model.account;

import com.ralvevex.app883.util.Utils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.joda.time.DateTime;

public class Account implements Serializable {

    /**
     * Gender codes stored in mGender; setGender accepts any int, not only these two.
     */
    public interface Gender {

        int MALE = 0;
        int FEMALE = 1;
    }

    /**
     * Fixed value, so streams written earlier still deserialize after compatible changes to the
     * class.
     */
    private static final long serialVersionUID = -9205381642569744360L;

    @SerializedName("id")
    private int mId;

    @SerializedName("imageName")
    private String mImageName;

    /**
     * The JSON key is "backgroundImage", while the Java side calls it the cover image.
     */
    @SerializedName("backgroundImage")
    private String mCoverImageName;

    @SerializedName("firstName")
    private String mFirstName;

    @SerializedName("lastName")
    private String mLastName;

    @SerializedName("email")
    private String mEmail;

    @SerializedName("phoneNumber")
    private String mPhoneNumber;

    /**
     * Kept as the raw JSON string; birthday() parses it again on every call.
     */
    @SerializedName("birthday")
    private String mBirthday;

    @SerializedName("gender")
    private int mGender;

    @SerializedName("settings")
    private AccountSettings mAccountSettings;

    @SerializedName("address")
    private AccountAddress mAccountAddress;

    public int id() {
        return mId;
    }

    public String phoneNumber() {
        return mPhoneNumber;
    }

    public void setPhoneNumber(String mPhoneNumber) {
        this.mPhoneNumber = mPhoneNumber;
    }

    public String imageName() {
        return mImageName;
    }

    public void setImageName(String imageName) {
        this.mImageName = imageName;
    }

    public String coverImageName() {
        return mCoverImageName;
    }

    public void setCoverImageName(String coverImageName) {
        this.mCoverImageName = coverImageName;
    }

    public String firstName() {
        return mFirstName;
    }

    public void setFirstName(String mFirstName) {
        this.mFirstName = mFirstName;
    }

    public String lastName() {
        return mLastName;
    }

    public void setLastName(String mLastName) {
        this.mLastName = mLastName;
    }

    /**
     * Falls back to "Unknown" only when Utils.isEmpty reports both names empty; otherwise it joins
     * the two fields with one space, so "Ann" and "Lee" give "Ann Lee".
     */
    public String userName() {
        if (Utils.isEmpty(mFirstName) && Utils.isEmpty(mLastName)) {
            return "Unknown";
        } else {
            return mFirstName + " " + mLastName;
        }
    }

    /**
     * First name, last name, email and phone must all be non-empty; the address, birthday and
     * gender are not checked.
     */
    public boolean isValidForPurchaseOrBooking() {
        return !Utils.isEmpty(firstName()) && !Utils.isEmpty(lastName())
                && !Utils.isEmpty(email()) && !Utils.isEmpty(phoneNumber());
    }

    public String email() {
        return mEmail;
    }

    public void setEmail(String mEmail) {
        this.mEmail = mEmail;
    }

    /**
     * Returns null when no birthday is stored; otherwise DateTime.parse reads the ISO-8601 string
     * and throws on malformed text.
     */
    public DateTime birthday() {
        if (mBirthday == null)
            return null;
        return DateTime.parse(mBirthday);
    }

    /**
     * Formats with milliseconds and a numeric zone offset; a null argument throws
     * NullPointerException because toString is called on it.
     */
    public void setBirthday(DateTime birthday) {
        this.mBirthday = birthday.toString("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
    }

    public int gender() {
        return mGender;
    }

    public void setGender(int gender) {
        this.mGender = gender;
    }

    public AccountSettings settings() {
        return mAccountSettings;
    }

    public void setSettings(AccountSettings settings) {
        this.mAccountSettings = settings;
    }

    public AccountAddress address() {
        return mAccountAddress;
    }

    public void setAddress(AccountAddress address) {
        this.mAccountAddress = address;
    }

    /**
     * Debug text; gender and the cover image are left out.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(Account.class.getSimpleName())
                .append(", id<").append(mId)
                .append(">, imageName<").append(mImageName)
                .append(">, firstName<").append(mFirstName)
                .append(">, lastName<").append(mLastName)
                .append(">, email<").append(mEmail)
                .append(">, phoneNumber<").append(mPhoneNumber)
                .append(">, birthday<").append(mBirthday)
                .append(">, settings<").append(mAccountSettings)
                .append(">, address<").append(mAccountAddress)
                .append(">");
        return builder.toString();
    }

}
