/*
 * Comment row that differs from the base comment view only in the blueberry layout it inflates.
 */
package com.ralvevex.app883.view.comment;

import android.content.Context;
import android.util.AttributeSet;

import com.ralvevex.app883.R;

public class BlueberyCommentView extends BaseCommentView {

    public BlueberyCommentView(Context context) {
        super(context);
    }

    public BlueberyCommentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlueberyCommentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Called during the base constructor, so it must return a constant and not read instance
     * state.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.comment_layout_blueberry;
    }

}
