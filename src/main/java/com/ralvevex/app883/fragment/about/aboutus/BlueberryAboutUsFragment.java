/*
 * Shows an app's about-us page in one visual style on top of BaseAboutUsFragment. It names its
 * layout, looks up its own views in onViewInflated, and fills the hooks that the base class calls
 * to set the title, app name, images, open status and link buttons. The collapsing app bar reports
 * its scroll through onOffsetChanged, which both gates pull-to-refresh and shrinks or restores the
 * round logo. mIsPhotoHidden is the state shared by onOffsetChanged and onStart, and it keeps an
 * animation from restarting on every scroll step.
 */
package com.ralvevex.app883.fragment.about.aboutus;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvevex.app883.R;
import com.ralvevex.app883.component.network.ImageDownloader;
import com.ralvevex.app883.model.about.ShopSchedule;
import com.ralvevex.app883.model.tool.ShopScheduleHelper;
import com.ralvevex.app883.util.ToolbarInitializer;
import com.ralvevex.app883.util.Utils;
import com.ralvevex.app883.util.stylefactory.ButtonStyleFactoryKt;

public class BlueberryAboutUsFragment extends BaseAboutUsFragment {

    /**
     * Offset in pixels past which the logo hides. App bar offsets run from 0 when the bar is fully
     * expanded to negative values as it collapses, so -100 means the bar has scrolled up by more
     * than 100 pixels.
     */
    private static final int PROFILE_ANIMATION_OFFSET = -100;

    public static BaseAboutUsFragment newInstance(AboutUsType aboutUsType) {
        BlueberryAboutUsFragment fragment = new BlueberryAboutUsFragment();
        fragment.setArguments(BaseAboutUsFragment.getArgumentsBundle(aboutUsType));
        return fragment;
    }

    public static BaseAboutUsFragment newInstance(int appId, String appName, AboutUsType aboutUsType) {
        BlueberryAboutUsFragment fragment = new BlueberryAboutUsFragment();
        fragment.setArguments(BaseAboutUsFragment.getArgumentsBundle(appId, appName, aboutUsType));
        return fragment;
    }

    private Toolbar mToolbar;

    private ImageView mAppBackgroundIv;
    private ImageView mAppLogoIv;
    private TextView mAppNameTv;
    private AppBarLayout mAppBar;

    private FrameLayout mTimeTableLayout;
    private LinearLayout mBusinessTermsContainer;
    private ConstraintLayout mStatusContainer;

    /**
     * True once the logo has been scaled to zero. It lets onOffsetChanged animate only when the
     * offset crosses the threshold, not on every offset callback.
     */
    private boolean mIsPhotoHidden;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Needs mToolbar, which onViewInflated looks up, to be set already.
        ToolbarInitializer.initCollapsingToolbar(mMenuController, mToolbarLayout, mToolbar);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Pull-to-refresh is enabled only at offset 0, when the bar is fully expanded, so a
        // refresh cannot start while the bar is partly collapsed.
        mSwipeRefreshLayout.setEnabled(verticalOffset == 0);

        // Example: scrolling to -150 with the logo shown shrinks it to zero and sets the flag, and
        // scrolling back to -80 restores full scale. Further offsets on the same side of -100 do
        // nothing.
        if (verticalOffset < PROFILE_ANIMATION_OFFSET && !mIsPhotoHidden) {
            mAppLogoIv.animate().scaleX(0).scaleY(0).start();
            mIsPhotoHidden = true;
        } else if (verticalOffset >= PROFILE_ANIMATION_OFFSET && mIsPhotoHidden) {
            mAppLogoIv.animate().scaleX(1).scaleY(1).start();
            mIsPhotoHidden = false;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reset on each start so that the next crossing below the threshold runs the hide
        // animation again.
        mIsPhotoHidden = false;
    }

    @Override
    protected void onViewInflated(View inflatedView) {
        mToolbar = inflatedView.findViewById(com.google.android.gms.R.id.toolbar);

        mAppBackgroundIv = inflatedView.findViewById(R.id.app_background_iv);
        mAppLogoIv = inflatedView.findViewById(R.id.app_logo_iv);
        mAppNameTv = inflatedView.findViewById(R.id.app_name_tv);
        mAppBar = inflatedView.findViewById(R.id.appbar);

        mTimeTableLayout = inflatedView.findViewById(R.id.timetable_labels);
        mBusinessTermsContainer = inflatedView.findViewById(R.id.business_terms_container);
        mStatusContainer = inflatedView.findViewById(R.id.status_container);

        // Registers this fragment so that app bar scrolling reaches onOffsetChanged.
        mAppBar.addOnOffsetChangedListener(this);
        // The bottom button gets a filled rounded background in the menu config's parsed color,
        // not the brand color used for the link buttons.
        mBottomButtonContainer.setBackground(ButtonStyleFactoryKt.filledRoundedButtonBg(mBottomButtonContainer.getResources(), mMenuController.menuConfigStorage().menuConfig().parsedColor()));
    }

    @Override
    protected void setTitle(String title) {
        mToolbar.setTitle(title);
    }

    @Override
    protected void initAppName(String appName) {
        mAppNameTv.setText(appName);
    }

    @Override
    protected void hideBusinessTerms() {
        mBusinessTermsContainer.setVisibility(View.GONE);
    }

    @Override
    protected void hideStatusContainer() {
        mStatusContainer.setVisibility(View.GONE);
    }

    @Override
    protected void initAboutUsNotificationView() {
        // Hides the whole business terms container, the same effect as hideBusinessTerms.
        mBusinessTermsContainer.setVisibility(View.GONE);
    }

    @Override
    protected void onAppDetailsReceived() {
        ImageDownloader downloader = mMenuController.getImageDownloader();
        // The logo loads into the round image view and shows a round placeholder while it
        // downloads.
        downloader.downloadArtyGeekImage(mAppDetails.imageIconName(), R.drawable.round_image_placeholder, mAppLogoIv);

        String coverPhoto = mAppDetails.getCoverPhoto();
        // With no cover photo name, the header falls back to a local background drawable.
        // Otherwise the cover is downloaded and shows a plain placeholder until it loads.
        if (Utils.isEmpty(coverPhoto)) {
            mAppBackgroundIv.setBackgroundResource(R.drawable.about_logo_background);
        } else {
            downloader.downloadArtyGeekImage(coverPhoto, R.drawable.image_placeholder, mAppBackgroundIv);
        }
    }

    @Override
    protected void initStatusView(ShopSchedule schedule) {
        // Makes the status text visible on each call. The text and its open or closed color depend
        // on whether the schedule says the shop is open now.
        mStatusTv.setVisibility(View.VISIBLE);
        if (ShopScheduleHelper.isShopOpenNow(schedule)) {
            mStatusTv.setText(R.string.OPEN_NOW);
            mStatusTv.setTextColor(mNowOpenColor);
        } else {
            mStatusTv.setText(R.string.CLOSE_NOW);
            mStatusTv.setTextColor(mClosedColor);
        }
    }

    @Override
    protected void customizeAboutBusinessButton() {
        int brandColor = mMenuController.getBrandColor();

        // Both link buttons get the same bordered brand-color style; only their icon and pressed
        // icon differ.
        customizeAppLinksButtons(mOurAppContainerView, mOurAppTextView, R.drawable.ic_our_app, R.drawable.our_app_button_pressed, brandColor);
        customizeAppLinksButtons(mOurWebsiteContainerView, mOurWebsiteTextView, R.drawable.ic_website, R.drawable.website_button_pressed, brandColor);
    }

    private void customizeAppLinksButtons(View appLinkContainer, TextView appLinkTv, @DrawableRes int iconRes, @DrawableRes int iconRegularRes, int brandColor) {
        // The border and the text color follow brandColor. The icon built from both drawables is
        // set at the left edge at its natural size, replacing any other left drawable.
        appLinkContainer.setBackground(ButtonStyleFactoryKt.borderedButtonBg(appLinkContainer.getResources(), brandColor));
        appLinkTv.setTextColor(ButtonStyleFactoryKt.borderedButtonTextColor(brandColor));

        Drawable icon = ButtonStyleFactoryKt.addAboutIcon(appLinkTv.getContext(), iconRes, iconRegularRes, brandColor);
        appLinkTv.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_about_us;
    }

}
