/*
 * Wraps an image feed view: when the holder is created, the view gets a like animation and a menu
 * controller, and every later bind is forwarded to it.
 */
package com.ralvevex.app883.recycler.holder.feed.substance

import android.util.SparseBooleanArray
import android.view.View
import android.view.animation.Animation

import com.ralvevex.app883.activity.menu.MenuController
import com.ralvevex.app883.model.feed.FeedModel
import com.ralvevex.app883.recycler.holder.feed.BaseFeedViewHolder
import com.ralvevex.app883.view.feed.BaseFeedImageView

internal class SubstanceFeedImageViewHolder(root: View,
                                            likeAnimation: Animation,
                                            menuController: MenuController) : BaseFeedViewHolder(root) {

    private val feedView: BaseFeedImageView = root as BaseFeedImageView

    /**
     * setMenuController is called on whatever setLikeAnimation returns, and both setters run once
     * per holder rather than on each rebind.
     */
    init {
        feedView.setLikeAnimation(likeAnimation)
                .setMenuController(menuController)
    }

    override fun bind(model: FeedModel, collapseStatus: SparseBooleanArray, position: Int) {
        feedView.bindModel(model, collapseStatus, position)
    }
}
