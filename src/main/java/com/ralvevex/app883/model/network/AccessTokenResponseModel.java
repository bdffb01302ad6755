package com.ralvevex.app883.model.network;

import com.google.gson.annotations.SerializedName;

/**
 * Holds both tokens, read from the access_token and refresh_token keys.
 */
public class AccessTokenResponseModel {

    @SerializedName("access_token")     private String mAccessToken;
    @SerializedName("refresh_token")     private String mRefreshToken;

    public String accessToken() {
        return mAccessToken;
    }

    public String refreshToken() {
        return mRefreshToken;
    }

    /**
     * The refresh token is left out of this output entirely.
     */
    @Override
    public String toString() {
        // the token value itself is masked so it never ends up in logs
        return AccessTokenResponseModel.class.getSimpleName() + " token<" + (mAccessToken == null ? null : "***") + ">";
    }
}
