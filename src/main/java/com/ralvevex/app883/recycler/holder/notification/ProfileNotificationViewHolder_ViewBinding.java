/*
 * Connects ProfileNotificationViewHolder to its row layout. The constructor resolves the avatar
 * CircleImageView and the three TextViews by id through ButterKnife's required-view lookup and
 * stores them in the holder's package-visible fields. unbind reverses this by nulling those
 * fields.
 */
package com.ralvevex.app883.recycler.holder.notification;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvevex.app883.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileNotificationViewHolder_ViewBinding implements Unbinder {
    private ProfileNotificationViewHolder target;

    @UiThread
    public ProfileNotificationViewHolder_ViewBinding(ProfileNotificationViewHolder target, View source) {
        this.target = target;

        // Each lookup is required: a missing id, or a view of another type, makes
        // findRequiredViewAsType throw, with the quoted field name in its message.
        target.mUserAvatarView = Utils.findRequiredViewAsType(source, R.id.profile_user_avatar, "field 'mUserAvatarView'", CircleImageView.class);
        target.mUserFullNameView = Utils.findRequiredViewAsType(source, R.id.profile_user_full_name, "field 'mUserFullNameView'", TextView.class);
        target.mActionDescriptionView = Utils.findRequiredViewAsType(source, R.id.profile_action_description, "field 'mActionDescriptionView'", TextView.class);
        target.mActionTimeView = Utils.findRequiredViewAsType(source, R.id.profile_action_time, "field 'mActionTimeView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProfileNotificationViewHolder target = this.target;
        // target is cleared before the fields, so a repeated unbind fails fast at the null check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mUserAvatarView = null;
        target.mUserFullNameView = null;
        target.mActionDescriptionView = null;
        target.mActionTimeView = null;
    }
}
