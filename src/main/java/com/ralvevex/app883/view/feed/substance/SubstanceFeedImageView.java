/*
 * Styles the base feed image view for Substance by naming its image layout. Every other behaviour
 * is inherited unchanged from the base class.
 */
package com.ralvevex.app883.view.feed.substance;

import android.content.Context;
import android.util.AttributeSet;

import com.ralvevex.app883.R;
import com.ralvevex.app883.view.feed.BaseFeedImageView;

public class SubstanceFeedImageView extends BaseFeedImageView {

    public SubstanceFeedImageView(Context context) {
        super(context);
    }

    public SubstanceFeedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SubstanceFeedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int layoutId() {
        return R.layout.feed_image_substance_layout;
    }

}
