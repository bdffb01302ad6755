// Stand-in for the Baidu map SDK (com.baidu.mapapi), which no registry serves: a plain map that draws nothing
// (see BaiduMap): something added to the map.
package com.baidu.mapapi.map;

public class Overlay {

    Overlay() {
    }

    public void remove() {
    }
}
