/*
 * Extends the base binding with the three CircularProgressButton fields of
 * BlueberryLoginDialogFragment and clears them again on unbind.
 */
package com.ralvevex.app883.fragment.account.logindialog;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.ralvevex.app883.R;
import com.ralvevex.app883.view.cpb.CircularProgressButton;

public class BlueberryLoginDialogFragment_ViewBinding extends BaseLoginDialogFragment_ViewBinding {
  private BlueberryLoginDialogFragment target;

  @UiThread
  public BlueberryLoginDialogFragment_ViewBinding(BlueberryLoginDialogFragment target,
      View source) {
    // The base binding runs first, so the shared views are bound before these; it keeps its own
    // target reference, separate from this one.
    super(target, source);

    this.target = target;

    target.mLoginButton = Utils.findRequiredViewAsType(source, R.id.login_button, "field 'mLoginButton'", CircularProgressButton.class);
    target.mSignUpButton = Utils.findRequiredViewAsType(source, R.id.sign_up_button, "field 'mSignUpButton'", CircularProgressButton.class);
    target.mForgotPasswordBtn = Utils.findRequiredViewAsType(source, R.id.forgot_password_button, "field 'mForgotPasswordBtn'", CircularProgressButton.class);
  }

  @Override
  public void unbind() {
    BlueberryLoginDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoginButton = null;
    target.mSignUpButton = null;
    target.mForgotPasswordBtn = null;

    // Called last, after this level's fields are cleared; the base then checks and clears its own
    // target.
    super.unbind();
  }
}
