/*
 * Binds the shared profile views (app bar, collapsing toolbar, content container, toolbar and view
 * flipper) from an inflated view into a BaseProfileFragment, and clears them again. The
 * constructor does all lookups; unbind nulls the same fields. Subclass bindings extend this class,
 * run this constructor first, and call unbind here last after clearing their own fields.
 */
package com.ralvevex.app883.fragment.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvevex.app883.R;

public class BaseProfileFragment_ViewBinding implements Unbinder {
  private BaseProfileFragment target;

  @UiThread
  public BaseProfileFragment_ViewBinding(BaseProfileFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type; the quoted
    // field name goes into that error message.
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapse_toolbar, "field 'mCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.mContentContainer = Utils.findRequiredViewAsType(source, R.id.content_container, "field 'mContentContainer'", CoordinatorLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mViewFlipper = Utils.findRequiredViewAsType(source, R.id.profile_view_flipper, "field 'mViewFlipper'", ViewFlipper.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseProfileFragment target = this.target;
    // A second unbind call throws, so each binding can be released only once; clearing target
    // first enforces this.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAppBarLayout = null;
    target.mCollapsingToolbarLayout = null;
    target.mContentContainer = null;
    target.mToolbar = null;
    target.mViewFlipper = null;
  }
}
