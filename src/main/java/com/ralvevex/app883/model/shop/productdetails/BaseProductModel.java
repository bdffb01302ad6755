/*
 * Shared price and discount logic for products, mapped from JSON by Gson. price looks up the entry
 * for a currency in mPrices, and discountedPrice takes the given percent off it only when
 * mIsDiscount is set. The constructor taking a ProductModel assigns the same list references
 * instead of copying them. lowestPriceDimension and isExistAnyOption walk the dimension list.
 */
package com.ralvevex.app883.model.shop.productdetails;

import com.ralvevex.app883.model.Price;
import com.ralvevex.app883.model.Priceable;
import com.ralvevex.app883.model.shop.Discountable;
import com.ralvevex.app883.model.tool.ShopPriceExtractor;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BaseProductModel implements Serializable, Priceable, Discountable {

    @SerializedName("dimensions")
    public List<Dimension> mDimensions;
    @SerializedName("discount")
    public float mDiscount;
    @SerializedName("isDiscount")
    public boolean mIsDiscount;
    @SerializedName("prices")
    public List<Price> mPrices;
    @SerializedName("isAnyDimension")
    protected boolean mIsAnyDimension;

    BaseProductModel() {
    }

    /**
     * Shares the dimension and price lists with the source, so changes made through either object
     * show in both.
     */
    BaseProductModel(ProductModel productModel) {
        mDimensions = productModel.mDimensions;
        mDiscount = productModel.mDiscount;
        mIsDiscount = productModel.mIsDiscount;
        mPrices = productModel.mPrices;
        mIsAnyDimension = productModel.mIsAnyDimension;
    }

    public Dimension lowestPriceDimension(int currencyID, List<Dimension> dimensions) {
        // Needs a non-empty list. Ties keep the earlier dimension because the comparison is
        // strict.
        Dimension lowestPriceDimension = dimensions.get(0);
        double minPrice = lowestPriceDimension.discountedPrice(currencyID);
        for (int i = 1; i < dimensions.size(); ++i) {
            Dimension dimension = dimensions.get(i);
            double dimensionPrice = dimension.discountedPrice(currencyID);
            if (minPrice > dimensionPrice) {
                lowestPriceDimension = dimension;
                minPrice = dimensionPrice;
            }
        }
        return lowestPriceDimension;
    }

    public List<Dimension> getDimensions() {
        return mDimensions;
    }

    public float getDiscount() {
        return mDiscount;
    }

    public List<Price> getPrices() {
        return mPrices;
    }

    public boolean isAnyDimension() {
        return mIsAnyDimension;
    }

    public void setIsAnyDimension(boolean isAnyDimension) {
        mIsAnyDimension = isAnyDimension;
    }

    @Override
    public boolean isDiscount() {
        return mIsDiscount;
    }

    @Override
    public float discount() {
        return mDiscount;
    }

    @Override
    public double discountedPrice(int currencyID) {
        double basePrice = price(currencyID);
        // The discount is a percentage: price 200 with discount 15 gives 200 / 100 * 15 = 30, so
        // 170 is returned. If mIsDiscount is false, 200 is returned even when mDiscount is
        // nonzero.
        double discountAmount = basePrice / 100.0 * mDiscount;
        return mIsDiscount ? basePrice - discountAmount : basePrice;
    }

    @Override
    public double price(int currencyID) {
        return ShopPriceExtractor.extract(mPrices, currencyID);
    }

    /**
     * Returns true at the first dimension with any option; an empty list gives false. mDimensions
     * and each options list must be non-null, or the loop throws NullPointerException.
     */
    public boolean isExistAnyOption() {
        for (Dimension dimension : mDimensions)
            if (dimension.getOptions().size() > 0)
                return true;

        return false;
    }
}
