/*
 * Styles the base feed social options view for Substance by naming its layout. Every other
 * behaviour, including any click handling, stays as inherited from the base class.
 */
package com.ralvevex.app883.view.feed.substance;

import android.content.Context;
import android.util.AttributeSet;

import com.ralvevex.app883.R;
import com.ralvevex.app883.view.feed.BaseFeedSocialOptionsView;

public class SubstanceFeedSocialOptionsView extends BaseFeedSocialOptionsView {

    public SubstanceFeedSocialOptionsView(Context context) {
        super(context);
    }

    public SubstanceFeedSocialOptionsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SubstanceFeedSocialOptionsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int layoutId() {
        return R.layout.feed_social_options_substance_layout;
    }

}
