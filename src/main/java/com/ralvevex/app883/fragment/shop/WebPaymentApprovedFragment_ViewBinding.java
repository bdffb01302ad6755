/*
 * Links WebPaymentApprovedFragment's annotated fields to views found in a root view and wires the
 * thanks button to onThanksClicked. unbind reverses this and may run only once. The button is also
 * kept in its own field, so unbind can still remove the click listener after the fragment's field
 * has been cleared.
 */
package com.ralvevex.app883.fragment.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.R;

public class WebPaymentApprovedFragment_ViewBinding implements Unbinder {
  private WebPaymentApprovedFragment target;

  private View thanksButtonView;

  @UiThread
  public WebPaymentApprovedFragment_ViewBinding(final WebPaymentApprovedFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field, if the layout has no view with this id.
    target.mStatusBar = Utils.findRequiredView(source, com.ralvevex.app883.R.id.status_bar, "field 'mStatusBar'");
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, com.ralvevex.app883.R.id.thanks_btn, "field 'mThanksButton' and method 'onThanksClicked'");
    target.mThanksButton = view;
    thanksButtonView = view;
    // The debouncing listener drops rapid repeat clicks, so one burst of taps triggers completion
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onThanksClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WebPaymentApprovedFragment target = this.target;
    // The first unbind nulls target, so any second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStatusBar = null;
    target.mToolbar = null;
    target.mThanksButton = null;

    thanksButtonView.setOnClickListener(null);
    thanksButtonView = null;
  }
}
