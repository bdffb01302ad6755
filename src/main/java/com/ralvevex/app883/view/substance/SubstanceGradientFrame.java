/*
 * Frame layout whose background is replaced by a top-to-bottom gradient built from a
 * BrandGradient's colours on each setGradient call, with no other behaviour of its own.
 */
package com.ralvevex.app883.view.substance;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.ralvevex.app883.model.settings.BrandGradient;

public class SubstanceGradientFrame extends FrameLayout {

    public SubstanceGradientFrame(@NonNull Context context) {
        super(context);
    }

    public SubstanceGradientFrame(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SubstanceGradientFrame(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setGradient(@NonNull BrandGradient gradient) {
        // A new drawable each call, so the earlier background is dropped; colours run from top to
        // bottom in the order getColors returns them.
        setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, gradient.getColors()));
    }
}
