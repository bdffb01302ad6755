/*
 * Shows text limited to three lines, with a show-more view that appears only when the laid-out
 * text needs more lines. Before each draw, a listener checks the line count and toggles that view.
 * Tapping the text or the show-more view animates maxLines up to the full line count and marks the
 * text as expanded, so the show-more view stays hidden. restoreExpand returns to the collapsed
 * state, and optional XML attributes set the text color and font.
 */
package com.ralvevex.app883.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvevex.app883.R;
import com.ralvevex.app883.util.TextViewLinkUtils;

import uk.co.chrisjenx.calligraphy.CalligraphyUtils;

public class ExpandableTextView extends LinearLayout {
    
    /**
     * This is the property the ObjectAnimator animates, which resolves to the TextView's
     * setMaxLines.
     */
    private static final String MAX_LINES = "maxLines";
    
    private static final int MAX_VISIBLE_LINE_COUNT = 3;
    private static final int DURATION = 100;
    
    private NoScrollTextView mTextView;
    private TextView mExpandView;
    private boolean isExpandClicked = false;
    
    private ViewTreeObserver.OnPreDrawListener mOnPreDrawListener = new ViewTreeObserver.OnPreDrawListener() {
        @Override
        public boolean onPreDraw() {
            // Before the first layout there are no lines to count, so drawing goes ahead
            // unchanged.
            if (mTextView == null || mTextView.getLayout() == null) {
                return true;
            }
            // For example, five laid-out lines that are not yet expanded show the button, while
            // three lines, or text already expanded, hide it.
            if (mTextView.getLayout().getLineCount() > MAX_VISIBLE_LINE_COUNT && !isExpandClicked) {
                mExpandView.setVisibility(View.VISIBLE);
            } else {
                mExpandView.setVisibility(View.GONE);
            }
            // Returning true means the listener never cancels the draw.
            return true;
        }
    };

    private OnClickListener mOnClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // Acts only while collapsed; once maxLines has grown above three, further taps do
            // nothing.
            if (mTextView.getMaxLines() <= MAX_VISIBLE_LINE_COUNT) {
                isExpandClicked = true;
                // Links in the text become tappable only after it is expanded.
                mTextView.setMovementMethod(LinkMovementMethod.getInstance());
                animateTextView(mTextView, mTextView.getLineCount());
            }
        }
    };

    public ExpandableTextView(Context context) {
        super(context);
        init(context, null);
    }

    public ExpandableTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ExpandableTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }
    
    private void animateTextView(TextView textView, int endLines) {
        // Animates the integer maxLines from its current value to endLines over 100 ms.
        ObjectAnimator animator = ObjectAnimator.ofInt(textView, MAX_LINES, endLines);
        animator.setDuration(DURATION);
        animator.start();
    }

    private void init(Context context, @Nullable AttributeSet attrs) {
        setOrientation(VERTICAL);
        View contentView = inflate(getContext(), R.layout.content_expandable_text, this);
        mTextView = (NoScrollTextView) contentView.findViewById(R.id.user_comment);
        mExpandView = (TextView) contentView.findViewById(R.id.show_more_btn);
        mTextView.setOnClickListener(mOnClickListener);
        mExpandView.setOnClickListener(mOnClickListener);
        mTextView.getViewTreeObserver().addOnPreDrawListener(mOnPreDrawListener);

        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView);

            // Index 1 of the styleable holds the color, and -1 marks it as absent so the layout's
            // own color stays.
            int color = typedArray.getColor(1, -1);
            if (color != -1) {
                mTextView.setTextColor(color);
            }

            // Index 0 holds a font asset path, which is applied through Calligraphy when it is not
            // empty.
            String fontAsset = typedArray.getString(0);
            if (!TextUtils.isEmpty(fontAsset)) {
                CalligraphyUtils.applyFontToTextView(mTextView.getContext(), mTextView, fontAsset);
            }

            typedArray.recycle();
        }
    }
    
    public void restoreExpand() {
        isExpandClicked = false;
        // Setting maxLines back to three lets the click handler's expand branch run again.
        mTextView.setMaxLines(MAX_VISIBLE_LINE_COUNT);
        // Shows the button at once; the next pre-draw check hides it again if the text fits.
        mExpandView.setVisibility(VISIBLE);
    }
    
    public void setText(String text) {
        mTextView.setText(text);
        TextViewLinkUtils.makeTextViewClickable(mTextView);
        // A null text hides the whole view, while an empty string keeps it visible.
        setVisibility((text == null) ? GONE : VISIBLE);
    }
    
}
