/*
 * Binds a product details layout to a BaseProductDetailsFragment. The constructor finds each
 * required view under the root and stores it in a fragment field. The add-to-cart button, the wish
 * button and the about-product container each get a debouncing click listener that calls the
 * matching fragment method. Those three views are also kept here, so that unbind() can detach
 * their listeners after it nulls every fragment field. unbind() must follow the constructor and
 * works only once.
 */
package com.ralvevex.app883.fragment.shop.productdetails.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvevex.app883.R;
import com.ralvevex.app883.view.ItemPickerView;

public class BaseProductDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), so a null here means the bindings are already cleared.
   */
  private BaseProductDetailsFragment target;

  private View view2131296291;

  private View view2131297432;

  private View view2131296266;

  @UiThread
  public BaseProductDetailsFragment_ViewBinding(final BaseProductDetailsFragment target,
      View source) {
    this.target = target;

    View view;
    target.mNameView = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'mNameView'", TextView.class);
    target.mPriceView = Utils.findRequiredViewAsType(source, R.id.product_price, "field 'mPriceView'", TextView.class);
    target.mOldPriceView = Utils.findRequiredViewAsType(source, R.id.old_price, "field 'mOldPriceView'", TextView.class);
    target.mDescriptionView = Utils.findRequiredViewAsType(source, R.id.description, "field 'mDescriptionView'", TextView.class);
    target.mItemPickerView = Utils.findRequiredViewAsType(source, R.id.item_picker_view, "field 'mItemPickerView'", ItemPickerView.class);
    // Utils.findRequiredView throws when the id is absent from the layout, so a layout without
    // this button fails when the binding is built, not on first use.
    view = Utils.findRequiredView(source, R.id.add_to_cart_btn, "field 'mAddToCartButton' and method 'onAddToCartClicked'");
    target.mAddToCartButton = Utils.castView(view, R.id.add_to_cart_btn, "field 'mAddToCartButton'", Button.class);
    view2131296291 = view;
    // The debouncing listener ignores further clicks until it has re-enabled itself on the main
    // thread, so a rapid double tap calls onAddToCartClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddToCartClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.wish_button, "field 'mWishButton' and method 'onWishClicked'");
    target.mWishButton = Utils.castView(view, R.id.wish_button, "field 'mWishButton'", ImageView.class);
    view2131297432 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWishClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.about_product_container, "field 'mAboutProductContainer' and method 'onAboutProductClicked'");
    // Stored as a plain View, so no cast is needed here.
    target.mAboutProductContainer = view;
    view2131296266 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAboutProductClicked();
      }
    });
    target.mProposeProductsRecycler = Utils.findRequiredViewAsType(source, R.id.propose_products_recycler, "field 'mProposeProductsRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseProductDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameView = null;
    target.mPriceView = null;
    target.mOldPriceView = null;
    target.mDescriptionView = null;
    target.mItemPickerView = null;
    target.mAddToCartButton = null;
    target.mWishButton = null;
    target.mAboutProductContainer = null;
    target.mProposeProductsRecycler = null;

    // The listeners are removed from the views themselves, because each listener holds the
    // fragment and the views can outlive this binding.
    view2131296291.setOnClickListener(null);
    view2131296291 = null;
    view2131297432.setOnClickListener(null);
    view2131297432 = null;
    view2131296266.setOnClickListener(null);
    view2131296266 = null;
  }
}
