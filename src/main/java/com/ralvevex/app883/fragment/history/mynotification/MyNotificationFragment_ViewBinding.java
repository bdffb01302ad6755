/*
 * Binds the notification fragment's card and list fields to views found by id in the inflated
 * layout, and nulls them on unbind.
 */
package com.ralvevex.app883.fragment.history.mynotification;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvevex.app883.R;

public class MyNotificationFragment_ViewBinding implements Unbinder {

    private MyNotificationFragment target;

    @UiThread
    public MyNotificationFragment_ViewBinding(MyNotificationFragment target, View source) {
        this.target = target;

        target.mCard = Utils.findRequiredViewAsType(source, R.id.card, "field 'mCard'", CardView.class);
        // Each lookup fails if the id is absent or the view has another class.
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.my_orders_recycler, "field 'mRecycler'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyNotificationFragment target = this.target;
        // Unbinding twice throws, since the first call clears target before nulling the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCard = null;
        target.mRecycler = null;
    }
}
