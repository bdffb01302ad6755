/*
 * Supplies the blueberry-styled feed card for unavailable content. It names the layout and
 * restyles the login button. The button gets a bordered background and a text color, both derived
 * from the one brand color read from mMenuController, matching the other blueberry card buttons.
 */
package com.ralvevex.app883.view.feed.blueberry;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.TextView;

import com.ralvevex.app883.R;
import com.ralvevex.app883.util.stylefactory.ButtonStyleFactoryKt;
import com.ralvevex.app883.view.feed.BaseFeedUnavailableView;

public class BlueberryFeedUnavailableView extends BaseFeedUnavailableView {

    public BlueberryFeedUnavailableView(Context context) {
        super(context);
    }

    public BlueberryFeedUnavailableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlueberryFeedUnavailableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The base view calls this hook with the login button. It reads mMenuController directly, so
     * that field must be non-null when the hook runs.
     */
    @Override
    protected void initLoginButton(TextView loginButton) {
        int brandColor = mMenuController.getBrandColor();
        Resources res = loginButton.getResources();
        loginButton.setBackground(ButtonStyleFactoryKt.borderedButtonBg(res, brandColor));
        loginButton.setTextColor(ButtonStyleFactoryKt.borderedButtonTextColor(brandColor));
    }

    /**
     * Layout resource for this variant.
     */
    @Override
    protected int layoutId() {
        return R.layout.feed_unavailable_blueberry_layout;
    }
}
