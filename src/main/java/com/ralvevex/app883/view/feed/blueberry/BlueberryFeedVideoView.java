/*
 * Blueberry variant of the feed video card. BaseFeedVideoView supplies all behavior; only the
 * layout resource differs.
 */
package com.ralvevex.app883.view.feed.blueberry;

import android.content.Context;
import android.util.AttributeSet;

import com.ralvevex.app883.R;
import com.ralvevex.app883.view.feed.BaseFeedVideoView;

public class BlueberryFeedVideoView extends BaseFeedVideoView {

    public BlueberryFeedVideoView(Context context) {
        super(context);
    }

    public BlueberryFeedVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlueberryFeedVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The only override: the layout resource id the base view receives.
     */
    @Override
    protected int layoutId() {
        return R.layout.feed_video_blueberry_layout;
    }
}
