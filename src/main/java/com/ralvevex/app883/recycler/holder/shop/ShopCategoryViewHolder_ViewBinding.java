/*
 * Connects a ShopCategoryViewHolder to its row layout. The constructor fills the preview and title
 * fields and puts a debouncing click listener on the row root that calls the holder's
 * onCategoryClicked. unbind clears both fields and removes that listener, and it throws if called
 * a second time.
 */
package com.ralvevex.app883.recycler.holder.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvevex.app883.R;

public class ShopCategoryViewHolder_ViewBinding implements Unbinder {
  private ShopCategoryViewHolder target;

  /**
   * The row root is kept so unbind can remove the click listener from the same view it was set on.
   */
  private View shopCategoryItemRootView;

  @UiThread
  public ShopCategoryViewHolder_ViewBinding(final ShopCategoryViewHolder target, View source) {
    this.target = target;

    View view;
    target.mCategoryPreview = Utils.findRequiredViewAsType(source, R.id.category_preview, "field 'mCategoryPreview'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.category_title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shop_category_item_root, "method 'onCategoryClicked'");
    shopCategoryItemRootView = view;
    // DebouncingOnClickListener ignores clicks that follow one another before the main loop
    // re-enables it. A quick double tap therefore calls onCategoryClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCategoryClicked();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    ShopCategoryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCategoryPreview = null;
    target.mTitle = null;

    shopCategoryItemRootView.setOnClickListener(null);
    shopCategoryItemRootView = null;
  }
}
