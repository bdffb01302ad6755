/*
 * Binds the fragment's toolbar and status bar from its layout, and clears both fields again on
 * unbind. The required-view lookups throw if an ID is missing from the layout or the toolbar has
 * the wrong type.
 */
package com.ralvevex.app883.fragment.about.allbusinessesmap;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvevex.app883.R;

public class AllBusinessesMapFragment_ViewBinding implements Unbinder {
  private AllBusinessesMapFragment target;

  @UiThread
  public AllBusinessesMapFragment_ViewBinding(AllBusinessesMapFragment target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mStatusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'mStatusBar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AllBusinessesMapFragment target = this.target;
    // The first unbind clears target, so any later unbind throws instead of clearing the views
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mStatusBar = null;
  }
}
