// Stand-in for Google Maps (com.google.android.gms:play-services-maps), which is served only for AndroidX:
// a marker on the map (see GoogleMap).
package com.google.android.gms.maps.model;

public final class Marker {

    public Marker() {
    }
}
