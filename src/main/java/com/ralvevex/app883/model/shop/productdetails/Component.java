/*
 * Models one component of a product: prices, files, visibility, product id and name, and a
 * quantity from JSON. It also keeps local counts of paid and free units chosen. Whether a
 * component is free is a per-currency flag on the matching Price entry. isFree, setIsFree and
 * totalPrice all look for the entry whose currency id matches. totalPrice charges only the paid
 * count, and only when that entry is not free.
 */
package com.ralvevex.app883.model.shop.productdetails;

import com.ralvevex.app883.model.Price;
import com.ralvevex.app883.model.Priceable;
import com.ralvevex.app883.model.file.GeekFile;
import com.ralvevex.app883.model.tool.ShopPriceExtractor;
import com.ralvevex.app883.util.Utils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Component implements Serializable, Priceable {

    @SerializedName("prices")
    private List<Price> mPrices;
    @SerializedName("files")
    private List<GeekFile> mFiles;
    @SerializedName("isVisible")
    private Boolean mIsVisible;
    @SerializedName("productId")
    private int mProductId;
    @SerializedName("productName")
    private String mProductName;
    /**
     * Boxed, so it is null when the JSON lacks componentQuantity. It is copied but does not take
     * part in equals.
     */
    @SerializedName("componentQuantity")
    private Integer mComponentQuantity;

    /**
     * Local selection counts, copied by the copy constructor and compared by equals. They are not
     * bound to a serialized name.
     */
    private int mSelectedNotFreeCount;
    private int mSelectedFreeCount;

    /**
     * Returns null for a null list, otherwise a new list of component copies in the same order.
     */
    public static List<Component> arrayCopy(List<Component> originList) {
        List<Component> copyList = null;
        if (originList != null) {
            copyList = new ArrayList<>();
            for (Component component : originList) copyList.add(new Component(component));
        }
        return copyList;
    }

    public Component() {
    }

    public Component(Component copyComponent) {
        // Files and prices get new lists through arrayCopy, and the selection counters come along
        // too, so the copy starts with the same choices.
        mFiles = GeekFile.arrayCopy(copyComponent.mFiles);
        mIsVisible = copyComponent.mIsVisible;
        mPrices = Price.arrayCopy(copyComponent.mPrices);
        mProductId = copyComponent.mProductId;
        mComponentQuantity = copyComponent.mComponentQuantity;
        mProductName = copyComponent.mProductName;
        mSelectedFreeCount = copyComponent.getSelectedFreeCount();
        mSelectedNotFreeCount = copyComponent.getSelectedNotFreeCount();
    }

    public Integer getComponentQuantity() {
        return mComponentQuantity;
    }

    public void setComponentQuantity(Integer componentQuantity) {
        mComponentQuantity = componentQuantity;
    }

    public int getSelectedNotFreeCount() {
        return mSelectedNotFreeCount;
    }

    public void setSelectedNotFreeCount(int selectedNotFreeCount) {
        mSelectedNotFreeCount = selectedNotFreeCount;
    }

    public int getSelectedFreeCount() {
        return mSelectedFreeCount;
    }

    public void setSelectedFreeCount(int selectedFreeCount) {
        mSelectedFreeCount = selectedFreeCount;
    }

    /**
     * Free and paid counts added together: 2 free plus 3 paid gives 5.
     */
    public int getTotalQuantity() {
        return mSelectedFreeCount + mSelectedNotFreeCount;
    }

    @Override
    public double price(int currencyID) {
        return ShopPriceExtractor.extract(mPrices, currencyID);
    }

    public Boolean getIsVisible() {
        return mIsVisible;
    }

    public void setIsVisible(Boolean isVisible) {
        mIsVisible = isVisible;
    }

    public List<Price> getPrices() {
        return mPrices;
    }

    public void setPrices(List<Price> prices) {
        mPrices = prices;
    }

    public int getProductId() {
        return mProductId;
    }

    public void setProductId(int productId) {
        mProductId = productId;
    }

    public String getProductName() {
        return mProductName;
    }

    public void setProductName(String productName) {
        mProductName = productName;
    }

    public List<GeekFile> getFiles() {
        return mFiles;
    }

    public void setFiles(List<GeekFile> files) {
        mFiles = files;
    }

    public void clearNumberOfNonFree() {
        mSelectedNotFreeCount = 0;
    }

    public void clearNumberOfFree() {
        mSelectedFreeCount = 0;
    }

    public String productPicture() {
        if (mFiles != null && !mFiles.isEmpty()) return mFiles.get(0).imageName();
        return null;
    }

    /**
     * Uses the first price entry with a matching currency. An empty list or no match counts as not
     * free.
     */
    public boolean isFree(int currencyID) {
        if (!Utils.isEmpty(mPrices)) {
            for (Price price : mPrices) {
                if (price.currencyId() == currencyID) {
                    return price.isFree();
                }
            }
        }
        return false;
    }

    /**
     * Unlike isFree, this changes every entry with the matching currency, not just the first.
     * Without a match nothing happens.
     */
    public void setIsFree(boolean isFree, int currencyID) {
        if (!Utils.isEmpty(mPrices)) {
            for (Price price : mPrices) {
                if (price.currencyId() == currencyID) {
                    price.setIsFree(isFree);
                }
            }
        }
    }

    /**
     * The first entry for the currency decides. If it is free the result is 0; otherwise paid
     * count times price(currencyID), so 4 paid at 1.5 gives 6.0. Free units are never charged, and
     * no matching entry gives 0.
     */
    public double totalPrice(int currencyID) {
        if (!Utils.isEmpty(mPrices)) {
            for (Price price : mPrices) {
                if (price.currencyId() == currencyID) {
                    return price.isFree() ? 0 : (mSelectedNotFreeCount * price(currencyID));
                }
            }
        }
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof lets subclass instances compare equal. Product id, both counters, files,
        // visibility, prices and name must all match, with nulls equal only to nulls.
        if (!(o instanceof Component)) return false;

        Component component = (Component) o;

        if (mProductId != component.mProductId) return false;
        if (mSelectedNotFreeCount != component.mSelectedNotFreeCount) return false;
        if (mSelectedFreeCount != component.mSelectedFreeCount) return false;
        if (mFiles != null ? !mFiles.equals(component.mFiles) : component.mFiles != null)
            return false;
        if (mIsVisible != null ? !mIsVisible.equals(component.mIsVisible) : component.mIsVisible != null)
            return false;
        if (mPrices != null ? !mPrices.equals(component.mPrices) : component.mPrices != null)
            return false;
        return mProductName != null ? mProductName.equals(component.mProductName) : component.mProductName == null;

    }
}
