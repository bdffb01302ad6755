/*
 * Holds a purchased product from history as parsed from JSON. Products nest: each one can hold its
 * own list of component products, forming a tree. Each product also carries a price, a discounted
 * price, an amount, a currency and a list of files.
 */
package com.ralvevex.app883.model.history;

import com.ralvevex.app883.model.file.GeekFile;
import com.ralvevex.app883.model.settings.Currency;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PurchaseAppProduct {

    /**
     * Same type as the outer product, so components can have components of their own at any depth.
     */
    @SerializedName("productComponents")    private List<PurchaseAppProduct> mProductComponents;
    @SerializedName("price")                private double mPrice;
    @SerializedName("priceWithDiscount")    private double mPriceWithDiscount;
    @SerializedName("amount")               private int mAmount;
    @SerializedName("name")                 private String mName;
    @SerializedName("files")                private List<GeekFile> mFiles;
    @SerializedName("currency")             private Currency mCurrency;

    public List<PurchaseAppProduct> getProductComponents() {
        return mProductComponents;
    }

    public double getPrice() {
        return mPrice;
    }

    public double getPriceWithDiscount() {
        return mPriceWithDiscount;
    }

    public int getAmount() {
        return mAmount;
    }

    public String getName() {
        return mName;
    }

    public List<GeekFile> getFiles() {
        return mFiles;
    }

    public Currency getCurrency() {
        return mCurrency;
    }

    /**
     * Uses the first file's image as the product image.
     */
    public String getImageName() {
        // Throws NullPointerException when files is absent from the JSON and
        // IndexOutOfBoundsException when the list is empty.
        return mFiles.get(0).imageName();
    }
}
