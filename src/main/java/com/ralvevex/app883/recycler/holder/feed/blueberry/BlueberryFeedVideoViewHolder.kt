/*
 * Shows a swipeable video row and can start or stop its playback on request, because it also
 * implements PlayableViewHolder. Binding runs the swipeable base first and then the video view.
 * Play and stop go directly to the same video view, so they act on whatever model was bound last.
 */
package com.ralvevex.app883.recycler.holder.feed.blueberry

import android.util.SparseBooleanArray
import android.view.View
import android.view.animation.Animation

import com.ralvevex.app883.R
import com.ralvevex.app883.activity.menu.MenuController
import com.ralvevex.app883.model.feed.FeedModel
import com.ralvevex.app883.recycler.holder.feed.PlayableViewHolder
import com.ralvevex.app883.recycler.holder.feed.SwipeableFeedViewHolder
import com.ralvevex.app883.view.feed.BaseFeedVideoView

class BlueberryFeedVideoViewHolder(root: View, likeAnimation: Animation, menuController: MenuController)
    : SwipeableFeedViewHolder(root, menuController), PlayableViewHolder {

    /**
     * The cast requires a video view under feed_view, or building the holder throws.
     */
    val feedView: BaseFeedVideoView = root.findViewById(R.id.feed_view) as BaseFeedVideoView

    /**
     * setLikeAnimation must return something that has setMenuController for this chain to compile;
     * both are set once, here.
     */
    init {
        feedView.setLikeAnimation(likeAnimation)
                .setMenuController(menuController)
    }

    override fun bind(model: FeedModel, collapseStatus: SparseBooleanArray, position: Int) {
        // The base bind runs before the video view is rebound with the new model.
        super.bind(model, collapseStatus, position)
        feedView.bindModel(model, collapseStatus, position)
    }

    /**
     * Playback is delegated entirely to the view, and this returns whatever the view's play
     * returns.
     */
    override fun play() = feedView.play()

    /**
     * Stopping is delegated to the same view, so play and stop always act on the one video view
     * this holder owns.
     */
    override fun stop() = feedView.stop()
}
