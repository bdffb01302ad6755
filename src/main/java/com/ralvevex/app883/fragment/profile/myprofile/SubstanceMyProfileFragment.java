/*
 * Shows the signed-in user's own profile in the substance layout, which has a custom toolbar and a
 * title block. When the presenter delivers the profile, the fragment switches the view flipper to
 * its content child. It then fills in the name, location and avatar and builds the category list
 * and view pager from the profile. A logout menu item logs the user out and opens the home page.
 */
package com.ralvevex.app883.fragment.profile.myprofile;

import android.view.MenuItem;

import butterknife.BindView;

import com.ralvevex.app883.R;
import com.ralvevex.app883.model.account.AppProfile;
import com.ralvevex.app883.util.ToolbarInitializer;
import com.ralvevex.app883.view.substance.SubstanceTitleLayout;
import com.ralvevex.app883.view.substance.SubstanceToolbarLayout;

import timber.log.Timber;

public class SubstanceMyProfileFragment extends BaseMyProfileFragment {

    @BindView(R.id.substance_toolbar)
    SubstanceToolbarLayout mSubstanceToolbar;
    @BindView(R.id.substance_title_layout)
    SubstanceTitleLayout mSubstanceTitleLayout;

    /**
     * The category id goes into the fragment arguments, so it survives when the framework
     * re-creates the fragment.
     */
    public static SubstanceMyProfileFragment newInstance(int categoryId) {
        SubstanceMyProfileFragment fragment = new SubstanceMyProfileFragment();
        fragment.setArguments(putBundleData(categoryId));
        return fragment;
    }

    @Override
    protected void initToolbar() {
        ToolbarInitializer.initSubstanceToolbar(mMenuController, mSubstanceToolbar, mToolbar);
    }

    @Override
    protected void setToolbarTitle(String title) {
        mSubstanceToolbar.setTitle(title);
    }

    @Override
    public void onMyProfileReceived(AppProfile myProfile) {
        Timber.d("onMyProfileReceived");
        displayViewFlipperContentChild();

        // The header shows the full name, a location derived from the profile, and the avatar
        // loaded from the image name.
        mSubstanceTitleLayout.setTitle(myProfile.fullName());
        mSubstanceTitleLayout.setLocation(getLocation(myProfile));
        initUserAvatar(mSubstanceTitleLayout.getImageView(), myProfile.imageName());

        // The category list and pager are set up only after the profile arrives, because the
        // recycler is built from it.
        initRecycler(myProfile);
        createViewPagerAdapter();
        initAdapters();
        initViewPager();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true when it handles logout itself; any other item goes to the superclass, which
        // gives its result.
        if (item.getItemId() == R.id.menu_item_logout) {
            handleOptionItemLogoutClicked();

        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    private void handleOptionItemLogoutClicked() {
        // Logout runs first, and the home page is opened after it.
        mMenuController.getNavigationController().goLogOut();
        mMenuController.getNavigationController().goHomePage();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_profile_substance;
    }

    @Override
    public int getMenuId() {
        return R.menu.menu_fragment_profile_substance;
    }
}
