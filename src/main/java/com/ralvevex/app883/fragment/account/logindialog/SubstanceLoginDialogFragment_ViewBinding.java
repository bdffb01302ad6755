/*
 * Extends the base binding with the three Button fields of SubstanceLoginDialogFragment; the ids
 * match those of the Blueberry binding, but the views are cast to Button.
 */
package com.ralvevex.app883.fragment.account.logindialog;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.internal.Utils;

import com.ralvevex.app883.R;

public class SubstanceLoginDialogFragment_ViewBinding extends BaseLoginDialogFragment_ViewBinding {
  private SubstanceLoginDialogFragment target;

  @UiThread
  public SubstanceLoginDialogFragment_ViewBinding(SubstanceLoginDialogFragment target,
      View source) {
    super(target, source);

    this.target = target;

    // Button is the required type, so these ids must resolve to Button views or a subclass of
    // Button, or binding throws.
    target.mLoginButton = Utils.findRequiredViewAsType(source, R.id.login_button, "field 'mLoginButton'", Button.class);
    target.mSignUpButton = Utils.findRequiredViewAsType(source, R.id.sign_up_button, "field 'mSignUpButton'", Button.class);
    target.mForgotPasswordBtn = Utils.findRequiredViewAsType(source, R.id.forgot_password_button, "field 'mForgotPasswordBtn'", Button.class);
  }

  @Override
  public void unbind() {
    SubstanceLoginDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoginButton = null;
    target.mSignUpButton = null;
    target.mForgotPasswordBtn = null;

    // The subclass fields are cleared first, then the base binding clears the shared ones.
    super.unbind();
  }
}
