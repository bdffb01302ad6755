/*
 * Blueberry variant of the feed card for multiple items. Everything but the layout choice comes
 * from BaseFeedMultipleView.
 */
package com.ralvevex.app883.view.feed.blueberry;

import android.content.Context;
import android.util.AttributeSet;

import com.ralvevex.app883.R;
import com.ralvevex.app883.view.feed.BaseFeedMultipleView;

public class BlueberryFeedMultipleView extends BaseFeedMultipleView {

    public BlueberryFeedMultipleView(Context context) {
        super(context);
    }

    public BlueberryFeedMultipleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlueberryFeedMultipleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Layout resource id handed to the base view; this is the only override.
     */
    @Override
    protected int layoutId() {
        return R.layout.feed_multiple_blueberry_layout;
    }
}
