/*
 * Attaches a SubProductCategoryViewHolder to its row. The constructor sets the title field and
 * hooks a debouncing click listener on the category root to onCategoryClicked. unbind reverses
 * both and throws if called a second time.
 */
package com.ralvevex.app883.recycler.holder.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.dmoral.toasty.R;

public class SubProductCategoryViewHolder_ViewBinding implements Unbinder {
  private SubProductCategoryViewHolder target;

  private View itemRootView;

  @UiThread
  public SubProductCategoryViewHolder_ViewBinding(final SubProductCategoryViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Here R is the es.dmoral.toasty class, matching the holder's own import, so the same title id
    // is looked up.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.category_root, "method 'onCategoryClicked'");
    itemRootView = view;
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
    SubProductCategoryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;

    // The anonymous listener captures the holder, so it is removed from the view before the view
    // reference is dropped.
    itemRootView.setOnClickListener(null);
    itemRootView = null;
  }
}
