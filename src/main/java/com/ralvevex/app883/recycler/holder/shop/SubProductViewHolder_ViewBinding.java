/*
 * Links a SubProductViewHolder to its row. The constructor looks up the photo, title, price and
 * quantity counter views by id, and reads two colours and the free label from the row's context.
 * unbind nulls the four view fields and detaches the holder, and it throws if called a second
 * time.
 */
package com.ralvevex.app883.recycler.holder.shop;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvevex.app883.R;
import com.ralvevex.app883.view.BaseIntCounterView;

public class SubProductViewHolder_ViewBinding implements Unbinder {
  private SubProductViewHolder target;

  @UiThread
  public SubProductViewHolder_ViewBinding(SubProductViewHolder target, View source) {
    this.target = target;

    target.mPhotoView = Utils.findRequiredViewAsType(source, R.id.subproduct_photo, "field 'mPhotoView'", ImageView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.subproduct_title, "field 'mTitleView'", TextView.class);
    target.mPriceView = Utils.findRequiredViewAsType(source, R.id.subproduct_price, "field 'mPriceView'", TextView.class);
    // The counter must be a BaseIntCounterView in the layout. Any other view class under that id
    // makes the lookup throw.
    target.mQuantityView = Utils.findRequiredViewAsType(source, R.id.quantity_picker, "field 'mQuantityView'", BaseIntCounterView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    // ContextCompat.getColor resolves the colour against the context's theme. It also works on API
    // levels that lack the Resources.getColor(int, Theme) overload.
    target.mSubproductFreeColor = ContextCompat.getColor(context, R.color.color_subproduct_free);
    target.mSubProductPriceColor = ContextCompat.getColor(context, R.color.text_dark_blue_grey);
    target.mStrFree = res.getString(R.string.FREE);
  }

  @CallSuper
  @Override
  public void unbind() {
    SubProductViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhotoView = null;
    target.mTitleView = null;
    target.mPriceView = null;
    target.mQuantityView = null;
  }
}
