/*
 * Connects a BaseMyWishListViewHolder to its row. It looks up the image, title and price views by
 * id and wires a debouncing click on the item container to onProductClicked. unbind nulls those
 * fields and removes the listener. Subclass bindings extend this class and call its constructor
 * and unbind.
 */
package com.ralvevex.app883.recycler.holder.history.wish;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvevex.app883.R;

public class BaseMyWishListViewHolder_ViewBinding implements Unbinder {
  private BaseMyWishListViewHolder target;

  /**
   * Kept so that unbind can detach the click listener from the item container.
   */
  private View view2131297110;

  @UiThread
  public BaseMyWishListViewHolder_ViewBinding(final BaseMyWishListViewHolder target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or has another view type, so a layout
    // without these views fails when the binding is created.
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.product_image, "field 'mImageView'", ImageView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.product_title, "field 'mTitleView'", TextView.class);
    target.mPriceView = Utils.findRequiredViewAsType(source, R.id.product_price, "field 'mPriceView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_container, "method 'onProductClicked'");
    view2131297110 = view;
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
    BaseMyWishListViewHolder target = this.target;
    // Because target is nulled just after this check, a second unbind, including one from a
    // subclass's super.unbind, throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mTitleView = null;
    target.mPriceView = null;

    view2131297110.setOnClickListener(null);
    view2131297110 = null;
  }
}
