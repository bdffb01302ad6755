// Stand-in for Google Maps (com.google.android.gms:play-services-maps), which is served only for AndroidX:
// the description of a marker (see GoogleMap).
package com.google.android.gms.maps.model;

public final class MarkerOptions {

    public MarkerOptions position(LatLng position) {
        // Not stored, unlike the real options.
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        return this;
    }
}
