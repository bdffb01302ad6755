/*
 * Shows one purchase as a list row and opens that purchase's details when the row is tapped. The
 * constructor injects the date, id, price and status text views from the row layout. bind stores
 * the purchase and fills the date and status views. Subclasses call super.bind and then fill the
 * id and price views, and they decide how the status colour is applied.
 */
package com.ralvevex.app883.recycler.holder.history.purchase.purchaselist;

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

    @BindView(R.id.purchase_date)
    TextView mPurchaseDateView;

    @BindView(R.id.purchase_id)
    TextView mPurchaseIdTv;

    @BindView(R.id.purchase_total_price)
    TextView mPriceView;

    @BindView(R.id.purchase_status)
    TextView mStatusView;

    private final MenuController mMenuController;
    /**
     * Only bind sets this, so a tap on a recycled row navigates to the purchase bound to it last.
     */
    private PurchaseModel mPurchase;

    public BaseMyPurchaseListViewHolder(View itemView, MenuController menuController) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        mMenuController = menuController;
    }

    @CallSuper
    public void bind(PurchaseModel purchase) {
        mPurchase = purchase;
        mPurchaseDateView.setText(TimeUtilsKt.getDotDate(purchase.orderedDate()));
        // Each code from 0 to 3 picks a label and a hex colour, for example 2 gives DELIVERED in
        // "#6ed85b". Any other code changes neither view, so the row keeps whatever label and
        // colour it had before.
        switch (purchase.status()) {
            case 0:
                setStatusViewTextColor("#32a7f1");
                mStatusView.setText(R.string.NEW);
                break;
            case 1:
                setStatusViewTextColor("#f89133");
                mStatusView.setText(R.string.IN_PROGRESS);
                break;
            case 3:
                setStatusViewTextColor("#ff4c22");
                mStatusView.setText(R.string.RETURNED);
                break;
            case 2:
                setStatusViewTextColor("#6ed85b");
                mStatusView.setText(R.string.DELIVERED);
                break;
        }
    }

    @OnClick(R.id.item_container)
    void onPurchaseClicked() {
        mMenuController.getNavigationController().goPurchaseInfo(mPurchase.id());
    }

    /**
     * Receives a fixed "#rrggbb" string from bind, and the subclass chooses whether or how to
     * apply it.
     */
    protected abstract void setStatusViewTextColor(String color);
}
