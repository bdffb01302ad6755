/*
 * Gson wrapper around a single phone number string, because the JSON sends each phone number as an
 * object with a "phoneNumber" key.
 */
package com.ralvevex.app883.model.about;

import com.google.gson.annotations.SerializedName;

public class PhoneNumber {
    @SerializedName("phoneNumber")
    private String mPhoneNumber;

    public String phoneNumber() {
        return mPhoneNumber;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(PhoneNumber.class.getSimpleName()).append("<").append(mPhoneNumber).append(">");
        return builder.toString();
    }
}
