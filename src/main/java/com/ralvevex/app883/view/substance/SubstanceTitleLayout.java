/*
 * Card layout with a title, a location line and a photo, whose added children are placed inside an
 * inner content container rather than beside the card's own views.
 */
package com.ralvevex.app883.view.substance;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvevex.app883.R;

public class SubstanceTitleLayout extends FrameLayout {

    private FrameLayout mContentContainer;
    private TextView mTitleTv;
    private TextView mLocationTv;
    private ImageView mImage;

    public SubstanceTitleLayout(@NonNull Context context) {
        super(context);
        init();
    }

    public SubstanceTitleLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SubstanceTitleLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.layout_substance_card, this);
        mContentContainer = (FrameLayout) findViewById(R.id.content_container);
        mTitleTv = (TextView) findViewById(R.id.title_tv);
        mLocationTv = (TextView) findViewById(R.id.location_tv);
        mImage = (ImageView) findViewById(R.id.photo_iv);
    }

    public void setTitle(String title) {
        mTitleTv.setText(title);
    }

    public void setLocation(String location) {
        // Made visible on each call, so a location once set stays shown even if later set to empty
        // text.
        mLocationTv.setVisibility(View.VISIBLE);
        mLocationTv.setText(location);
    }

    public ImageView getImageView() {
        return mImage;
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // During init the inflater adds the card layout through this method while
        // mContentContainer is still null, so it lands on this FrameLayout; once the container is
        // found, every later child, such as those declared inside this view in XML, goes into it.
        if (mContentContainer == null) {
            super.addView(child, index, params);
        } else {
            mContentContainer.addView(child, index, params);
        }
    }
}
