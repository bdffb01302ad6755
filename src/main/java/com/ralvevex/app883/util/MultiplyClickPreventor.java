/*
 * Makes a view unclickable, then posts a task on that view that makes it clickable again after 100
 * ms, so repeated taps within that window are ignored.
 */
package com.ralvevex.app883.util;

import android.view.View;

public final class MultiplyClickPreventor {

    private static final int DISABLE_DURATION = 100;

    public static void prevent(final View view) {
        view.setClickable(false);
        view.postDelayed(() -> view.setClickable(true), DISABLE_DURATION);
    }
}
