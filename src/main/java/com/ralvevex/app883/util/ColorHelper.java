/*
 * Parses a colour string, expanding three-digit hex and falling back to light gray.
 */
package com.ralvevex.app883.util;

import android.graphics.Color;

public class ColorHelper {

    private static final String PREFIX = "#";

    /**
     * A string without a leading # gives LTGRAY. A four-character string such as #abc becomes
     * #aabbcc. Any other length goes straight to Color.parseColor, which throws
     * IllegalArgumentException for forms it does not know.
     */
    public static int parseColor(String colorString) {
        if (!colorString.startsWith(PREFIX))
            return Color.LTGRAY;
        String newColorString = colorString.length() == 4 ?
                getNewColor(colorString) : colorString;
        return Color.parseColor(newColorString);
    }

    private static String getNewColor(String colorString) {
        return PREFIX + colorString.charAt(1) + colorString.charAt(1)
                + colorString.charAt(2) + colorString.charAt(2)
                + colorString.charAt(3) + colorString.charAt(3);
    }
}
