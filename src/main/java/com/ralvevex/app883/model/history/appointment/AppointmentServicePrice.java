/*
 * Holds a price as an amount paired with its currency. Both are filled by Gson from value and
 * currency and can only be read.
 */
package com.ralvevex.app883.model.history.appointment;

import com.ralvevex.app883.model.settings.Currency;
import com.google.gson.annotations.SerializedName;

public class AppointmentServicePrice {

    @SerializedName("value")                    private double mValue;
    @SerializedName("currency")                 private Currency mCurrency;

    public double getValue() {
        return mValue;
    }

    public Currency getCurrency() {
        return mCurrency;
    }
}
