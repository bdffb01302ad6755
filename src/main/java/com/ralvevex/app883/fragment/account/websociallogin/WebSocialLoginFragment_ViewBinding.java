/*
 * Binds and clears the fragment's WebView and progress bar fields. The constructor looks up both
 * views by id in the given root view and assigns them. unbind nulls both fields and its own target
 * reference, so a second unbind throws IllegalStateException.
 */
package com.ralvevex.app883.fragment.account.websociallogin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvevex.app883.R;
import com.github.rahatarmanahmed.cpv.CircularProgressView;

public class WebSocialLoginFragment_ViewBinding implements Unbinder {
    private WebSocialLoginFragment target;

    @UiThread
    public WebSocialLoginFragment_ViewBinding(WebSocialLoginFragment target, View source) {
        this.target = target;

        // The quoted field name is used in the error raised when a required view is missing.
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", CircularProgressView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WebSocialLoginFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWebView = null;
        target.mProgressBar = null;
    }
}
