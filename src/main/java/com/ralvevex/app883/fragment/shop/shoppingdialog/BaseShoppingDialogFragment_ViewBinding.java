/*
 * Wires the shared shopping dialog's views. Both buttons are found by id, cast to Button and
 * stored in the fragment's fields, and each gets a click listener that calls the matching fragment
 * handler. The raw views are kept as well, so unbind can remove those listeners.
 */
package com.ralvevex.app883.fragment.shop.shoppingdialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvevex.app883.R;

public class BaseShoppingDialogFragment_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, which marks this binding as cleared.
     */
    private BaseShoppingDialogFragment target;

    /**
     * Kept only so unbind can detach the click listeners after the fragment's fields are cleared.
     */
    private View continueShoppingBtnView;
    private View goToCartBtnView;

    @UiThread
    public BaseShoppingDialogFragment_ViewBinding(final BaseShoppingDialogFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.continue_shopping_btn, "field 'mContinueShoppingBtn' and method 'onContinueShoppingClicked'");
        target.mContinueShoppingBtn = Utils.castView(view, R.id.continue_shopping_btn, "field 'mContinueShoppingBtn'", Button.class);
        continueShoppingBtnView = view;
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // processed, so a double tap does not dismiss and post twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onContinueShoppingClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.go_to_cart_btn, "field 'mGoToCartBtn' and method 'onGoToCartClicked'");
        target.mGoToCartBtn = Utils.castView(view, R.id.go_to_cart_btn, "field 'mGoToCartBtn'", Button.class);
        goToCartBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onGoToCartClicked();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        BaseShoppingDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mContinueShoppingBtn = null;
        target.mGoToCartBtn = null;
        // Removing the listeners means the button views no longer reference the fragment after
        // unbinding.
        continueShoppingBtnView.setOnClickListener(null);
        continueShoppingBtnView = null;
        goToCartBtnView.setOnClickListener(null);
        goToCartBtnView = null;
    }
}
