/*
 * User-profile screen for the substance layout, with a custom toolbar and a title block that holds
 * the name and avatar. When the profile arrives it stores it, switches the flipper to content, and
 * sets the title and avatar. Unlike the substance my-profile screen, it shows no location and no
 * categories.
 */
package com.ralvevex.app883.fragment.profile.userprofile;

import butterknife.BindView;

import com.ralvevex.app883.R;
import com.ralvevex.app883.model.account.UserProfile;
import com.ralvevex.app883.util.ToolbarInitializer;
import com.ralvevex.app883.view.substance.SubstanceTitleLayout;
import com.ralvevex.app883.view.substance.SubstanceToolbarLayout;

import timber.log.Timber;

public class SubstanceUserProfileFragment extends BaseUserProfileFragment {

    @BindView(R.id.substance_toolbar)
    SubstanceToolbarLayout mSubstanceToolbar;
    @BindView(R.id.substance_title_layout)
    SubstanceTitleLayout mSubstanceTitleLayout;

    public static SubstanceUserProfileFragment newInstance(int userId) {
        SubstanceUserProfileFragment fragment = new SubstanceUserProfileFragment();
        fragment.setArguments(putBundleData(userId));
        return fragment;
    }

    @Override
    protected void initToolbar() {
        // Uses the same toolbar setup as the substance my-profile screen.
        ToolbarInitializer.initSubstanceToolbar(
                mMenuController,
                mSubstanceToolbar,
                mToolbar);
    }

    @Override
    protected void setToolbarTitle(String title) {
        mSubstanceToolbar.setTitle(title);
    }

    @Override
    public void onUserProfileReceived(UserProfile userProfile) {
        Timber.d("onUserProfileReceived");
        // Stored before the views are filled; from this point the send-message button works.
        getUserModel(userProfile);
        displayViewFlipperContentChild();

        mSubstanceTitleLayout.setTitle(userProfile.fullName());
        initUserAvatar(mSubstanceTitleLayout.getImageView(), userProfile.imageName());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_profile_substance;
    }
}
