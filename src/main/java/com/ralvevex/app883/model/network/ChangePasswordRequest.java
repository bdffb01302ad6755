/*
 * Request body for a password change. Build it only through create, which sets both passwords;
 * Gson then writes them under oldPassword and newPassword.
 */
package com.ralvevex.app883.model.network;

import com.google.gson.annotations.SerializedName;

public class ChangePasswordRequest {

    @SerializedName("newPassword")
    private String mNewPassword;
    @SerializedName("oldPassword")
    private String mOldPassword;

    /**
     * Takes the old password first and the new one second, so swapping the arguments would quietly
     * send them the wrong way round.
     */
    public static ChangePasswordRequest create(String oldPassword, String newPassword) {
        ChangePasswordRequest changePasswordRequest = new ChangePasswordRequest();
        changePasswordRequest.mOldPassword = oldPassword;
        changePasswordRequest.mNewPassword = newPassword;
        return changePasswordRequest;
    }
}
