/*
 * Connects the dialog fragment's annotated fields and click handlers to the inflated layout as a
 * ButterKnife Unbinder. The constructor finds each view by id, casts it where a concrete type is
 * needed, writes it into the fragment and wires cancel and done to the fragment's click methods.
 * unbind reverses all of this.
 */
package com.ralvevex.app883.fragment.account.personalinfosetter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvevex.app883.R;

public class PersonalInfoSetterDialogFragment_ViewBinding implements Unbinder {
  private PersonalInfoSetterDialogFragment target;

  /**
   * The two clickable views are held so unbind can remove their listeners after the fragment
   * fields are cleared.
   */
  private View cancelView;
  private View doneView;

  @UiThread
  public PersonalInfoSetterDialogFragment_ViewBinding(final PersonalInfoSetterDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout; the description string names
    // the field and method that needed it in that error.
    view = Utils.findRequiredView(source, R.id.cancel, "field 'mCancelView' and method 'onCancelClicked'");
    target.mCancelView = Utils.castView(view, R.id.cancel, "field 'mCancelView'", TextView.class);
    cancelView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a quick double
    // tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.done, "field 'mDoneView' and method 'onDoneClicked'");
    target.mDoneView = Utils.castView(view, R.id.done, "field 'mDoneView'", TextView.class);
    doneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDoneClicked();
      }
    });
    target.mUserNameBlock = Utils.findRequiredView(source, R.id.user_name_block, "field 'mUserNameBlock'");
    target.mFirstNameInput = Utils.findRequiredView(source, R.id.first_name_input, "field 'mFirstNameInput'");
    target.mFirstNameEdit = Utils.findRequiredViewAsType(source, R.id.first_name_edit, "field 'mFirstNameEdit'", EditText.class);
    target.mLastNameInput = Utils.findRequiredView(source, R.id.last_name_input, "field 'mLastNameInput'");
    target.mLastNameEdit = Utils.findRequiredViewAsType(source, R.id.last_name_edit, "field 'mLastNameEdit'", EditText.class);
    target.mEmailBlock = Utils.findRequiredView(source, R.id.email_block, "field 'mEmailBlock'");
    target.mEmailEdit = Utils.findRequiredViewAsType(source, R.id.email_edit, "field 'mEmailEdit'", EditText.class);
    target.mPhoneBlock = Utils.findRequiredView(source, R.id.phone_block, "field 'mPhoneBlock'");
    target.mPhoneEdit = Utils.findRequiredViewAsType(source, R.id.phone_edit, "field 'mPhoneEdit'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalInfoSetterDialogFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCancelView = null;
    target.mDoneView = null;
    target.mUserNameBlock = null;
    target.mFirstNameInput = null;
    target.mFirstNameEdit = null;
    target.mLastNameInput = null;
    target.mLastNameEdit = null;
    target.mEmailBlock = null;
    target.mEmailEdit = null;
    target.mPhoneBlock = null;
    target.mPhoneEdit = null;

    // Listeners are removed so the views no longer hold a reference to the fragment through the
    // anonymous click classes.
    cancelView.setOnClickListener(null);
    cancelView = null;
    doneView.setOnClickListener(null);
    doneView = null;
  }
}
