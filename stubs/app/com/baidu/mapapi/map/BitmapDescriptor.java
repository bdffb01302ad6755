// Stand-in for the Baidu map SDK (com.baidu.mapapi), which no registry serves: a plain map that draws nothing
// (see BaiduMap): a marker image.
package com.baidu.mapapi.map;

public final class BitmapDescriptor {

    BitmapDescriptor() {
    }
}
