/*
 * Coupon kinds with their numeric codes. Gson maps the JSON strings through the serialized names,
 * and fromValue maps a code back to a constant.
 */
package com.ralvevex.app883.model.shop.coupon;

import com.google.gson.annotations.SerializedName;

public enum  CouponType {
    @SerializedName("0")
    FREE_SHIPPING(0),
    @SerializedName("1")
    DISCOUNT(1);

    private final int mType;

    /**
     * Only 0 and 1 are accepted; any other code throws IllegalArgumentException instead of
     * returning null.
     */
    public static CouponType fromValue(int type) {
        switch (type) {
            case 0: return CouponType.FREE_SHIPPING;
            case 1: return CouponType.DISCOUNT;
            default:
                throw new IllegalArgumentException("No enum value for " + type);
        }

    }

    CouponType(int type) {
        mType = type;
    }

    public int type() {
        return mType;
    }
}
