/*
 * Blueberry variant of the news preview view built on BaseOgiView. It inherits all logic and only
 * supplies the layout resource.
 */
package com.ralvevex.app883.view.feed.blueberry;

import android.content.Context;
import android.util.AttributeSet;

import com.ralvevex.app883.R;
import com.ralvevex.app883.view.feed.BaseOgiView;

public class BlueberryOgiView extends BaseOgiView {

    public BlueberryOgiView(Context context) {
        super(context);
    }

    public BlueberryOgiView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlueberryOgiView(Context context,
                          AttributeSet attrs,
                          int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The only override: the layout resource id the base view receives.
     */
    @Override
    protected int layoutId() {
        return R.layout.og_tag_news_blueberry_layout;
    }
}
