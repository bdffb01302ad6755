/*
 * A FrameLayout that measures itself to a fixed width-to-height ratio (4:3 unless styled
 * attributes or setAspectRatio say otherwise). It fits the largest box of that ratio inside the
 * size the parent offers.
 */
package com.ralvevex.app883.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.ralvevex.app883.R;

public class FixedAspectRatioFrameLayout extends FrameLayout {

    private int mAspectRatioWidth;
    private int mAspectRatioHeight;

    public FixedAspectRatioFrameLayout(Context context) {
        super(context);
        init(context, null);
    }

    public FixedAspectRatioFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public FixedAspectRatioFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FixedAspectRatioFrameLayout);
        // Both ratio parts are read by styleable index, falling back to 4 and 3.
        mAspectRatioWidth = typedArray.getInt(1, 4);
        mAspectRatioHeight = typedArray.getInt(0, 3);
        typedArray.recycle();
    }
    
    public void setAspectRatio(int widthRatio, int heightRatio) {
        mAspectRatioWidth = widthRatio;
        mAspectRatioHeight = heightRatio;
        // Without a new layout pass the changed ratio would only apply at the next unrelated
        // measure.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int originWidth = MeasureSpec.getSize(widthSpec);
        int originHeight = MeasureSpec.getSize(heightSpec);

        // Worked example at 4:3 offered 1000x600: 1000*3/4 = 750 exceeds 600, so height is kept
        // and width becomes 4*600/3 = 800. Integer division truncates.
        boolean useHeight = originWidth * mAspectRatioHeight / mAspectRatioWidth > originHeight;
        int width = useHeight ? mAspectRatioWidth * originHeight / mAspectRatioHeight : originWidth;
        int height = useHeight ? originHeight : originWidth * mAspectRatioHeight / mAspectRatioWidth;
        
        // Both specs become EXACTLY, so the parent's measure mode is dropped and children are
        // measured against the fitted box.
        widthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        heightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);

        super.onMeasure(widthSpec, heightSpec);
    }

}
