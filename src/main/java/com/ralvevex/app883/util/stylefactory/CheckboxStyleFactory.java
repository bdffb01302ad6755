/*
 * Builds checkbox styling from static factories with no shared state. The first is a two-state
 * colour list that colours unchecked boxes a fixed grey and checked boxes a colour chosen by the
 * caller. The second is a state drawable that swaps between two icon resources and tints only the
 * checked icon.
 */
package com.ralvevex.app883.util.stylefactory;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.support.v4.content.ContextCompat;

import com.ralvevex.app883.R;
import com.ralvevex.app883.util.ColorFilterHelper;

public class CheckboxStyleFactory {

    public static ColorStateList getColorful(int checkColor) {
        // The unchecked entry uses the negated attribute and the checked entry uses the plain one,
        // so between them they cover every state with exactly one of the two colours.
        int[][] states = new int[][] {
                new int[] {-android.R.attr.state_checked},
                new int[] {android.R.attr.state_checked}
        };

        int[] colors = new int[] {
                Color.parseColor("#999999"),
                checkColor
        };

        return new ColorStateList(states, colors);
    }

    public static StateListDrawable blueberryCheckbox(Context context, int activeColor) {
        Drawable normal = ContextCompat.getDrawable(context, R.drawable.ic_blueberry_check_normal);
        Drawable checked = ContextCompat.getDrawable(context, R.drawable.ic_blueberry_check_checked);
        // Only the checked icon is tinted with activeColor; the normal icon keeps the colours of
        // its resource.
        ColorFilterHelper.colorifyDrawable(checked, activeColor);

        StateListDrawable stateDrawable = new StateListDrawable();
        // A StateListDrawable uses the first entry that matches in the order they were added. The
        // checked icon is added first, so it wins whenever the view is checked.
        stateDrawable.addState(new int[] {android.R.attr.state_checked}, checked);
        stateDrawable.addState(new int[] {-android.R.attr.state_checked}, normal);
        stateDrawable.addState(new int[] {android.R.attr.state_enabled}, normal);
        return stateDrawable;
    }
}
