/*
 * Converts dp to pixels for the current display and picks random pixel sizes from an inclusive dp
 * range.
 */
package com.ralvevex.app883.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

import java.util.Random;

public class MeasureUtils {

    private static final Random RANDOM = new Random();

    public static int dp2px(Resources resources, float dp) {
        // Rounds to the nearest pixel, e.g. 15 dp at density 1.5 is 22.5, which becomes 23.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics()));
    }

    // a random size between minDp and maxDp, in pixels
    public static int randomPxSize(Resources resources, int minDp, int maxDp) {
        // Bounds are inclusive: 10 and 20 give nextInt(11), that is 0 to 10, so 10 to 20 dp; maxDp
        // below minDp makes nextInt throw.
        int dp = minDp + RANDOM.nextInt(maxDp - minDp + 1);
        return dp2px(resources, dp);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
