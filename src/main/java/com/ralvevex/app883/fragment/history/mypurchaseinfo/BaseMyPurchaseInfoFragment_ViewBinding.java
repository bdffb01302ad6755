/*
 * Binds the purchase-detail fields of BaseMyPurchaseInfoFragment to views found by id in the
 * inflated layout, and loads the title string from resources. The toolbar id is resolved through
 * the imported R class, and the other ids through the app's own R class. unbind clears the view
 * fields once and rejects a second call.
 */
package com.ralvevex.app883.fragment.history.mypurchaseinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.R;

public class BaseMyPurchaseInfoFragment_ViewBinding implements Unbinder {

    private BaseMyPurchaseInfoFragment target;

    @UiThread
    public BaseMyPurchaseInfoFragment_ViewBinding(BaseMyPurchaseInfoFragment target, View source) {
        this.target = target;

        // Each required lookup throws when the id is absent or the view has another class, so
        // every subclass layout must contain all of these views.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);

        target.mPurchaseId = Utils.findRequiredViewAsType(source, com.ralvevex.app883.R.id.purchase_id, "field 'mPurchaseId'", TextView.class);
        target.mPurchaseDate = Utils.findRequiredViewAsType(source, com.ralvevex.app883.R.id.purchase_date, "field 'mPurchaseDate'", TextView.class);
        target.mRecycler = Utils.findRequiredViewAsType(source, com.ralvevex.app883.R.id.purchase_recycler, "field 'mRecycler'", RecyclerView.class);

        target.mTotalPrice = Utils.findRequiredViewAsType(source, com.ralvevex.app883.R.id.purchase_total_price, "field 'mTotalPrice'", TextView.class);
        target.mShippingPrice = Utils.findRequiredViewAsType(source, com.ralvevex.app883.R.id.shipping_price, "field 'mShippingPrice'", TextView.class);
        target.mDiscountAmount = Utils.findRequiredViewAsType(source, com.ralvevex.app883.R.id.discount_amount, "field 'mDiscountAmount'", TextView.class);

        target.mViewFlipper = Utils.findRequiredViewAsType(source, com.ralvevex.app883.R.id.view_flipper, "field 'mViewFlipper'", ViewFlipper.class);

        // The title is read once at bind time from the inflated view's context, filling the
        // BindString field.
        target.mTitle = source.getContext().getResources().getString(com.ralvevex.app883.R.string.YOUR_PURCHASE_TITLE);
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseMyPurchaseInfoFragment target = this.target;
        // Target is cleared before the fields, so a second call reaches the exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;

        target.mPurchaseId = null;
        target.mPurchaseDate = null;
        target.mRecycler = null;

        target.mTotalPrice = null;
        target.mShippingPrice = null;
        target.mDiscountAmount = null;

        // mTitle is not cleared, so the string stays on the fragment after unbinding.
        target.mViewFlipper = null;
    }
}
