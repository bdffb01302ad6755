// Stand-in for ExoPlayer 1.x (com.google.android.exoplayer:exoplayer r1.5), which no registry serves: a plain
// player that decodes nothing (see ExoPlayer): the data source for a Uri, which reads nothing.
package com.google.android.exoplayer.upstream;

import android.content.Context;

public final class DefaultUriDataSource {

    public DefaultUriDataSource(Context context, DefaultBandwidthMeter bandwidthMeter, String userAgent) {
    }
}
