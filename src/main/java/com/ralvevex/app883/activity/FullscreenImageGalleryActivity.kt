/*
 * show() passes the file list as a Serializable extra and the start index. onCreate reads both
 * back, hands the list to FullScreenImageGalleryAdapter and pages the ViewPager to the index. The
 * transition target is the whole pager, which carries the same name as the tapped image.
 */
package com.ralvevex.app883.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.ActivityOptionsCompat
import android.support.v4.view.ViewCompat
import android.support.v4.view.ViewPager
import android.widget.ImageView
import com.ralvevex.app883.R
import com.ralvevex.app883.activity.base.BaseActivity
import com.ralvevex.app883.adapter.FullScreenImageGalleryAdapter
import com.ralvevex.app883.model.file.GeekFile
import java.util.ArrayList

/**
 * The files of a post or product (images, videos, YouTube links) as full-screen pages, opened at the
 * tapped one.
 */
class FullscreenImageGalleryActivity : BaseActivity() {

    companion object {
        private const val EXTRA_FILES = "EXTRA_FILES"
        private const val EXTRA_POSITION = "EXTRA_POSITION"
        private const val SHARED_IMAGE_TRANSITION = "SHARED_IMAGE_TRANSITION"

        @JvmStatic
        fun show(activity: Activity, sharedImage: ImageView?, files: List<GeekFile>, position: Int) {
            val intent = Intent(activity, FullscreenImageGalleryActivity::class.java)
            // Copied into an ArrayList because putExtra needs a Serializable. The GeekFile
            // elements must be serializable too, or writing the intent fails.
            intent.putExtra(EXTRA_FILES, ArrayList(files))
            intent.putExtra(EXTRA_POSITION, position)
            val options = sharedImage?.let {
                ViewCompat.setTransitionName(it, SHARED_IMAGE_TRANSITION)
                ActivityOptionsCompat.makeSceneTransitionAnimation(activity, it, SHARED_IMAGE_TRANSITION).toBundle()
            }
            activity.startActivity(intent, options)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fullscreen_image_gallery)

        // The cast is unchecked. The extra is the ArrayList written by show(), so the element type
        // holds.
        @Suppress("UNCHECKED_CAST")
        val files = intent.getSerializableExtra(EXTRA_FILES) as List<GeekFile>
        val viewPager = findViewById<ViewPager>(R.id.view_pager)
        ViewCompat.setTransitionName(viewPager, SHARED_IMAGE_TRANSITION)
        // The child fragment manager is not used; the pages live in this activity's fragment
        // manager.
        viewPager.adapter = FullScreenImageGalleryAdapter(supportFragmentManager, files)
        // Only on first creation. After recreation the ViewPager restores the page the user was
        // on, and setting the index again would jump back to the tapped file.
        if (savedInstanceState == null) {
            // Falls back to the first page if the extra is missing.
            viewPager.currentItem = intent.getIntExtra(EXTRA_POSITION, 0)
        }
    }
}
