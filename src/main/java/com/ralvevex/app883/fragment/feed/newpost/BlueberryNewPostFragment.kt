/*
 * Styles the new-post screen for the blueberry theme on top of the shared base fragment. It tints
 * the send icon, sets up the toolbar and status bar, lays the attachment list out horizontally
 * under the comment text, and supplies the layout and the Open Graph preview view. The base class
 * calls the overridden hooks, and onViewCreated does its own styling before handing over to the
 * base setup. Instances come from newInstance, which stores the feed being edited in the fragment
 * arguments.
 */
package com.ralvevex.app883.fragment.feed.newpost

import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import com.ralvevex.app883.R
import com.ralvevex.app883.model.feed.FeedModel
import com.ralvevex.app883.util.ColorFilterHelper
import com.ralvevex.app883.util.ToolbarInitializer
import com.ralvevex.app883.util.extension.android.view
import com.ralvevex.app883.view.feed.BaseNewPostOgView
import com.ralvevex.app883.view.feed.blueberry.BlueberryNewPostOgView
import timber.log.Timber

class BlueberryNewPostFragment : BaseNewPostFragment() {

    val statusBar: View by view(R.id.statusBar)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Timber.v(TAG, "onViewCreated")
        // The icon must be set before tinting, since the tint is applied to the drawable this call
        // installs.
        sendImage.setImageResource(R.drawable.ic_send_grey)
        ColorFilterHelper.colorifyDrawable(sendImage.drawable, menuController.brandColor)
        ToolbarInitializer.initBlueberryToolbarAndStatusBar(menuController, toolbar, statusBar)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun setToolbarTitle(title: String) {
        toolbar.title = title
    }

    override fun initSendImageColor(desc: String) {
        // Empty text keeps the brand colour, and any text switches the send icon to the fixed
        // blueberry blue.
        val brandColor: Int = if (desc.isEmpty()) {
            menuController.brandColor
        } else {
            ContextCompat.getColor(context!!, R.color.blueberry_blue_color)
        }
        ColorFilterHelper.colorifyDrawable(sendImage.drawable, brandColor)
    }

    override fun initRecyclerConstraints() {
        val params = attachmentsRecycler.layoutParams as ConstraintLayout.LayoutParams
        params.topToBottom = R.id.commentText
        params.endToEnd = R.id.contentRoot
        // Changed constraint params take effect only after a new layout pass.
        attachmentsRecycler.requestLayout()
    }

    override fun getLayoutRes(): Int = R.layout.fragment_new_post_blueberry

    override fun getLayoutManager() : RecyclerView.LayoutManager {
        return LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }

    override fun getOgView() : BaseNewPostOgView {
        return BlueberryNewPostOgView(activity)
    }

    companion object {
        val TAG: String = BlueberryNewPostFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(editingFeed: FeedModel?): BlueberryNewPostFragment {
            val fragment = BlueberryNewPostFragment()
            val bundle = Bundle()
            bundle.putSerializable(BaseNewPostFragment.EDITING_FEED_EXTRA, editingFeed)
            fragment.arguments = bundle
            return fragment
        }
    }
}
