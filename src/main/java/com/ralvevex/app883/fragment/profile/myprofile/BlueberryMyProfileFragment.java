/*
 * Concrete my-profile screen with a collapsing toolbar, a circular photo, name, location and a
 * background image. initToolbar sets up the collapsing toolbar and an app bar offset listener that
 * shrinks the photo and shows the edit menu item once the bar is collapsed past a threshold. When
 * the profile arrives, onMyProfileReceived shows the content child, fills the header and then
 * builds the tabs and pages in the order the base class requires. Logout and edit buttons route
 * through the navigation controller.
 */
package com.ralvevex.app883.fragment.profile.myprofile;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.MenuRes;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvevex.app883.R;
import com.ralvevex.app883.model.account.AppProfile;
import com.ralvevex.app883.util.ToolbarInitializer;

import de.hdodenhof.circleimageview.CircleImageView;

import timber.log.Timber;

public class BlueberryMyProfileFragment extends BaseMyProfileFragment {

    /**
     * verticalOffset grows more negative as the app bar collapses; past -370 px the header counts
     * as minimised. Example: -400 is minimised, -300 is not.
     */
    private static final int PROFILE_ANIMATION_OFFSET = -370;

    @BindView(R.id.photo) CircleImageView mPhotoView;
    @BindView(R.id.photo_container) FrameLayout mPhotoContainer;
    @BindView(R.id.user_name) TextView mUserNameView;
    @BindView(R.id.background_image) ImageView mBackgroundView;
    @BindView(R.id.user_location) TextView mUserLocation;
    @BindView(R.id.user_data_layout) LinearLayout mUserDataLayout;

    /**
     * Tracks the current state so the animation runs only on transitions, not on every offset
     * change.
     */
    private boolean mIsPhotoHiden;

    public static BlueberryMyProfileFragment newInstance(int focusTab) {
        BlueberryMyProfileFragment myProfileFragment = new BlueberryMyProfileFragment();
        // The focus tab goes into the arguments and comes back through getBundleData.
        Bundle args = putBundleData(focusTab);
        myProfileFragment.setArguments(args);
        return myProfileFragment;
    }

    @Override
    public @LayoutRes int getLayoutId() {
        return R.layout.fragment_my_profile_blueberry;
    }

    @Override
    public @MenuRes int getMenuId() {
        return R.menu.menu_fragment_profile_blueberry;
    }

    @Override
    public void initToolbar() {
        ToolbarInitializer.initCollapsingToolbar(mMenuController,
                mCollapsingToolbarLayout, mToolbar);

        // The listener is attached during initToolbar, which runs before the presenter is created.
        initAppBarListener();
    }

    private void initAppBarListener() {
        mAppBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            boolean isMinimised = verticalOffset < PROFILE_ANIMATION_OFFSET;

            // Hides only when crossing into the minimised range with the photo still shown, and
            // restores only on the way back.
            if (isMinimised && !mIsPhotoHiden) {
                animatePhotoContainer(0, true);

            } else if (!isMinimised && mIsPhotoHiden) {
                animatePhotoContainer(1, false);
            }
        });
    }

    private void animatePhotoContainer(int scaleXY, boolean isPhotoHiden) {
        // A scale of 0 shrinks the container to nothing and 1 restores full size.
        mPhotoContainer.animate()
                .scaleX(scaleXY)
                .scaleY(scaleXY)
                .start();

        // The edit item is visible exactly while the photo is hidden.
        mMenuItem.setVisible(isPhotoHiden);
        mIsPhotoHiden = isPhotoHiden;
    }

    @Override
    protected void setToolbarTitle(String title) {
        mToolbar.setTitle(title);
    }

    @Override
    public void onMyProfileReceived(AppProfile profile) {
        Timber.d("onMyProfileReceived");
        // The header is filled first; then the adapters are built in the order the base class
        // needs.
        displayViewFlipperContentChild();
        mUserDataLayout.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_up));
        initBackgroundView(profile);
        initUserAvatar(mPhotoView, profile.imageName());
        mUserNameView.setText(profile.fullName());
        mUserLocation.setText(getLocation(profile));
        initRecycler(profile);
        // This must come before initAdapters, which adds pages to the adapter created here;
        // initRecycler likewise creates the tab adapter it fills.
        createViewPagerAdapter();
        initAdapters();
        initViewPager();
    }

    public void initBackgroundView(AppProfile profile) {
        // The background download uses the given placeholder drawable.
        mMenuController.getImageDownloader().downloadArtyGeekImage(
                profile.getBackgroundImage(), R.drawable.background_profile_toolbar,
                mBackgroundView);
    }

    @OnClick(R.id.logout_profile_button)
    public void onLogoutClicked() {
        Timber.d("onLogoutClicked");
        // Logs out and then goes to the home page, unlike the error path, which goes to sign-in.
        mMenuController.getNavigationController().goLogOut();
        mMenuController.getNavigationController().goHomePage();
    }

    @OnClick(R.id.edit_profile_button)
    public void onEditProfileClicked() {
        Timber.d("onEditProfileClicked");
        mMenuController.getNavigationController().goEditProfile();
    }
}
