/*
 * A serializable delivery option with an id, a name, a minimum-price flag and two price lists
 * keyed by currency. One list gives the shipping price and the other the minimum order for free
 * shipping. Both lookups go through findPrice with the requested currency id.
 */
package com.ralvevex.app883.model.settings;

import com.ralvevex.app883.model.Price;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DeliveryProvider implements Serializable {

    private static final long serialVersionUID = -3406129838458227305L;

    @SerializedName("id")
    private int mId;

    @SerializedName("name")
    private String mName;

    @SerializedName("isMinimumPriceEnabled")
    private boolean mIsMinimumPriceEnabled;

    @SerializedName("shippingPrices")
    private List<Price> mShippingPrices;

    @SerializedName("minPricesForFreeShipping")
    private List<Price> mMinPricesForFreeShipping;

    public int id() {
        return mId;
    }

    public String name() {
        return mName;
    }

    public boolean isMinimumPriceEnabled() {
        return mIsMinimumPriceEnabled;
    }

    public double shippingPrice(int currencyId) {
        return findPrice(mShippingPrices, currencyId);
    }

    public double minPriceForFreeShipping(int currencyId) {
        return findPrice(mMinPricesForFreeShipping, currencyId);
    }

    /**
     * Returns the value of the first Price whose currencyId matches. A null list or no match gives
     * 0, so a real price of 0 and a missing one look the same. Example: with prices for ids 1 and
     * 2, asking for id 3 returns 0.
     */
    private static double findPrice(List<Price> prices, int currencyId) {
        if (prices != null) {
            for (Price price : prices) {
                if (price.currencyId() == currencyId) {
                    return price.value();
                }
            }
        }
        return 0;
    }
}
