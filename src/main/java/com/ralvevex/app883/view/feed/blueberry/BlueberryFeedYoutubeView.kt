/*
 * Video feed row in the blueberry style; it only chooses the layout that BaseFeedYoutubeView
 * inflates during construction.
 */
package com.ralvevex.app883.view.feed.blueberry

import android.content.Context
import android.util.AttributeSet
import com.ralvevex.app883.R
import com.ralvevex.app883.view.feed.BaseFeedYoutubeView

class BlueberryFeedYoutubeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : BaseFeedYoutubeView(context, attrs, defStyleAttr) {

    override fun layoutId(): Int = R.layout.feed_youtube_blueberry_layout
}
