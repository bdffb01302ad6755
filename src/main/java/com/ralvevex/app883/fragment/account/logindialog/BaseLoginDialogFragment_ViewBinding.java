/*
 * Binds the login dialog's views to fields of a BaseLoginDialogFragment and routes their clicks to
 * its handler methods. The constructor looks up each view in the given source view, assigns it to
 * the fragment and attaches a DebouncingOnClickListener that forwards to the matching method.
 * Views that get a listener are also kept in this object's own fields. unbind reverses this by
 * nulling the fragment's fields and detaching every listener, and may run only once per binding.
 * Subclass bindings call this constructor first and call unbind last.
 */
package com.ralvevex.app883.fragment.account.logindialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvevex.app883.R;

public class BaseLoginDialogFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private BaseLoginDialogFragment target;

  /**
   * Each numerically named field keeps one clicked view so unbind can remove its listener later;
   * some of these views have no fragment field at all, so they cannot be reached through target.
   */
  private View view2131296695;

  private View view2131296804;

  private View view2131296762;

  private View view2131296761;

  private View view2131296758;

  private View view2131296759;

  private View view2131296474;

  private View view2131296729;

  /**
   * Must run on the UI thread. Each Utils lookup throws if its id is missing from source or has
   * the wrong type, so a layout lacking any of these ids fails here instead of leaving a null
   * field.
   */
  @UiThread
  public BaseLoginDialogFragment_ViewBinding(final BaseLoginDialogFragment target, View source) {
    this.target = target;

    View view;
    // The string argument only describes the field in the error thrown when the view is missing or
    // of the wrong type.
    target.mViewFlipper = Utils.findRequiredViewAsType(source, R.id.dialog_login_view_flipper, "field 'mViewFlipper'", ViewFlipper.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.popup_title_tv, "field 'mTitleTv'", TextView.class);
    target.mEmailLayout = Utils.findRequiredViewAsType(source, R.id.email_layout, "field 'mEmailLayout'", TextInputLayout.class);
    target.mEmailEdit = Utils.findRequiredViewAsType(source, R.id.email_edit, "field 'mEmailEdit'", EditText.class);
    target.mPasswordLayout = Utils.findRequiredViewAsType(source, R.id.password_layout, "field 'mPasswordLayout'", TextInputLayout.class);
    target.mPasswordEdit = Utils.findRequiredViewAsType(source, R.id.password_edit, "field 'mPasswordEdit'", EditText.class);
    // Clickable views are looked up once into the local view, then cast for the fragment field,
    // saved for unbind and given a listener, in that order.
    view = Utils.findRequiredView(source, R.id.facebook_login_iv, "field 'mLoginFacebookIv' and method 'onLoginFacebookButtonClicked'");
    target.mLoginFacebookIv = Utils.castView(view, R.id.facebook_login_iv, "field 'mLoginFacebookIv'", ImageView.class);
    view2131296695 = view;
    // DebouncingOnClickListener ignores rapid repeated clicks, so a double tap calls the handler
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on to the handler as its argument.
        target.onLoginFacebookButtonClicked(p0);
      }
    });
    // Same handler as the Facebook icon; only the view passed in differs.
    view = Utils.findRequiredView(source, R.id.instagram_login_iv, "field 'mLoginInstagramIv' and method 'onLoginFacebookButtonClicked'");
    target.mLoginInstagramIv = Utils.castView(view, R.id.instagram_login_iv, "field 'mLoginInstagramIv'", ImageView.class);
    view2131296804 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginFacebookButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.google_plus_login_iv, "field 'mLoginGooglePlusIv' and method 'onLoginFacebookButtonClicked'");
    target.mLoginGooglePlusIv = Utils.castView(view, R.id.google_plus_login_iv, "field 'mLoginGooglePlusIv'", ImageView.class);
    view2131296762 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginFacebookButtonClicked(p0);
      }
    });
    target.mLoginOrText = Utils.findRequiredViewAsType(source, R.id.login_or_text, "field 'mLoginOrText'", TextView.class);
    // The sign-up handler takes no argument, so the clicked view is not forwarded.
    view = Utils.findRequiredView(source, R.id.go_to_sign_up_btn, "field 'goToSignUpBtn' and method 'onGoToSignUpButtonClicked'");
    target.goToSignUpBtn = Utils.castView(view, R.id.go_to_sign_up_btn, "field 'goToSignUpBtn'", LinearLayout.class);
    view2131296761 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoToSignUpButtonClicked();
      }
    });
    target.mGoToSignUpTvPrefix = Utils.findRequiredViewAsType(source, R.id.tv_go_to_sign_up_prefix, "field 'mGoToSignUpTvPrefix'", TextView.class);
    target.mGoToSignUpTvSuffix = Utils.findRequiredViewAsType(source, R.id.tv_go_to_sign_up_suffix, "field 'mGoToSignUpTvSuffix'", TextView.class);
    target.mSignUpEmailLayout = Utils.findRequiredViewAsType(source, R.id.sign_up_email_layout, "field 'mSignUpEmailLayout'", TextInputLayout.class);
    target.mSignUpEmailEdit = Utils.findRequiredViewAsType(source, R.id.sign_up_email_edit, "field 'mSignUpEmailEdit'", EditText.class);
    target.mSignUpPasswordLayout = Utils.findRequiredViewAsType(source, R.id.sign_up_password_layout, "field 'mSignUpPasswordLayout'", TextInputLayout.class);
    target.mSignUpPasswordEdit = Utils.findRequiredViewAsType(source, R.id.sign_up_password_edit, "field 'mSignUpPasswordEdit'", EditText.class);
    target.mConfirmPasswordLayout = Utils.findRequiredViewAsType(source, R.id.confirm_password_layout, "field 'mConfirmPasswordLayout'", TextInputLayout.class);
    target.mConfirmPasswordEt = Utils.findRequiredViewAsType(source, R.id.confirm_password_edit, "field 'mConfirmPasswordEt'", EditText.class);
    target.mTermsTv = Utils.findRequiredViewAsType(source, R.id.terms_tv, "field 'mTermsTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.go_to_sign_in_btn, "field 'goToSignInBtn' and method 'onGoToLoginButtonClicked'");
    target.goToSignInBtn = Utils.castView(view, R.id.go_to_sign_in_btn, "field 'goToSignInBtn'", LinearLayout.class);
    view2131296758 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoToLoginButtonClicked();
      }
    });
    target.mGoToSignInPrefixTv = Utils.findRequiredViewAsType(source, R.id.tv_go_to_sign_in_prefix, "field 'mGoToSignInPrefixTv'", TextView.class);
    target.mGoToSignInSuffixTv = Utils.findRequiredViewAsType(source, R.id.tv_go_to_sign_in_suffix, "field 'mGoToSignInSuffixTv'", TextView.class);
    target.mForgotPasswordLayout = Utils.findRequiredViewAsType(source, R.id.forgot_email_layout, "field 'mForgotPasswordLayout'", TextInputLayout.class);
    target.mForgotPasswordEt = Utils.findRequiredViewAsType(source, R.id.forgot_email_edit, "field 'mForgotPasswordEt'", TextInputEditText.class);
    target.mForgotToSignInSuffixTv = Utils.findRequiredViewAsType(source, R.id.go_to_sign_in_dialog_suffix_tv, "field 'mForgotToSignInSuffixTv'", TextView.class);
    // This view and the next two have no fragment field; they exist in this binding only as
    // holders of their listeners.
    view = Utils.findRequiredView(source, R.id.go_to_sign_in_btn_dialog, "method 'onBackToSignInClicked'");
    view2131296759 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackToSignInClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.close_login_dialog_popup, "method 'onCloseClicked'");
    view2131296474 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.forgot_password_tv, "method 'onGoToForgotPasswordClicked'");
    view2131296729 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoToForgotPasswordClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseLoginDialogFragment target = this.target;
    // A second call finds target already null and throws instead of running again on a detached
    // fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding counts as spent even if a later step throws.
    this.target = null;

    // Drops the fragment's references to the views of the hierarchy it was bound to.
    target.mViewFlipper = null;
    target.mTitleTv = null;
    target.mEmailLayout = null;
    target.mEmailEdit = null;
    target.mPasswordLayout = null;
    target.mPasswordEdit = null;
    target.mLoginFacebookIv = null;
    target.mLoginInstagramIv = null;
    target.mLoginGooglePlusIv = null;
    target.mLoginOrText = null;
    target.goToSignUpBtn = null;
    target.mGoToSignUpTvPrefix = null;
    target.mGoToSignUpTvSuffix = null;
    target.mSignUpEmailLayout = null;
    target.mSignUpEmailEdit = null;
    target.mSignUpPasswordLayout = null;
    target.mSignUpPasswordEdit = null;
    target.mConfirmPasswordLayout = null;
    target.mConfirmPasswordEt = null;
    target.mTermsTv = null;
    target.goToSignInBtn = null;
    target.mGoToSignInPrefixTv = null;
    target.mGoToSignInSuffixTv = null;
    target.mForgotPasswordLayout = null;
    target.mForgotPasswordEt = null;
    target.mForgotToSignInSuffixTv = null;

    // Each listener is removed before its saved view is released; the listeners hold the fragment
    // through the captured target, so leaving them set would keep the fragment reachable from the
    // views.
    view2131296695.setOnClickListener(null);
    view2131296695 = null;
    view2131296804.setOnClickListener(null);
    view2131296804 = null;
    view2131296762.setOnClickListener(null);
    view2131296762 = null;
    view2131296761.setOnClickListener(null);
    view2131296761 = null;
    view2131296758.setOnClickListener(null);
    view2131296758 = null;
    view2131296759.setOnClickListener(null);
    view2131296759 = null;
    view2131296474.setOnClickListener(null);
    view2131296474 = null;
    view2131296729.setOnClickListener(null);
    view2131296729 = null;
  }
}
