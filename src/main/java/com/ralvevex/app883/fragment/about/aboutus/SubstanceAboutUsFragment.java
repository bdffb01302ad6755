/*
 * Shows the about-us page in a gradient-based style on top of BaseAboutUsFragment, filling the
 * same hooks as the other variant. It uses a custom toolbar and a title layout that holds the app
 * name, the first location address and the header image. onViewInflated looks up the views, styles
 * the bottom button and the business terms text, and sets up the toolbar last. onOffsetChanged is
 * empty, so scrolling the app bar triggers nothing in this class.
 */
package com.ralvevex.app883.fragment.about.aboutus;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.ralvevex.app883.R;
import com.ralvevex.app883.model.about.ShopSchedule;
import com.ralvevex.app883.model.settings.BrandGradient;
import com.ralvevex.app883.model.tool.ShopScheduleHelper;
import com.ralvevex.app883.util.ColorFilterHelper;
import com.ralvevex.app883.util.ToolbarInitializer;
import com.ralvevex.app883.util.Utils;
import com.ralvevex.app883.util.stylefactory.ButtonStyleFactoryKt;
import com.ralvevex.app883.view.substance.SubstanceTitleLayout;
import com.ralvevex.app883.view.substance.SubstanceToolbarLayout;

public class SubstanceAboutUsFragment extends BaseAboutUsFragment {

    public static BaseAboutUsFragment newInstance(AboutUsType aboutUsType) {
        SubstanceAboutUsFragment fragment = new SubstanceAboutUsFragment();
        fragment.setArguments(BaseAboutUsFragment.getArgumentsBundle(aboutUsType));
        return fragment;
    }

    public static BaseAboutUsFragment newInstance(int appId, String appName, AboutUsType aboutUsType) {
        SubstanceAboutUsFragment fragment = new SubstanceAboutUsFragment();
        fragment.setArguments(BaseAboutUsFragment.getArgumentsBundle(appId, appName, aboutUsType));
        return fragment;
    }

    private Toolbar mToolbar;
    private SubstanceTitleLayout mSubstanceTitleLayout;

    @Override
    protected void onViewInflated(View inflatedView) {
        mToolbar = inflatedView.findViewById(com.google.android.gms.R.id.toolbar);
        SubstanceToolbarLayout substanceToolbarLayout = inflatedView.findViewById(R.id.substance_toolbar);
        mSubstanceTitleLayout = inflatedView.findViewById(R.id.substance_title_layout);

        // The bottom button and the "our app" button share the same filled gradient background.
        mBottomButtonTv.setBackground(ButtonStyleFactoryKt.substanceButtonBg(getResources(), mMenuController.getBrandGradient()));
        initBusinessTermsTv();

        // Toolbar setup runs after the toolbar views it takes have been looked up.
        ToolbarInitializer.initSubstanceToolbar(mMenuController, substanceToolbarLayout, mToolbar);
    }

    private void initBusinessTermsTv() {
        int brandColor = mMenuController.getBrandColor();
        mBusinessTermsTv.setTextColor(brandColor);
        // Tints the first relative compound drawable, the one at the text's start edge, with the
        // brand color so that the icon matches the text.
        ColorFilterHelper.colorifyDrawable(mBusinessTermsTv.getCompoundDrawablesRelative()[0], brandColor);
    }

    @Override
    protected void setTitle(String title) {
        mToolbar.setTitle(title);
    }

    @Override
    protected void initAppName(String appName) {
        mSubstanceTitleLayout.setTitle(appName);
    }

    @Override
    protected void hideBusinessTerms() {
        mBusinessTermsTv.setVisibility(View.GONE);
    }

    @Override
    protected void hideStatusContainer() {
        // Hides only the status text view.
        mStatusTv.setVisibility(View.GONE);
    }

    @Override
    protected void initAboutUsNotificationView() {
        // Same effect as hideBusinessTerms.
        mBusinessTermsTv.setVisibility(View.GONE);
    }

    @Override
    protected void onAppDetailsReceived() {
        // The location line is set only when at least one location exists, and it always comes
        // from the first one in the list.
        if (!Utils.isEmpty(mAppDetails.locations())) {
            mSubstanceTitleLayout.setLocation(mAppDetails.locations().get(0).address());
        }
        // The header image uses imageName rather than imageIconName, and it shows a placeholder
        // until it loads.
        mMenuController.getImageDownloader().downloadArtyGeekImage(mAppDetails.imageName(), R.drawable.image_placeholder, mSubstanceTitleLayout.getImageView());
    }

    @Override
    protected void initStatusView(ShopSchedule schedule) {
        mStatusTv.setVisibility(View.VISIBLE);
        // Only the text changes here; its color is not set.
        if (ShopScheduleHelper.isShopOpenNow(schedule)) {
            mStatusTv.setText(R.string.OPEN_NOW);
        } else {
            mStatusTv.setText(R.string.CLOSE_NOW);
        }
    }

    @Override
    protected void customizeAboutBusinessButton() {
        BrandGradient brandGradient = mMenuController.getBrandGradient();

        // "Our app" gets a filled gradient background and "our website" gets a stroked outline of
        // the same gradient.
        mOurAppContainerView.setBackground(ButtonStyleFactoryKt.substanceButtonBg(getResources(), brandGradient));
        mOurWebsiteContainerView.setBackground(ButtonStyleFactoryKt.substanceButtonStrokeBg(getResources(), brandGradient));
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_substance_about_us;
    }

    /**
     * Left empty, so app bar offsets change nothing in this variant.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
    }

}
