// Stand-in for the Baidu map SDK (com.baidu.mapapi), which no registry serves: a plain map that draws nothing
// and keeps nothing it is given. Nothing needs initializing.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    private SDKInitializer() {
    }

    public static void initialize(Context context) {
    }
}
