/*
 * Applies a colour to buttons in one of three ways. CircularProgressButtons get a filled style
 * with indeterminate progress. Plain buttons either get their existing background tinted, or get a
 * new background and text colour from the style factory.
 */
package com.ralvevex.app883.util;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.widget.Button;

import com.ralvevex.app883.util.stylefactory.ButtonStyleFactoryKt;
import com.ralvevex.app883.view.cpb.CircularProgressButton;

public class ColorButtonHelper {

    public static void setColorCircularButtons(int color, CircularProgressButton... buttons) {
        for (CircularProgressButton button : buttons) {
            button.setIndeterminateProgressMode(true);
            button.setFilledStyle(color);
        }
    }

    public static void setColorSimpleButton(int color, Button... buttons) {
        for (Button button : buttons) {
            // ColorFilterHelper mutates this background before tinting it, so other views sharing
            // the same drawable keep their colour.
            @SuppressWarnings("ConstantConditions") Drawable bgSignIn = button.getBackground();
            ColorFilterHelper.colorifyDrawable(bgSignIn, color);
        }
    }

    public static void setStateDrawable(int color, Resources resources, Button... buttons) {
        for (Button button : buttons) {
            button.setBackground(ButtonStyleFactoryKt.addButtonBackground(resources, color));
            button.setTextColor(ButtonStyleFactoryKt.addButtonTextColor(color));
        }
    }
}
