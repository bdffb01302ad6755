/*
 * Frame that inflates a progress bar and a text view and shows one of them at a time. init reads
 * android:text from the layout attributes, falling back to a string resource, and starts in the
 * progress state. showText swaps to that saved text, while showEmptySearchResults shows a fixed
 * search message instead. Callers drive the switches; the view never changes state on its own.
 */
package com.ralvevex.app883.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ralvevex.app883.R;
import com.ralvevex.app883.util.ColorFilterHelper;

/**
 * Empty view of a list: a progress while the list loads, then a text when the list stays empty.
 */
public class PlaceholderView extends FrameLayout {

    private ProgressBar mProgressView;
    private TextView mTextView;
    /**
     * Text for the plain empty state, fixed at construction and never null after init.
     */
    private CharSequence mText;

    public PlaceholderView(Context context) {
        super(context);
        init(context, null);
    }

    public PlaceholderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public PlaceholderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        inflate(context, R.layout.content_placeholder_view, this);
        mProgressView = (ProgressBar) findViewById(R.id.placeholder_progress);
        mTextView = (TextView) findViewById(R.id.placeholder_text);

        // Only android:text is requested, so its value sits at index 0; when no text is given,
        // getText yields null and the string resource below is used.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        mText = typedArray.getText(0);
        // recycle hands the array back, so the text has to be read before it.
        typedArray.recycle();
        if (mText == null) {
            mText = context.getString(R.string.PLACEHOLDER_EMPTY_LIST);
        }
        showProgress();
    }

    /**
     * Tints only the spinner; the text colour stays as the layout set it.
     */
    public void setColor(int color) {
        ColorFilterHelper.colorifyDrawable(mProgressView.getIndeterminateDrawable(), color);
    }

    public void showProgress() {
        mProgressView.setVisibility(View.VISIBLE);
        mTextView.setVisibility(View.GONE);
    }

    public void showText() {
        showText(mText);
    }

    public void showEmptySearchResults() {
        showText(getContext().getString(R.string.PLACEHOLDER_EMPTY_SEARCH));
    }

    /**
     * The progress is hidden in the same step that shows the text, so the two never appear
     * together.
     */
    private void showText(CharSequence text) {
        mProgressView.setVisibility(View.GONE);
        mTextView.setText(text);
        mTextView.setVisibility(View.VISIBLE);
    }
}
