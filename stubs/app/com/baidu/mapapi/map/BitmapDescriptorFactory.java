// Stand-in for the Baidu map SDK (com.baidu.mapapi), which no registry serves: a plain map that draws nothing
// (see BaiduMap): makes marker images.
package com.baidu.mapapi.map;

public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor();
    }
}
