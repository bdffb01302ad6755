/*
 * Supplies the blueberry-styled feed event card: its layout, its placeholder drawable, a
 * brand-colored details button, and separate time and place labels. onViewInflated caches the two
 * label views from the inflated layout and initTimeAndPlace writes into them. The base view must
 * therefore call onViewInflated before initTimeAndPlace, or both setText calls hit null fields.
 */
package com.ralvevex.app883.view.feed.blueberry;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.ralvevex.app883.R;
import com.ralvevex.app883.util.stylefactory.ButtonStyleFactoryKt;
import com.ralvevex.app883.view.feed.BaseFeedEventView;

public class BlueberryFeedEventView extends BaseFeedEventView {

    /**
     * Set by onViewInflated and null until then.
     */
    private TextView mTimeView;
    private TextView mPlaceView;

    public BlueberryFeedEventView(Context context) {
        super(context);
    }

    public BlueberryFeedEventView(Context context,
                                  AttributeSet attrs) {
        super(context, attrs);
    }

    public BlueberryFeedEventView(Context context,
                                  AttributeSet attrs,
                                  int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Uses the same brand-color bordered styling as the other blueberry cards; mMenuController
     * must be non-null here.
     */
    @Override
    protected void initDetailsButton(TextView detailsButton) {
        int brandColor = mMenuController.getBrandColor();
        Resources res = detailsButton.getResources();
        detailsButton.setBackground(ButtonStyleFactoryKt.borderedButtonBg(res, brandColor));
        detailsButton.setTextColor(ButtonStyleFactoryKt.borderedButtonTextColor(brandColor));
    }

    /**
     * If the layout lacks R.id.time or R.id.place, findViewById returns null and the failure only
     * shows up later, in initTimeAndPlace.
     */
    @Override
    protected void onViewInflated(View view) {
        mTimeView = (TextView) view.findViewById(R.id.time);
        mPlaceView = (TextView) view.findViewById(R.id.place);
    }

    /**
     * Writes the strings unchanged; any formatting of time and place has to happen before this
     * call.
     */
    @Override
    protected void initTimeAndPlace(String time, String place) {
        mTimeView.setText(time);
        mPlaceView.setText(place);
    }

    /**
     * Placeholder drawable; the same one the blueberry product card returns.
     */
    @Override
    protected int getPlaceholderId() {
        return R.drawable.ic_blueberry_placeholder;
    }

    @Override
    protected int layoutId() {
        return R.layout.feed_event_blueberry_layout;
    }
}
