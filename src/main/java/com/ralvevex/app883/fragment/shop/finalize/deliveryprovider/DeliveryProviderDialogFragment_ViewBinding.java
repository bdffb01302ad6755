/*
 * Binds a DeliveryProviderDialogFragment to its content view, and ButterKnife.bind in setupDialog
 * is what creates it. The constructor assigns the RecyclerView field and hooks the close icon to
 * onCloseClicked through a debouncing click listener, and unbind clears both. unbind throws if it
 * is called a second time.
 */
package com.ralvevex.app883.fragment.shop.finalize.deliveryprovider;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvevex.app883.R;

public class DeliveryProviderDialogFragment_ViewBinding implements Unbinder {
  private DeliveryProviderDialogFragment target;

  private View view2131296473;

  @UiThread
  public DeliveryProviderDialogFragment_ViewBinding(final DeliveryProviderDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws if the layout has no RecyclerView with this id.
    target.mDeliveryRecyclerView = Utils.findRequiredViewAsType(source, R.id.delivery_provider_recycler_view, "field 'mDeliveryRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.close_dialog_iv, "method 'onCloseClicked'");
    view2131296473 = view;
    // DebouncingOnClickListener ignores repeated taps in quick succession, so rapid taps reach
    // onCloseClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryProviderDialogFragment target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDeliveryRecyclerView = null;

    view2131296473.setOnClickListener(null);
    view2131296473 = null;
  }
}
