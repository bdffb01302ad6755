/*
 * Substance profile tab with no icon, whose card background can be a brand gradient. Selecting or
 * resetting it flips the card's selected state and switches the title and counter text between
 * dark and white. setCardGradientBackground replaces the card background with a gradient drawn
 * from top-left to bottom-right.
 */
package com.ralvevex.app883.view.profiletab;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.support.annotation.AnyRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;

import com.ralvevex.app883.R;
import com.ralvevex.app883.model.settings.BrandGradient;
import com.ralvevex.app883.util.stylefactory.ButtonStyleFactoryKt;

public class SubstanceProfileTabView extends BaseProfileTabView {

    public SubstanceProfileTabView(Context context) {
        super(context);
    }

    public SubstanceProfileTabView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SubstanceProfileTabView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public SubstanceProfileTabView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void setIcon(@AnyRes int iconResId) {
        //no icon in substance profile tab
    }

    @Override
    public void setSelected() {
        // This is the framework View.setSelected(boolean) on the card, not this class's
        // no-argument method of the same name. Together with the dark text it marks the tab as
        // active.
        mRoot.setSelected(true);
        mTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.substance_profile_black_text));
        mCounter.setTextColor(ContextCompat.getColor(getContext(), R.color.substance_profile_black_text));
    }

    @Override
    public void setDefault() {
        // Clears the card's selected state and returns the text to white, undoing setSelected.
        mRoot.setSelected(false);
        mTitle.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
        mCounter.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
    }

    @Override
    public @LayoutRes int getLayoutId() {
        return R.layout.profile_tab_substance;
    }

    @Override
    public void setCardGradientBackground(BrandGradient gradient) {
        // Replaces the whole card background with a new drawable built from the given gradient,
        // running diagonally from top-left to bottom-right.
        mRoot.setBackground(ButtonStyleFactoryKt.substanceTabViewBg(getResources(), gradient, GradientDrawable.Orientation.TL_BR));
    }

}
