// Stand-in for Google Maps (com.google.android.gms:play-services-maps), which is served only for AndroidX:
// makes marker images (fromBitmap, for util/BitmapUtils.bitmapDescriptorFromVector).
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        // The bitmap is ignored.
        return new BitmapDescriptor();
    }
}
