/*
 * Binds the substance purchase-detail fragment's toolbar, product count text and price text from
 * the inflated layout, after the base binding has set the shared views. unbind reverses this, then
 * lets the base binding clear its own fields.
 */
package com.ralvevex.app883.fragment.history.mypurchaseinfo;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ralvevex.app883.R;
import com.ralvevex.app883.view.substance.SubstanceToolbarLayout;

public class SubstanceMyPurchaseInfoFragment_ViewBinding extends BaseMyPurchaseInfoFragment_ViewBinding {
  private SubstanceMyPurchaseInfoFragment target;

  @UiThread
  public SubstanceMyPurchaseInfoFragment_ViewBinding(SubstanceMyPurchaseInfoFragment target,
      View source) {
    super(target, source);
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or if the view is not of
    // the given class. The message string names the field in that error.
    target.mSubstanceToolbar = Utils.findRequiredViewAsType(source, R.id.substance_toolbar, "field 'mSubstanceToolbar'", SubstanceToolbarLayout.class);
    target.mProductsCount = Utils.findRequiredViewAsType(source, R.id.products_count, "field 'mProductsCount'", TextView.class);
    target.mPurchasePrice = Utils.findRequiredViewAsType(source, R.id.purchase_price, "field 'mPurchasePrice'", TextView.class);
  }

  @Override
  public void unbind() {
    SubstanceMyPurchaseInfoFragment target = this.target;
    // A second unbind finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSubstanceToolbar = null;
    target.mProductsCount = null;
    target.mPurchasePrice = null;

    // The base binding is cleared after this subclass's own fields.
    super.unbind();
  }
}
