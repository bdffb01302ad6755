/*
 * Holds a list of ShopProductModel items. The setter keeps the caller's list reference as given,
 * and the getter returns null until the list is set.
 */
package com.ralvevex.app883.model.shop;

import java.util.List;

public class CartStorageModel {

    private List<ShopProductModel> mShopProductModels;

    public void setShopProductModels(List<ShopProductModel> shopProductModels) {
        mShopProductModels = shopProductModels;
    }

    public List<ShopProductModel> getShopProductModels() {
        return mShopProductModels;
    }
}
