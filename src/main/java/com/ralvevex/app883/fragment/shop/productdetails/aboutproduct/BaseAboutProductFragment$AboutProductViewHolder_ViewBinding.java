/*
 * Wires the two text views of an about-product list row to their holder and clears them again. The
 * constructor looks each view up by id in the row view and casts it to TextView. Unbind may run
 * only once, because it nulls the stored target first and a second call throws
 * IllegalStateException.
 */
package com.ralvevex.app883.fragment.shop.productdetails.aboutproduct;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvevex.app883.R;

public class BaseAboutProductFragment$AboutProductViewHolder_ViewBinding implements Unbinder {
  private BaseAboutProductFragment.AboutProductViewHolder target;

  @UiThread
  public BaseAboutProductFragment$AboutProductViewHolder_ViewBinding(
      BaseAboutProductFragment.AboutProductViewHolder target, View source) {
    this.target = target;

    // Both lookups are required, so any row layout that lacks either id makes construction throw;
    // every row layout must contain both ids.
    target.mAboutProductTitleTv = Utils.findRequiredViewAsType(source, R.id.item_about_product_title_tv, "field 'mAboutProductTitleTv'", TextView.class);
    target.mAboutProductDescriptionTv = Utils.findRequiredViewAsType(source, R.id.item_about_product_description_tv, "field 'mAboutProductDescriptionTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseAboutProductFragment.AboutProductViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAboutProductTitleTv = null;
    target.mAboutProductDescriptionTv = null;
  }
}
