/*
 * Styles the base Ogi view for Substance by naming its news Open Graph layout. Every other
 * behaviour is inherited unchanged from the base class.
 */
package com.ralvevex.app883.view.feed.substance;

import android.content.Context;
import android.util.AttributeSet;

import com.ralvevex.app883.R;
import com.ralvevex.app883.view.feed.BaseOgiView;

public class SubstanceOgiView extends BaseOgiView {

    public SubstanceOgiView(Context context) {
        super(context);
    }

    public SubstanceOgiView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SubstanceOgiView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int layoutId() {
        return R.layout.og_tag_news_substance_layout;
    }

}
