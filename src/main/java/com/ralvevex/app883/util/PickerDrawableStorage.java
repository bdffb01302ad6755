/*
 * Loads circular background drawables, each method resolving one fixed drawable resource through
 * ContextCompat with the given context. Methods come in pairs: a plain background and its
 * background_color_ counterpart. They form two groups, a normal and selected set and a _for_white
 * set.
 */
package com.ralvevex.app883.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.ralvevex.app883.R;

class PickerDrawableStorage {

    /**
     * Each call fetches the drawable again through ContextCompat; nothing is cached in this class.
     */
    static Drawable getNormalDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.background_circular_normal);
    }

    static Drawable getColorNormalDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.background_color_circular_normal);
    }

    static Drawable getSelectedColorDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.background_circular_selected);
    }

    static Drawable getColorSelectedColorDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.background_color_circular_selected);
    }

    /**
     * The _for_white set also has disable drawables, which the first set lacks.
     */
    static Drawable getNormalWhiteDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.background_circular_normal_for_white);
    }

    static Drawable getColorNormalWhiteDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.background_color_circular_normal_for_white);
    }

    static Drawable getDisableWhiteDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.background_circular_disable_for_white);
    }

    static Drawable getColorDisableWhiteDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.background_color_circular_disable_for_white);
    }

    static Drawable getSelectedWhiteDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.background_circular_selected_for_white);
    }

    static Drawable getColorSelectedWhiteDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.background_color_circular_selected_for_white);
    }
}
