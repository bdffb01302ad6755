/*
 * Purchase row variant that draws every status in one text color and shows the id and formatted
 * price without surrounding labels. Because all four color getters return the same value, only the
 * status text tells the states apart.
 */
package com.ralvevex.app883.recycler.holder.history.purchase;

import android.view.View;

import butterknife.BindColor;

import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.model.shop.purchase.PurchaseModel;
import com.ralvevex.app883.util.PriceFormatter;

public class SubstanceMyPurchaseListViewHolder extends BaseMyPurchaseListViewHolder {

    /**
     * Single color injected by the matching binding class during the base constructor; it stays
     * set because the field has no initializer.
     */
    @BindColor(R.color.substance_profile_black_text) int mPurchaseStatusColor;

    public SubstanceMyPurchaseListViewHolder(View purchaseView, MenuController menuController) {
        super(purchaseView, menuController);
    }

    @Override
    public void bind(PurchaseModel purchase) {
        super.bind(purchase);

        mPurchaseIdTv.setText(String.valueOf(purchase.id()));
        mPriceView.setText(PriceFormatter.format(purchase.currency(), purchase.price()));
    }

    @Override
    protected int getStatusNewColor() {
        return mPurchaseStatusColor;
    }

    @Override
    protected int getStatusInProgressColor() {
        return mPurchaseStatusColor;
    }

    @Override
    protected int getStatusDeliveredColor() {
        return mPurchaseStatusColor;
    }

    @Override
    protected int getStatusReturnedColor() {
        return mPurchaseStatusColor;
    }

}
