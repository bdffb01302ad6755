/*
 * Provides the shared frame for a profile tab: a card with a title and a counter. Every
 * constructor calls init, which inflates the subclass layout into this frame and finds the card,
 * title and counter views. Subclasses then paint the selected and default looks, set the icon and
 * the card gradient, and may use the brand color stored here.
 */
package com.ralvevex.app883.view.profiletab;

import android.content.Context;
import android.os.Build;
import android.support.annotation.AnyRes;
import android.support.annotation.CallSuper;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ralvevex.app883.R;
import com.ralvevex.app883.model.settings.BrandGradient;

public abstract class BaseProfileTabView extends FrameLayout {

    protected TextView mTitle;
    protected TextView mCounter;
    protected CardView mRoot;

    /**
     * Stays 0 until setBrandColor is called; the Blueberry tab treats 0 as "no brand color" and
     * falls back to its own blue.
     */
    protected int mBrandColor;

    public BaseProfileTabView(Context context) {
        super(context);
        init();
    }

    public BaseProfileTabView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BaseProfileTabView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public BaseProfileTabView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Runs inside the superclass constructor, before any subclass field initializers. Subclass
     * fields assigned in an override would be reset if they had initializers, and getLayoutId
     * cannot rely on subclass state. Overrides must call this first so the layout exists before
     * their own lookups.
     */
    @CallSuper
    public void init() {
        inflate(getContext(), getLayoutId(), this);
        mRoot = (CardView) findViewById(R.id.tab);
        mTitle = (TextView) findViewById(R.id.title);
        mCounter = (TextView) findViewById(R.id.count);
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    public void setCounter(String count) {
        mCounter.setText(count);
    }

    /**
     * Parses the counter text as a whole number, so "12" gives 12. Text such as "" or "1.2k"
     * throws NumberFormatException.
     */
    public int getCounter() {
        return Integer.valueOf(mCounter.getText().toString());
    }

    public abstract void setIcon(@AnyRes int iconResId);

    public abstract void setSelected();

    public abstract void setDefault();

    public abstract @LayoutRes int getLayoutId();

    public abstract void setCardGradientBackground(BrandGradient gradient);

    public void setBrandColor(int brandColor) {
        mBrandColor = brandColor;
    }
}
