/*
 * Purchase row that wraps its id and total price in string resources and applies the status colour
 * to the status text.
 */
package com.ralvevex.app883.recycler.holder.history.purchase.purchaselist;

import android.graphics.Color;
import android.view.View;

import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.model.shop.purchase.PurchaseModel;
import com.ralvevex.app883.util.PriceFormatter;

public class BlueberryMyPurchaseListViewHolder extends BaseMyPurchaseListViewHolder {

    public BlueberryMyPurchaseListViewHolder(View itemView, MenuController menuController) {
        super(itemView, menuController);
    }

    @Override
    public void bind(PurchaseModel purchase) {
        super.bind(purchase);
        // The id is formatted into the R.string.ID resource, and the price into
        // PURCHASE_TOTAL_PRICE_BLUEBERRY after PriceFormatter builds it from currency and amount.
        mPurchaseIdTv.setText(mPurchaseIdTv.getContext().getString(R.string.ID, String.valueOf(purchase.id())));
        mPriceView.setText(mPriceView.getContext().getString(R.string.PURCHASE_TOTAL_PRICE_BLUEBERRY,
                PriceFormatter.format(purchase.currency(), purchase.price())));
    }

    @Override
    protected void setStatusViewTextColor(String color) {
        // Color.parseColor throws IllegalArgumentException on an unparseable string; base bind
        // only passes fixed hex literals.
        mStatusView.setTextColor(Color.parseColor(color));
    }
}
