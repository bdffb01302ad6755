/*
 * Enumerates trigger kinds, each bound to an int code. Gson reads and writes them as the strings
 * "0" to "6", and type() returns the same number, so ABOUT_US maps to 5 both ways.
 */
package com.ralvevex.app883.model.settings;

import com.google.gson.annotations.SerializedName;

public enum TriggerType {
    @SerializedName("0")
    ANY(0),
    @SerializedName("1")
    FEED(1),
    @SerializedName("2")
    SHOP(2),
    @SerializedName("3")
    BOOKING(3),
    @SerializedName("4")
    EVENTS(4),
    @SerializedName("5")
    ABOUT_US(5),
    @SerializedName("6")
    PROFILE(6);

    private final int mType;

    private TriggerType(int type) {
        this.mType = type;
    }

    public int type() {
        return mType;
    }
}
