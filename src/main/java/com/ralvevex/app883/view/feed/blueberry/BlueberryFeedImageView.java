/*
 * Blueberry variant of the feed image card. All behavior comes from BaseFeedImageView; this
 * subclass only picks the layout.
 */
package com.ralvevex.app883.view.feed.blueberry;

import android.content.Context;
import android.util.AttributeSet;

import com.ralvevex.app883.R;
import com.ralvevex.app883.view.feed.BaseFeedImageView;

public class BlueberryFeedImageView extends BaseFeedImageView {

    public BlueberryFeedImageView(Context context) {
        super(context);
    }

    public BlueberryFeedImageView(Context context,
                                  AttributeSet attrs) {
        super(context, attrs);
    }

    public BlueberryFeedImageView(Context context,
                                  AttributeSet attrs,
                                  int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The only override: the layout resource id given to the base view. Changing it restyles the
     * whole card.
     */
    @Override
    protected int layoutId() {
        return R.layout.feed_image_blueberry_layout;
    }
}
