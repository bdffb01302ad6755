// Stand-in for com.yarolegovich:sliding-root-nav, which no registry serves: the layout holding the menu
// view and, over it, the activity's root view. Opening the menu slides the root view aside (shrinking it)
// to uncover the menu; the root view can be dragged from its start edge to open the menu, and dragged
// back or tapped to close it. State and listener calls are immediate; only the slide is animated.
package com.yarolegovich.slidingrootnav;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.yarolegovich.slidingrootnav.callback.DragStateListener;

import java.util.ArrayList;
import java.util.List;

public class SlidingRootNavLayout extends FrameLayout implements SlidingRootNav {

    private static final int DRAG_DISTANCE_DP = 180;
    private static final int EDGE_SIZE_DP = 24;
    private static final float ROOT_SCALE = 0.7f;
    private static final int SETTLE_DURATION = 200;

    private final List<DragStateListener> mDragStateListeners = new ArrayList<>();
    private final float mDragDistance;
    private final float mEdgeSize;
    private final int mTouchSlop;
    private View mMenuView;
    private View mRootView;
    private float mDragProgress;
    private boolean mIsMenuLocked;
    private boolean mIsTracking;
    private boolean mIsDragging;
    private float mDownX;
    private float mDownY;
    private float mDownProgress;

    SlidingRootNavLayout(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        mDragDistance = DRAG_DISTANCE_DP * density;
        mEdgeSize = EDGE_SIZE_DP * density;
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    void setViews(View menuView, View rootView) {
        mMenuView = menuView;
        mRootView = rootView;
        addView(menuView);
        addView(rootView);
        applyProgress(false);
    }

    public void addDragStateListener(DragStateListener listener) {
        mDragStateListeners.add(listener);
    }

    @Override
    public boolean isMenuOpened() {
        return mDragProgress == 1f;
    }

    @Override
    public boolean isMenuClosed() {
        return mDragProgress == 0f;
    }

    @Override
    public void openMenu() {
        changeMenu(true);
    }

    @Override
    public void closeMenu() {
        changeMenu(false);
    }

    @Override
    public void setMenuLocked(boolean locked) {
        mIsMenuLocked = locked;
    }

    @Override
    public SlidingRootNavLayout getLayout() {
        return this;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                mDownProgress = mDragProgress;
                mIsDragging = false;
                boolean onRoot = isOnRootView(event.getX(), event.getY());
                mIsTracking = !mIsMenuLocked && (isMenuClosed() ? mDownX < mEdgeSize : onRoot);
                // the root view of an opened menu takes no touches: a tap closes the menu
                return isMenuOpened() && onRoot;
            case MotionEvent.ACTION_MOVE:
                if (!mIsDragging && shouldStartDrag(event)) {
                    startDrag();
                }
                break;
        }
        return mIsDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return mIsTracking || isMenuOpened();
            case MotionEvent.ACTION_MOVE:
                if (!mIsDragging && shouldStartDrag(event)) {
                    startDrag();
                }
                if (mIsDragging) {
                    float progress = mDownProgress + (event.getX() - mDownX) / mDragDistance;
                    mDragProgress = Math.max(0f, Math.min(1f, progress));
                    applyProgress(false);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mIsDragging) {
                    mIsDragging = false;
                    settle(mDragProgress > 0.5f);
                } else if (isMenuOpened() && isOnRootView(event.getX(), event.getY())) {
                    closeMenu();
                }
                return true;
        }
        return true;
    }

    private boolean shouldStartDrag(MotionEvent event) {
        float dx = event.getX() - mDownX;
        return mIsTracking && Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(event.getY() - mDownY);
    }

    private void startDrag() {
        mIsDragging = true;
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        mMenuView.setVisibility(VISIBLE);
        for (DragStateListener listener : mDragStateListeners) {
            listener.onDragStart();
        }
    }

    // A menu already where it is asked to be does not move, and tells no listener
    private void changeMenu(boolean open) {
        if (open ? isMenuOpened() : isMenuClosed()) {
            return;
        }
        for (DragStateListener listener : mDragStateListeners) {
            listener.onDragStart();
        }
        settle(open);
    }

    private void settle(boolean open) {
        mDragProgress = open ? 1f : 0f;
        applyProgress(true);
        for (DragStateListener listener : mDragStateListeners) {
            listener.onDragEnd(open);
        }
    }

    private void applyProgress(boolean animate) {
        float scale = 1f - (1f - ROOT_SCALE) * mDragProgress;
        float translation = mDragDistance * mDragProgress;
        mRootView.animate().cancel();
        if (animate) {
            mRootView.animate().translationX(translation).scaleX(scale).scaleY(scale).setDuration(SETTLE_DURATION);
        } else {
            mRootView.setTranslationX(translation);
            mRootView.setScaleX(scale);
            mRootView.setScaleY(scale);
        }
        mMenuView.setVisibility(isMenuClosed() ? INVISIBLE : VISIBLE);
    }

    // The root view is scaled about its centre and moved by its translation
    private boolean isOnRootView(float x, float y) {
        float halfWidth = mRootView.getWidth() * mRootView.getScaleX() / 2f;
        float halfHeight = mRootView.getHeight() * mRootView.getScaleY() / 2f;
        float centerX = mRootView.getLeft() + mRootView.getWidth() / 2f + mRootView.getTranslationX();
        float centerY = mRootView.getTop() + mRootView.getHeight() / 2f;
        return Math.abs(x - centerX) < halfWidth && Math.abs(y - centerY) < halfHeight;
    }
}
