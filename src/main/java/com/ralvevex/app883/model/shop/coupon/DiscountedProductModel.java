/*
 * Immutable pairing of a product name with its new and old price, set once by the constructor and
 * exposed only through getters.
 */
package com.ralvevex.app883.model.shop.coupon;

public class DiscountedProductModel {

    private String mName;
    private double mNewPrice;
    private double mOldPrice;

    public DiscountedProductModel(String name, double newPrice, double oldPrice) {
        mName = name;
        mNewPrice = newPrice;
        mOldPrice = oldPrice;
    }

    public String getName() {
        return mName;
    }

    public double getNewPrice() {
        return mNewPrice;
    }

    public double getOldPrice() {
        return mOldPrice;
    }

}
