/*
 * Styles the base text-only feed view for Substance by naming its layout. Every other behaviour is
 * inherited unchanged from the base class.
 */
package com.ralvevex.app883.view.feed.substance;

import android.content.Context;
import android.util.AttributeSet;

import com.ralvevex.app883.R;
import com.ralvevex.app883.view.feed.BaseFeedTextOnlyView;

public class SubstanceFeedTextOnlyView extends BaseFeedTextOnlyView {

    public SubstanceFeedTextOnlyView(Context context) {
        super(context);
    }

    public SubstanceFeedTextOnlyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SubstanceFeedTextOnlyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int layoutId() {
        return R.layout.feed_text_only_substance_layout;
    }
    
}
