/*
 * Connects BaseChatSearchFragment to its inflated view. The constructor looks up each required
 * view by id, cast to its field type, and reads the SEARCH string from the view's resources;
 * unbind clears the view fields again. Subclass bindings call this constructor first and this
 * unbind last.
 */
package com.ralvevex.app883.fragment.chat.search;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvevex.app883.view.AnimatedSearchView;
import com.ralvevex.app883.view.PlaceholderView;
import com.ralvevex.app883.view.RecyclerViewWithEmptyPlaceholder;
import com.google.android.gms.R;

public class BaseChatSearchFragment_ViewBinding implements Unbinder {
  private BaseChatSearchFragment target;

  @UiThread
  public BaseChatSearchFragment_ViewBinding(BaseChatSearchFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is missing or the view has
    // another type, so every subclass layout must contain all five views.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mAnimatedSearchView = Utils.findRequiredViewAsType(source, com.ralvevex.app883.R.id.animated_search_view, "field 'mAnimatedSearchView'", AnimatedSearchView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, com.ralvevex.app883.R.id.swipe_refresh, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, com.ralvevex.app883.R.id.chat_search_recycler_view, "field 'mRecycler'", RecyclerViewWithEmptyPlaceholder.class);
    target.mPlaceholder = Utils.findRequiredViewAsType(source, com.ralvevex.app883.R.id.empty_placeholder, "field 'mPlaceholder'", PlaceholderView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.mSearch = res.getString(com.ralvevex.app883.R.string.SEARCH);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseChatSearchFragment target = this.target;
    // A second unbind throws, because the first one nulls target; mSearch is left as it is, since
    // it holds no view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mAnimatedSearchView = null;
    target.mRefreshLayout = null;
    target.mRecycler = null;
    target.mPlaceholder = null;
  }
}
