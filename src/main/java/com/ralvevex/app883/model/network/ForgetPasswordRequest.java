/*
 * Request body for a password reset. It pairs an application id with an email, and create sets
 * both before Gson writes them.
 */
package com.ralvevex.app883.model.network;

import com.google.gson.annotations.SerializedName;

public class ForgetPasswordRequest {

    @SerializedName("appId") private int mAppId;
    @SerializedName("email") private String mEmail;

    /**
     * Takes the int app id first and the email second; no other way to set these fields is given.
     */
    public static ForgetPasswordRequest create(int appId, String email) {
        ForgetPasswordRequest forgetPswRequest = new ForgetPasswordRequest();
        forgetPswRequest.mEmail = email;
        forgetPswRequest.mAppId = appId;
        return forgetPswRequest;
    }

}
