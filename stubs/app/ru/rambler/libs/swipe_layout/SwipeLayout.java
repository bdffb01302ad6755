// Stand-in for SwipeLayout of ru.rambler.android:swipe-layout, which no registry serves: a FrameLayout whose
// surface child can be swiped aside to reveal the child laid out with android:layout_gravity="left"
// (swiping right) or "right" (swiping left); the child without left/right gravity is the surface.
// A swipe past half the revealed view's width opens it, a shorter one springs back; a tap on the surface
// of an open layout closes it.
package ru.rambler.libs.swipe_layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeLayout extends FrameLayout {

    private static final int SETTLE_DURATION = 200;

    private final int mTouchSlop;
    private boolean mIsSwipeEnabled = true;
    private boolean mIsLeftSwipeEnabled = true;
    private boolean mIsRightSwipeEnabled = true;
    private float mOffset;
    private float mDownX;
    private float mDownY;
    private float mDownOffset;
    private boolean mIsDragging;
    private ValueAnimator mSettleAnimator;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Closes the layout at once, without animation. */
    public void reset() {
        cancelSettle();
        mIsDragging = false;
        setOffset(0);
    }

    public boolean isSwipeEnabled() {
        return mIsSwipeEnabled;
    }

    public void setSwipeEnabled(boolean enabled) {
        mIsSwipeEnabled = enabled;
    }

    public boolean isLeftSwipeEnabled() {
        return mIsLeftSwipeEnabled;
    }

    public void setLeftSwipeEnabled(boolean enabled) {
        mIsLeftSwipeEnabled = enabled;
    }

    public boolean isRightSwipeEnabled() {
        return mIsRightSwipeEnabled;
    }

    public void setRightSwipeEnabled(boolean enabled) {
        mIsRightSwipeEnabled = enabled;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        setOffset(mOffset);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                cancelSettle();
                mDownX = event.getX();
                mDownY = event.getY();
                mDownOffset = mOffset;
                mIsDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mIsDragging && shouldStartDrag(event)) {
                    startDrag();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!mIsDragging && mOffset != 0 && isOnSurface(event.getX(), event.getY())) {
                    settle(0);
                    return true;
                }
                break;
        }
        return mIsDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return mIsSwipeEnabled && (mIsLeftSwipeEnabled || mIsRightSwipeEnabled || mOffset != 0);
            case MotionEvent.ACTION_MOVE:
                if (!mIsDragging && shouldStartDrag(event)) {
                    startDrag();
                }
                if (mIsDragging) {
                    setOffset(clampOffset(mDownOffset + event.getX() - mDownX));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mIsDragging) {
                    mIsDragging = false;
                    View revealed = mOffset > 0 ? findChild(Gravity.LEFT) : findChild(Gravity.RIGHT);
                    boolean open = revealed != null && Math.abs(mOffset) > revealed.getWidth() / 2f;
                    settle(open ? Math.signum(mOffset) * revealed.getWidth() : 0);
                } else if (mOffset != 0 && isOnSurface(event.getX(), event.getY())) {
                    settle(0);
                }
                return true;
        }
        return true;
    }

    private boolean shouldStartDrag(MotionEvent event) {
        float dx = event.getX() - mDownX;
        float dy = event.getY() - mDownY;
        return mIsSwipeEnabled && Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy)
                && clampOffset(mDownOffset + dx) != mDownOffset;
    }

    private void startDrag() {
        mIsDragging = true;
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }

    private float clampOffset(float offset) {
        View left = findChild(Gravity.LEFT);
        View right = findChild(Gravity.RIGHT);
        float max = left != null && mIsLeftSwipeEnabled ? left.getWidth() : 0;
        float min = right != null && mIsRightSwipeEnabled ? -right.getWidth() : 0;
        return Math.max(min, Math.min(max, offset));
    }

    private void settle(float offset) {
        cancelSettle();
        mSettleAnimator = ValueAnimator.ofFloat(mOffset, offset).setDuration(SETTLE_DURATION);
        mSettleAnimator.addUpdateListener(animation -> setOffset((float) animation.getAnimatedValue()));
        mSettleAnimator.start();
    }

    private void cancelSettle() {
        if (mSettleAnimator != null) {
            mSettleAnimator.cancel();
            mSettleAnimator = null;
        }
    }

    // The surface moves by the offset; the side views stay glued to its edges
    private void setOffset(float offset) {
        mOffset = offset;
        View surface = findChild(Gravity.NO_GRAVITY);
        if (surface == null) {
            return;
        }
        surface.setTranslationX(offset);
        View left = findChild(Gravity.LEFT);
        if (left != null) {
            left.setTranslationX(surface.getLeft() + offset - left.getRight());
        }
        View right = findChild(Gravity.RIGHT);
        if (right != null) {
            right.setTranslationX(surface.getRight() + offset - right.getLeft());
        }
    }

    private boolean isOnSurface(float x, float y) {
        View surface = findChild(Gravity.NO_GRAVITY);
        return surface != null && x >= surface.getLeft() + mOffset && x < surface.getRight() + mOffset
                && y >= surface.getTop() && y < surface.getBottom();
    }

    // The child whose horizontal layout gravity is LEFT, RIGHT, or neither (NO_GRAVITY: the surface)
    @Nullable
    private View findChild(int horizontalGravity) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int gravity = ((LayoutParams) child.getLayoutParams()).gravity;
            int horizontal = gravity == LayoutParams.UNSPECIFIED_GRAVITY ? Gravity.NO_GRAVITY
                    : Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
            if (horizontal != Gravity.LEFT && horizontal != Gravity.RIGHT) {
                horizontal = Gravity.NO_GRAVITY;
            }
            if (horizontal == horizontalGravity) {
                return child;
            }
        }
        return null;
    }
}
