/*
 * Sets a feed item's media container height so it matches the first media's aspect ratio at full
 * screen width. When the size is unknown it falls back to a fixed height of 400 dp.
 */
package com.ralvevex.app883.view.feed;

import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ralvevex.app883.model.feed.FeedModel;
import com.ralvevex.app883.model.file.MediaSize;
import com.ralvevex.app883.util.MeasureUtils;

class FeedMediaAdjustHelper {

    private static final int DEFAULT_MEDIA_CONTAINER_HEIGHT_DP = 400;

    static void adjustMediaContainerHeight(@NonNull View mediaContainer, @NonNull FeedModel feedModel) {
        Resources resources = mediaContainer.getResources();
        int screenWidth = resources.getDisplayMetrics().widthPixels;

        int mediaHeight = MeasureUtils.dp2px(resources, DEFAULT_MEDIA_CONTAINER_HEIGHT_DP);

        MediaSize mediaSize = feedModel.firstMediaSize();

        // A null size, or a width or height of zero, keeps the 400 dp default; this also avoids
        // dividing by zero.
        if (mediaSize != null) {
            int width = mediaSize.width();
            int height = mediaSize.height();

            if (width != 0 && height != 0) {
                // Both branches compute screenWidth × height / width and differ only in float
                // rounding. On a screen 1080 px wide, 1080×1920 media gives 1080 × 1.777… = 1920
                // px, and 1920×1080 media gives 1080 / 1.777… ≈ 607.5, truncated to about 607 px.
                boolean portrait = height > width;

                // multiplying by aspect ratio in order to calculate height for the actual width
                // without scaling
                mediaHeight = portrait
                        ? (int) (screenWidth * ((float) height / width))
                        : (int) (screenWidth / ((float)width / height));
            }
        }
        
        // The cast requires the container's parent to be a LinearLayout. The width is set to
        // match_parent, while the height was derived from the full screen width.
        LinearLayout.LayoutParams layoutParams =
                (LinearLayout.LayoutParams) mediaContainer.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = mediaHeight;
        mediaContainer.setLayoutParams(layoutParams);
    }

}
