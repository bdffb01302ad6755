/*
 * Connects a ProductSubstanceViewHolder to its item layout. The constructor finds five views by id
 * and type. It finds the wishlist checkbox once and uses it both as a field and as a click target.
 * It also puts a debounced listener on the root view. unbind nulls the holder's fields and removes
 * both listeners, and it may run only once.
 */
package com.ralvevex.app883.recycler.holder.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvevex.app883.R;

public class ProductSubstanceViewHolder_ViewBinding implements Unbinder {
  private ProductSubstanceViewHolder target;

  /**
   * The wishlist checkbox, kept so unbind can detach its click listener.
   */
  private View view2131296436;

  /**
   * The product root view, kept for the same reason.
   */
  private View view2131297043;

  @UiThread
  public ProductSubstanceViewHolder_ViewBinding(final ProductSubstanceViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.mProductPhotoView = Utils.findRequiredViewAsType(source, R.id.product_photo, "field 'mProductPhotoView'", ImageView.class);
    target.mOutOfStockTv = Utils.findRequiredViewAsType(source, R.id.out_of_stock_tv, "field 'mOutOfStockTv'", TextView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'mTitleView'", TextView.class);
    target.mPriceView = Utils.findRequiredViewAsType(source, R.id.product_price, "field 'mPriceView'", TextView.class);
    target.mOldPrice = Utils.findRequiredViewAsType(source, R.id.old_price, "field 'mOldPrice'", TextView.class);
    // The description names both the field and the method, so the error for a missing view reports
    // every binding it breaks.
    view = Utils.findRequiredView(source, R.id.cb_wishlist, "field 'mWishlist' and method 'onWishListClicked'");
    target.mWishlist = Utils.castView(view, R.id.cb_wishlist, "field 'mWishlist'", AppCompatCheckBox.class);
    view2131296436 = view;
    // Setting a click listener does not stop the checkbox's own toggle; the checkbox toggles first
    // and then runs this listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWishListClicked();
      }
    });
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
    ProductSubstanceViewHolder target = this.target;
    // Throws on a second call, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProductPhotoView = null;
    target.mOutOfStockTv = null;
    target.mTitleView = null;
    target.mPriceView = null;
    target.mOldPrice = null;
    target.mWishlist = null;

    view2131296436.setOnClickListener(null);
    view2131296436 = null;
    view2131297043.setOnClickListener(null);
    view2131297043 = null;
  }
}
