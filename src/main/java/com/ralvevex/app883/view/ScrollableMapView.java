/*
 * Map view that keeps scrolling parents from taking over its gestures: a press asks the parent
 * chain not to intercept touches, a release lifts that request, and every event is reported as
 * handled.
 */
package com.ralvevex.app883.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.google.android.gms.maps.MapView;

public class ScrollableMapView extends MapView {
    
    public ScrollableMapView(Context context) {
        super(context);
    }

    public ScrollableMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollableMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // getAction is compared unmasked, so only single-pointer DOWN and UP change the
        // interception request.
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }

        super.dispatchTouchEvent(motionEvent);
        return true;
    }
}
