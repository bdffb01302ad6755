// Stand-in for Google Maps (com.google.android.gms:play-services-maps), which is served only for AndroidX:
// a plain map that draws nothing. It keeps the camera position; a camera move
// to a new position is followed, on the main thread, by the camera idle callback.
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public final class GoogleMap {

    public interface OnCameraIdleListener {

        void onCameraIdle();
    }

    public interface InfoWindowAdapter {

        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnInfoWindowClickListener {

        void onInfoWindowClick(Marker marker);
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private CameraPosition mCameraPosition = new CameraPosition(new LatLng(0, 0), 0);
    private OnCameraIdleListener mOnCameraIdleListener;

    GoogleMap() {
    }

    /**
     * Always true, style ignored; Google Maps returns false when the style cannot be parsed.
     */
    public boolean setMapStyle(MapStyleOptions style) {
        return true;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        mOnCameraIdleListener = listener;
    }

    /**
     * Adapter ignored; Google Maps uses it to build marker info windows.
     */
    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
    }

    public CameraPosition getCameraPosition() {
        return mCameraPosition;
    }

    public void animateCamera(CameraUpdate update) {
        CameraPosition position = update.apply(mCameraPosition);
        if (position.target.latitude == mCameraPosition.target.latitude
                && position.target.longitude == mCameraPosition.target.longitude
                && position.zoom == mCameraPosition.zoom) {
            return;
        }
        mCameraPosition = position;
        mHandler.post(() -> {
            if (mOnCameraIdleListener != null) {
                mOnCameraIdleListener.onCameraIdle();
            }
        });
    }

    /**
     * Options ignored and nothing drawn; Google Maps adds the described marker.
     */
    public Marker addMarker(MarkerOptions options) {
        return new Marker();
    }
}
