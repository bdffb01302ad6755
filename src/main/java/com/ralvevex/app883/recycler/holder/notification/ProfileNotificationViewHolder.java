/*
 * Fills a notification row with the acting user's avatar, full name, action text and relative
 * action time. The constructor binds the four views through ButterKnife and keeps the
 * MenuController, whose image downloader bind uses to load avatars. Each bind call resets every
 * view from the given model.
 */
package com.ralvevex.app883.recycler.holder.notification;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.model.account.MyNotificationModel;
import com.ralvevex.app883.util.TimeUtilsKt;
import com.ralvevex.app883.util.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileNotificationViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.profile_user_avatar)
    CircleImageView mUserAvatarView;

    @BindView(R.id.profile_user_full_name)
    TextView mUserFullNameView;

    @BindView(R.id.profile_action_description)
    TextView mActionDescriptionView;

    @BindView(R.id.profile_action_time)
    TextView mActionTimeView;

    private final MenuController mMenuController;

    public ProfileNotificationViewHolder(View itemView, MenuController controller) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        mMenuController = controller;
    }

    public void bind(MyNotificationModel model) {
        // An empty avatar name shows the local user placeholder directly, without asking the
        // downloader. Otherwise the downloader gets the name together with the generic image
        // placeholder.
        if (Utils.isEmpty(model.getUserAvatarName())) {
            mUserAvatarView.setImageResource(R.drawable.placeholder_user_image);
        } else {
            mMenuController.getImageDownloader()
                    .downloadArtyGeekImage(model.getUserAvatarName(),
                            R.drawable.image_placeholder, mUserAvatarView);
        }
        mUserFullNameView.setText(model.fullName());
        mActionDescriptionView.setText(model.getAction());
        // getActionTime is unboxed with longValue, so a model without an action time throws a
        // NullPointerException here.
        mActionTimeView.setText(TimeUtilsKt.getRelativeTime(model.getActionTime().longValue()));
    }
}
