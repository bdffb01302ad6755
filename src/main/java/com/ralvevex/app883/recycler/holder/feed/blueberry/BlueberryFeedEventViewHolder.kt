/*
 * Shows an event row by handing every bind straight to the event view inside the row layout. The
 * menu controller is wired in once, at construction.
 */
package com.ralvevex.app883.recycler.holder.feed.blueberry

import android.util.SparseBooleanArray
import android.view.View

import com.ralvevex.app883.R
import com.ralvevex.app883.activity.menu.MenuController
import com.ralvevex.app883.model.feed.FeedModel
import com.ralvevex.app883.recycler.holder.feed.BaseFeedViewHolder
import com.ralvevex.app883.view.feed.BaseFeedEventView

class BlueberryFeedEventViewHolder(root: View, menuController: MenuController) : BaseFeedViewHolder(root) {

    /**
     * The cast fails while the holder is being built unless feed_view in the layout is an event
     * view.
     */
    private val feedView = root.findViewById(R.id.feed_view) as BaseFeedEventView

    init {
        feedView.setMenuController(menuController)
    }

    /**
     * The view receives the same collapse map the adapter passes in, so collapse state is read
     * from that shared map.
     */
    override fun bind(model: FeedModel, collapseStatus: SparseBooleanArray, position: Int) {
        feedView.bindModel(model, collapseStatus, position)
    }
}
