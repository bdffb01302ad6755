/*
 * Card view that adds a centred placeholder image as its first child in every constructor, so
 * views added later from layout or code draw over it. hidePlaceholder takes the image out of view
 * and layout, and nothing here brings it back.
 */
package com.ralvevex.app883.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.ralvevex.app883.R;

/**
 * Card that shows a placeholder image under its content until the content is ready.
 */
public class PlaceholderCardView extends CardView {

    private ImageView mPlaceholderView;

    public PlaceholderCardView(Context context) {
        super(context);
        init(context);
    }

    public PlaceholderCardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PlaceholderCardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mPlaceholderView = new ImageView(context);
        mPlaceholderView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        mPlaceholderView.setImageResource(R.drawable.ic_substance_placeholder);
        // Index 0 places the image below every other child, and MATCH_PARENT lets CENTER_INSIDE
        // centre it within the whole card.
        addView(mPlaceholderView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * GONE rather than INVISIBLE, so the image also stops taking space in layout.
     */
    public void hidePlaceholder() {
        mPlaceholderView.setVisibility(GONE);
    }
}
