/*
 * Image view that draws through its own Matrix, fit-centred at zoom 1. Touches first go to a scale
 * detector for pinches and a gesture detector for taps; a drag then pans the matrix while zoomed.
 * Every change passes through fixTranslation, which keeps the image over the view, and
 * applyMatrix, which installs the matrix and tells the listener. A new drawable, a new size or
 * resetZoom returns to zoom 1 and refits. After each event the parent is told not to intercept
 * while the image is zoomed.
 */
package com.ralvevex.app883.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewParent;

/**
 * ImageView of the full-screen viewers: the image fits the view, pinch and double tap zoom it in
 * (up to {@link #MAX_ZOOM} times), a drag pans the zoomed image. While the image is zoomed the
 * parent (a pager) does not take the drags.
 */
public class TouchImageView extends AppCompatImageView {

    private static final float MIN_ZOOM = 1f;
    private static final float MAX_ZOOM = 4f;
    private static final float DOUBLE_TAP_ZOOM = 2.5f;

    /**
     * Holds the whole drawable-to-view transform: fit scale, then zoom and pan applied on top.
     */
    private final Matrix mMatrix = new Matrix();
    private final RectF mBounds = new RectF();

    /**
     * Zoom relative to the fitted image, kept between MIN_ZOOM and MAX_ZOOM by zoomBy; the real
     * matrix scale is this times the fit scale.
     */
    private float mCurrentZoom = MIN_ZOOM;
    private float mLastTouchX;
    private float mLastTouchY;
    /**
     * True from ACTION_DOWN until a second finger goes down or up, or the gesture ends.
     */
    private boolean mIsDragging;

    private ScaleGestureDetector mScaleDetector;
    private GestureDetector mGestureDetector;

    private OnTouchImageViewListener mOnTouchImageViewListener;

    public TouchImageView(Context context) {
        super(context);
        init(context);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TouchImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // MATRIX mode makes ImageView draw with the matrix given to setImageMatrix, which
        // everything below relies on.
        super.setScaleType(ScaleType.MATRIX);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleListener());
        mGestureDetector = new GestureDetector(context, new GestureListener());
    }

    public void setOnTouchImageViewListener(OnTouchImageViewListener onTouchImageViewListener) {
        mOnTouchImageViewListener = onTouchImageViewListener;
    }

    public boolean isZoomed() {
        return mCurrentZoom > MIN_ZOOM;
    }

    public void resetZoom() {
        mCurrentZoom = MIN_ZOOM;
        fitImage();
        notifyMoved();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // also called from the super constructor (android:src), before the fields exist
        if (mMatrix != null) {
            mCurrentZoom = MIN_ZOOM;
            fitImage();
        }
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        mCurrentZoom = MIN_ZOOM;
        fitImage();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a drawable, touches are handled as by a plain ImageView.
        if (getDrawable() == null) {
            return super.onTouchEvent(event);
        }
        // Both detectors see every event before the drag handling below, so pinches and taps are
        // noticed first.
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastTouchX = event.getX();
                mLastTouchY = event.getY();
                mIsDragging = true;
                break;
            case MotionEvent.ACTION_MOVE:
                // Panning needs zoom above 1 and no pinch in progress, so a pinch's moving focus
                // is not also applied as a drag.
                if (mIsDragging && !mScaleDetector.isInProgress() && isZoomed()) {
                    mMatrix.postTranslate(event.getX() - mLastTouchX, event.getY() - mLastTouchY);
                    fixTranslation();
                    applyMatrix();
                }
                // Updated even when nothing panned, so the next move does not jump by the distance
                // covered while blocked.
                mLastTouchX = event.getX();
                mLastTouchY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_POINTER_DOWN:
                // the remaining finger continues the drag from where it is
                mIsDragging = false;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mIsDragging = false;
                break;
        }
        // Runs after every event, so a pager parent gets drags back as soon as zoom returns to 1.
        disallowParentIntercept(isZoomed());
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        // Clamps the wanted zoom, then scales by the ratio really reached: at zoom 3 a factor of 2
        // asks for 6, is clamped to 4, and the matrix scales by 4 / 3.
        float newZoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, mCurrentZoom * factor));
        float appliedFactor = newZoom / mCurrentZoom;
        mCurrentZoom = newZoom;
        // Scaling around the focus keeps the point under the fingers or the tap in place before
        // fixTranslation adjusts the edges.
        mMatrix.postScale(appliedFactor, appliedFactor, focusX, focusY);
        fixTranslation();
        applyMatrix();
    }

    // fit-center of the drawable in the view, i.e. zoom 1
    private void fitImage() {
        Drawable drawable = getDrawable();
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        mMatrix.reset();
        // With no drawable, a zero-sized view or an unknown intrinsic size, the identity matrix is
        // applied instead.
        if (drawable == null || viewWidth == 0 || viewHeight == 0
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            applyMatrix();
            return;
        }
        float drawableWidth = drawable.getIntrinsicWidth();
        float drawableHeight = drawable.getIntrinsicHeight();
        // The smaller ratio makes both sides fit: a 2000x1000 image in a 1000x1000 view gets scale
        // 0.5, becomes 1000x500, and moves down (1000 - 500) / 2 = 250 px.
        float scale = Math.min(viewWidth / drawableWidth, viewHeight / drawableHeight);
        mMatrix.postScale(scale, scale);
        mMatrix.postTranslate((viewWidth - drawableWidth * scale) / 2f,
                (viewHeight - drawableHeight * scale) / 2f);
        applyMatrix();
    }

    // keeps the image over the view: centred along a side it does not fill, edge to edge otherwise
    private void fixTranslation() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        // Maps the drawable's rectangle through the current matrix to find where the image lies in
        // view pixels.
        mBounds.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        mMatrix.mapRect(mBounds);
        mMatrix.postTranslate(correction(mBounds.left, mBounds.right, getWidth()),
                correction(mBounds.top, mBounds.bottom, getHeight()));
    }

    /**
     * Gives the shift along one axis. An image no larger than the view is centred: start 100, end
     * 300 in a 1000 px view gives (1000 - 200) / 2 - 100 = 300. A larger image with a gap at the
     * start moves back by start, one with a gap at the end moves forward to close it, and
     * otherwise stays.
     */
    private static float correction(float start, float end, float viewSize) {
        float size = end - start;
        if (size <= viewSize) {
            return (viewSize - size) / 2f - start;
        }
        if (start > 0) {
            return -start;
        }
        if (end < viewSize) {
            return viewSize - end;
        }
        return 0;
    }

    private void applyMatrix() {
        setImageMatrix(mMatrix);
        notifyMoved();
    }

    private void notifyMoved() {
        if (mOnTouchImageViewListener != null) {
            mOnTouchImageViewListener.onMove();
        }
    }

    private void disallowParentIntercept(boolean disallow) {
        ViewParent parent = getParent();
        if (parent != null) {
            // true while zoomed keeps the parent from taking drags away from the pan.
            parent.requestDisallowInterceptTouchEvent(disallow);
        }
    }

    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // The detector's factor is relative to the previous scale event, so zoomBy multiplies
            // it into the current zoom.
            zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
            return true;
        }
    }

    private class GestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // Double tap toggles: a zoomed image returns to fit, otherwise it zooms 2.5 times
            // around the tap.
            if (isZoomed()) {
                resetZoom();
            } else {
                zoomBy(DOUBLE_TAP_ZOOM, e.getX(), e.getY());
            }
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // A single tap becomes a click only once the detector knows no second tap follows, so
            // a double tap does not also click.
            return performClick();
        }
    }

    /**
     * onMove is called after each matrix change, so a listener can follow the visible part of the
     * image.
     */
    public interface OnTouchImageViewListener {
        void onMove();
    }
}
