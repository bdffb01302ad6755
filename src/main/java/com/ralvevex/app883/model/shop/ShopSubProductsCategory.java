/*
 * Groups sub-products under a category and tracks how many free items are still available. The
 * free allowance read from JSON is kept apart from mLocalNumberOfFree, and numberOfFree() and the
 * increment and decrement methods act only on that local counter. refreshNumberOfFree resets the
 * counter back to the allowance. Copies rebuild the sub-product list, so their selection counters
 * are independent, and categories compare equal by id alone.
 */
package com.ralvevex.app883.model.shop;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShopSubProductsCategory implements Serializable {

    private static final long serialVersionUID = -6467002841745196169L;

    /**
     * Package-private. Returns null for a null list, otherwise a new list of category copies in
     * the same order.
     */
    static List<ShopSubProductsCategory> arrayCopy(List<ShopSubProductsCategory> originList) {
        List<ShopSubProductsCategory> copyList = null;
        if (originList != null) {
            copyList = new ArrayList<>();
            for (ShopSubProductsCategory model : originList)
                copyList.add(new ShopSubProductsCategory(model));
        }
        return copyList;
    }

    @SerializedName("id")
    private int mId;
    @SerializedName("name")
    private String mName;
    /**
     * The allowance from JSON. Apart from copying, only refreshNumberOfFree reads it.
     */
    @SerializedName("numberOfFree")
    private int mNumberOfFree;
    @SerializedName("subProducts")
    private List<ShopSubProductModel> mSubProducts;
    // Local counter of free items, reset to mNumberOfFree by refreshNumberOfFree()
    private int mLocalNumberOfFree;

    public ShopSubProductsCategory() {
    }

    public ShopSubProductsCategory(ShopSubProductsCategory copyModel) {
        mId = copyModel.mId;
        mName = copyModel.mName;
        mNumberOfFree = copyModel.mNumberOfFree;
        mLocalNumberOfFree = copyModel.mLocalNumberOfFree;
        // Sub-products are copied one by one, so their paid and free counters do not follow later
        // changes to the source category.
        mSubProducts = ShopSubProductModel.arrayCopy(copyModel.mSubProducts);
    }

    public int id() {
        return mId;
    }

    public String name() {
        return mName;
    }

    public void setId(int id) {
        mId = id;
    }

    public void setName(String name) {
        mName = name;
    }

    /**
     * Changes only the allowance. numberOfFree() still returns the old local value until
     * refreshNumberOfFree runs.
     */
    public void setNumberOfFree(int numberOfFree) {
        mNumberOfFree = numberOfFree;
    }

    public void setSubProducts(List<ShopSubProductModel> subProducts) {
        mSubProducts = subProducts;
    }

    public int numberOfFree() {
        // Returns the local counter, not the allowance set by setNumberOfFree.
        return mLocalNumberOfFree;
    }

    public void setLocalNumberOfFree(int localNumberOfFree) {
        mLocalNumberOfFree = localNumberOfFree;
    }

    public void incrementNumberOfFree() {
        ++mLocalNumberOfFree;
    }

    public void decrementNumberOfFree() {
        --mLocalNumberOfFree;
    }

    /**
     * Adds any value, including a negative one: a counter of 2 increased by 3 becomes 5.
     */
    public void increaseNumberOfFree(int value) {
        mLocalNumberOfFree += value;
    }

    void refreshNumberOfFree() {
        mLocalNumberOfFree = mNumberOfFree;
    }

    public List<ShopSubProductModel> subProducts() {
        return mSubProducts;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (o == null || getClass() != o.getClass()) return false;

        ShopSubProductsCategory category = (ShopSubProductsCategory) o;
        // Name, allowance, counter and sub-products do not take part in equality.
        return mId == category.mId;
    }

    @Override
    public String toString() {
        return ShopSubProductsCategory.class.getSimpleName() +
                ", name<" + mName + ">";
    }
}
