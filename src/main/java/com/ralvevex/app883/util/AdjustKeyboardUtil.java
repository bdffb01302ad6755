package com.ralvevex.app883.util;

import android.graphics.Rect;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Keeps the bottom of a screen above the soft keyboard where the window does not resize for it
 * (translucent status bar): pads the content view by the height the keyboard covers.
 */
public class AdjustKeyboardUtil {

    private static final float KEYBOARD_MIN_HEIGHT_RATIO = 0.15f;

    private final View mDecorView;
    private final View mContentView;
    private final int mInitialPaddingBottom;

    /**
     * One instance kept in a field so disable removes exactly the listener that enable added.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener mOnGlobalLayoutListener = this::adjustPadding;

    public AdjustKeyboardUtil(FragmentActivity activity, View contentView) {
        mDecorView = activity.getWindow().getDecorView();
        mContentView = contentView;
        // Captured once, so the keyboard height is added to this value rather than stacking, and
        // disable restores it.
        mInitialPaddingBottom = contentView.getPaddingBottom();
    }

    public void enable() {
        mDecorView.getViewTreeObserver().addOnGlobalLayoutListener(mOnGlobalLayoutListener);
    }

    public void disable() {
        mDecorView.getViewTreeObserver().removeOnGlobalLayoutListener(mOnGlobalLayoutListener);
        setPaddingBottom(mInitialPaddingBottom);
    }

    private void adjustPadding() {
        Rect visibleFrame = new Rect();
        mDecorView.getWindowVisibleDisplayFrame(visibleFrame);
        int rootHeight = mDecorView.getRootView().getHeight();
        // Example: root 2000 px, visible bottom 1200 → covered 800 > 300 (15 %), so padding
        // becomes initial + 800. A 120 px navigation bar stays below 300 and leaves the initial
        // padding.
        int coveredHeight = rootHeight - visibleFrame.bottom;
        // a small covered strip is the navigation bar, not the keyboard
        boolean isKeyboardShown = coveredHeight > rootHeight * KEYBOARD_MIN_HEIGHT_RATIO;
        setPaddingBottom(mInitialPaddingBottom + (isKeyboardShown ? coveredHeight : 0));
    }

    private void setPaddingBottom(int paddingBottom) {
        // Set only when it changes: setPadding triggers a layout, which calls this listener again,
        // and repeating the same value would loop.
        if (mContentView.getPaddingBottom() != paddingBottom) {
            mContentView.setPadding(mContentView.getPaddingLeft(), mContentView.getPaddingTop(),
                    mContentView.getPaddingRight(), paddingBottom);
        }
    }
}
