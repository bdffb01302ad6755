/*
 * startForResult hands the video Uri to this screen. onCreate configures the K4LVideoTrimmer view
 * with the length limit, this activity as listener and the project camera folder as output, then
 * loads the video. The trimmer reports back through the two listener callbacks. Each sets a result
 * and finishes, so the caller always gets RESULT_OK or RESULT_CANCELED from them.
 */
package com.ralvevex.app883.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.v4.app.Fragment
import com.ralvevex.app883.Configuration
import com.ralvevex.app883.R
import com.ralvevex.app883.activity.base.BaseActivity
import life.knowledge4.videotrimmer.K4LVideoTrimmer
import life.knowledge4.videotrimmer.interfaces.OnTrimVideoListener

/**
 * Trims a picked video that is longer than a post or message allows to [MAX_DURATION_SECONDS];
 * the result's data is the trimmed video's Uri.
 */
class VideoTrimmerActivity : BaseActivity(), OnTrimVideoListener {

    companion object {
        private const val EXTRA_VIDEO_URI = "EXTRA_VIDEO_URI"
        private const val MAX_DURATION_SECONDS = 15

        @JvmStatic
        fun startForResult(fragment: Fragment, requestCode: Int, videoUri: Uri) {
            val intent = Intent(fragment.context, VideoTrimmerActivity::class.java)
            intent.putExtra(EXTRA_VIDEO_URI, videoUri)
            fragment.startActivityForResult(intent, requestCode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_trimmer)

        val trimmer = findViewById<K4LVideoTrimmer>(R.id.video_trimmer)
        trimmer.setMaxDuration(MAX_DURATION_SECONDS)
        trimmer.setOnTrimVideoListener(this)
        // Trimmed files go to external storage under Configuration.PROJECT_CAMERA_DIR. That path
        // ends with a separator.
        trimmer.setDestinationPath(Configuration.PROJECT_CAMERA_DIR)
        trimmer.setVideoURI(intent.getParcelableExtra(EXTRA_VIDEO_URI))
    }

    override fun getResult(uri: Uri) {
        // The trimmed video is returned as the intent's data, not as an extra.
        setResult(Activity.RESULT_OK, Intent().setData(uri))
        finish()
    }

    override fun cancelAction() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }
}
