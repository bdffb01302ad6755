/*
 * A serializable currency with a numeric id, a code and a symbol, read by Gson. DeliveryProvider
 * picks a price by matching a currency id against Price.currencyId.
 */
package com.ralvevex.app883.model.settings;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Currency implements Serializable {

    private static final long serialVersionUID = 2874510331750129638L;

    @SerializedName("id")
    private int mId;

    @SerializedName("code")
    private String mCode;

    @SerializedName("symbol")
    private String mSymbol;

    public int id() {
        return mId;
    }

    public String code() {
        return mCode;
    }

    public String symbol() {
        return mSymbol;
    }

    /**
     * For id 1, code "USD" and symbol "$" this prints "Currency, id<1>, code<USD>, symbol<$>".
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(Currency.class.getSimpleName())
                .append(", id<").append(mId)
                .append(">, code<").append(mCode)
                .append(">, symbol<").append(mSymbol).append(">");
        return builder.toString();
    }
}
