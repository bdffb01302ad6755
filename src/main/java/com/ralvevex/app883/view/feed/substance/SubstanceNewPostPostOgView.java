/*
 * Styles the base new-post Open Graph view for Substance by naming its layout. Every other
 * behaviour is inherited unchanged from the base class.
 */
package com.ralvevex.app883.view.feed.substance;

import android.content.Context;
import android.util.AttributeSet;

import com.ralvevex.app883.R;
import com.ralvevex.app883.view.feed.BaseNewPostOgView;

public class SubstanceNewPostPostOgView extends BaseNewPostOgView {

    public SubstanceNewPostPostOgView(Context context) {
        super(context);
    }

    public SubstanceNewPostPostOgView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SubstanceNewPostPostOgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int layoutId() {
        return R.layout.og_tag_new_post_substance_layout;
    }

}
