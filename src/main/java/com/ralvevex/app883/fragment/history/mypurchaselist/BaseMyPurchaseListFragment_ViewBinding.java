/*
 * Binds the four views the purchase list fragment uses (refresh layout, root frame, card and
 * recycler) from the inflated layout, and clears them on unbind. It is the root of the list
 * bindings and has no base binding to call.
 */
package com.ralvevex.app883.fragment.history.mypurchaselist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvevex.app883.R;

/**
 * Each lookup in the constructor requires the id to exist in the subclass's layout and the view to
 * have the stated class.
 */
public class BaseMyPurchaseListFragment_ViewBinding implements Unbinder {
  private BaseMyPurchaseListFragment target;

  @UiThread
  public BaseMyPurchaseListFragment_ViewBinding(BaseMyPurchaseListFragment target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mRoot = Utils.findRequiredViewAsType(source, R.id.root, "field 'mRoot'", FrameLayout.class);
    target.mCard = Utils.findRequiredViewAsType(source, R.id.card, "field 'mCard'", CardView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseMyPurchaseListFragment target = this.target;
    // Calling unbind twice throws, because target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRoot = null;
    target.mCard = null;
    target.mRecycler = null;
  }
}
