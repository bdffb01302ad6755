/*
 * Accumulates clickable ranges over one fixed text. Each addLink sets a span on the same
 * SpannableString and returns the builder for chaining, and build hands back that string.
 */
package com.ralvevex.app883.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class LinkSpannableBuilder {

    private final SpannableString mSpannable;
    private final int mLinkColor;

    public LinkSpannableBuilder(String text, int color) {
        mSpannable = new SpannableString(text);
        mLinkColor = color;
    }

    public LinkSpannableBuilder addLink(int start, int end, final ClickableSpan clickableSpan) {
        return addLink(start, end, mLinkColor, clickableSpan);
    }

    public LinkSpannableBuilder addLink(int start, int end, final int linkColor, final ClickableSpan clickableSpan) {
        // Clicks go to the caller's span, but drawing is done here, with no underline and the
        // given color; the caller's own updateDrawState is not used.
        ClickableSpan clickSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                clickableSpan.onClick(widget);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(linkColor);
            }
        };
        mSpannable.setSpan(clickSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    /**
     * Returns the instance the links were set on, not a copy, so later addLink calls also change
     * an already built result.
     */
    public SpannableString build() {
        return mSpannable;
    }
}
