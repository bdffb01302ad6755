/*
 * One picked component inside a PurchaseProduct: its id, the amount and how many of it are free,
 * fixed once built and serialized by Gson.
 */
package com.ralvevex.app883.model.shop.purchase;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PurchaseSubProduct implements Serializable {
    
    private static final long serialVersionUID = -3316449203518225527L;
    
    @SerializedName("componentId")
    private final int mSubProductId;
    @SerializedName("amount")
    private final int mAmount;
    @SerializedName("numberOfFree")
    private final int mNumberOfFree;

    /**
     * Rejects a negative amount with IllegalArgumentException; numberOfFree is not checked, so it
     * may be negative or larger than amount.
     */
    public PurchaseSubProduct(int componentId, int amount, int numberOfFree) {
        if (amount < 0) {
            throw new IllegalArgumentException("amount cannot be negative");
        }
        mSubProductId = componentId;
        mAmount = amount;
        mNumberOfFree = numberOfFree;
    }
    
    /**
     * Leaves numberOfFree out.
     */
    @Override
    public String toString() {
        return PurchaseSubProduct.class.getSimpleName() + ", id<" + mSubProductId + ">, amount<" + mAmount + ">"; 
    }
}
