/*
 * Shows album files in a horizontal pager that snaps to one page at a time, with like, comment and
 * share controls for the page in view. onViewCreated reads the list and the start index from the
 * arguments, builds the presenter and the recycler, and fills the counters. lastVisiblePosition
 * holds the settled page, and every control acts on it. A like is applied to the screen before its
 * request is sent, and likeToggleReceiving marks the request as pending until a presenter callback
 * clears it. An error, or an onStop while the request is still pending, calls toggleLike again to
 * undo it.
 */
package com.ralvevex.app883.fragment.gallery.pager

import android.app.Activity
import android.os.Bundle
import android.support.annotation.StringRes
import android.support.v4.content.ContextCompat
import android.support.v7.widget.OrientationHelper
import android.support.v7.widget.PagerSnapHelper
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.ralvevex.app883.R
import com.ralvevex.app883.activity.menu.MenuController
import com.ralvevex.app883.base.fragment.BaseFragment
import com.ralvevex.app883.base.fragment.BasePresenter
import com.ralvevex.app883.model.file.ServerAttachment
import com.ralvevex.app883.model.gallery.AlbumFile
import com.ralvevex.app883.model.tool.ShareMessageBuilder
import com.ralvevex.app883.recycler.adapter.gallery.GalleryPagerAdapter
import com.ralvevex.app883.util.CastHelper
import com.ralvevex.app883.util.ErrorHelper
import com.ralvevex.app883.util.MultiplyClickPreventor
import com.ralvevex.app883.util.ScrollLinearLayoutManager
import com.ralvevex.app883.util.ShareHelper
import com.ralvevex.app883.util.ToolbarInitializer
import com.ralvevex.app883.util.extension.android.requireView

import java.io.Serializable

import kotlin.jvm.JvmStatic

import timber.log.Timber

class GalleryPagerFragment : BaseFragment(), GalleryPagerContract.View {

    companion object {
        @JvmStatic
        val TAG: String = GalleryPagerFragment::class.java.simpleName!!
        private const val ITEMS_EXTRA = "ITEMS_EXTRA"
        private const val POSITION_EXTRA = "POSITION_EXTRA"

        @JvmStatic
        fun newInstance(items: List<AlbumFile>, pos: Int): GalleryPagerFragment {
            return GalleryPagerFragment().apply {
                val args = Bundle()
                args.putSerializable(ITEMS_EXTRA, items as Serializable)
                args.putInt(POSITION_EXTRA, pos)
                arguments = args
            }
        }
    }

    /**
     * Non-null only while a share may still need a permission result or a cancel.
     */
    private var shareHelper: ShareHelper? = null

    private lateinit var presenter: GalleryPagerContract.Presenter
    private lateinit var menuController: MenuController
    private lateinit var items: List<AlbumFile>

    private lateinit var adapter: GalleryPagerAdapter
    private lateinit var layoutManager: ScrollLinearLayoutManager

    private lateinit var likeAnimation: Animation

    /**
     * Index into items of the page the controls act on. It starts at POSITION_EXTRA and changes
     * only when the scroll listener sees the pager settle on a different page.
     */
    private var lastVisiblePosition: Int = 0

    /**
     * True from a like click until onToggleLikeSuccess or onToggleLikeError. onStop reads it to
     * decide whether the shown like must be reverted.
     */
    private var likeToggleReceiving = false

    override fun onAttach(activity: Activity?) {
        super.onAttach(activity)

        Timber.d("onAttach")

        // The host activity must provide MenuController. The gallery template, navigation, toolbar
        // setup and config used throughout this class all come from it.
        menuController = CastHelper.castActivity(activity, MenuController::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): android.view.View? {
        super.onCreateView(inflater, container, savedInstanceState)

        Timber.d("onCreateView")

        return inflater.inflate(R.layout.fragment_gallery_item_pager, container, false)
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Timber.d("onViewCreated")

        // Listeners are set before presenter and items are assigned. They only read those fields
        // when clicked, which happens after onViewCreated has finished.
        setListeners()

        requireView().findViewById<ImageView>(R.id.commentsButton).setImageDrawable(ContextCompat.getDrawable(activity!!, menuController.getGalleryTemplate().getCommentDrawable()))
        requireView().findViewById<TextView>(R.id.shareText).text = menuController.getGalleryTemplate().getShareString(resources)
        ToolbarInitializer.initActionBar(menuController, requireView().findViewById(R.id.toolbar))

        presenter = GalleryPagerPresenter(this, menuController)

        // Unchecked cast. It relies on newInstance having stored a List of AlbumFile under
        // ITEMS_EXTRA.
        items = arguments!!.getSerializable(ITEMS_EXTRA) as List<AlbumFile>
        lastVisiblePosition = arguments!!.getInt(POSITION_EXTRA)

        likeAnimation = AnimationUtils.loadAnimation(context, R.anim.like_appear)

        // Must run after items is read, because the adapter is filled from it. The same index sets
        // both the first scroll position and the counters.
        initRecyclerView(lastVisiblePosition)
        updateCounters(lastVisiblePosition)
    }

    private fun setListeners() {
        requireView().findViewById<LinearLayout>(R.id.likeLayout).setOnClickListener {
            Timber.d("onLikeClicked")
            MultiplyClickPreventor.prevent(view)
            // The like is shown right away and rolled back if the request fails
            toggleLike()
            // Set before the request, so a callback that arrives during requestToggleLike clears
            // the flag instead of being overwritten by it.
            likeToggleReceiving = true
            presenter.requestToggleLike(currentItem().getId())
        }
        requireView().findViewById<LinearLayout>(R.id.commentsLayout).setOnClickListener {
            Timber.d("onCommentsClicked")
            MultiplyClickPreventor.prevent(view)
            menuController.getNavigationController().goComments(currentItem())
        }
        requireView().findViewById<LinearLayout>(R.id.shareLayout).setOnClickListener {
            Timber.d("onShareClicked")
            MultiplyClickPreventor.prevent(view)
            presenter.requestIncrementAmountOfShares(currentItem().getId())

            val msg = menuController.appConfigStorage().appSettings().getShareConfig().getApp().let {
                ShareMessageBuilder.createShareGalleryMessage(context!!, it)
            }
            // The permission result and onPause reach this helper through the field. The file name
            // comes from the same page as currentItem().
            shareHelper = ShareHelper(this, msg, ServerAttachment(fileName = items[lastVisiblePosition].getFileName(), type = 0), null,
                    menuController.appConfigStorage().appBrand())
            shareHelper!!.share()
        }
    }

    private fun initRecyclerView(position: Int) {
        requireView().findViewById<RecyclerView>(R.id.recycler).setHasFixedSize(true)
        layoutManager = ScrollLinearLayoutManager(activity, OrientationHelper.HORIZONTAL, false)
        requireView().findViewById<RecyclerView>(R.id.recycler).layoutManager = layoutManager
        // While a page reports that it is zoomed, the layout manager stops scrolling, so the pager
        // cannot move away from a zoomed image.
        val listener = object : OnImageZoomListener {
            override fun onZoomed(isZoomed: Boolean) {
                layoutManager.setScrollEnabled(!isZoomed)
            }
        }
        adapter = GalleryPagerAdapter(menuController, listener)
        adapter.addAll(items)
        requireView().findViewById<RecyclerView>(R.id.recycler).adapter = adapter

        // Snapping makes each fling stop on one page. Because of that, the first completely
        // visible item is the current page once scrolling is idle.
        PagerSnapHelper().attachToRecyclerView(requireView().findViewById(R.id.recycler))

        requireView().findViewById<RecyclerView>(R.id.recycler).scrollToPosition(position)
        requireView().findViewById<RecyclerView>(R.id.recycler).addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView?, newState: Int) {
                // Returns NO_POSITION when no item is fully visible. That case and non-idle states
                // leave the counters unchanged.
                val firstVisiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition()
                // Refresh the counters once the pager settles on another page
                if (newState == RecyclerView.SCROLL_STATE_IDLE && firstVisiblePosition != lastVisiblePosition
                        && firstVisiblePosition != RecyclerView.NO_POSITION) {
                    // Example: settling from page 2 on page 3 rebinds page 2, redraws the counters
                    // from item 3, then sets lastVisiblePosition to 3.
                    adapter.notifyItemChanged(lastVisiblePosition)
                    updateCounters(firstVisiblePosition)
                    lastVisiblePosition = firstVisiblePosition
                }
            }
        })
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        Timber.d("onRequestPermissionsResult, requestCode[%d]", requestCode)

        // Only a share in progress receives the result, and it is dropped afterwards. A later
        // permission result with no new share click does nothing.
        shareHelper?.let {
            it.onRequestPermissionsResult(requestCode, grantResults)
            shareHelper = null
        }
    }

    override fun onResume() {
        super.onResume()
        // Clears the title each time the screen resumes.
        requireView().findViewById<Toolbar>(R.id.toolbar).title = ""
    }

    override fun onPause() {
        super.onPause()

        Timber.d("onPause")

        // Stops any running share task when the screen is paused. The helper is kept so a
        // permission result can still reach it.
        shareHelper?.attemptCancelTask()
    }

    override fun onStop() {
        super.onStop()
        Timber.d("onStop")

        // No answer to the like request arrived, so the optimistic like is undone
        if (likeToggleReceiving) {
            likeToggleReceiving = false
            toggleLike()
        }
    }

    override fun isDrawerEnabled(): Boolean = false

    override fun getPresenter(): BasePresenter? = presenter

    /**
     * position must be a valid index into items. The like icon and both counters are read from
     * that item, so they reflect whatever updateLikesInModel changed in it.
     */
    internal fun updateCounters(position: Int) {
        Timber.d("updateCounters")

        val item = items[position]

        updateLikeIndicator(item)
        updateCommentsCounter(item)
    }

    private fun updateLikeIndicator(item: AlbumFile) {
        requireView().findViewById<TextView>(R.id.likesCount).text = menuController.getGalleryTemplate().getLikeString(resources, item.getAmountOfLikes())
        requireView().findViewById<ImageView>(R.id.likeButton).setImageResource(if (item.isLiked()) R.drawable.ic_gallery_like_pressed else R.drawable.ic_gallery_like_normal)
    }

    private fun updateCommentsCounter(item: AlbumFile) {
        requireView().findViewById<TextView>(R.id.commentsCount).text = menuController.getGalleryTemplate().getCommentString(resources, item.getAmountOfComments())
    }

    /**
     * Asks the presenter to update the current item's like state, then redraws the counters from
     * it. The error path and onStop call it a second time to undo the first call.
     */
    private fun toggleLike() {
        presenter.updateLikesInModel(currentItem())
        updateCounters(lastVisiblePosition)
    }

    /**
     * Follows lastVisiblePosition. While a swipe has not yet settled, the controls still act on
     * the previous page.
     */
    private fun currentItem(): AlbumFile = items[lastVisiblePosition]

    override fun onToggleLikeSuccess() {
        likeToggleReceiving = false
    }

    /**
     * Clears the pending flag, shows the error, then reverts the like that was applied before the
     * request.
     */
    override fun onToggleLikeError(@StringRes errorId: Int?, errorMsg: String?) {
        likeToggleReceiving = false
        ErrorHelper.showToast(context, errorId, errorMsg)
        toggleLike()
    }

    /**
     * Shows the overlay image, plays the like animation and hides the image when the animation
     * ends. The end callback uses view?. because the fragment view may already be gone by then.
     */
    override fun startLikeAnimation() {
        requireView().findViewById<ImageView>(R.id.animatedLike).visibility = android.view.View.VISIBLE
        likeAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation) {
                view?.findViewById<ImageView>(R.id.animatedLike)?.visibility = android.view.View.GONE
            }

            override fun onAnimationRepeat(animation: Animation) {
            }

            override fun onAnimationStart(animation: Animation) {
            }
        })
        requireView().findViewById<ImageView>(R.id.animatedLike).startAnimation(likeAnimation)
    }

    /**
     * The adapter uses this to report zoom changes. The only implementation here turns pager
     * scrolling on or off.
     */
    interface OnImageZoomListener {

        fun onZoomed(isZoomed: Boolean)
    }
}
