/*
 * Holds one PurchaseModel fixed at construction and returned by purchase; the field is final and
 * null is stored unchecked.
 */
package com.ralvevex.app883.model.eventbus.shop;

import com.ralvevex.app883.model.shop.purchase.PurchaseModel;

public class PurchaseDeleteEvent {

    private final PurchaseModel mPurchase;

    public PurchaseDeleteEvent(PurchaseModel purchase) {
        mPurchase = purchase;
    }

    public PurchaseModel purchase() {
        return mPurchase;
    }

}
