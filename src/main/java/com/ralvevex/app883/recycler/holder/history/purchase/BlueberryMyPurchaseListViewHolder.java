package com.ralvevex.app883.recycler.holder.history.purchase;

import android.view.View;

import butterknife.BindColor;

import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.model.shop.purchase.PurchaseModel;
import com.ralvevex.app883.util.PriceFormatter;

/**
 * Purchase row variant with a separate color for each status and localized labels around the id
 * and total. bind lets the base class set the date and status first, then formats the id and price
 * into string resources. The four getters hand the base class the colors injected into the fields
 * below.
 */
public class BlueberryMyPurchaseListViewHolder extends BaseMyPurchaseListViewHolder {

    /**
     * These colors are assigned by the matching binding class while the base constructor runs
     * ButterKnife.bind. The fields have no initializers, so nothing resets them after the super
     * constructor returns; adding an initializer would overwrite the loaded color.
     */
    @BindColor(R.color.purchase_status_new) int mPurchaseStatusNewColor;
    @BindColor(R.color.purchase_status_in_progress) int mPurchaseStatusInProgressColor;
    @BindColor(R.color.purchase_status_delivered) int mPurchaseStatusDeliveredColor;
    @BindColor(R.color.purchase_status_returned) int mPurchaseStatusReturnedColor;

    public BlueberryMyPurchaseListViewHolder(View purchaseView, MenuController menuController) {
        super(purchaseView, menuController);
    }

    @Override
    public void bind(PurchaseModel purchase) {
        super.bind(purchase);

        // The id is converted to a string and placed into the ID resource's format argument,
        // rather than shown bare as in the other variant.
        mPurchaseIdTv.setText(mPurchaseIdTv.getContext().getString(R.string.ID, String.valueOf(purchase.id())));
        mPriceView.setText(mPriceView.getContext().getString(R.string.PURCHASE_TOTAL_PRICE_BLUEBERRY,
                PriceFormatter.format(purchase.currency(), purchase.price())));
    }

    @Override
    protected int getStatusNewColor() {
        return mPurchaseStatusNewColor;
    }

    @Override
    protected int getStatusInProgressColor() {
        return mPurchaseStatusInProgressColor;
    }

    @Override
    protected int getStatusDeliveredColor() {
        return mPurchaseStatusDeliveredColor;
    }

    @Override
    protected int getStatusReturnedColor() {
        return mPurchaseStatusReturnedColor;
    }

}
