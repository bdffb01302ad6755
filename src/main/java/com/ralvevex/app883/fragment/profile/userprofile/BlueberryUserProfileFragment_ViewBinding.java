/*
 * Binds the blueberry layout's background image, user-data layout, avatar and name views to the
 * fragment. This runs after the user-profile binding has bound the send-message button and the
 * title. unbind sets these four fields to null and then lets the parent clear its own.
 */
package com.ralvevex.app883.fragment.profile.userprofile;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ralvevex.app883.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class BlueberryUserProfileFragment_ViewBinding extends BaseUserProfileFragment_ViewBinding {
  private BlueberryUserProfileFragment target;

  @UiThread
  public BlueberryUserProfileFragment_ViewBinding(BlueberryUserProfileFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing from the layout or has another type, and the message
    // names the field.
    target.mBackgroundView = Utils.findRequiredViewAsType(source, R.id.background_image, "field 'mBackgroundView'", ImageView.class);
    target.mUserDataLayout = Utils.findRequiredViewAsType(source, R.id.user_data_layout, "field 'mUserDataLayout'", LinearLayout.class);
    target.mPhotoView = Utils.findRequiredViewAsType(source, R.id.photo, "field 'mPhotoView'", CircleImageView.class);
    target.mUserNameView = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserNameView'", TextView.class);
  }

  @Override
  public void unbind() {
    BlueberryUserProfileFragment target = this.target;
    // A second unbind fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackgroundView = null;
    target.mUserDataLayout = null;
    target.mPhotoView = null;
    target.mUserNameView = null;

    super.unbind();
  }
}
