/*
 * Base for feed rows whose edit and delete actions sit behind a swipe. Swiping is enabled in both
 * directions only on posts by the logged-in user. bind stores the model, closes any swipe left
 * open on a recycled row, and wires the edit and delete buttons. Those buttons post FeedEditEvent
 * or FeedDeleteEvent on the default EventBus. Subclasses must call super.bind.
 */
package com.ralvevex.app883.recycler.holder.feed

import android.support.annotation.CallSuper
import android.util.SparseBooleanArray
import android.view.View

import com.ralvevex.app883.R
import com.ralvevex.app883.activity.menu.MenuController
import com.ralvevex.app883.model.eventbus.feed.FeedDeleteEvent
import com.ralvevex.app883.model.eventbus.feed.FeedEditEvent
import com.ralvevex.app883.model.feed.FeedModel
import com.ralvevex.app883.util.Utils

import org.greenrobot.eventbus.EventBus

import ru.rambler.libs.swipe_layout.SwipeLayout

open class SwipeableFeedViewHolder(val root: View, private val mMenuController: MenuController)
    : BaseFeedViewHolder(root) {

    private val swipeLayout: SwipeLayout = root.findViewById(R.id.swipe_layout)
    private var feedModel: FeedModel? = null

    @CallSuper
    override fun bind(model: FeedModel, collapseStatus: SparseBooleanArray, position: Int) {
        feedModel = model
        swipeLayout.reset()
        setSwipeEnable(model)

        val editFeedBtn = root.findViewById<View>(R.id.edit)
        // Both lambdas read the feedModel field when clicked, so they carry the model from the
        // most recent bind.
        editFeedBtn.setOnClickListener { EventBus.getDefault().post(FeedEditEvent(feedModel)) }

        val deleteFeedBtn = root.findViewById<View>(R.id.delete)
        deleteFeedBtn.setOnClickListener { EventBus.getDefault().post(FeedDeleteEvent(feedModel)) }
    }

    private fun isMyFeed(model: FeedModel): Boolean {
        // Returns false whenever no user is logged in, even if the post's userId is also null.
        return null != mMenuController.loggedUserId && Utils.equalsObjects(model.userId(), mMenuController.loggedUserId)
    }

    private fun setSwipeEnable(model: FeedModel): SwipeLayout {
        val myFeed = isMyFeed(model)
        swipeLayout.isLeftSwipeEnabled = myFeed
        swipeLayout.isRightSwipeEnabled = myFeed
        return swipeLayout
    }
}
