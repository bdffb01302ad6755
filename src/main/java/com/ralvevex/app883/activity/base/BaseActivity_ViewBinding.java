/*
 * Binds BaseActivity's colour resource: every constructor ends in the Context one, which reads
 * colorPrimary and writes mPrimaryColor.
 */
package com.ralvevex.app883.activity.base;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;

import butterknife.Unbinder;

import com.ralvevex.app883.R;

public class BaseActivity_ViewBinding implements Unbinder {
  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target) {
    this(target, target);
  }

  /**
   * @deprecated Use {@link #BaseActivity_ViewBinding(BaseActivity, Context)} for direct creation.
   *     Only present for runtime invocation through {@code ButterKnife.bind()}.
   */
  @Deprecated
  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target, View source) {
    this(target, source.getContext());
  }

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target, Context context) {
    // This is the fallback value getBrandColor uses when the menu config has no colour.
    target.mPrimaryColor = ContextCompat.getColor(context, R.color.colorPrimary);
  }

  /**
   * There is nothing to release, since only a colour value was bound.
   */
  @Override
  @CallSuper
  public void unbind() {
  }
}
