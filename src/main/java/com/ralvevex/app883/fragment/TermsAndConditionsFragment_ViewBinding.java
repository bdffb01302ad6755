/*
 * Connects the mTermsText field of a TermsAndConditionsFragment to the terms_text view of a given
 * layout, and clears it again on unbind. Unbind may run only once for each binding.
 */
package com.ralvevex.app883.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvevex.app883.R;

public class TermsAndConditionsFragment_ViewBinding implements Unbinder {
  private TermsAndConditionsFragment target;

  @UiThread
  public TermsAndConditionsFragment_ViewBinding(TermsAndConditionsFragment target, View source) {
    this.target = target;

    // Throws if terms_text is missing from the layout or is not a TextView.
    target.mTermsText = Utils.findRequiredViewAsType(source, R.id.terms_text, "field 'mTermsText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TermsAndConditionsFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTermsText = null;
  }
}
