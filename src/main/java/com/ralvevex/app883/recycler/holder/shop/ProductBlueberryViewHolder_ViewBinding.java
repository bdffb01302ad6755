/*
 * Connects a ProductBlueberryViewHolder to its item layout. It looks up six views by id and loads
 * the two wish-list drawables from the source view's context. It attaches debounced click
 * listeners to the price view and the root view, which call onWishListClicked and
 * onProductClicked. The two clicked views are kept in fields so unbind can remove their listeners.
 */
package com.ralvevex.app883.recycler.holder.shop;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvevex.app883.R;

public class ProductBlueberryViewHolder_ViewBinding implements Unbinder {
  private ProductBlueberryViewHolder target;

  /**
   * The price view, kept so unbind can detach its click listener.
   */
  private View view2131297041;

  /**
   * The product root view, kept for the same reason.
   */
  private View view2131297043;

  @UiThread
  public ProductBlueberryViewHolder_ViewBinding(final ProductBlueberryViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.mProductPhotoView = Utils.findRequiredViewAsType(source, R.id.product_photo, "field 'mProductPhotoView'", ImageView.class);
    target.mOutOfStockTv = Utils.findRequiredViewAsType(source, R.id.out_of_stock_tv, "field 'mOutOfStockTv'", TextView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'mTitleView'", TextView.class);
    // The price view is fetched once as a plain View because it serves both as a field and as a
    // click target. It is then cast for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.product_price, "field 'mPriceView' and method 'onWishListClicked'");
    target.mPriceView = Utils.castView(view, R.id.product_price, "field 'mPriceView'", TextView.class);
    view2131297041 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWishListClicked();
      }
    });
    target.mOldPrice = Utils.findRequiredViewAsType(source, R.id.old_price, "field 'mOldPrice'", TextView.class);
    target.mStartFromLabel = Utils.findRequiredViewAsType(source, R.id.start_from_label, "field 'mStartFromLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.product_root, "method 'onProductClicked'");
    view2131297043 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProductClicked();
      }
    });

    // The drawables are loaded through the item view's own context, so they resolve with its
    // resources and theme.
    Context context = source.getContext();
    target.mWishPressedDrawable = ContextCompat.getDrawable(context, R.drawable.ic_wishlist_pressed);
    target.mWishDrawable = ContextCompat.getDrawable(context, R.drawable.ic_wishlist);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductBlueberryViewHolder target = this.target;
    // Throws on a second call, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProductPhotoView = null;
    target.mOutOfStockTv = null;
    target.mTitleView = null;
    target.mPriceView = null;
    target.mOldPrice = null;
    target.mStartFromLabel = null;

    // Detaching the listeners drops the anonymous classes that hold the target, so the views no
    // longer reference the holder.
    view2131297041.setOnClickListener(null);
    view2131297041 = null;
    view2131297043.setOnClickListener(null);
    view2131297043 = null;
  }
}
