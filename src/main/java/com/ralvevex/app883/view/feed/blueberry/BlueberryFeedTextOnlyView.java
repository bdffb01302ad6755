/*
 * Blueberry variant of the text-only feed card. BaseFeedTextOnlyView supplies all the logic, and
 * this subclass only picks the layout.
 */
package com.ralvevex.app883.view.feed.blueberry;

import android.content.Context;
import android.util.AttributeSet;

import com.ralvevex.app883.R;
import com.ralvevex.app883.view.feed.BaseFeedTextOnlyView;

public class BlueberryFeedTextOnlyView extends BaseFeedTextOnlyView {

    public BlueberryFeedTextOnlyView(Context context) {
        super(context);
    }

    public BlueberryFeedTextOnlyView(Context context,
                                     AttributeSet attrs) {
        super(context, attrs);
    }

    public BlueberryFeedTextOnlyView(Context context,
                                     AttributeSet attrs,
                                     int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Layout resource id given to the base view; this is the only behavior the subclass changes.
     */
    @Override
    protected int layoutId() {
        return R.layout.feed_text_only_blueberry_layout;
    }
}
