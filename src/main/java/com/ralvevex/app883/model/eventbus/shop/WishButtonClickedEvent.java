/*
 * Wraps one ProductModel given at construction and returned by product; the field is final and
 * null is not checked.
 */
package com.ralvevex.app883.model.eventbus.shop;

import com.ralvevex.app883.model.shop.productdetails.ProductModel;

public class WishButtonClickedEvent {

    private final ProductModel mProduct;

    public WishButtonClickedEvent(ProductModel product) {
        mProduct = product;
    }

    public ProductModel product() {
        return mProduct;
    }

}
