/*
 * Wires an ItemDiscountedProductViewHolder to its layout. The constructor looks up the three text
 * views by id and stores them in the holder's fields, and unbind clears them again. A view that is
 * missing or of the wrong type makes the lookup throw, so the layout ids and the holder fields
 * must stay in step.
 */
package com.ralvevex.app883.recycler.holder.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvevex.app883.R;

public class ItemDiscountedProductViewHolder_ViewBinding implements Unbinder {
  private ItemDiscountedProductViewHolder target;

  @UiThread
  public ItemDiscountedProductViewHolder_ViewBinding(ItemDiscountedProductViewHolder target,
      View source) {
    this.target = target;

    target.mDiscountedProductNameTv = Utils.findRequiredViewAsType(source, R.id.discounted_product_name_tv, "field 'mDiscountedProductNameTv'", TextView.class);
    target.mDiscountedProductNewPriceTv = Utils.findRequiredViewAsType(source, R.id.discounted_product_price_tv, "field 'mDiscountedProductNewPriceTv'", TextView.class);
    target.mDiscountedProductOldPriceTv = Utils.findRequiredViewAsType(source, R.id.discounted_product_old_price_tv, "field 'mDiscountedProductOldPriceTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemDiscountedProductViewHolder target = this.target;
    // A second unbind call fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDiscountedProductNameTv = null;
    target.mDiscountedProductNewPriceTv = null;
    target.mDiscountedProductOldPriceTv = null;
  }
}
