/*
 * Draws one step of a step indicator: a circular image, a step number in a ViewFlipper, and a
 * divider of three dots. At construction it loads the selected and normal circle drawables and
 * colors both with the brand color. setStepSelected swaps in the selected background, flips the
 * indicator to its next child, gives the dots the normal background, and plays the step animation.
 * The only constructor takes a brand color, so the view is built in code.
 */
package com.ralvevex.app883.view.questions;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.ButterKnife;

import com.ralvevex.app883.R;
import com.ralvevex.app883.util.ColorFilterHelper;

public class StepView extends LinearLayout {

    private ImageView mStepIv;
    private LinearLayout mStepDivider;
    private ViewFlipper mStepIndicatorViewFlipper;
    private TextView mStepNumberTv;

    private View dots1;
    private View dots2;
    private View dots3;

    /**
     * Cast to LayerDrawable in setBrandColor, so the resource must be a layer list containing a
     * selected_background layer.
     */
    private Drawable mBackgroundSelected;
    private Drawable mBackgroundNormal;
    
    public StepView(Context context, int brandColor) {
        super(context);
        init(brandColor);
    }

    private void init(int brandColor) {
        setOrientation(HORIZONTAL);
        View viewContent = inflate(getContext(), R.layout.content_step, this);
        ButterKnife.bind(this, viewContent);

        mStepIv = (ImageView)viewContent.findViewById(R.id.step_iv);
        mStepDivider = (LinearLayout)viewContent.findViewById(R.id.dots_container);
        mStepIndicatorViewFlipper = (ViewFlipper)viewContent.findViewById(R.id.step_indicator_view_flipper);
        mStepNumberTv = (TextView)viewContent.findViewById(R.id.step_number_tv);

        dots1 = viewContent.findViewById(R.id.dot_1);
        dots2 = viewContent.findViewById(R.id.dot_2);
        dots3 = viewContent.findViewById(R.id.dot_3);

        setBrandColor(brandColor);
    }

    private void setBrandColor(int brandColor) {
        // The drawables must be loaded before they are colored below.
        initDrawables();

        // Only the fill of the selected_background layer takes the brand color; any other layers
        // keep their own look.
        GradientDrawable selectedStepDrawable = (GradientDrawable)((LayerDrawable)mBackgroundSelected)
                .findDrawableByLayerId(R.id.selected_background);
        selectedStepDrawable.setColor(brandColor);
        ColorFilterHelper.colorifyDrawable(mBackgroundNormal, brandColor);
    }

    private void initDrawables() {
        mBackgroundSelected = ContextCompat.getDrawable(getContext(), R.drawable.background_circular_selected);
        mBackgroundNormal = ContextCompat.getDrawable(getContext(), R.drawable.background_circular_normal);
    }

    public void setDividerVisibility(boolean makeVisible) {
        // GONE rather than INVISIBLE, so a hidden divider takes up no space in the row.
        mStepDivider.setVisibility(makeVisible ? View.VISIBLE : View.GONE);
    }

    public void setStepNumber(int number) {
        mStepNumberTv.setText(String.valueOf(number));
    }

    public void setStepSelected() {
        changeDotsBackground();
        // Each call advances one child, and ViewFlipper wraps past its last child, so calling this
        // again moves the indicator on instead of leaving it in place.
        mStepIndicatorViewFlipper.showNext();
        mStepIv.setBackground(mBackgroundSelected);
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.step_animation);
        mStepIv.startAnimation(animation);
    }

    private void changeDotsBackground() {
        // All three dots share the one tinted normal drawable instance.
        dots1.setBackground(mBackgroundNormal);
        dots2.setBackground(mBackgroundNormal);
        dots3.setBackground(mBackgroundNormal);
    }
}
