/*
 * A two-color gradient built from color strings. Any string that Utils.parseColor cannot parse
 * becomes Color.BLACK.
 */
package com.ralvevex.app883.model.settings;

import android.graphics.Color;

import com.ralvevex.app883.util.Utils;

public class BrandGradient {

    private final int[] mColors;

    public BrandGradient(String startColor, String endColor) {
        mColors = new int[]{parseColor(startColor), parseColor(endColor)};
    }

    private static int parseColor(String color) {
        Integer parsedColor = Utils.parseColor(color);
        return parsedColor != null ? parsedColor : Color.BLACK;
    }

    /**
     * Returns the array itself, so a caller that changes it changes the gradient.
     */
    public int[] getColors() {
        return mColors;
    }
}
