/*
 * Connects a BaseMyPurchaseListViewHolder to its row view. The constructor looks up each required
 * view by id and assigns it to the holder's fields. It also attaches a debouncing click listener
 * to the item container that calls onPurchaseClicked. unbind reverses this by nulling the fields
 * and detaching that listener.
 */
package com.ralvevex.app883.recycler.holder.history.purchase.purchaselist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvevex.app883.R;

public class BaseMyPurchaseListViewHolder_ViewBinding implements Unbinder {
  private BaseMyPurchaseListViewHolder target;

  /**
   * Holds the item container so that unbind can remove the click listener it was given.
   */
  private View view2131297110;

  @UiThread
  public BaseMyPurchaseListViewHolder_ViewBinding(final BaseMyPurchaseListViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception if the id is missing from the layout or has
    // another view type, so a mismatched layout fails at construction instead of on first use.
    target.mPurchaseDateView = Utils.findRequiredViewAsType(source, R.id.purchase_date, "field 'mPurchaseDateView'", TextView.class);
    target.mPurchaseIdTv = Utils.findRequiredViewAsType(source, R.id.purchase_id, "field 'mPurchaseIdTv'", TextView.class);
    target.mPriceView = Utils.findRequiredViewAsType(source, R.id.purchase_total_price, "field 'mPriceView'", TextView.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.purchase_status, "field 'mStatusView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_container, "method 'onPurchaseClicked'");
    view2131297110 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPurchaseClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseMyPurchaseListViewHolder target = this.target;
    // Clearing target first makes a second unbind throw here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPurchaseDateView = null;
    target.mPurchaseIdTv = null;
    target.mPriceView = null;
    target.mStatusView = null;

    view2131297110.setOnClickListener(null);
    view2131297110 = null;
  }
}
