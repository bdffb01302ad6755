/*
 * Builds the content of a marketing dialog: a vertical, padded layout holding an inflated message
 * area followed by a positive and a negative button. Each button comes from its own layout
 * resource and has its shape background recoloured. The positive button takes the brand colour
 * given at construction. Callers set the message, the button texts and the click listeners
 * afterwards through the three setters, which rely on init() having already found the views.
 */
package com.ralvevex.app883.view.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.LayoutRes;
import android.support.annotation.StringRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvevex.app883.R;

import timber.log.Timber;

public class MarketingDialogView extends LinearLayout {

    /**
     * Padding applied to all four sides, converted from dp to pixels in init().
     */
    private static final int SIDE_PADDING_DP = 15;

    private final int mBrandColor;

    private TextView mMessageView;
    private TextView mPositiveButton;
    private TextView mNegativeButton;

    public MarketingDialogView(Context context, int brandColor) {
        super(context);
        mBrandColor = brandColor;
        init();
    }

    private void init() {
        Timber.d("init");
        setOrientation(VERTICAL);
        // For example, 15 dp at density 2.0 gives 30 px, and at density 1.5 it gives 23 px.
        int sidePadding = dp2px(SIDE_PADDING_DP);
        setPadding(sidePadding, sidePadding, sidePadding, sidePadding);

        // Inflated with this view as the attached root, so the message layout becomes the first
        // child and the buttons added afterwards appear below it in that order.
        View messageContainer = inflate(getContext(), R.layout.marketing_dialog_layout, this);
        mMessageView = (TextView) messageContainer.findViewById(R.id.message);

        mPositiveButton = createMarketingDialogPositiveButton(getContext(), this, mBrandColor);
        addView(mPositiveButton);

        mNegativeButton = createMarketingDialogNegativeButton(getContext(), this);
        addView(mNegativeButton);
    }

    private TextView createMarketingDialogPositiveButton(Context context, ViewGroup rootContainer, int brandColor) {
        return createMarketingDialogButton(context, rootContainer, brandColor, R.layout.content_marketing_dialog_positive_button);
    }

    private TextView createMarketingDialogNegativeButton(Context context, ViewGroup rootContainer) {
        // The negative button uses a fixed colour parsed from a hex string instead of the brand
        // colour.
        return createMarketingDialogButton(context, rootContainer, Color.parseColor("#f6f6f6"), R.layout.content_marketing_dialog_negative_button);
    }
    
    private TextView createMarketingDialogButton(Context context, ViewGroup rootContainer, int backgroundColor, @LayoutRes int contentLayoutId) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing the parent without attaching gives the button layout params that fit this
        // LinearLayout; addView in init() does the attaching.
        TextView button = (TextView)inflater.inflate(contentLayoutId, rootContainer, false);
        // The button layouts must use a GradientDrawable background, or this cast throws.
        GradientDrawable bgShape = (GradientDrawable) button.getBackground();
        bgShape.setColor(backgroundColor);
        // A zero width removes any border the shape drawable defines.
        bgShape.setStroke(0, 0);
        return button;
    }

    public void setMessage(@StringRes int resId) {
        mMessageView.setText(resId);
    }

    public void setPositiveButton(@StringRes int resId, OnClickListener listener) {
        mPositiveButton.setText(resId);
        mPositiveButton.setOnClickListener(listener);
    }

    public void setNegativeButton(@StringRes int resId, OnClickListener listener) {
        mNegativeButton.setText(resId);
        mNegativeButton.setOnClickListener(listener);
    }

    /**
     * Adds 0.5 before truncating, so the result rounds to the nearest pixel.
     */
    private int dp2px(int dp) {
        return (int)(dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
