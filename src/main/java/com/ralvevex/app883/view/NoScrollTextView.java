package com.ralvevex.app883.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * TextView that never scrolls its own text (link movement on a long comment would otherwise scroll
 * the text inside the view instead of letting the list scroll).
 */
public class NoScrollTextView extends AppCompatTextView {

    public NoScrollTextView(Context context) {
        super(context);
    }

    public NoScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScrollTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * scrollBy also ends here, so every scroll of the content is dropped, including the one link
     * movement would make.
     */
    @Override
    public void scrollTo(int x, int y) {
        // no scrolling of the text
    }
}
