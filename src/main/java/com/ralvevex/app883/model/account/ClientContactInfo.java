/*
 * Write-only contact details that Gson turns into JSON under the annotated names. There are no
 * getters, so the values leave only through serialization. A setter never called leaves its field
 * null, and Gson omits null fields by default.
 */
package com.ralvevex.app883.model.account;

import com.google.gson.annotations.SerializedName;

public class ClientContactInfo {

    @SerializedName("firstName")
    private String mFirstName;

    @SerializedName("lastName")
    private String mLastName;

    @SerializedName("phoneNumber")
    private String mPhoneNumber;

    @SerializedName("email")
    private String mEmail;

    public void setFirstName(String firstName) {
        this.mFirstName = firstName;
    }

    public void setLastName(String lastName) {
        this.mLastName = lastName;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.mPhoneNumber = phoneNumber;
    }

    public void setEmail(String email) {
        this.mEmail = email;
    }
}
