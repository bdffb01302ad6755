/*
 * Gson target that exposes the integer read from the "discountAmount" key through discount().
 */
package com.ralvevex.app883.model.shop;

import com.google.gson.annotations.SerializedName;

public class DiscountAmount {

    @SerializedName("discountAmount")
    private int mDiscountAmount;

    public int discount() {
        return mDiscountAmount;
    }

}
