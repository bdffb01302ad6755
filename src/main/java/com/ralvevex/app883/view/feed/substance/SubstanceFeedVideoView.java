/*
 * Styles the base feed video view for Substance by naming its video layout. Every other behaviour
 * is inherited unchanged from the base class.
 */
package com.ralvevex.app883.view.feed.substance;

import android.content.Context;
import android.util.AttributeSet;

import com.ralvevex.app883.R;
import com.ralvevex.app883.view.feed.BaseFeedVideoView;

public class SubstanceFeedVideoView extends BaseFeedVideoView {

    public SubstanceFeedVideoView(Context context) {
        super(context);
    }

    public SubstanceFeedVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SubstanceFeedVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int layoutId() {
        return R.layout.feed_video_substance_layout;
    }

}
