/*
 * Request body that wraps one email address, written by Gson under the key email.
 */
package com.ralvevex.app883.model.network;

import com.google.gson.annotations.SerializedName;

public class Email {

    @SerializedName("email")
    private String mEmail;

    public Email(String email) {
        mEmail = email;
    }
}
