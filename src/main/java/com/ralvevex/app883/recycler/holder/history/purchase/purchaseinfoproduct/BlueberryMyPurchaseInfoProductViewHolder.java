/*
 * Product row variant that adds nothing to the base holder; it shows the shared image, title,
 * price, quantity and ingredient list as they are.
 */
package com.ralvevex.app883.recycler.holder.history.purchase.purchaseinfoproduct;

import android.view.View;

import com.ralvevex.app883.activity.menu.MenuController;

public class BlueberryMyPurchaseInfoProductViewHolder extends BaseMyPurchaseInfoProductViewHolder {

    public BlueberryMyPurchaseInfoProductViewHolder(View purchaseProductView, MenuController menuController) {
        super(purchaseProductView, menuController);
    }

}
