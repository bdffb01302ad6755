// Stand-in for Google Maps (com.google.android.gms:play-services-maps), which is served only for AndroidX:
// called with the map once it is ready.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {

    void onMapReady(GoogleMap googleMap);
}
