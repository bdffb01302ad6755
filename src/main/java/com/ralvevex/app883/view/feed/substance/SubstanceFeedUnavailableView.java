/*
 * Styles the base feed unavailable view for Substance. It supplies the Substance unavailable
 * layout and gives the login button a background built from the brand gradient of the menu
 * controller inherited from the base class.
 */
package com.ralvevex.app883.view.feed.substance;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.ralvevex.app883.R;
import com.ralvevex.app883.util.stylefactory.ButtonStyleFactoryKt;
import com.ralvevex.app883.view.feed.BaseFeedUnavailableView;

public class SubstanceFeedUnavailableView extends BaseFeedUnavailableView {

    public SubstanceFeedUnavailableView(Context context) {
        super(context);
    }

    public SubstanceFeedUnavailableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SubstanceFeedUnavailableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void initLoginButton(TextView loginButton) {
        // Uses the same Substance button background as the booking, event and product views, so
        // these buttons match.
        loginButton.setBackground(ButtonStyleFactoryKt.substanceButtonBg(loginButton.getResources(),
                super.mMenuController.getBrandGradient()));
    }

    @Override
    protected int layoutId() {
        return R.layout.feed_unavailable_substance_layout;
    }
}
