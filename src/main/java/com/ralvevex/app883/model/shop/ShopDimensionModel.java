/*
 * Models one product dimension with an id, a name, a stock quantity, discount settings and
 * per-currency prices, filled by Gson and Java-serializable. price() picks the amount for a
 * currency through ShopPriceExtractor, and discountedPrice() applies the percentage discount on
 * top of it when the flag is set. arrayCopy and the copy constructor build separate dimension
 * objects, and equality depends on the id alone.
 */
package com.ralvevex.app883.model.shop;

import com.ralvevex.app883.model.Price;
import com.ralvevex.app883.model.Priceable;
import com.ralvevex.app883.model.tool.ShopPriceExtractor;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShopDimensionModel implements Serializable, Discountable, Priceable {

    private static final long serialVersionUID = -2806916361702675181L;

    /**
     * Returns null for a null input, and otherwise a new list with a fresh copy of each element,
     * so edits to the copies leave the source dimensions unchanged.
     */
    static List<ShopDimensionModel> arrayCopy(List<ShopDimensionModel> models) {
        List<ShopDimensionModel> result = null;
        if (models != null) {
            result = new ArrayList<>();
            for (ShopDimensionModel model : models) {
                result.add(new ShopDimensionModel(model));
            }
        }
        return result;
    }

    @SerializedName("id")
    private int mId;
    @SerializedName("name")
    private String mName;
    @SerializedName("quantity")
    private int mQuantity;
    @SerializedName("isDiscount")
    private boolean mIsDiscount;
    @SerializedName("discount")
    private float mDiscount;
    @SerializedName("prices")
    private List<Price> mPrices;

    public ShopDimensionModel() {}

    /**
     * Package-private copy constructor that copies the scalars directly and passes the price list
     * through Price.arrayCopy instead of sharing the reference.
     */
    ShopDimensionModel(ShopDimensionModel dimensionModel) {
        mId = dimensionModel.mId;
        mName = dimensionModel.mName;
        mQuantity = dimensionModel.mQuantity;
        mIsDiscount = dimensionModel.mIsDiscount;
        mDiscount = dimensionModel.mDiscount;
        mPrices = Price.arrayCopy(dimensionModel.mPrices);
    }

    public int id() {
        return mId;
    }

    public String name() {
        return mName;
    }

    public int quantity() {
        return mQuantity;
    }

    public List<Price> getPrices() {
        return mPrices;
    }

    public void setId(int id) {
        this.mId = id;
    }

    public void setName(String name) {
        this.mName = name;
    }

    public void setQuantity(int quantity){
        this.mQuantity = quantity;
    }

    public void setIsDiscount(boolean isDiscount) {
        this.mIsDiscount = isDiscount;
    }

    public void setDiscount(float discount) {
        this.mDiscount = discount;
    }

    public void setPrices(List<Price> prices) {
        this.mPrices = prices;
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
    public double discountedPrice(int currencyId) {
        // Treats mDiscount as a percent: a base of 200 with a discount of 15 gives 200 / 100 * 15
        // = 30, so the result is 170. With the flag off, the base of 200 is returned whatever
        // mDiscount holds.
        double basePrice = price(currencyId);
        double discountSum = basePrice / 100 * mDiscount;
        return mIsDiscount ? basePrice - discountSum : basePrice;
    }

    @Override
    public double price(int currencyId) {
        return ShopPriceExtractor.extract(mPrices, currencyId);
    }

    /**
     * Keeps the id, name and quantity and replaces only the discount flag, the discount value and
     * the prices.
     */
    public void updatePrices(ShopDimensionModel anotherModel) {
        mIsDiscount = anotherModel.mIsDiscount;
        mDiscount = anotherModel.mDiscount;
        mPrices = Price.arrayCopy(anotherModel.mPrices);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ShopDimensionModel that = (ShopDimensionModel) o;

        // Two dimensions with the same id are equal even when their names, quantities or prices
        // differ.
        return mId == that.mId;
    }

    @Override
    public String toString() {
        return ShopDimensionModel.class.getSimpleName() + ", id<" + mId + ">, name<" + mName + ">";
    }
}
