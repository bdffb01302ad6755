/*
 * Binds the loyalty fragment's card and list fields to views found by id in the inflated layout,
 * and clears them again on unbind.
 */
package com.ralvevex.app883.fragment.history.myloyalty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvevex.app883.R;

public class MyLoyaltyFragment_ViewBinding implements Unbinder {

    private MyLoyaltyFragment target;

    @UiThread
    public MyLoyaltyFragment_ViewBinding(MyLoyaltyFragment target, View source) {
        this.target = target;

        // Each lookup fails when the id is missing or the view is not of the requested class.
        target.mCard = Utils.findRequiredViewAsType(source, R.id.card, "field 'mCard'", CardView.class);
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.my_orders_recycler, "field 'mRecycler'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyLoyaltyFragment target = this.target;
        // A second unbind throws, because target is cleared on the first call before the fields
        // are nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCard = null;
        target.mRecycler = null;
    }
}
