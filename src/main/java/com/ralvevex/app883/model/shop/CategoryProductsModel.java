/*
 * Gson target for one response that holds a list of ProductModel under "data" and a boolean under
 * "isLast", which isLast() returns.
 */
package com.ralvevex.app883.model.shop;

import com.ralvevex.app883.model.shop.productdetails.ProductModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategoryProductsModel {

    @SerializedName("data")
    private List<ProductModel> mProductModels;
    @SerializedName("isLast")
    private boolean mIslast;

    public void setProductModels(List<ProductModel> productModels) {
        this.mProductModels = productModels;
    }

    public void setIslast(boolean islast) {
        this.mIslast = islast;
    }

    public List<ProductModel> getProductModels() {
        return mProductModels;
    }

    public boolean isLast() {
        return mIslast;
    }

    /**
     * Returns the final element of the list, and throws when the list is null or empty, so callers
     * must check first.
     */
    public ProductModel getLast() {
        return mProductModels.get(mProductModels.size() - 1);
    }

}
