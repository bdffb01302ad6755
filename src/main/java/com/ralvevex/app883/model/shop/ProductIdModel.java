/*
 * Wraps a product id that Gson writes under "productId". Its toString gives, for example,
 * "ProductIdModel, id<7>".
 */
package com.ralvevex.app883.model.shop;

import com.google.gson.annotations.SerializedName;

public class ProductIdModel {

    @SerializedName("productId")
    private int mProductId;

    public ProductIdModel(int productId) {
        mProductId = productId;
    }

    @Override
    public String toString() {
        return ProductIdModel.class.getSimpleName() + ", id<" + mProductId + ">";
    }
}
