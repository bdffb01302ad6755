/*
 * Links WebPaymentFragment's four annotated view fields to views found in a root view. unbind sets
 * them back to null and may run only once; a second call throws. No listeners are wired here, so
 * unbinding only clears the fields.
 */
package com.ralvevex.app883.fragment.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.google.android.gms.R;

public class WebPaymentFragment_ViewBinding implements Unbinder {
  private WebPaymentFragment target;

  @UiThread
  public WebPaymentFragment_ViewBinding(WebPaymentFragment target, View source) {
    this.target = target;

    target.mStatusBar = Utils.findRequiredView(source, com.ralvevex.app883.R.id.status_bar, "field 'mStatusBar'");
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // findRequiredViewAsType also checks the view's type and throws, naming the field, if it is
    // not a WebView.
    target.mWebView = Utils.findRequiredViewAsType(source, com.ralvevex.app883.R.id.web_view, "field 'mWebView'", WebView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, com.ralvevex.app883.R.id.progress_bar, "field 'mProgressBar'", CircularProgressView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebPaymentFragment target = this.target;
    // Guard against a second unbind, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStatusBar = null;
    target.mToolbar = null;
    target.mWebView = null;
    target.mProgressBar = null;
  }
}
