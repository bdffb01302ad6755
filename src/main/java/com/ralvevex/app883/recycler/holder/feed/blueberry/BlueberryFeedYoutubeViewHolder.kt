/*
 * Shows a swipeable YouTube row. Each bind runs the swipeable base's bind and then passes the
 * model to the YouTube view. The menu controller is supplied to both at construction.
 */
package com.ralvevex.app883.recycler.holder.feed.blueberry

import android.util.SparseBooleanArray
import android.view.View

import com.ralvevex.app883.R
import com.ralvevex.app883.activity.menu.MenuController
import com.ralvevex.app883.model.feed.FeedModel
import com.ralvevex.app883.recycler.holder.feed.SwipeableFeedViewHolder
import com.ralvevex.app883.view.feed.BaseFeedYoutubeView

class BlueberryFeedYoutubeViewHolder(root: View, menuController: MenuController) : SwipeableFeedViewHolder(root, menuController) {

    /**
     * The layout must hold a YouTube view under feed_view, or this cast throws while the holder is
     * being built.
     */
    val feedView: BaseFeedYoutubeView = root.findViewById(R.id.feed_view) as BaseFeedYoutubeView

    init {
        feedView.setMenuController(menuController)
    }

    override fun bind(model: FeedModel, collapseStatus: SparseBooleanArray, position: Int) {
        // Base bind first, then the view; the view gets the shared collapse map unchanged.
        super.bind(model, collapseStatus, position)
        feedView.bindModel(model, collapseStatus, position)
    }
}
