/*
 * Binds the views of the Blueberry edit-profile layout onto the fragment's fields and attaches two
 * cover-photo click handlers, on top of what the base binding class binds. The constructor lets
 * the superclass bind first, then looks up each required view by id under the source view, casts
 * it to the field's type and stores it in the target. unbind reverses this: it clears every field,
 * detaches both listeners and then delegates to the superclass. The target and the two clickable
 * views are state shared between the constructor and unbind, so unbind can succeed only once.
 */
package com.ralvevex.app883.fragment.account.editprofile;

import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvevex.app883.R;
import com.ralvevex.app883.view.cpb.CircularProgressButton;

public class BlueberryEditProfileFragment_ViewBinding extends BaseEditProfileFragment_ViewBinding {
  /**
   * Non-null from construction until unbind; unbind treats null here as "already released".
   */
  private BlueberryEditProfileFragment target;

  /**
   * Kept so unbind can still detach the cover-cancel listener after the fragment's own field has
   * been cleared.
   */
  private View view2131296536;

  /**
   * Kept for the same reason, for the capture-cover view.
   */
  private View view2131296416;

  @UiThread
  public BlueberryEditProfileFragment_ViewBinding(final BlueberryEditProfileFragment target,
      View source) {
    // Base bindings come first, so the views the superclass owns are in place before the subclass
    // fields are assigned.
    super(target, source);

    this.target = target;

    // Scratch reference reused for each view that needs both a field and a click listener.
    View view;
    // Butter Knife's findRequiredViewAsType throws if the id is absent or the view is of another
    // type, and the quoted field name goes into that error message.
    target.mAppBar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'mAppBar'", AppBarLayout.class);
    target.mToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapse_toolbar, "field 'mToolbarLayout'", CollapsingToolbarLayout.class);
    target.mPhotoHolder = Utils.findRequiredViewAsType(source, R.id.photo_holder, "field 'mPhotoHolder'", FrameLayout.class);
    target.mPhotoButton = Utils.findRequiredViewAsType(source, R.id.photo_button, "field 'mPhotoButton'", ImageView.class);
    target.mCoverPhotoView = Utils.findRequiredViewAsType(source, R.id.cover_photo, "field 'mCoverPhotoView'", ImageView.class);
    // The lookup is split into findRequiredView plus castView so the same View object can be cast
    // for the field and also receive a listener; the description names both the field and the
    // method for error reporting.
    view = Utils.findRequiredView(source, R.id.cover_cancel, "field 'mCoverCancel' and method 'onCoverCancelClicked'");
    target.mCoverCancel = Utils.castView(view, R.id.cover_cancel, "field 'mCoverCancel'", ImageView.class);
    view2131296536 = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a double tap reaches the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures the final target, which is why unbind must remove it.
        target.onCoverCancelClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.capture_cover, "field 'mCaptureCover' and method 'onCaptureCoverClicked'");
    target.mCaptureCover = Utils.castView(view, R.id.capture_cover, "field 'mCaptureCover'", ImageView.class);
    view2131296416 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCaptureCoverClicked();
      }
    });
    target.mFirstNameLayout = Utils.findRequiredViewAsType(source, R.id.first_name_layout, "field 'mFirstNameLayout'", TextInputLayout.class);
    target.mLastNameLayout = Utils.findRequiredViewAsType(source, R.id.last_name_layout, "field 'mLastNameLayout'", TextInputLayout.class);
    target.mEmailLayout = Utils.findRequiredViewAsType(source, R.id.email_layout, "field 'mEmailLayout'", TextInputLayout.class);
    target.mPhoneLayout = Utils.findRequiredViewAsType(source, R.id.phone_layout, "field 'mPhoneLayout'", TextInputLayout.class);
    target.mMonthSpinner = Utils.findRequiredViewAsType(source, R.id.month_spinner, "field 'mMonthSpinner'", AppCompatSpinner.class);
    target.mDaySpinner = Utils.findRequiredViewAsType(source, R.id.day_spinner, "field 'mDaySpinner'", AppCompatSpinner.class);
    target.mYearSpinner = Utils.findRequiredViewAsType(source, R.id.year_spinner, "field 'mYearSpinner'", AppCompatSpinner.class);
    target.mChangePasswordCheck = Utils.findRequiredViewAsType(source, R.id.change_password_check, "field 'mChangePasswordCheck'", AppCompatCheckBox.class);
    target.mCurrentPasswordLayout = Utils.findRequiredViewAsType(source, R.id.current_password_layout, "field 'mCurrentPasswordLayout'", TextInputLayout.class);
    target.mNewPasswordLayout = Utils.findRequiredViewAsType(source, R.id.new_password_layout, "field 'mNewPasswordLayout'", TextInputLayout.class);
    target.mConfirmNewPasswordLayout = Utils.findRequiredViewAsType(source, R.id.confirm_new_password_layout, "field 'mConfirmNewPasswordLayout'", TextInputLayout.class);
    // Bound as a plain View with no cast, so any view type at this id is accepted.
    target.mChangePasswordContainer = Utils.findRequiredView(source, R.id.change_password_container, "field 'mChangePasswordContainer'");
    target.mCurrentPasswordEdit = Utils.findRequiredViewAsType(source, R.id.current_password, "field 'mCurrentPasswordEdit'", EditText.class);
    target.mNewPasswordEdit = Utils.findRequiredViewAsType(source, R.id.new_password, "field 'mNewPasswordEdit'", EditText.class);
    target.mConfirmNewPasswordEdit = Utils.findRequiredViewAsType(source, R.id.confirm_new_password, "field 'mConfirmNewPasswordEdit'", EditText.class);
    target.mSaveAccountButton = Utils.findRequiredViewAsType(source, R.id.save_account, "field 'mSaveAccountButton'", CircularProgressButton.class);
  }

  @Override
  public void unbind() {
    BlueberryEditProfileFragment target = this.target;
    // A second unbind fails loudly instead of nulling fields on an already released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAppBar = null;
    target.mToolbarLayout = null;
    target.mPhotoHolder = null;
    target.mPhotoButton = null;
    target.mCoverPhotoView = null;
    target.mCoverCancel = null;
    target.mCaptureCover = null;
    target.mFirstNameLayout = null;
    target.mLastNameLayout = null;
    target.mEmailLayout = null;
    target.mPhoneLayout = null;
    target.mMonthSpinner = null;
    target.mDaySpinner = null;
    target.mYearSpinner = null;
    target.mChangePasswordCheck = null;
    target.mCurrentPasswordLayout = null;
    target.mNewPasswordLayout = null;
    target.mConfirmNewPasswordLayout = null;
    target.mChangePasswordContainer = null;
    target.mCurrentPasswordEdit = null;
    target.mNewPasswordEdit = null;
    target.mConfirmNewPasswordEdit = null;
    target.mSaveAccountButton = null;

    // Removing the listeners drops the views' hold on the fragment through the captured target.
    view2131296536.setOnClickListener(null);
    view2131296536 = null;
    view2131296416.setOnClickListener(null);
    view2131296416 = null;

    // The superclass releases its own bindings last, the reverse of the constructor's order.
    super.unbind();
  }
}
