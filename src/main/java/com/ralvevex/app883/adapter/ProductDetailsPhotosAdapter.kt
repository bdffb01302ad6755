/*
 * Builds one pager page per attached file and picks the page content from the file's type code: a
 * placeholder drawable, a downloaded image that reports clicks, the same image with a play-button
 * overlay for videos, or an embedded YouTube view swapped in through the flipper. Each page layout
 * is both added to the container and returned as the page key, so destroyItem and isViewFromObject
 * work on that same view. The play-button animation has two paths that meet:
 * showPlayButtonAnimation may be called before or after the first video page exists. A pending
 * runnable and a flag let the animation run in either order.
 */
package com.ralvevex.app883.adapter

import android.content.Context
import android.os.Build
import android.support.v4.view.PagerAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ViewFlipper
import com.ralvevex.app883.R
import com.ralvevex.app883.activity.menu.MenuController
import com.ralvevex.app883.model.file.GeekFile
import com.ralvevex.app883.view.YouTubeView
import timber.log.Timber

class ProductDetailsPhotosAdapter(
        private val files: List<GeekFile>,
        private val onProductPhotoClickedListener: OnProductPhotoClickedListener,
        private val menuController: MenuController
) : PagerAdapter() {

    /**
     * Set once by the first video page instantiated and never reset, so only that page's play
     * button gets the entry animation.
     */
    private var isFirstInstantiated = false
    private var pendingPlayButtonAnimation: PlayButtonAnimationRunnable? = null
    /**
     * Records that showPlayButtonAnimation was called before any video page existed.
     */
    private var shouldShowPendingAnimation = false

    interface OnProductPhotoClickedListener {
        fun onPhotoClicked(sharedImage: ImageView, position: Int)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = container.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val layout = inflater.inflate(R.layout.product_details_photo_item, container, false)
        val imageView = layout.findViewById<ImageView>(R.id.imageView)
        val viewFlipper = layout.findViewById<ViewFlipper>(R.id.viewFlipper)
        val youtubeView = layout.findViewById<YouTubeView>(R.id.yt_view)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Only the page at position 0 carries the shared-element transition name; every other
            // page gets the same fixed name so it does not match the shared element.
            val transitionName = if (position == 0) container.resources.getString(R.string.transition_name_product_image) else "dummy_transition"
            imageView.transitionName = transitionName
        }

        val geekFile = files[position]
        // File type codes: -1 unknown, 0 image, 1 video, 6 YouTube
        when (geekFile.type()) {
            -1 -> {
                Timber.d("instantiateItem UNKNOWN_TYPE")
                imageView.setImageResource(R.drawable.ic_blueberry_placeholder)
            }
            1 -> {
                Timber.d("instantiateItem VIDEO_TYPE")
                val playButtonContainer = layout.findViewById<View>(R.id.play_button_container)
                // If showPlayButtonAnimation already ran with no runnable, the flag is true and
                // the animation starts here as soon as the first video page is built.
                if (!isFirstInstantiated) {
                    isFirstInstantiated = true
                    pendingPlayButtonAnimation = PlayButtonAnimationRunnable(playButtonContainer)
                    if (shouldShowPendingAnimation) {
                        pendingPlayButtonAnimation!!.run()
                    }
                }
                // Makes the overlay visible on every video page; on the animated page the runnable
                // has already set the scale to 0, so it grows in instead of popping.
                playButtonContainer.visibility = View.VISIBLE
                Timber.d("instantiateItem IMAGE_TYPE")
                val imageName = geekFile.imageName()
                menuController.imageDownloader.downloadArtyGeekImage(imageName, R.drawable.image_placeholder, imageView)
                imageView.setOnClickListener { onProductPhotoClickedListener.onPhotoClicked(imageView, position) }
            }
            0 -> {
                Timber.d("instantiateItem IMAGE_TYPE")
                val imageName = geekFile.imageName()
                menuController.imageDownloader.downloadArtyGeekImage(imageName, R.drawable.image_placeholder, imageView)
                imageView.setOnClickListener { onProductPhotoClickedListener.onPhotoClicked(imageView, position) }
            }
            6 -> {
                Timber.d("instantiateItem YOUTUBE")
                if (geekFile.type == 6) {
                    viewFlipper.showNext()
                }
                val url = geekFile.youtubeUrl
                youtubeView.bind(url)
            }
            else -> {
                Timber.d("instantiateItem UNKNOWN_TYPE")
                imageView.setImageResource(R.drawable.ic_blueberry_placeholder)
            }
        }
        // Adds the page to the container because PagerAdapter leaves that to instantiateItem.
        container.addView(layout, 0)
        return layout
    }

    /**
     * Runs the pending animation once and clears it when the first video page already exists;
     * otherwise it sets the flag, so a later instantiateItem runs the animation.
     */
    fun showPlayButtonAnimation() {
        if(pendingPlayButtonAnimation != null) {
            pendingPlayButtonAnimation!!.run()
            pendingPlayButtonAnimation = null
        } else
            shouldShowPendingAnimation = true
    }

    override fun getCount() = files.size

    override fun destroyItem(view: ViewGroup, pos: Int, any: Any) = view.removeView(any as View)

    /**
     * The key returned by instantiateItem is the page layout itself, so identity comparison is
     * enough.
     */
    override fun isViewFromObject(view: View, any: Any) = view === any

    /**
     * Sets the scale to 0 and makes the view visible, then posts the scale-up to 1 so it starts on
     * a later message-loop pass.
     */
    private class PlayButtonAnimationRunnable(private val mPlayButtonContainer: View) : Runnable {
        override fun run() {
            mPlayButtonContainer.scaleX = 0f
            mPlayButtonContainer.scaleY = 0f
            mPlayButtonContainer.visibility = View.VISIBLE
            mPlayButtonContainer.post { mPlayButtonContainer.animate().scaleX(1f).scaleY(1f) }
        }
    }

    companion object {
        private const val TAG = "ProductDetailsPhotosAdapter"
    }

}
