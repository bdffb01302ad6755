/*
 * Lists the payment providers a purchase response can name. Gson reads and writes each constant as
 * the string of its number, and value() returns the same number as an int.
 */
package com.ralvevex.app883.model.shop.purchase;

import com.google.gson.annotations.SerializedName;

public enum PaymentProviderType {
    
    @SerializedName("0")
    CREDIT_GUARD(0),
    @SerializedName("1")
    PAY_PAL(1),
    @SerializedName("2")
    LIQ_PAY(2),
    @SerializedName("3")
    VISA(3),
    @SerializedName("4")
    NONE(4),
    @SerializedName("5")
    ALI_PAY(5);
    
    private final int mValue;
    
    PaymentProviderType(int value) {
        mValue = value;
    }
    
    public int value() {
        return mValue;
    }
}
