/*
 * Supplies the blueberry-styled feed booking card. The base view handles the rest of the card, and
 * this subclass only names its layout and restyles the book-now button. Both the button's
 * background and its text color are built from one brand color read from mMenuController, so the
 * two always match.
 */
package com.ralvevex.app883.view.feed.blueberry;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.TextView;

import com.ralvevex.app883.R;
import com.ralvevex.app883.util.stylefactory.ButtonStyleFactoryKt;
import com.ralvevex.app883.view.feed.BaseFeedBookingView;

public class BlueberryFeedBookingView extends BaseFeedBookingView {

    public BlueberryFeedBookingView(Context context) {
        super(context);
    }

    public BlueberryFeedBookingView(Context context,
                                    AttributeSet attrs) {
        super(context, attrs);
    }

    public BlueberryFeedBookingView(Context context,
                                    AttributeSet attrs,
                                    int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The base view calls this hook with the book-now button. It reads mMenuController directly,
     * so that field must be non-null by the time the hook runs.
     */
    @Override
    protected void initBookNowButton(TextView bookNowButton) {
        int brandColor = mMenuController.getBrandColor();
        Resources res = bookNowButton.getResources();
        bookNowButton.setBackground(ButtonStyleFactoryKt.borderedButtonBg(res, brandColor));
        bookNowButton.setTextColor(ButtonStyleFactoryKt.borderedButtonTextColor(brandColor));
    }

    /**
     * Layout resource for this variant; the only other thing it changes.
     */
    @Override
    protected int layoutId() {
        return R.layout.feed_booking_blueberry_layout;
    }
}
