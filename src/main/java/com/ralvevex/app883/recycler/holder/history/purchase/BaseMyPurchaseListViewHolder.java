/*
 * Shows one purchase as a row in a purchase history list and opens that purchase's details when
 * its card is tapped. The constructor binds the four text views and keeps the menu controller.
 * bind stores the purchase, writes the date, and maps the numeric status to a label and a color.
 * The colors come from four abstract getters, so each subclass picks the palette. Subclasses also
 * fill the id and price views, which this class never writes.
 */
package com.ralvevex.app883.recycler.holder.history.purchase;

import android.support.annotation.CallSuper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.model.shop.purchase.PurchaseModel;
import com.ralvevex.app883.util.TimeUtilsKt;

public abstract class BaseMyPurchaseListViewHolder extends RecyclerView.ViewHolder {

    private final MenuController mMenuController;

    @BindView(R.id.purchase_date) TextView mPurchaseDateView;
    @BindView(R.id.purchase_id) TextView mPurchaseIdTv;
    @BindView(R.id.purchase_total_price) TextView mPriceView;
    @BindView(R.id.purchase_status) TextView mStatusView;

    /**
     * Last purchase passed to bind; the click handler reads its id, so a tap before the first bind
     * would dereference null.
     */
    private PurchaseModel mPurchase;

    public BaseMyPurchaseListViewHolder(View purchaseView, MenuController menuController) {
        super(purchaseView);
        
        ButterKnife.bind(this, purchaseView);
        mMenuController = menuController;
    }

    @CallSuper
    public void bind(PurchaseModel purchase) {
        mPurchase = purchase;

        mPurchaseDateView.setText(TimeUtilsKt.getDotDate(purchase.orderedDate()));

        // Only codes 0 to 3 are handled; any other value leaves the status view showing the text
        // and color of whatever purchase this recycled holder displayed before.
        switch (purchase.status()) {
            case 0:
                mStatusView.setTextColor(getStatusNewColor());
                mStatusView.setText(R.string.NEW);
                break;
            case 1:
                mStatusView.setTextColor(getStatusInProgressColor());
                mStatusView.setText(R.string.IN_PROGRESS);
                break;
            case 2:
                mStatusView.setTextColor(getStatusDeliveredColor());
                mStatusView.setText(R.string.DELIVERED);
                break;
            case 3:
                mStatusView.setTextColor(getStatusReturnedColor());
                mStatusView.setText(R.string.RETURNED);
                break;
        }
    }

    @OnClick(R.id.card_view)
    void onPurchaseClicked() {
        mMenuController.getNavigationController().goPurchaseInfo(mPurchase.id());
    }

    protected abstract int getStatusNewColor();
    protected abstract int getStatusInProgressColor();
    protected abstract int getStatusDeliveredColor();
    protected abstract int getStatusReturnedColor();

}
