/*
 * Blueberry variant of the feed social-options row. All behavior is inherited from
 * BaseFeedSocialOptionsView; only the layout resource differs.
 */
package com.ralvevex.app883.view.feed.blueberry;

import android.content.Context;
import android.util.AttributeSet;

import com.ralvevex.app883.R;
import com.ralvevex.app883.view.feed.BaseFeedSocialOptionsView;

public class BlueberryFeedSocialOptionsView extends BaseFeedSocialOptionsView {

    public BlueberryFeedSocialOptionsView(Context context) {
        super(context);
    }

    public BlueberryFeedSocialOptionsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlueberryFeedSocialOptionsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The only override: the layout resource id the base view receives. Swapping it changes this
     * row's look alone.
     */
    @Override
    protected int layoutId() {
        return R.layout.feed_social_options_blueberry_layout;
    }
}
