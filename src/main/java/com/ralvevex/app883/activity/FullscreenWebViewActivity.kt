/*
 * Shows one link in the layout's YouTubeView: startMe puts the link into an explicit intent extra,
 * and onStart reads it back and binds it to the view.
 */
package com.ralvevex.app883.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ralvevex.app883.R
import com.ralvevex.app883.activity.base.BaseActivity
import com.ralvevex.app883.view.YouTubeView

class FullscreenWebViewActivity : BaseActivity() {

    companion object {
        private val EXTRA_WEB_LINK = "EXTRA_WEB_LINK"

        /**
         * Callers start the screen through this method, so the extra key stays private to the
         * class.
         */
        @JvmStatic
        fun startMe(context: Context, link: String) {
            val intent = Intent(context, FullscreenWebViewActivity::class.java)
            intent.putExtra(EXTRA_WEB_LINK, link)
            context.startActivity(intent)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fullscreen_web_view)
    }

    override fun onStart() {
        super.onStart()
        val intent = intent
        val extras = intent.extras
        val link = extras.getString(EXTRA_WEB_LINK, "")

        // Binding happens in onStart, so it runs again each time the activity returns to the
        // foreground, not only after onCreate.
        val youtubeView = findViewById(R.id.youtubeView) as YouTubeView
        youtubeView.bind(link)
    }
}
