// Stand-in for the Baidu map SDK (com.baidu.mapapi), which no registry serves: a plain map that draws nothing
// and keeps nothing it is given; no marker is ever clicked.
package com.baidu.mapapi.map;

public class BaiduMap {

    public interface OnMarkerClickListener {

        boolean onMarkerClick(Marker marker);
    }

    private final UiSettings mUiSettings = new UiSettings();

    BaiduMap() {
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
    }

    public UiSettings getUiSettings() {
        return mUiSettings;
    }

    public void animateMapStatus(MapStatusUpdate update) {
    }

    public Overlay addOverlay(OverlayOptions options) {
        return options.createOverlay();
    }
}
