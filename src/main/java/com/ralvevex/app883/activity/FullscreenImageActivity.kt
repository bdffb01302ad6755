/*
 * show() starts the screen with the image name and, when a source ImageView is passed, a scene
 * transition from that view. onCreate gives the zoomable view the same transition name so the
 * system can match the two. The image is loaded by name through the base activity's
 * imageDownloader, with a black placeholder. A tap finishes with the reverse transition.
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
import com.ralvevex.app883.view.TouchImageView

/**
 * One image of the media host, full screen and zoomable; opened with a shared-element transition
 * from the image that was tapped.
 */
class FullscreenImageActivity : BaseActivity() {

    companion object {
        private const val EXTRA_IMAGE_NAME = "EXTRA_IMAGE_NAME"
        private const val SHARED_IMAGE_TRANSITION = "SHARED_IMAGE_TRANSITION"

        @JvmStatic
        fun show(activity: Activity, sharedImage: ImageView?, imageName: String?) {
            val intent = Intent(activity, FullscreenImageActivity::class.java)
            intent.putExtra(EXTRA_IMAGE_NAME, imageName)
            // With a null sharedImage, options is null and the screen opens with the default
            // animation.
            val options = sharedImage?.let {
                // This name must match the one set on touch_image in onCreate, or no shared
                // element is matched.
                ViewCompat.setTransitionName(it, SHARED_IMAGE_TRANSITION)
                ActivityOptionsCompat.makeSceneTransitionAnimation(activity, it, SHARED_IMAGE_TRANSITION).toBundle()
            }
            activity.startActivity(intent, options)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fullscreen_image)

        val touchImage = findViewById<TouchImageView>(R.id.touch_image)
        // Set before the image loads so the entering transition already has its target.
        ViewCompat.setTransitionName(touchImage, SHARED_IMAGE_TRANSITION)
        imageDownloader.downloadArtyGeekImage(intent.getStringExtra(EXTRA_IMAGE_NAME),
                R.drawable.image_placeholder_black, touchImage)
        touchImage.setOnClickListener { supportFinishAfterTransition() }
    }
}
