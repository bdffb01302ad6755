/*
 * Looks up BaseCartFragment's four bound views by id, stores them in its fields, and sends clicks
 * on the checkout and continue-shopping buttons to the fragment's handler methods. The constructor
 * does all the binding. unbind nulls the fields and removes both listeners, and a second call to
 * it throws IllegalStateException.
 */
package com.ralvevex.app883.fragment.shop.mycart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvevex.app883.R;

public class BaseCartFragment_ViewBinding implements Unbinder {
  private BaseCartFragment target;

  /**
   * Kept so that unbind can remove the listener from this view.
   */
  private View checkoutClickedView;

  private View continueShoppingClickedView;

  @UiThread
  public BaseCartFragment_ViewBinding(final BaseCartFragment target, View source) {
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.my_cart_recycler, "field 'mRecycler'", RecyclerView.class);
    target.mTotalPriceView = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'mTotalPriceView'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.checkout, "field 'mCheckout' and method 'onCheckoutClicked'");
    target.mCheckout = Utils.castView(view, R.id.checkout, "field 'mCheckout'", Button.class);
    checkoutClickedView = view;
    // DebouncingOnClickListener drops extra clicks that come in quick succession, so a double tap
    // runs onCheckoutClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckoutClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.continue_shopping_btn, "field 'mContinueShoppingBtn' and method 'onContinueShoppingClicked'");
    target.mContinueShoppingBtn = Utils.castView(view, R.id.continue_shopping_btn, "field 'mContinueShoppingBtn'", Button.class);
    continueShoppingClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueShoppingClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseCartFragment target = this.target;
    // Clearing target first makes any repeated unbind fail here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mTotalPriceView = null;
    target.mCheckout = null;
    target.mContinueShoppingBtn = null;

    checkoutClickedView.setOnClickListener(null);
    checkoutClickedView = null;
    continueShoppingClickedView.setOnClickListener(null);
    continueShoppingClickedView = null;
  }
}
