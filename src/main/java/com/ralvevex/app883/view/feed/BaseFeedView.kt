/*
 * Base vertical feed item that binds a FeedModel into optional child views (user info, social
 * options, open graph preview) that subclasses assign after inflating their layout.
 * setMenuController must be called before bindModel, and setLikeAnimation must also come first if
 * the animation should reach the social options; unlikeFeed and hideCommentsContainer work on the
 * model and views from the last bind.
 */
package com.ralvevex.app883.view.feed

import android.content.Context
import android.support.annotation.CallSuper
import android.util.AttributeSet
import android.util.SparseBooleanArray
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.LinearLayout
import com.ralvevex.app883.activity.menu.MenuController
import com.ralvevex.app883.model.feed.FeedModel

abstract class BaseFeedView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
        : LinearLayout(context, attrs, defStyleAttr) {

    protected lateinit var mMenuController: MenuController
    @JvmField
    protected var mUserInfoView: BaseFeedUserInfoView? = null
    @JvmField
    protected var mSocialOptionsView: BaseFeedSocialOptionsView? = null
    @JvmField
    protected var mOgiView: BaseOgiView? = null
    @JvmField
    protected var mFeedModel: FeedModel? = null
    @JvmField
    protected var mLikeAnimation: Animation? = null
    @JvmField
    protected var mMediaContainer: View? = null

    @CallSuper
    protected open fun init() {
        orientation = VERTICAL
    }

    @CallSuper
    open fun bindModel(model: FeedModel, collapseStatus: SparseBooleanArray, position: Int) {
        mFeedModel = model
        mUserInfoView?.apply {
            setMenuController(mMenuController)
            bindModel(model)
        }
        mSocialOptionsView?.apply {
            mLikeAnimation?.let { setLikeAnimation(it) }
            setMenuController(mMenuController)
            bindModel(model)
        }
        mOgiView?.apply {
            bindModel(model.openGraph)
            // The click handler reads mFeedModel at tap time, so it opens the image of the model
            // bound most recently.
            setOnPhotoClickedListener(OnClickListener { view -> mMenuController.navigationController.goImageFullScreen(view as ImageView, mFeedModel!!.openGraph.image) })
        }
    }

    fun unlikeFeed() {
        // Runs only when a social options view exists: it marks the model unliked, lowers its
        // count by one (5 likes become 4), then rebinds that view; bindModel must have run first.
        mSocialOptionsView?.also { view ->
            mFeedModel?.also {
                it.setIsLiked(false)
                it.setLikesCount(it.likesCount() - 1)
            }
            view.bindModel(mFeedModel!!)
        }
    }

    fun setMenuController(menuController: MenuController): BaseFeedView {
        mMenuController = menuController
        return this
    }

    fun setLikeAnimation(likeAnimation: Animation): BaseFeedView {
        mLikeAnimation = likeAnimation
        return this
    }

    /**
     * Returns null when no social options view was assigned.
     */
    fun hideCommentsContainer() = mSocialOptionsView?.hideCommentContainer()
}
