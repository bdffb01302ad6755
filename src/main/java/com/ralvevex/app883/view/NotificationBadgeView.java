/*
 * Text view drawn as a coloured oval badge holding one line of centred text. Every constructor
 * runs init, which makes an oval GradientDrawable the background and keeps it in a field;
 * setBadgeColor later recolours that same drawable, so colour changes show without building a new
 * background.
 */
package com.ralvevex.app883.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.Gravity;

public class NotificationBadgeView extends AppCompatTextView {

    private GradientDrawable mBadgeDrawable;

    public NotificationBadgeView(Context context) {
        super(context);
        init();
    }

    public NotificationBadgeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NotificationBadgeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mBadgeDrawable = new GradientDrawable();
        mBadgeDrawable.setShape(GradientDrawable.OVAL);
        setBackground(mBadgeDrawable);
        setGravity(Gravity.CENTER);
        setMaxLines(1);
    }

    /**
     * The count is written as it stands: zero and negative values are shown too, and nothing caps
     * or shortens large numbers.
     */
    public void setNotificationCount(int count) {
        setText(String.valueOf(count));
    }

    /**
     * Recolours the drawable kept from init, which is what shows while it is still the background.
     */
    public void setBadgeColor(@ColorInt int color) {
        mBadgeDrawable.setColor(color);
    }
}
