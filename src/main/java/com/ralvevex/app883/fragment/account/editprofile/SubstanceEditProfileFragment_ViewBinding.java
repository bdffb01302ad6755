/*
 * Binds the Substance layout's extra views onto the fragment and attaches click listeners for the
 * month, day and year fields and the change-password label, after the base binding has bound the
 * shared views. unbind clears the fields, detaches all four listeners and then delegates to the
 * superclass; calling it a second time throws.
 */
package com.ralvevex.app883.fragment.account.editprofile;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvevex.app883.R;
import com.ralvevex.app883.view.substance.SubstanceToolbarLayout;

public class SubstanceEditProfileFragment_ViewBinding extends BaseEditProfileFragment_ViewBinding {
  private SubstanceEditProfileFragment target;

  /**
   * Each of these view fields keeps a clickable view so unbind can detach its listener after the
   * fragment's fields are cleared.
   */
  private View view2131296908;

  private View view2131296561;

  private View view2131297441;

  private View view2131296445;

  @UiThread
  public SubstanceEditProfileFragment_ViewBinding(final SubstanceEditProfileFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mSubstanceToolbar = Utils.findRequiredViewAsType(source, R.id.substance_toolbar, "field 'mSubstanceToolbar'", SubstanceToolbarLayout.class);
    target.mEmailLabel = Utils.findRequiredViewAsType(source, R.id.email_label, "field 'mEmailLabel'", TextView.class);
    // Each birthday field needs both a fragment field and a click handler, so it is found first
    // and cast afterwards.
    view = Utils.findRequiredView(source, R.id.month, "field 'mMonthEditText' and method 'onMonthEditTextClicked'");
    target.mMonthEditText = Utils.castView(view, R.id.month, "field 'mMonthEditText'", EditText.class);
    view2131296908 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMonthEditTextClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.day, "field 'mDayEditText' and method 'onDayEditTextClicked'");
    target.mDayEditText = Utils.castView(view, R.id.day, "field 'mDayEditText'", EditText.class);
    view2131296561 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDayEditTextClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.year, "field 'mYearEditText' and method 'onYearEditTextClicked'");
    target.mYearEditText = Utils.castView(view, R.id.year, "field 'mYearEditText'", EditText.class);
    view2131297441 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onYearEditTextClicked();
      }
    });
    // The gender options are bound as plain Views, so any view type at these ids is accepted.
    target.mMaleRadio = Utils.findRequiredView(source, R.id.male_radio, "field 'mMaleRadio'");
    target.mFemaleRadio = Utils.findRequiredView(source, R.id.female_radio, "field 'mFemaleRadio'");
    target.mArrowChangePassword = Utils.findRequiredViewAsType(source, R.id.arrow_change_password, "field 'mArrowChangePassword'", ImageView.class);
    target.mSaveAccount = Utils.findRequiredViewAsType(source, R.id.save_account, "field 'mSaveAccount'", Button.class);
    // The change-password label has only a click handler and no fragment field, so this binding
    // keeps the only reference to it.
    view = Utils.findRequiredView(source, R.id.change_password_label, "method 'onChangePasswordClicked'");
    view2131296445 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangePasswordClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SubstanceEditProfileFragment target = this.target;
    // A second unbind fails here instead of touching a released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSubstanceToolbar = null;
    target.mEmailLabel = null;
    target.mMonthEditText = null;
    target.mDayEditText = null;
    target.mYearEditText = null;
    target.mMaleRadio = null;
    target.mFemaleRadio = null;
    target.mArrowChangePassword = null;
    target.mSaveAccount = null;

    // Detaching the listeners drops the views' hold on the fragment captured by each anonymous
    // listener.
    view2131296908.setOnClickListener(null);
    view2131296908 = null;
    view2131296561.setOnClickListener(null);
    view2131296561 = null;
    view2131297441.setOnClickListener(null);
    view2131297441 = null;
    view2131296445.setOnClickListener(null);
    view2131296445 = null;

    // The base bindings are released last, the reverse of the constructor's order.
    super.unbind();
  }
}
