/*
 * Builds the feed screen with the substance style on top of BaseNewsFeedFragment: its own layout,
 * a substance toolbar, a white list and a custom divider. The options menu shows an add item,
 * which is hidden when app settings do not allow posting and which opens the new post screen when
 * selected. The base fragment supplies menuController, toolbar and recycler, and calls the
 * overrides here.
 */
package com.ralvevex.app883.fragment.feed.newsfeed

import android.graphics.Color
import android.os.Bundle
import android.support.v7.widget.DividerItemDecoration
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import com.ralvevex.app883.R
import com.ralvevex.app883.util.ToolbarInitializer
import com.ralvevex.app883.view.substance.SubstanceToolbarLayout

import timber.log.Timber

class SubstanceNewsFeedFragment : BaseNewsFeedFragment() {

    companion object {
        val TAG: String = SubstanceNewsFeedFragment::class.java.simpleName!!

        @JvmStatic
        fun newInstance(): SubstanceNewsFeedFragment = SubstanceNewsFeedFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Timber.v(TAG, "onCreateView")
        return inflater.inflate(R.layout.fragment_news_feed_substance, container, false)
    }

    override fun onViewCreated(root: View, savedInstanceState: Bundle?) {
        super.onViewCreated(root, savedInstanceState)
        // toolbar and recycler are inherited members; they are read only after super.onViewCreated
        // has run. view!! throws if the fragment has no view.
        ToolbarInitializer.initSubstanceToolbar(menuController,
                view!!.findViewById<SubstanceToolbarLayout>(R.id.substanceToolbar), toolbar)
        recycler.setBackgroundColor(Color.WHITE)
    }

    override fun setToolbarTitle(title: String?) {
        // Looks up the toolbar again on each call; this throws if the view has already been
        // destroyed.
        view!!.findViewById<SubstanceToolbarLayout>(R.id.substanceToolbar).setTitle(title)
    }

    override fun itemDecoration(): DividerItemDecoration {
        // Vertical divider whose drawable comes from resources; context!! means this must only be
        // called while the fragment is attached.
        val decoration = DividerItemDecoration(context!!, DividerItemDecoration.VERTICAL)
        decoration.setDrawable(context!!.resources.getDrawable(R.drawable.recycler_substance_feed_line_divider))
        return decoration
    }

    override fun onPrepareOptionsMenu(menu: Menu?) {
        super.onPrepareOptionsMenu(menu)
        // Runs every time the menu is prepared, so the visibility always follows the current
        // setting.
        hidePostFeedIfNeed(menu!!.findItem(R.id.menu_item_add_feed))
    }

    private fun hidePostFeedIfNeed(item: MenuItem?) {
        val appSettings = menuController.appConfigStorage().appSettings()
        // Only hides the item and never sets it visible again; a missing item is skipped.
        if (!appSettings.canUserPostFeed() && item != null) {
            item.isVisible = false
        }
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item!!.itemId == R.id.menu_item_add_feed) {
            Timber.v(TAG, "onNewPostClicked")
            menuController.navigationController.goNewPost()
        }
        // The base class still receives every item, including the add item, and its result is
        // returned.
        return super.onOptionsItemSelected(item)
    }

    override fun getMenuResource(): Int = R.menu.menu_feed_substance

}
