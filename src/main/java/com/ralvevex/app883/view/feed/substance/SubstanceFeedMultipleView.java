/*
 * Styles the base feed multiple view for Substance by naming its layout. Every other behaviour is
 * inherited unchanged from the base class.
 */
package com.ralvevex.app883.view.feed.substance;

import android.content.Context;
import android.util.AttributeSet;

import com.ralvevex.app883.R;
import com.ralvevex.app883.view.feed.BaseFeedMultipleView;

public class SubstanceFeedMultipleView extends BaseFeedMultipleView {

    public SubstanceFeedMultipleView(Context context) {
        super(context);
    }

    public SubstanceFeedMultipleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SubstanceFeedMultipleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int layoutId() {
        return R.layout.feed_multiple_substance_layout;
    }
    
}
