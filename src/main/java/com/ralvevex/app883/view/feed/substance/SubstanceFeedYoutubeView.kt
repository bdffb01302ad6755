/*
 * Video feed row in the substance style; it only supplies the layout that BaseFeedYoutubeView
 * inflates when constructed.
 */
package com.ralvevex.app883.view.feed.substance

import android.content.Context
import android.util.AttributeSet
import com.ralvevex.app883.R
import com.ralvevex.app883.view.feed.BaseFeedYoutubeView

class SubstanceFeedYoutubeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : BaseFeedYoutubeView(context, attrs, defStyleAttr) {

    override fun layoutId(): Int = R.layout.feed_youtube_substance_layout
}
