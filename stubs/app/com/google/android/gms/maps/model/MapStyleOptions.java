// Stand-in for Google Maps (com.google.android.gms:play-services-maps), which is served only for AndroidX:
// a map style; the stand-in map does not draw it.
package com.google.android.gms.maps.model;

import android.content.Context;

public final class MapStyleOptions {

    private MapStyleOptions() {
    }

    public static MapStyleOptions loadRawResourceStyle(Context context, int resourceId) {
        // Never read, unlike the real loader.
        return new MapStyleOptions();
    }
}
