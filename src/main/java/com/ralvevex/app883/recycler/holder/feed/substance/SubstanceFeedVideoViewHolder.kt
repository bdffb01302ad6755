/*
 * Wraps a video feed view in a holder that can also be played and stopped through
 * PlayableViewHolder. The view gets a like animation and a menu controller once, at creation, and
 * the holder forwards each bind to it.
 */
package com.ralvevex.app883.recycler.holder.feed.substance

import android.util.SparseBooleanArray
import android.view.View
import android.view.animation.Animation

import com.ralvevex.app883.activity.menu.MenuController
import com.ralvevex.app883.model.feed.FeedModel
import com.ralvevex.app883.recycler.holder.feed.BaseFeedViewHolder
import com.ralvevex.app883.recycler.holder.feed.PlayableViewHolder
import com.ralvevex.app883.view.feed.BaseFeedVideoView

internal class SubstanceFeedVideoViewHolder(root: View,
                                            likeAnimation: Animation,
                                            menuController: MenuController) : BaseFeedViewHolder(root), PlayableViewHolder {
    
    private val feedView: BaseFeedVideoView = root as BaseFeedVideoView
    
    init {
        feedView.setLikeAnimation(likeAnimation)
                .setMenuController(menuController)
    }

    override fun bind(model: FeedModel, collapseStatus: SparseBooleanArray, position: Int) {
        feedView.bindModel(model, collapseStatus, position)
    }
    
    /**
     * play and stop only delegate to the view, and the holder tracks no playback state, so every
     * repeated call reaches the view.
     */
    override fun play() {
        feedView.play()
    }
    
    override fun stop() {
        feedView.stop()
    }
}
