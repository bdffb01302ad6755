/*
 * Tints a seek bar's progress layer and thumb with one color, but only when its progress drawable
 * is a layer list; otherwise nothing is changed, thumb included.
 */
package com.ralvevex.app883.view;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.widget.SeekBar;

import com.ralvevex.app883.util.ColorFilterHelper;

public final class SeekBarUtils {

    public static void applyColor(SeekBar seekbar, int color) {
        Drawable progressDrawable = seekbar.getProgressDrawable();
        if (progressDrawable instanceof LayerDrawable) {
            LayerDrawable drawable = (LayerDrawable)progressDrawable;
            // Only the progress layer is tinted; background and secondary layers keep their
            // colors.
            Drawable progressBar = drawable.findDrawableByLayerId(android.R.id.progress);
            ColorFilterHelper.colorifyDrawable(progressBar, color);
            Drawable thumb = seekbar.getThumb();
            ColorFilterHelper.colorifyDrawable(thumb, color);
        }
    }
}
