/*
 * Feed row that shows a video attachment as a thumbnail. Construction inflates the subclass layout
 * and finds the shared child views. Each bind loads the first attachment's thumbnail and sets a
 * click that opens its url full screen.
 */
package com.ralvevex.app883.view.feed

import android.annotation.SuppressLint
import android.content.Context
import android.support.annotation.LayoutRes
import android.util.AttributeSet
import android.util.SparseBooleanArray
import android.widget.ImageView
import com.ralvevex.app883.R
import com.ralvevex.app883.activity.FullscreenWebViewActivity
import com.ralvevex.app883.model.feed.FeedModel
import com.ralvevex.app883.util.extension.android.view

abstract class BaseFeedYoutubeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : BaseFeedView(context, attrs, defStyleAttr) {

    private val imageView: ImageView by view(R.id.imageView)

    init {
        init()
        // The findViewById lookups below must come after this inflation, because those ids exist
        // only once the layout is attached.
        inflate(context, layoutId(), this)

        mMediaContainer = findViewById(R.id.media_container)
        mUserInfoView = findViewById(R.id.user_info)
        mSocialOptionsView = findViewById(R.id.social_options)
    }

    override fun bindModel(model: FeedModel, collapseStatus: SparseBooleanArray, position: Int) {
        super.bindModel(model, collapseStatus, position)

        initWebView(model)
    }

    @LayoutRes
    protected abstract fun layoutId(): Int

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView(model: FeedModel) {
        val attachments = model.attachments()
        // first() throws on an empty list, so a bound model needs at least one attachment.
        val attachment = attachments.first()

        mMenuController.imageDownloader.downloadArtyGeekImage(attachment.thumbnail, R.drawable.image_placeholder, imageView)
        // This is replaced on each bind, so a recycled row opens the current model's url; a null
        // url makes the click do nothing.
        setOnClickListener {
            val url = attachment.url
            if (url != null) {
                FullscreenWebViewActivity.startMe(rootView.context, url)
            }
        }
    }
}
