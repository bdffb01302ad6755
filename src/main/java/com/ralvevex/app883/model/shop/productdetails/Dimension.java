/*
 * A purchasable variant of a product, read from JSON with Gson, carrying its own price list,
 * discount percentage, stock quantity and option values. Prices are looked up per price type
 * through ShopPriceExtractor and are reduced by the percentage only when the discount flag is set.
 * The cart count is local state set by callers: isOutOfStock compares it with stock, and
 * updatePrices refreshes pricing from a newer copy while keeping the id, options and quantities.
 */
package com.ralvevex.app883.model.shop.productdetails;

import com.ralvevex.app883.model.Price;
import com.ralvevex.app883.model.Priceable;
import com.ralvevex.app883.model.shop.Discountable;
import com.ralvevex.app883.model.tool.ShopPriceExtractor;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Dimension implements Serializable, Priceable, Discountable {

    public Dimension() {
    }

    /**
     * Copies the scalar fields directly and builds new lists of new Price and Option objects, so
     * editing the copy's prices or options leaves the source untouched.
     */
    public Dimension(Dimension another) {
        mDiscount = another.mDiscount;
        mId = another.mId;
        mIsDiscount = another.mIsDiscount;
        mQuantity = another.mQuantity;
        mQuantityInCart = another.mQuantityInCart;
        mPrices = Price.arrayCopy(another.mPrices);
        mOptions = Option.arrayCopy(another.mOptions);
    }

    /**
     * Returns null, not an empty list, for a null input; otherwise a new list holds a copy of each
     * element in the same order.
     */
    public static List<Dimension> arrayCopy(List<Dimension> array) {
        List<Dimension> copy = null;
        if (array != null) {
            copy = new ArrayList<>();
            for (Dimension dimension : array) {
                copy.add(new Dimension(dimension));
            }
        }
        return copy;
    }

    @SerializedName("discount")
    private float mDiscount;

    @SerializedName("id")
    private int mId;

    @SerializedName("isDiscount")
    private Boolean mIsDiscount;

    @SerializedName("options")
    private List<Option> mOptions;

    @SerializedName("prices")
    private List<Price> mPrices;

    @SerializedName("quantity")
    private int mQuantity;

    /**
     * Units of this variant already in the cart, set through setQuantityInCart and left out of
     * equals.
     */
    private int mQuantityInCart;

    public void setDiscount(float discount) {
        this.mDiscount = discount;
    }

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        this.mId = id;
    }

    public Boolean getIsDiscount() {
        return mIsDiscount;
    }

    public void setIsDiscount(Boolean isDiscount) {
        this.mIsDiscount = isDiscount;
    }

    public List<Option> getOptions() {
        return mOptions;
    }

    public void setOptions(List<Option> options) {
        this.mOptions = options;
    }

    public List<Price> getPrices() {
        return mPrices;
    }

    public void setPrices(List<Price> prices) {
        this.mPrices = prices;
    }

    public int getQuantity() {
        return mQuantity;
    }

    public void setQuantity(int quantity) {
        this.mQuantity = quantity;
    }

    public void setQuantityInCart(int quantityInCart) {
        this.mQuantityInCart = quantityInCart;
    }

    public int getQuantityInCart() {
        return mQuantityInCart;
    }

    @Override
    public boolean isDiscount() {
        // A null flag, as when the JSON omits isDiscount, counts as no discount.
        return Boolean.TRUE.equals(mIsDiscount);
    }

    @Override
    public float discount() {
        return mDiscount;
    }

    @Override
    public double price(int priceTypeId) {
        return ShopPriceExtractor.extract(mPrices, priceTypeId);
    }

    @Override
    public double discountedPrice(int priceTypeId) {
        double price = price(priceTypeId);
        // mDiscount is a percentage of the price: a price of 200 with discount 15 gives 200 / 100
        // * 15 = 30, so the result is 170. With the flag off the full price is returned even if
        // mDiscount is non-zero.
        double discountAmount = price / 100d * mDiscount;
        return isDiscount() ? price - discountAmount : price;
    }

    /**
     * Takes only the discount flag, the percentage and a fresh copy of the prices from
     * actualDimension, which must not be null.
     */
    public void updatePrices(Dimension actualDimension) {
        mIsDiscount = actualDimension.isDiscount();
        mDiscount = actualDimension.discount();
        mPrices = Price.arrayCopy(actualDimension.getPrices());
    }

    public boolean isOutOfStock() {
        // Stock 3 with 3 in the cart gives true, and a stock of 0 is out of stock even with an
        // empty cart.
        return mQuantityInCart >= mQuantity;
    }

    /**
     * The cart count is not compared, so the same variant at different cart counts is equal;
     * options are compared through Option.equals.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Dimension)) return false;

        Dimension dimension = (Dimension) obj;
        if (Float.compare(dimension.mDiscount, mDiscount) != 0) return false;
        if (mId != dimension.mId) return false;
        if (mIsDiscount != null ? !mIsDiscount.equals(dimension.mIsDiscount) : dimension.mIsDiscount != null)
            return false;
        if (mOptions != null ? !mOptions.equals(dimension.mOptions) : dimension.mOptions != null)
            return false;
        if (mPrices != null ? !mPrices.equals(dimension.mPrices) : dimension.mPrices != null)
            return false;
        return mQuantity == dimension.mQuantity;
    }
}
