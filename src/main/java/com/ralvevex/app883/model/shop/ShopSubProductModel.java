/*
 * Holds one sub-product as read from JSON by Gson: its id, name and description, the amount, price
 * and currency symbol recorded for a purchase, a per-currency price list and attached files. It
 * also keeps two counters of how many units are chosen as paid and as free. Those counters are
 * changed through the clear, increment, decrement and set methods. totalPrice uses only the paid
 * counter. Copies made through the copy constructor or arrayCopy get their own price and file
 * lists, so changing counters on a copy leaves the source alone.
 */
package com.ralvevex.app883.model.shop;

import com.ralvevex.app883.model.Price;
import com.ralvevex.app883.model.Priceable;
import com.ralvevex.app883.model.file.GeekFile;
import com.ralvevex.app883.model.tool.ShopPriceExtractor;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShopSubProductModel implements Serializable, Priceable {

    private static final long serialVersionUID = -5873725972076397338L;

    /**
     * Returns null for a null list and an empty list for an empty one. Otherwise each element goes
     * through the copy constructor, so the result holds new objects in the same order.
     */
    public static List<ShopSubProductModel> arrayCopy(List<ShopSubProductModel> originList) {
        List<ShopSubProductModel> copyList = null;
        if (originList != null) {
            copyList = new ArrayList<>();
            for (ShopSubProductModel model : originList)
                copyList.add(new ShopSubProductModel(model));
        }
        return copyList;
    }

    @SerializedName("id")
    private int mId;
    @SerializedName("name")
    private String mName;
    @SerializedName("description")
    private String mDescription;
    /**
     * Amount, price and currency symbol are the single stored purchase values returned by the
     * purchased getters, separate from the per-currency list in mPrices.
     */
    @SerializedName("amount")
    private int mAmount;
    @SerializedName("price")
    private double mPrice;
    @SerializedName("currencySymbol")
    private String mCurrencySymbol;
    @SerializedName("prices")
    private List<Price> mPrices;
    @SerializedName("files")
    private List<GeekFile> mFiles;

    /**
     * The counters carry no serialized name and are driven by the mutators below. Nothing here
     * stops decrement from taking them below zero.
     */
    private int mNumberOfNonFree;
    private int mNumberOfFree;

    public ShopSubProductModel() {
    }

    public ShopSubProductModel(ShopSubProductModel copyModel) {
        mId = copyModel.mId;
        mName = copyModel.mName;
        mDescription = copyModel.mDescription;
        mAmount = copyModel.mAmount;
        mPrice = copyModel.mPrice;
        mCurrencySymbol = copyModel.mCurrencySymbol;
        // The lists are rebuilt through Price.arrayCopy and GeekFile.arrayCopy so the copy does
        // not share the source's list objects; a null list stays null.
        mPrices = Price.arrayCopy(copyModel.mPrices);
        mFiles = GeekFile.arrayCopy(copyModel.mFiles);
        mNumberOfNonFree = copyModel.mNumberOfNonFree;
        mNumberOfFree = copyModel.mNumberOfFree;
    }

    public int id() {
        return mId;
    }

    public String name() {
        return mName;
    }

    public String getDescription() {
        return mDescription;
    }

    @Override
    public double price(int currencyID) {
        return ShopPriceExtractor.extract(mPrices, currencyID);
    }

    /**
     * Only paid units are charged: with 3 paid and 2 free units at 2.5 per unit, the result is 3 *
     * 2.5 = 7.5.
     */
    double totalPrice(int currencyID) {
        return mNumberOfNonFree * price(currencyID);
    }

    public void clearNumberOfNonFree() {
        mNumberOfNonFree = 0;
    }

    public void incrementNumberOfNonFree() {
        ++mNumberOfNonFree;
    }

    public void decrementNumberOfNonFree() {
        --mNumberOfNonFree;
    }

    public int numberOfNonFree() {
        return mNumberOfNonFree;
    }

    public void clearNumberOfFree() {
        mNumberOfFree = 0;
    }

    public void incrementNumberOfFree() {
        ++mNumberOfFree;
    }

    public void decrementNumberOfFree() {
        --mNumberOfFree;
    }

    public int numberOfFree() {
        return mNumberOfFree;
    }

    /**
     * Returns the stored purchase price, which is independent of price(currencyID).
     */
    public double purchasedPrice() {
        return mPrice;
    }

    public String purchasedCurrencySymbol() {
        return mCurrencySymbol;
    }

    public int purchasedAmount() {
        return mAmount;
    }

    public List<GeekFile> files() {
        return mFiles;
    }

    /**
     * Uses the first file's image name whatever its type; returns null when the file list is null
     * or empty.
     */
    public String productPicture() {
        if (mFiles != null && !mFiles.isEmpty()) {
            return mFiles.get(0).imageName();
        }
        return null;
    }

    public void setId(int id) {
        mId = id;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public void setPrices(List<Price> prices) {
        mPrices = prices;
    }

    public void setFiles(List<GeekFile> files) {
        mFiles = files;
    }

    public void setPrice(double price) {
        mPrice = price;
    }

    public void setCurrencySymbol(String currencySymbol) {
        mCurrencySymbol = currencySymbol;
    }

    public void setAmount(int amount) {
        mAmount = amount;
    }

    public void setNumberOfNonFree(int numberOfNonFree) {
        mNumberOfNonFree = numberOfNonFree;
    }

    public void setNumberOfFree(int numberOfFree) {
        mNumberOfFree = numberOfFree;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (o == null || getClass() != o.getClass()) return false;

        ShopSubProductModel that = (ShopSubProductModel) o;
        // Two sub-products are equal only if id and both counters match. Name, prices and files
        // are ignored, so the same id with a different selection counts as different.
        return mId == that.mId && mNumberOfNonFree == that.mNumberOfNonFree && mNumberOfFree == that.mNumberOfFree;
    }

    @Override
    public String toString() {
        return ShopSubProductModel.class.getSimpleName() +
                ", id<" + mId + ">" + 
                ", name<" + mName + ">" +
                ", numberOfNonFree<" + mNumberOfNonFree + ">" +
                ", numberOfFree<" + mNumberOfFree + ">";
    }

    public List<Price> getPrices() {
        return mPrices;
    }
}
