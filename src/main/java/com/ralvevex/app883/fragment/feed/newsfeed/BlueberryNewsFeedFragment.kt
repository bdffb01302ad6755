/*
 * A blueberry-styled news feed screen that inflates its own layout and then, after the base
 * fragment's setup, styles the toolbar and status bar and configures the new-post button. The
 * button is shown and tinted with the brand color only when the presenter allows posting. It is
 * then hidden again if the app settings in menuController forbid posting, so both checks must pass
 * for it to stay visible. Clicking it navigates to the new-post screen.
 */
package com.ralvevex.app883.fragment.feed.newsfeed

import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.ralvevex.app883.R
import com.ralvevex.app883.recycler.decoration.VerticalSpaceItemDecoration
import com.ralvevex.app883.util.ColorFilterHelper
import com.ralvevex.app883.util.ToolbarInitializer
import timber.log.Timber

class BlueberryNewsFeedFragment : BaseNewsFeedFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): BlueberryNewsFeedFragment {
            return BlueberryNewsFeedFragment()
        }

        val TAG = BlueberryNewsFeedFragment::class.java.simpleName!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_news_feed_blueberry, container, false)!!

    override fun onViewCreated(root: View, savedInstanceState: Bundle?) {
        // The base setup runs first, ahead of any use of the inherited toolbar, presenter and
        // menuController below.
        super.onViewCreated(root, savedInstanceState)
        ToolbarInitializer.initBlueberryToolbarAndStatusBar(
                menuController, toolbar, view!!.findViewById<View>(R.id.statusBar))
        view!!.findViewById<FrameLayout>(R.id.newPostButton).visibility =
            if (presenter.canUserPostFeed()) View.VISIBLE else View.GONE

        if(presenter.canUserPostFeed()) {
            ColorFilterHelper.colorifyBackgroundShape(
                    view!!.findViewById<FrameLayout>(R.id.newPostButton)!!, menuController.getBrandColor())
        }

        hideNewPostButtonIfNeed()
        // The click listener is attached whether or not the button is visible.
        view!!.findViewById<FrameLayout>(R.id.newPostButton).setOnClickListener(this::onNewPostClicked)
    }

    private fun hideNewPostButtonIfNeed() {
        // This check is independent of the presenter: if the presenter allows posting but the
        // settings do not, the button ends up GONE.
        if (!menuController.appConfigStorage().appSettings().canUserPostFeed()) {
            view!!.findViewById<FrameLayout>(R.id.newPostButton)!!.visibility = View.GONE
        }
    }

    override fun getMenuResource(): Int = R.menu.menu_blueberry_cart

    override fun setToolbarTitle(title: String?) {
        toolbar.setTitle(title)
    }

    override fun itemDecoration(): RecyclerView.ItemDecoration {
        // Feed items are separated by vertical spacing rather than the default decoration.
        return VerticalSpaceItemDecoration(context)
    }

    private fun onNewPostClicked(view: View) {
        Timber.v(TAG, "onNewPostClicked")
        menuController.navigationController.goNewPost()
    }
}
