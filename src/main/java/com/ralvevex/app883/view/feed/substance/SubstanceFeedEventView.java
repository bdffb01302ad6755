/*
 * Styles the base feed event view for Substance with its own layout, placeholder drawable and a
 * brand-gradient details button. Time and place share one text view. onViewInflated looks that
 * view up and caches it, and initTimeAndPlace writes into it, so the inflate callback has to run
 * before the time and place are set.
 */
package com.ralvevex.app883.view.feed.substance;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.ralvevex.app883.R;
import com.ralvevex.app883.util.stylefactory.ButtonStyleFactoryKt;
import com.ralvevex.app883.view.feed.BaseFeedEventView;

public class SubstanceFeedEventView extends BaseFeedEventView {

    /**
     * Null until onViewInflated runs; initTimeAndPlace calling setText on it before then throws a
     * NullPointerException.
     */
    private TextView mTimePlaceView;

    public SubstanceFeedEventView(Context context) {
        super(context);
    }

    public SubstanceFeedEventView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SubstanceFeedEventView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initDetailsButton(TextView detailsButton) {
        detailsButton.setBackground(ButtonStyleFactoryKt.substanceButtonBg(detailsButton.getResources(),
                super.mMenuController.getBrandGradient()));
    }
    
    @Override
    protected void onViewInflated(View root) {
        mTimePlaceView = (TextView) root.findViewById(R.id.event_time_place);
    }
    
    @Override
    protected void initTimeAndPlace(String time, String place) {
        // Joins both values with a comma and a space, so "18:00" and "Main hall" become "18:00,
        // Main hall". Java concatenation writes a null value as the text "null".
        mTimePlaceView.setText(time + ", " + place);
    }


    @Override
    protected int getPlaceholderId() {
        return R.drawable.ic_substance_placeholder;
    }

    @Override
    protected int layoutId() {
        return R.layout.feed_event_substance_layout;
    }

}
