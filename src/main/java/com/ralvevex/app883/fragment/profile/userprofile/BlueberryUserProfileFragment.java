/*
 * User-profile screen for the blueberry layout, which has a collapsing toolbar, a background
 * image, a round avatar and the user's name. When the profile arrives it switches to the content
 * child and stores the profile so messaging works. It then sets the background, avatar and name.
 */
package com.ralvevex.app883.fragment.profile.userprofile;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ralvevex.app883.R;
import com.ralvevex.app883.model.account.UserProfile;
import com.ralvevex.app883.util.ToolbarInitializer;

import de.hdodenhof.circleimageview.CircleImageView;

import timber.log.Timber;

public class BlueberryUserProfileFragment extends BaseUserProfileFragment {

    @BindView(R.id.background_image)
    ImageView mBackgroundView;
    @BindView(R.id.user_data_layout)
    LinearLayout mUserDataLayout;
    @BindView(R.id.photo)
    CircleImageView mPhotoView;
    @BindView(R.id.user_name)
    TextView mUserNameView;

    public static BlueberryUserProfileFragment newInstance(int userId) {
        BlueberryUserProfileFragment fragment = new BlueberryUserProfileFragment();
        fragment.setArguments(putBundleData(userId));
        return fragment;
    }

    @Override
    protected void initToolbar() {
        // Uses the collapsing-toolbar setup, where the substance screens use the substance
        // toolbar.
        ToolbarInitializer.initCollapsingToolbar(mMenuController, mCollapsingToolbarLayout, mToolbar);
    }

    @Override
    protected void setToolbarTitle(String title) {
        // The title goes on the plain toolbar.
        mToolbar.setTitle(title);
    }

    @Override
    public void onUserProfileReceived(UserProfile userProfile) {
        Timber.d("onUserProfileReceived");
        displayViewFlipperContentChild();

        // Storing the profile here enables the send-message button inherited from the base class.
        getUserModel(userProfile);

        // The background drawable is fixed and does not depend on the profile.
        mBackgroundView.setBackgroundResource(R.drawable.background_profile_toolbar);
        initUserAvatar(mPhotoView, userProfile.imageName());
        mUserNameView.setText(userProfile.fullName());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_profile_blueberry;
    }
}
