/*
 * One cart line as sent in a purchase request: product id, its picked components, an optional
 * dimension and the amount, all fixed at construction and written out by Gson.
 */
package com.ralvevex.app883.model.shop.purchase;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PurchaseProduct implements Serializable {

    private static final long serialVersionUID = -3753281883423135359L;
    
    @SerializedName("productId")
    private final int mProductId;
    @SerializedName("components")
    private final List<PurchaseSubProduct> mSubproducts;
    /**
     * Null when no dimension was picked; PurchaseRequestBuilder passes null in that case.
     */
    @SerializedName("dimensionId")
    private final Integer mDimensionId;
    @SerializedName("amount")
    private final int mAmount;
    
    public PurchaseProduct(int productId, List<PurchaseSubProduct> subproducts, Integer dimensionId, int productsAmount) {
        mProductId = productId;
        mSubproducts = subproducts;
        mDimensionId = dimensionId;
        mAmount = productsAmount;
    }
}
