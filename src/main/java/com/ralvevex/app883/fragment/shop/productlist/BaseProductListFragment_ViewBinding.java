/*
 * ButterKnife binding for BaseProductListFragment: the constructor looks up the refresh layout,
 * recycler, placeholder and search view and assigns them to the fragment's fields. unbind sets
 * those fields back to null. Unlike the picker binding, no click listeners are attached here.
 */
package com.ralvevex.app883.fragment.shop.productlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvevex.app883.R;
import com.ralvevex.app883.view.AnimatedSearchView;
import com.ralvevex.app883.view.BrandPlaceholderView;
import com.ralvevex.app883.view.RecyclerViewWithEmptyPlaceholder;

public class BaseProductListFragment_ViewBinding implements Unbinder {
  private BaseProductListFragment target;

  @UiThread
  public BaseProductListFragment_ViewBinding(BaseProductListFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type, so
    // every subclass layout must contain all four views.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerViewWithEmptyPlaceholder.class);
    target.mPlaceholder = Utils.findRequiredViewAsType(source, R.id.empty_placeholder, "field 'mPlaceholder'", BrandPlaceholderView.class);
    target.mAnimatedSearchView = Utils.findRequiredViewAsType(source, R.id.animated_search_view, "field 'mAnimatedSearchView'", AnimatedSearchView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseProductListFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecycler = null;
    target.mPlaceholder = null;
    target.mAnimatedSearchView = null;
  }
}
