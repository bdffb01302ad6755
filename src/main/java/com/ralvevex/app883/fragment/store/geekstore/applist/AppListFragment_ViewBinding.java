/*
 * Binds AppListFragment's recycler field to the apps_recycler view in the given layout and clears
 * it on unbind, which throws if called a second time.
 */
package com.ralvevex.app883.fragment.store.geekstore.applist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvevex.app883.R;

public class AppListFragment_ViewBinding implements Unbinder {
  private AppListFragment target;

  @UiThread
  public AppListFragment_ViewBinding(AppListFragment target, View source) {
    this.target = target;

    // The lookup fails with an exception naming the field if the layout lacks the view or the view
    // is not a RecyclerView.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.apps_recycler, "field 'mRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
  }
}
