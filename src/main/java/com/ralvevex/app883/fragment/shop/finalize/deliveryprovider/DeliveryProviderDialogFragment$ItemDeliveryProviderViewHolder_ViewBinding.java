/*
 * Binds an ItemDeliveryProviderViewHolder to its row view. The constructor looks up the name and
 * price TextViews and puts a debouncing click listener on the row root that calls
 * oDeliveryClicked, and unbind reverses each of these. The target and the clicked view are kept so
 * that unbind can clear them, and unbind can succeed only once.
 */
package com.ralvevex.app883.fragment.shop.finalize.deliveryprovider;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvevex.app883.R;

public class DeliveryProviderDialogFragment$ItemDeliveryProviderViewHolder_ViewBinding implements Unbinder {
  private DeliveryProviderDialogFragment.ItemDeliveryProviderViewHolder target;

  private View view2131296588;

  @UiThread
  public DeliveryProviderDialogFragment$ItemDeliveryProviderViewHolder_ViewBinding(
      final DeliveryProviderDialogFragment.ItemDeliveryProviderViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name appears in the message.
    target.mDeliveryNameTv = Utils.findRequiredViewAsType(source, R.id.delivery_name_tv, "field 'mDeliveryNameTv'", TextView.class);
    target.mDeliveryPriceTv = Utils.findRequiredViewAsType(source, R.id.delivery_price_tv, "field 'mDeliveryPriceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.delivery_provider_root, "method 'oDeliveryClicked'");
    view2131296588 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.oDeliveryClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryProviderDialogFragment.ItemDeliveryProviderViewHolder target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDeliveryNameTv = null;
    target.mDeliveryPriceTv = null;

    // Clearing the listener drops the anonymous listener's reference to the holder.
    view2131296588.setOnClickListener(null);
    view2131296588 = null;
  }
}
