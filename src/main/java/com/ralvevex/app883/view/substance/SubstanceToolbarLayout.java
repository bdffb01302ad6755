/*
 * Wraps screen content in a collapsing toolbar. init inflates the toolbar layout, finds its parts
 * and applies a bundled font to the collapsing title, and addView then sends later children into
 * the main content container. Callers can set or disable the collapsing title and paint the
 * toolbar background with a left-to-right gradient from a BrandGradient.
 */
package com.ralvevex.app883.view.substance;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ralvevex.app883.R;
import com.ralvevex.app883.model.settings.BrandGradient;

public class SubstanceToolbarLayout extends FrameLayout {

    private CoordinatorLayout mCoordinatorLayout;
    private AppBarLayout mAppBarLayout;
    private CollapsingToolbarLayout mCollapsingToolbar;
    private Toolbar mToolbar;
    private FrameLayout mMainContentContainer;
    private View mToolbarBackground;

    public SubstanceToolbarLayout(@NonNull Context context) {
        super(context);
        init();
    }

    public SubstanceToolbarLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SubstanceToolbarLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The four-argument FrameLayout constructor exists only from API 21, hence the target
     * annotation.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SubstanceToolbarLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.toolbar_substance, this);
        mCoordinatorLayout = (CoordinatorLayout) findViewById(R.id.content_container);
        mAppBarLayout = (AppBarLayout) findViewById(R.id.app_bar_layout);
        mCollapsingToolbar = (CollapsingToolbarLayout) findViewById(R.id.collapse_toolbar);
        // The toolbar id comes from the Play services R class rather than the app's own R, so the
        // inflated layout must carry that id for this lookup to find it.
        mToolbar = (Toolbar) findViewById(com.google.android.gms.R.id.toolbar);
        mMainContentContainer = (FrameLayout) findViewById(R.id.main_content_container);
        mToolbarBackground = findViewById(R.id.toolbar_background);
        // Must follow the lookups above, since it uses mCollapsingToolbar.
        initToolbarTitleFont();
    }

    private void initToolbarTitleFont() {
        String appleFontPath = "fonts/substance/Avenir-Black.ttf";
        // Loads the font from the app assets on every construction; Typeface.createFromAsset
        // throws if the file is missing.
        Typeface appleFont = Typeface.createFromAsset(getContext().getAssets(), appleFontPath);
        mCollapsingToolbar.setCollapsedTitleTypeface(appleFont);
        mCollapsingToolbar.setExpandedTitleTypeface(appleFont);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // While init is inflating, mMainContentContainer is still null, so the toolbar layout
        // itself is added to this view; children added afterwards go into the main content
        // container.
        if (mMainContentContainer == null) {
            super.addView(child, index, params);
        } else {
            mMainContentContainer.addView(child, index, params);
        }
    }

    public void setTitleDisable() {
        // Turns off the collapsing layout's own title drawing.
        mCollapsingToolbar.setTitleEnabled(false);
    }

    public void setTitle(String title) {
        mCollapsingToolbar.setTitle(title);
    }

    public void setBackgroundGradient(@NonNull BrandGradient gradient) {
        // LEFT_RIGHT puts the first color at the left edge and the last at the right, with any
        // others spread evenly between.
        GradientDrawable gd = new GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                gradient.getColors());
        mToolbarBackground.setBackground(gd);
    }
}
