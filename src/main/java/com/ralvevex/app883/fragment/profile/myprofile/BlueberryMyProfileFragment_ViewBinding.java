/*
 * Binds the six header views of BlueberryMyProfileFragment and attaches click listeners to the
 * logout and edit buttons that call the fragment's handlers. The button views are kept in fields
 * so unbind can detach their listeners. unbind then clears the header fields and calls
 * super.unbind, which releases the base profile bindings in turn.
 */
package com.ralvevex.app883.fragment.profile.myprofile;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvevex.app883.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class BlueberryMyProfileFragment_ViewBinding extends BaseMyProfileFragment_ViewBinding {
  private BlueberryMyProfileFragment target;

  /**
   * Holds the logout button so unbind can detach its listener.
   */
  private View view2131296868;

  /**
   * Holds the edit button so unbind can detach its listener.
   */
  private View view2131296645;

  @UiThread
  public BlueberryMyProfileFragment_ViewBinding(final BlueberryMyProfileFragment target,
      View source) {
    super(target, source);

    this.target = target;

    // Reused for each click target in turn.
    View view;
    target.mPhotoContainer = Utils.findRequiredViewAsType(source, R.id.photo_container, "field 'mPhotoContainer'", FrameLayout.class);
    target.mPhotoView = Utils.findRequiredViewAsType(source, R.id.photo, "field 'mPhotoView'", CircleImageView.class);
    target.mUserNameView = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserNameView'", TextView.class);
    target.mBackgroundView = Utils.findRequiredViewAsType(source, R.id.background_image, "field 'mBackgroundView'", ImageView.class);
    target.mUserLocation = Utils.findRequiredViewAsType(source, R.id.user_location, "field 'mUserLocation'", TextView.class);
    target.mUserDataLayout = Utils.findRequiredViewAsType(source, R.id.user_data_layout, "field 'mUserDataLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.logout_profile_button, "method 'onLogoutClicked'");
    view2131296868 = view;
    // DebouncingOnClickListener drops rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onLogoutClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_profile_button, "method 'onEditProfileClicked'");
    view2131296645 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onEditProfileClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BlueberryMyProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhotoContainer = null;
    target.mPhotoView = null;
    target.mUserNameView = null;
    target.mBackgroundView = null;
    target.mUserLocation = null;
    target.mUserDataLayout = null;

    // Listeners are detached before the superclass clears the remaining bindings.
    view2131296868.setOnClickListener(null);
    view2131296868 = null;
    view2131296645.setOnClickListener(null);
    view2131296645 = null;

    super.unbind();
  }
}
