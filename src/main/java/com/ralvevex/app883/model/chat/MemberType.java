/*
 * Participant roles, each with an integer value. Gson reads and writes them as the strings "0" to
 * "2", and fromValue maps the same integers back.
 */
package com.ralvevex.app883.model.chat;

import com.google.gson.annotations.SerializedName;

public enum MemberType {

    @SerializedName("0")
    ADMIN(0),
    @SerializedName("1")
    CLIENT(1),
    @SerializedName("2")
    SUPER_ADMIN(2);

    private final int mValue;

    MemberType(int value) {
        mValue = value;
    }

    /**
     * For example, fromValue(2) gives SUPER_ADMIN, while any value outside 0 to 2, such as 3,
     * throws IllegalArgumentException.
     */
    public static MemberType fromValue(int value) {
        switch (value) {
            case 0:
                return ADMIN;
            case 1:
                return CLIENT;
            case 2:
                return SUPER_ADMIN;
            default:
                throw new IllegalArgumentException("No enum value for " + value);
        }
    }

    public int value() {
        return mValue;
    }

}
