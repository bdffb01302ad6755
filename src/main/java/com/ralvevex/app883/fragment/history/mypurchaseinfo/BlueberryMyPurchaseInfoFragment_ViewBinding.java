/*
 * Binds the Blueberry purchase-detail fragment's status bar view and purchase total text view from
 * the inflated layout, on top of the views the base binding sets up. unbind clears these two
 * fields and then hands off to the base binding so it can clear its own.
 */
package com.ralvevex.app883.fragment.history.mypurchaseinfo;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ralvevex.app883.R;

public class BlueberryMyPurchaseInfoFragment_ViewBinding extends BaseMyPurchaseInfoFragment_ViewBinding {
  private BlueberryMyPurchaseInfoFragment target;

  @UiThread
  public BlueberryMyPurchaseInfoFragment_ViewBinding(BlueberryMyPurchaseInfoFragment target, View source) {
    super(target, source);
    this.target = target;

    // findRequiredView throws if the layout has no view with this id, so the Blueberry layout must
    // contain status_bar.
    target.mStatusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'mStatusBar'");
    target.mPurchaseTotalInfo = Utils.findRequiredViewAsType(source, R.id.purchase_total_info, "field 'mPurchaseTotalInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    BlueberryMyPurchaseInfoFragment target = this.target;
    // unbind works only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStatusBar = null;
    target.mPurchaseTotalInfo = null;

    // The base binding is cleared last, after this subclass's own fields.
    super.unbind();
  }
}
