/*
 * A new-post screen that plugs a substance-styled toolbar, send icon, preview view and a
 * two-column attachment grid into the hooks of BaseNewPostFragment. newInstance stores the
 * optional feed being edited in the arguments bundle under the key BaseNewPostFragment defines.
 * onViewCreated sets the send icon and toolbar before calling the base method.
 */
package com.ralvevex.app883.fragment.feed.newpost

import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import com.ralvevex.app883.R
import com.ralvevex.app883.model.feed.FeedModel
import com.ralvevex.app883.util.ToolbarInitializer
import com.ralvevex.app883.view.feed.BaseNewPostOgView
import com.ralvevex.app883.view.feed.substance.SubstanceNewPostPostOgView
import com.ralvevex.app883.view.substance.SubstanceToolbarLayout
import timber.log.Timber

class SubstanceNewPostFragment : BaseNewPostFragment() {

    companion object {
        @JvmStatic
        fun newInstance(editingFeed: FeedModel?): SubstanceNewPostFragment {
            val fragment = SubstanceNewPostFragment()
            val bundle = Bundle()
            // A null editingFeed is stored as-is, so the same factory serves both a new post and
            // an edit.
            bundle.putSerializable(BaseNewPostFragment.EDITING_FEED_EXTRA, editingFeed)
            fragment.arguments = bundle
            return fragment
        }

        val TAG = SubstanceNewPostFragment::class.java.simpleName!!
        private const val ATTACHMENT_COLUMN_COUNT = 2
    }

    override fun getLayoutRes(): Int = R.layout.fragment_new_post_substance

    /**
     * ATTACHMENT_COLUMN_COUNT is 2, so attachments are laid out two per row: five attachments fill
     * three rows, the last holding one.
     */
    override fun getLayoutManager(): RecyclerView.LayoutManager = GridLayoutManager(context, ATTACHMENT_COLUMN_COUNT)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Timber.v(TAG, "onViewCreated")
        sendImage.setImageResource(R.drawable.ic_feed_post_substance)
        ToolbarInitializer.initSubstanceToolbar(menuController, this.view!!.findViewById<SubstanceToolbarLayout>(R.id.substanceToolbar), toolbar)
        // The base setup runs only after the send icon and toolbar above have been configured.
        super.onViewCreated(view, savedInstanceState)
    }

    override fun getOgView(): BaseNewPostOgView = SubstanceNewPostPostOgView(activity)

    override fun setToolbarTitle(title: String) {
        // view!! throws if this is called while the fragment has no view.
        view!!.findViewById<SubstanceToolbarLayout>(R.id.substanceToolbar).setTitle(title)
    }

    override fun initRecyclerConstraints() {
        val params = attachmentsRecycler.layoutParams as ConstraintLayout.LayoutParams
        params.topToBottom = R.id.commentText
        params.endToEnd = R.id.contentRoot
        // Changing the constraint fields alone does not reposition the recycler; requestLayout
        // makes the new top and end anchors take effect.
        attachmentsRecycler.requestLayout()
    }
}
