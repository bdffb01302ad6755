/*
 * Blueberry profile tab with an icon and a divider under the shared title and counter. Selecting
 * it fills the card with the brand color, or the Blueberry blue when none is set, and turns the
 * icon, title, divider and counter white. Resetting it restores a white card with grey and
 * blue-grey tints. The gradient setter does nothing, since this tab is painted with solid colors
 * only.
 */
package com.ralvevex.app883.view.profiletab;

import android.content.Context;
import android.os.Build;
import android.support.annotation.AnyRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.ralvevex.app883.R;
import com.ralvevex.app883.model.settings.BrandGradient;
import com.ralvevex.app883.util.ColorFilterHelper;

public class BlueberryProfileTabView extends BaseProfileTabView {

    private ImageView mIcon;
    private View mDivider;

    public BlueberryProfileTabView(Context context) {
        super(context);
    }

    public BlueberryProfileTabView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BlueberryProfileTabView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public BlueberryProfileTabView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void init() {
        // super.init inflates the layout first, so the icon and divider lookups below find their
        // views. These fields have no initializers, so the values set during construction are
        // kept.
        super.init();
        mIcon = (ImageView) findViewById(R.id.icon);
        mDivider = findViewById(R.id.divider);
    }

    @Override
    public void setSelected() {
        // A brand color of exactly 0 counts as unset. A brand color of 0xFF3366CC is used as is,
        // while 0 falls back to the Blueberry blue resource.
        mRoot.setCardBackgroundColor(mBrandColor != 0
                ? mBrandColor
                : ContextCompat.getColor(getContext(), R.color.blueberry_blue_color));

        // The image view has no drawable until setIcon is called, so the tint is skipped rather
        // than applied to null.
        if (mIcon.getDrawable() != null) {
            ColorFilterHelper.colorifyDrawable(mIcon.getDrawable(), ContextCompat.getColor(getContext(), android.R.color.white));
        }
        mTitle.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
        mDivider.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.white));
        mCounter.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
    }

    @Override
    public void setDefault() {
        mRoot.setCardBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.white));
        if (mIcon.getDrawable() != null) {
            // Tints the icon back to grey so it reads on the white card. Like setSelected, this
            // touches only an icon that has been set.
            ColorFilterHelper.colorifyDrawable(mIcon.getDrawable(), ContextCompat.getColor(getContext(), R.color.text_blue_grey_2));
        }
        mTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.text_dark_blue_grey));
        mDivider.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.background_light_gray));
        mCounter.setTextColor(ContextCompat.getColor(getContext(), R.color.text_dark_blue_grey));
    }

    @Override
    public void setIcon(@AnyRes int iconResId) {
        mIcon.setImageDrawable(ContextCompat.getDrawable(mIcon.getContext(), iconResId));
    }

    @Override
    public @LayoutRes int getLayoutId() {
        return R.layout.profile_tab_blueberry;
    }

    /**
     * Left empty: the card colors come from setSelected and setDefault instead.
     */
    @Override
    public void setCardGradientBackground(BrandGradient gradient) {
        //nothing to do here
    }
}
