/*
 * Gson-mapped error body from the server with optional error and message fields; message() prefers
 * message, falls back to error, and returns null when Utils.isEmpty reports both empty.
 */
package com.ralvevex.app883.component.network;

import com.ralvevex.app883.util.Utils;
import com.google.gson.annotations.SerializedName;

public class ServerErrorModel {

    @SerializedName("error")
    private String mError;

    @SerializedName("message")
    private String mMessage;

    public String message() {
        if (!Utils.isEmpty(mMessage)) return mMessage;
        if (!Utils.isEmpty(mError)) return mError;
        return null;
    }

    @Override
    public String toString() {
        return ServerErrorModel.class.getSimpleName() +
                ", mError<" + mError + ">, mMessage<" + mMessage + ">";
    }
}
