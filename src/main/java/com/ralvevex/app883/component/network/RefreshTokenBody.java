/*
 * Request body for refreshToken, in which Gson writes the single mToken field under the JSON key
 * token.
 */
package com.ralvevex.app883.component.network;

import com.google.gson.annotations.SerializedName;

public class RefreshTokenBody {
    @SerializedName("token")
    String mToken;

    public String getToken() {
        return mToken;
    }

    public void setToken(String token) {
        mToken = token;
    }
}
