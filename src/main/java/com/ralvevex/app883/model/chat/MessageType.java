/*
 * Message kinds SIMPLE and LOCATION, whose Gson names "0" and "1" match their integer values.
 * fromValue maps 0 and 1 back and throws IllegalArgumentException for any other value.
 */
package com.ralvevex.app883.model.chat;

import com.google.gson.annotations.SerializedName;

public enum MessageType {

    @SerializedName("0")
    SIMPLE(0),
    @SerializedName("1")
    LOCATION(1);

    private final int mValue;

    MessageType(int value) {
        mValue = value;
    }

    public static MessageType fromValue(int value) {
        switch (value) {
            case 0:
                return SIMPLE;
            case 1:
                return LOCATION;
            default:
                throw new IllegalArgumentException("No enum value for " + value);
        }
    }

    public int value() {
        return mValue;
    }

}
