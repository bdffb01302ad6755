/*
 * Wraps a list of ProductModel entries in one object; the list is stored and returned as given,
 * without copying.
 */
package com.ralvevex.app883.model.shop.productdetails;

import java.util.List;

public class ProductCartStorageModel {

    private List<ProductModel> mProductModels;

    public List<ProductModel> getProductModels() {
        return mProductModels;
    }

    public void setProductModels(List<ProductModel> productModels) {
        this.mProductModels = productModels;
    }
}
