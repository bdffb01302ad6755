/*
 * Wires the base ingredients fragment's three views and its free-item colour from an inflated
 * layout, and clears them again on unbind. Every view is looked up by id and checked against its
 * type, so a missing or wrong view fails during binding instead of later.
 */
package com.ralvevex.app883.fragment.shop.subproduct;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvevex.app883.R;

public class BaseIngredientsListFragment_ViewBinding implements Unbinder {

    private BaseIngredientsListFragment target;

    @UiThread
    public BaseIngredientsListFragment_ViewBinding(BaseIngredientsListFragment target, View source) {
        this.target = target;

        target.mFreeCounterText = Utils.findRequiredViewAsType(source, R.id.free_counter_text, "field 'mFreeCounterText'", TextView.class);
        target.mSubProductRecycler = Utils.findRequiredViewAsType(source, R.id.sub_product_recycler, "field 'mSubProductRecycler'", RecyclerView.class);
        target.mAddToCartButton = Utils.findRequiredViewAsType(source, R.id.add_to_cart_btn, "field 'mAddToCartButton'", Button.class);
        // The colour is resolved once from the source view's context and kept as a plain int.
        target.mFreeSubProductColor = ContextCompat.getColor(source.getContext(), R.color.free_sub_products);
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseIngredientsListFragment target = this.target;
        // A second unbind fails, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the view references are cleared; the colour int stays on the fragment.
        target.mFreeCounterText = null;
        target.mSubProductRecycler = null;
        target.mAddToCartButton = null;
    }
}
