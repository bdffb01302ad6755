/*
 * Connects a fragment to its inflated layout. The constructor finds each required view by id and
 * stores it in the fragment's fields. It also attaches click listeners that forward taps to the
 * fragment's handler methods, and it loads the screen title from string resources. The class keeps
 * its own references to every clicked view, so unbind() can later detach those listeners after the
 * fragment's fields are nulled. Call unbind() exactly once after binding.
 */
package com.ralvevex.app883.fragment.account.editprofile;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvevex.app883.R;
import com.ralvevex.app883.view.address.BaseAddressContainer;

/**
 * Implements the library's Unbinder so the fragment can release every binding made in the
 * constructor with one call.
 */
public class BaseEditProfileFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() treats null as "already cleared".
   */
  private BaseEditProfileFragment target;

  /**
   * These view references are held here rather than read back from the fragment. For save_account
   * and photo_holder, the fragment gets no field at all, so this is the only handle unbind() has
   * to remove their listeners.
   */
  private View photoButtonRemoveView;

  private View maleButtonView;

  private View femaleButtonView;

  private View saveAccountView;

  private View photoHolderView;

  @UiThread
  public BaseEditProfileFragment_ViewBinding(final BaseEditProfileFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at bind time if the layout has no view with that id, and the quoted text
    // names the field in the error.
    target.mContentContainer = Utils.findRequiredView(source, R.id.content_container, "field 'mContentContainer'");
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mViewFlipper = Utils.findRequiredViewAsType(source, R.id.edit_profile_view_flipper, "field 'mViewFlipper'", ViewFlipper.class);
    target.mPhotoView = Utils.findRequiredViewAsType(source, R.id.photo, "field 'mPhotoView'", ImageView.class);
    // The view is looked up untyped once and then cast, so one lookup both fills the typed field
    // and receives the click listener.
    view = Utils.findRequiredView(source, R.id.photo_button_remove, "field 'mPhotoButtonRemove' and method 'onPhotoButtonRemoveClicked'");
    target.mPhotoButtonRemove = Utils.castView(view, R.id.photo_button_remove, "field 'mPhotoButtonRemove'", ImageView.class);
    photoButtonRemoveView = view;
    // The debouncing listener drops taps that arrive before the previous click has been handled,
    // so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhotoButtonRemoveClicked();
      }
    });
    target.mAddressContainer = Utils.findRequiredViewAsType(source, R.id.address_container, "field 'mAddressContainer'", BaseAddressContainer.class);
    target.mFirstNameView = Utils.findRequiredViewAsType(source, R.id.first_name, "field 'mFirstNameView'", EditText.class);
    target.mLastNameView = Utils.findRequiredViewAsType(source, R.id.last_name, "field 'mLastNameView'", EditText.class);
    target.mEmailView = Utils.findRequiredViewAsType(source, R.id.email, "field 'mEmailView'", EditText.class);
    target.mPhoneNumberView = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'mPhoneNumberView'", EditText.class);
    view = Utils.findRequiredView(source, R.id.male_button, "field 'mMaleButton' and method 'onMaleClicked'");
    target.mMaleButton = view;
    maleButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMaleClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.female_button, "field 'mFemaleButton' and method 'onFemaleClicked'");
    target.mFemaleButton = view;
    femaleButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFemaleClicked();
      }
    });
    // Bound only for its click; the fragment receives no field for this view.
    view = Utils.findRequiredView(source, R.id.save_account, "method 'onSaveAccountClicked'");
    saveAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveAccountClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_holder, "method 'onPhotoHolderClicked'");
    photoHolderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhotoHolderClicked();
      }
    });

    // The title comes from the view's context resources at bind time, so it follows the current
    // locale.
    Context context = source.getContext();
    target.mTitle = context.getResources().getString(R.string.EDIT_PROFILE);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseEditProfileFragment target = this.target;
    // A second unbind() throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a re-entrant or repeated call hits the check above.
    this.target = null;

    target.mContentContainer = null;
    target.mToolbar = null;
    target.mRefreshLayout = null;
    target.mViewFlipper = null;
    target.mPhotoView = null;
    target.mPhotoButtonRemove = null;
    target.mAddressContainer = null;
    target.mFirstNameView = null;
    target.mLastNameView = null;
    target.mEmailView = null;
    target.mPhoneNumberView = null;
    target.mMaleButton = null;
    target.mFemaleButton = null;

    // Listeners are set to null before the references are dropped, because each anonymous listener
    // captures the fragment and would otherwise keep it reachable through the view.
    photoButtonRemoveView.setOnClickListener(null);
    photoButtonRemoveView = null;
    maleButtonView.setOnClickListener(null);
    maleButtonView = null;
    femaleButtonView.setOnClickListener(null);
    femaleButtonView = null;
    saveAccountView.setOnClickListener(null);
    saveAccountView = null;
    photoHolderView.setOnClickListener(null);
    photoHolderView = null;
  }
}
