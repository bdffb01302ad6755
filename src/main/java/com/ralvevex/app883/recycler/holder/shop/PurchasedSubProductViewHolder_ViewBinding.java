/*
 * Wires a PurchasedSubProductViewHolder to its item layout. The constructor looks up seven views
 * by id and stores each one in the holder's fields, then loads the free-selection label from the
 * string resources. unbind releases those view references and detaches the holder, and it can
 * succeed only once per binding.
 */
package com.ralvevex.app883.recycler.holder.shop;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvevex.app883.R;

public class PurchasedSubProductViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private PurchasedSubProductViewHolder target;

  @UiThread
  public PurchasedSubProductViewHolder_ViewBinding(PurchasedSubProductViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class. The quoted field name is used only in that error message.
    target.mProductTitleTv = Utils.findRequiredViewAsType(source, R.id.sub_product_name_tv, "field 'mProductTitleTv'", TextView.class);
    target.mProductPriceTv = Utils.findRequiredViewAsType(source, R.id.sub_product_price_tv, "field 'mProductPriceTv'", TextView.class);
    target.mProductDescriptionTv = Utils.findRequiredViewAsType(source, R.id.sub_product_description_tv, "field 'mProductDescriptionTv'", TextView.class);
    target.mProductImageView = Utils.findRequiredViewAsType(source, R.id.sub_product_image_iv, "field 'mProductImageView'", ImageView.class);
    target.mProductFreeCountTv = Utils.findRequiredViewAsType(source, R.id.sub_product_free_count_tv, "field 'mProductFreeCountTv'", TextView.class);
    target.mProductQuantityTv = Utils.findRequiredViewAsType(source, R.id.sub_product_quantity_tv, "field 'mProductQuantityTv'", TextView.class);
    target.mProductTotalTv = Utils.findRequiredViewAsType(source, R.id.sub_product_total_tv, "field 'mProductTotalTv'", TextView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mStrFree = res.getString(R.string.FREE_SELECTED);
  }

  @CallSuper
  @Override
  public void unbind() {
    PurchasedSubProductViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later unbind hits the exception above.
    this.target = null;

    target.mProductTitleTv = null;
    target.mProductPriceTv = null;
    target.mProductDescriptionTv = null;
    target.mProductImageView = null;
    target.mProductFreeCountTv = null;
    target.mProductQuantityTv = null;
    target.mProductTotalTv = null;
  }
}
