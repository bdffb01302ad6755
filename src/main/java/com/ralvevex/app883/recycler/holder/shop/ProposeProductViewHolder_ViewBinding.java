/*
 * Connects a ProposeProductViewHolder to its item layout. It finds five views by id and type and
 * sets a debounced click listener on the root view that calls onProductClicked. unbind nulls those
 * fields, removes the listener and clears target, so a second call throws.
 */
package com.ralvevex.app883.recycler.holder.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvevex.app883.R;

public class ProposeProductViewHolder_ViewBinding implements Unbinder {
  private ProposeProductViewHolder target;

  /**
   * The root view, kept so unbind can remove its listener.
   */
  private View view2131297043;

  @UiThread
  public ProposeProductViewHolder_ViewBinding(final ProposeProductViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, and the message names
    // the field.
    target.mProposedIv = Utils.findRequiredViewAsType(source, R.id.proposed_iv, "field 'mProposedIv'", ImageView.class);
    target.mPropositionOldPriceTv = Utils.findRequiredViewAsType(source, R.id.proposition_old_price_tv, "field 'mPropositionOldPriceTv'", TextView.class);
    target.mPropositionPriceTv = Utils.findRequiredViewAsType(source, R.id.proposition_price_tv, "field 'mPropositionPriceTv'", TextView.class);
    target.mPropositionNameTv = Utils.findRequiredViewAsType(source, R.id.proposition_name_tv, "field 'mPropositionNameTv'", TextView.class);
    target.mStartFromLabel = Utils.findRequiredViewAsType(source, R.id.start_from_label_tv, "field 'mStartFromLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.product_root, "method 'onProductClicked'");
    view2131297043 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProductClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProposeProductViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProposedIv = null;
    target.mPropositionOldPriceTv = null;
    target.mPropositionPriceTv = null;
    target.mPropositionNameTv = null;
    target.mStartFromLabel = null;

    // Removing the listener drops the anonymous class that holds the final target reference, so
    // the view no longer keeps the holder reachable.
    view2131297043.setOnClickListener(null);
    view2131297043 = null;
  }
}
