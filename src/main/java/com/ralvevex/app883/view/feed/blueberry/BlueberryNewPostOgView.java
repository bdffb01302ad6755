/*
 * Blueberry variant of the new-post preview view. Everything except the layout resource comes from
 * BaseNewPostOgView.
 */
package com.ralvevex.app883.view.feed.blueberry;

import android.content.Context;
import android.util.AttributeSet;

import com.ralvevex.app883.R;
import com.ralvevex.app883.view.feed.BaseNewPostOgView;

public class BlueberryNewPostOgView extends BaseNewPostOgView {

    public BlueberryNewPostOgView(Context context) {
        super(context);
    }

    public BlueberryNewPostOgView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlueberryNewPostOgView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Layout resource id given to the base view; this is the only override.
     */
    @Override
    protected int layoutId() {
        return R.layout.og_tag_new_post_blueberry_layout;
    }
}
