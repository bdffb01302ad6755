/*
 * Delivery states of a message, each with an integer code that fromValue maps back, throwing
 * IllegalArgumentException for any code other than -1, 1 or 2.
 */
package com.ralvevex.app883.model.chat;

import com.google.gson.annotations.SerializedName;

public enum MessageStatus {

    NOT_SENT(-1),
    /**
     * The Gson names differ from the codes: "0" maps to SENT, whose code is 1, and "1" to SEEN,
     * whose code is 2. NOT_SENT has no SerializedName, so Gson uses its constant name.
     */
    @SerializedName("0")
    SENT(1),
    @SerializedName("1")
    SEEN(2);

    private final int mStatus;

    MessageStatus(int status) {
        mStatus = status;
    }

    public static MessageStatus fromValue(int value) {
        switch (value) {
            case -1:
                return NOT_SENT;
            case 1:
                return SENT;
            case 2:
                return SEEN;
            default:
                throw new IllegalArgumentException("No enum value for " + value);
        }
    }

    public int status() {
        return mStatus;
    }

}
