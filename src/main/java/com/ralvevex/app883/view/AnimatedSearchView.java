/*
 * Search field that starts hidden and is shown and hidden by the caller through open and close.
 * open fades the view in, focuses the field and shows the soft keyboard. close hides the keyboard,
 * clears the text and fades the view out, setting it GONE only when the fade ends. Each edit, the
 * clearing in close included, reaches the listener through afterTextChanged. isOpen reflects the
 * last call, not the progress of the fade.
 */
package com.ralvevex.app883.view;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.ralvevex.app883.R;
import com.ralvevex.app883.util.SoftKeyboardUtils;

/**
 * Search field that fades in over the toolbar; reports every change of its text.
 */
public class AnimatedSearchView extends FrameLayout implements TextWatcher {

    /**
     * Length of both fades, in milliseconds.
     */
    private static final int ANIMATION_DURATION = 200;

    private EditText mSearchEdit;
    /**
     * Flipped as soon as open or close is called, so it can read false while the fade-out is still
     * running.
     */
    private boolean mIsOpen;
    private OnSearchTextChangeListener mOnSearchTextChangeListener;

    public interface OnSearchTextChangeListener {
        void onTextChanged(String text);
    }

    public AnimatedSearchView(Context context) {
        super(context);
        init(context);
    }

    public AnimatedSearchView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AnimatedSearchView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.content_animated_search_view, this);
        mSearchEdit = (EditText) findViewById(R.id.search_edit);
        mSearchEdit.addTextChangedListener(this);
        setVisibility(GONE);
    }

    public void setOnTextChangeListener(OnSearchTextChangeListener listener) {
        mOnSearchTextChangeListener = listener;
    }

    public void open(Activity activity) {
        mIsOpen = true;
        // Alpha goes to 0 before the view turns visible, so it never appears at full opacity
        // before the fade starts.
        setAlpha(0f);
        setVisibility(VISIBLE);
        animate().alpha(1f).setDuration(ANIMATION_DURATION).start();
        mSearchEdit.requestFocus();
        SoftKeyboardUtils.showKeyboard(activity, mSearchEdit);
    }

    public void close(Activity activity) {
        mIsOpen = false;
        SoftKeyboardUtils.hideKeyboard(activity, mSearchEdit);
        // This clearing is an edit like any other, so the listener receives "" during close.
        mSearchEdit.setText("");
        // GONE is set in the end action, so the view stays laid out and visible for the whole 200
        // ms fade.
        animate().alpha(0f).setDuration(ANIMATION_DURATION).withEndAction(() -> setVisibility(GONE)).start();
    }

    public boolean isOpen() {
        return mIsOpen;
    }

    public String getText() {
        return mSearchEdit.getText().toString();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // With no listener set, edits are only kept in the field and read back through getText.
        if (mOnSearchTextChangeListener != null) {
            mOnSearchTextChangeListener.onTextChanged(s.toString());
        }
    }
}
