/*
 * start() passes the thumbnail and video names, with an optional shared transition from the tapped
 * thumbnail. onCreate tints the player with the brand colour and loads the thumbnail into the
 * player's preview view, which is the transition target. Playback follows the visible lifecycle:
 * play in onStart, stop in onStop. Coming back to the screen therefore calls play again with the
 * same name.
 */
package com.ralvevex.app883.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.ActivityOptionsCompat
import android.support.v4.view.ViewCompat
import android.widget.ImageView
import com.ralvevex.app883.R
import com.ralvevex.app883.activity.base.BaseActivity
import com.ralvevex.app883.view.ExoVideoView

/**
 * A video of the media host, full screen: its thumbnail first, then the video playing.
 */
class FullscreenVideoPlayerActivity : BaseActivity() {

    companion object {
        private const val EXTRA_IMAGE_NAME = "EXTRA_IMAGE_NAME"
        private const val EXTRA_VIDEO_NAME = "EXTRA_VIDEO_NAME"
        private const val SHARED_IMAGE_TRANSITION = "SHARED_IMAGE_TRANSITION"

        @JvmStatic
        fun start(activity: Activity, sharedImage: ImageView?, imageName: String?, videoName: String?) {
            val intent = Intent(activity, FullscreenVideoPlayerActivity::class.java)
            intent.putExtra(EXTRA_IMAGE_NAME, imageName)
            intent.putExtra(EXTRA_VIDEO_NAME, videoName)
            // A null sharedImage gives null options and a plain activity start.
            val options = sharedImage?.let {
                ViewCompat.setTransitionName(it, SHARED_IMAGE_TRANSITION)
                ActivityOptionsCompat.makeSceneTransitionAnimation(activity, it, SHARED_IMAGE_TRANSITION).toBundle()
            }
            activity.startActivity(intent, options)
        }
    }

    /**
     * lateinit is safe here because onCreate always runs before onStart and onStop use the view.
     */
    private lateinit var videoView: ExoVideoView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fullscreen_video_player)

        videoView = findViewById(R.id.video_view)
        videoView.setBrandColor(brandColor)
        // The preview, not the whole player, takes the transition name, so the thumbnail animates
        // from the tapped image.
        ViewCompat.setTransitionName(videoView.preview(), SHARED_IMAGE_TRANSITION)
        imageDownloader.downloadArtyGeekImage(intent.getStringExtra(EXTRA_IMAGE_NAME),
                R.drawable.image_placeholder_black, videoView.preview())
    }

    override fun onStart() {
        super.onStart()
        videoView.play(intent.getStringExtra(EXTRA_VIDEO_NAME))
    }

    override fun onStop() {
        super.onStop()
        // Stopping here rather than in onPause lets playback continue while the screen is partly
        // covered.
        videoView.stop()
    }
}
