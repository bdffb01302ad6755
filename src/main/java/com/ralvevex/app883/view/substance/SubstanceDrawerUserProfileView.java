/*
 * Drawer header that shows the signed-in user's photo and name, or a log-in prompt when nobody is
 * signed in. init inflates the layout and finds its views. setUserAccount loads the photo through
 * the menu controller's image downloader, or hides the photo view when the image name is empty,
 * and then sets the name. setNoUserAccount hides the photo and shows the log-in text.
 */
package com.ralvevex.app883.view.substance;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.model.account.Account;
import com.ralvevex.app883.util.Utils;

public class SubstanceDrawerUserProfileView extends LinearLayout {

    private ImageView mUserPhotoView;
    private ImageView mNoUserPhotoView;
    private TextView mUserNameView;

    private MenuController mMenuController;

    public SubstanceDrawerUserProfileView(Context context) {
        super(context);
        init();
    }

    public SubstanceDrawerUserProfileView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SubstanceDrawerUserProfileView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        View layout = inflate(getContext(), R.layout.substance_drawer_user_profile_layout, this);
        mUserPhotoView = (ImageView) layout.findViewById(R.id.user_photo);
        mNoUserPhotoView = (ImageView) layout.findViewById(R.id.no_user_photo);
        mUserNameView = (TextView) layout.findViewById(R.id.user_name);
    }

    public void setMenuController(MenuController menuController) {
        mMenuController = menuController;
    }

    public void setUserAccount(Account account) {
        String userPhotoUrl = account.imageName();
        if (!Utils.isEmpty(userPhotoUrl)) {
            mUserPhotoView.setVisibility(VISIBLE);
            // setMenuController must have been called before this branch runs, because
            // mMenuController is otherwise null here.
            mMenuController.getImageDownloader().downloadArtyGeekImage(userPhotoUrl,
                    mUserPhotoView);
        } else {
            mUserPhotoView.setVisibility(GONE);
        }
        mUserNameView.setText(account.userName());
    }

    public void setNoUserAccount() {
        mUserPhotoView.setVisibility(GONE);
        mUserNameView.setText(R.string.LOG_IN);
    }
}
