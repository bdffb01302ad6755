/*
 * Connects the purchase row's views and click to a BaseMyPurchaseListViewHolder, and can later
 * undo that connection. The constructor looks up each required view by id and stores it in the
 * holder's fields, then wires the card view to the holder's click method; unbind reverses both
 * steps.
 */
package com.ralvevex.app883.recycler.holder.history.purchase;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvevex.app883.R;

public class BaseMyPurchaseListViewHolder_ViewBinding implements Unbinder {

    private BaseMyPurchaseListViewHolder target;

    /**
     * Kept so unbind can detach the click listener from the same card view it was attached to.
     */
    private View purchaseView;

    @UiThread
    public BaseMyPurchaseListViewHolder_ViewBinding(final BaseMyPurchaseListViewHolder holder, View source) {
        target = holder;

        holder.mPurchaseDateView = Utils.findRequiredViewAsType(source, R.id.purchase_date, "field 'mPurchaseDateView'", TextView.class);
        holder.mPurchaseIdTv = Utils.findRequiredViewAsType(source, R.id.purchase_id, "field 'mPurchaseIdTv'",TextView.class);
        holder.mPriceView = Utils.findRequiredViewAsType(source, R.id.purchase_total_price, "field 'mPriceView'", TextView.class);
        holder.mStatusView = Utils.findRequiredViewAsType(source, R.id.purchase_status, "field 'mStatusView'", TextView.class);

        purchaseView = Utils.findRequiredView(source, R.id.card_view, "method 'onPurchaseClicked'");
        // The debouncing listener drops repeat clicks that arrive in quick succession, so one tap
        // opens the details screen once.
        purchaseView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                holder.onPurchaseClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseMyPurchaseListViewHolder holder = target;
        // A null target means unbind already ran, so a second call throws instead of passing
        // silently.
        if (holder == null) throw new IllegalStateException("Bindings already cleared.");

        target = null;

        holder.mPurchaseDateView = null;
        holder.mPurchaseIdTv = null;
        holder.mPriceView = null;
        holder.mStatusView = null;

        // Removing the listener drops the anonymous listener's reference to the holder, so the
        // view no longer keeps the holder reachable.
        purchaseView.setOnClickListener(null);
        purchaseView = null;
    }

}
