/*
 * Styles the base feed booking view for Substance. It supplies the Substance booking layout and
 * gives the book-now button a background built from the brand gradient. That gradient comes from
 * the menu controller inherited from the base class.
 */
package com.ralvevex.app883.view.feed.substance;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.ralvevex.app883.R;
import com.ralvevex.app883.util.stylefactory.ButtonStyleFactoryKt;
import com.ralvevex.app883.view.feed.BaseFeedBookingView;

public class SubstanceFeedBookingView extends BaseFeedBookingView {

    public SubstanceFeedBookingView(Context context) {
        super(context);
    }

    public SubstanceFeedBookingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SubstanceFeedBookingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initBookNowButton(TextView bookNowBtn) {
        // The drawable is rebuilt from whatever gradient the controller returns at the time of
        // this call.
        bookNowBtn.setBackground(ButtonStyleFactoryKt.substanceButtonBg(bookNowBtn.getResources(),
                super.mMenuController.getBrandGradient()));
    }

    @Override
    protected int layoutId() {
        return R.layout.feed_booking_substance_layout;
    }

}
