/*
 * Draws up to 5 dots for the items of a RecyclerView's adapter, centred in the view. The window of
 * dots follows the selected item, which the caller reports through onScrolledRecyclerStateChanged.
 * The dot at either end of the window is drawn smaller when more items lie beyond it on that side.
 * The view redraws when the selection changes or when the adapter reports onChanged.
 */
package com.ralvevex.app883.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

/**
 * Dots under a horizontal list; at most MAX_VISIBLE_DOTS are drawn, the window of dots follows the selected item
 * and the dots at the edges of the window are drawn smaller when the list goes on beyond them.
 */
public class IndefinitePagerIndicator extends View {

    private static final int MAX_VISIBLE_DOTS = 5;
    private static final float DOT_RADIUS_DP = 3.5f;
    private static final float SMALL_DOT_RADIUS_DP = 2f;
    private static final float DOT_SEPARATION_DP = 8f;
    private static final int SELECTED_COLOR = Color.DKGRAY;
    private static final int UNSELECTED_COLOR = Color.LTGRAY;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RecyclerView mRecyclerView;
    /**
     * Adapter position of the highlighted dot. It is set only from outside and never checked
     * against the item count.
     */
    private int mSelectedItem = 0;

    /**
     * Only onChanged is overridden, so range notifications fall to the base class's empty methods
     * and do not redraw.
     */
    private final RecyclerView.AdapterDataObserver mDataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            invalidate();
        }
    };

    public IndefinitePagerIndicator(Context context) {
        super(context);
    }

    public IndefinitePagerIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public IndefinitePagerIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        if (recyclerView.getAdapter() != null) {
            // Only the adapter present at attach time is observed.
            recyclerView.getAdapter().registerAdapterDataObserver(mDataObserver);
        }
        invalidate();
    }

    public void onScrolledRecyclerStateChanged(int position) {
        // NO_POSITION is ignored, so the last known selection stays highlighted.
        if (position != RecyclerView.NO_POSITION) {
            mSelectedItem = position;
            invalidate();
        }
    }

    public void resetState() {
        mSelectedItem = 0;
        invalidate();
    }

    private int itemCount() {
        if (mRecyclerView == null || mRecyclerView.getAdapter() == null) {
            return 0;
        }
        return mRecyclerView.getAdapter().getItemCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Room for 5 separations plus one dot diameter. At density 2 that is 5*8*2 + 2*3.5*2 = 94
        // px wide and 14 px tall, before resolveSize fits it to the parent's spec.
        int width = (int) (MAX_VISIBLE_DOTS * DOT_SEPARATION_DP * density + 2 * DOT_RADIUS_DP * density);
        int height = (int) (2 * DOT_RADIUS_DP * density);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = itemCount();
        // With zero or one item nothing is drawn.
        if (count <= 1) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        int visibleDots = Math.min(count, MAX_VISIBLE_DOTS);
        // Centres the selection in the window while keeping the window inside the list. Example:
        // 10 items with item 7 selected gives firstDot max(0, min(5, 5)) = 5, so items 5 to 9 are
        // drawn and 7 sits in the middle.
        int firstDot = Math.max(0, Math.min(mSelectedItem - visibleDots / 2, count - visibleDots));
        float separation = DOT_SEPARATION_DP * density;
        // Offsets the first dot so the row of dots is centred horizontally.
        float startX = (getWidth() - (visibleDots - 1) * separation) / 2;
        float centerY = getHeight() / 2f;

        for (int i = 0; i < visibleDots; i++) {
            int item = firstDot + i;
            // Continuing the example, item 5 is small because items lie before it, and item 9 is
            // full size because it is the last item. With item 0 selected, items 0 to 4 are drawn
            // and only item 4 is small.
            boolean isEdge = (i == 0 && firstDot > 0) || (i == visibleDots - 1 && item < count - 1);
            float radius = (isEdge ? SMALL_DOT_RADIUS_DP : DOT_RADIUS_DP) * density;
            mPaint.setColor(item == mSelectedItem ? SELECTED_COLOR : UNSELECTED_COLOR);
            canvas.drawCircle(startX + i * separation, centerY, radius, mPaint);
        }
    }
}
