/*
 * Purchase row that shows the bare id and formatted price and leaves the status text in its layout
 * colour.
 */
package com.ralvevex.app883.recycler.holder.history.purchase.purchaselist;

import android.view.View;

import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.model.shop.purchase.PurchaseModel;
import com.ralvevex.app883.util.PriceFormatter;

public class SubstanceMyPurchaseListViewHolder extends BaseMyPurchaseListViewHolder {

    public SubstanceMyPurchaseListViewHolder(View itemView, MenuController menuController) {
        super(itemView, menuController);
    }

    /**
     * Left empty, so the colour chosen in base bind is dropped and the status view keeps its
     * layout colour.
     */
    @Override
    protected void setStatusViewTextColor(String color) {
    }

    @Override
    public void bind(PurchaseModel purchase) {
        super.bind(purchase);
        mPurchaseIdTv.setText(String.valueOf(purchase.id()));
        mPriceView.setText(PriceFormatter.format(purchase.currency(), purchase.price()));
    }
}
