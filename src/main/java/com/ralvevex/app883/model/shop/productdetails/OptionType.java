/*
 * Defines the kinds of product option, each with a numeric code. Gson reads the JSON strings "0"
 * to "8" into constants, fromValue turns an int code into its constant, and type() gives the code
 * back.
 */
package com.ralvevex.app883.model.shop.productdetails;

import com.google.gson.annotations.SerializedName;

public enum OptionType {

    @SerializedName("0")
    COLOR(0),
    @SerializedName("1")
    TEXT(1),
    @SerializedName("2")
    WEIGHT(2),
    @SerializedName("3")
    VOLUME(3),
    @SerializedName("4")
    DIAGONAL(4),
    @SerializedName("5")
    LENGTH(5),
    @SerializedName("6")
    WIDTH(6),
    @SerializedName("7")
    HEIGHT(7),
    @SerializedName("8")
    CUSTOM(8);

    /**
     * Holds the same number as the constant's SerializedName string, so type() matches the JSON
     * form.
     */
    private final int mType;

    /**
     * For example, fromValue(5) returns LENGTH. Any code outside 0..8 throws
     * IllegalArgumentException instead of returning null.
     */
    public static OptionType fromValue(int type) {
        switch (type) {
            case 0:
                return OptionType.COLOR;
            case 1:
                return OptionType.TEXT;
            case 2:
                return OptionType.WEIGHT;
            case 3:
                return OptionType.VOLUME;
            case 4:
                return OptionType.DIAGONAL;
            case 5:
                return OptionType.LENGTH;
            case 6:
                return OptionType.WIDTH;
            case 7:
                return OptionType.HEIGHT;
            case 8:
                return OptionType.CUSTOM;
            default:
                throw new IllegalArgumentException("No enum value for " + type);
        }
    }

    OptionType(int type) {
        mType = type;
    }

    public int type() {
        return mType;
    }
}
