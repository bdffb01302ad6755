/*
 * Shows a mixed feed in a RecyclerView by turning each FeedModel's type code into one of this
 * adapter's own view-type constants and building the matching holder through the feed template
 * supplied by the MenuController. The model's type code depends on whether an account exists, and
 * the view type is worked out again on every bind. Full binds go through BaseFeedViewHolder with
 * the shared collapse map and the position. Partial binds that carry payload events only start or
 * stop playback. The public mutators edit the private feed list in place and then send the
 * matching notify call.
 */
package com.ralvevex.app883.recycler.adapter.feed

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import com.ralvevex.app883.R
import com.ralvevex.app883.activity.menu.MenuController
import com.ralvevex.app883.db.model.feed.RCommentCounterModel
import com.ralvevex.app883.db.model.feed.REditOwnerModel
import com.ralvevex.app883.model.eventbus.feed.FeedFocusLostEvent
import com.ralvevex.app883.model.eventbus.feed.FeedFocusReachedEvent
import com.ralvevex.app883.model.feed.EditFeedModel
import com.ralvevex.app883.model.feed.FeedModel
import com.ralvevex.app883.recycler.holder.feed.BaseFeedViewHolder
import com.ralvevex.app883.recycler.holder.feed.PlayableViewHolder

class FeedAdapter(context: Context,
                  private val menuController: MenuController):
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The template supplies every holder factory; it is read from menuController once, when the
     * adapter is built.
     */
    private val template = menuController.feedTemplate
    /**
     * A single Animation instance is loaded once and handed to every image and video holder, so
     * all of them share it.
     */
    private val likeAnimation = AnimationUtils.loadAnimation(context, R.anim.like_appear)

    private val feeds = ArrayList<FeedModel>()
    /**
     * Handed to every holder on each bind together with the position; this adapter only passes it
     * along and never writes to it.
     */
    private val collapseStatus = SparseBooleanArray()

    fun isFeedListEmpty(): Boolean = feeds.isEmpty()

    override fun getItemCount() : Int = feeds.size

    // Maps the model's type to the adapter's view type
    override fun getItemViewType(position: Int): Int {
        // The account flag is read on every call and passed to the model. For example, model type
        // 0 yields 1 (VIEW_TYPE_TEXT_ONLY), 7 yields 9 (VIEW_TYPE_YOUTUBE) and 8 yields 10
        // (VIEW_TYPE_BOOKING). Any code outside 0 to 10 throws.
        val model = getItem(position)
        val isAccountExist = menuController.accountManager.isAccountExist
        return when (model.type(isAccountExist)) {
            0 -> VIEW_TYPE_TEXT_ONLY
            1 -> VIEW_TYPE_IMAGE
            2 -> VIEW_TYPE_VIDEO
            3 -> VIEW_TYPE_MULTIPLE
            4 -> VIEW_TYPE_PRODUCT_IMAGE
            5 -> VIEW_TYPE_PRODUCT_VIDEO
            6 -> VIEW_TYPE_UNAVAILABLE
            7 -> VIEW_TYPE_YOUTUBE
            8 -> VIEW_TYPE_BOOKING
            9 -> VIEW_TYPE_EVENT
            10 -> VIEW_TYPE_COUPON
            else -> throw IllegalStateException("Unknown item type for $model")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Product image and product video share one factory, and only the image and video holders
        // receive the like animation.
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_TEXT_ONLY -> template.createFeedTextOnlyViewHolder(inflater, parent, menuController)
            VIEW_TYPE_IMAGE -> template.createFeedImageViewHolder(inflater, parent, likeAnimation, menuController)
            VIEW_TYPE_VIDEO -> template.createFeedVideoViewHolder(inflater, parent, likeAnimation, menuController)
            VIEW_TYPE_YOUTUBE -> template.createFeedYoutubeViewHolder(inflater, parent, menuController)
            VIEW_TYPE_PRODUCT_IMAGE, VIEW_TYPE_PRODUCT_VIDEO -> template.createFeedProductViewHolder(inflater, parent, menuController)
            VIEW_TYPE_MULTIPLE -> template.createFeedMultipleViewHolder(inflater, parent, menuController)
            VIEW_TYPE_UNAVAILABLE -> template.createFeedUnavailableViewHolder(inflater, parent, menuController)
            VIEW_TYPE_EVENT -> template.createFeedEventViewHolder(inflater, parent, menuController)
            VIEW_TYPE_BOOKING -> template.createFeedBookingViewHolder(inflater, parent, menuController)
            VIEW_TYPE_COUPON -> template.createFeedCouponViewHolder(inflater, parent, menuController)
            else -> throw IllegalStateException("There's no type that matches $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bind(holder, position)
    }

    /**
     * RecyclerView passes a non-empty list when notifyItemChanged was called with a payload. In
     * that case only the events are applied and the full bind is skipped. An empty list means a
     * normal full rebind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, events: MutableList<Any>) {
        if (events.isNotEmpty()) {
            dispatchEvents(holder, position, events)
        } else {
            bind(holder, position)
        }
    }

    private fun getItem(position: Int) : FeedModel = feeds[position]

    private fun bind(holder: RecyclerView.ViewHolder, position: Int) {
        // Every branch casts to BaseFeedViewHolder, so a template factory that returns any other
        // holder type causes a ClassCastException here.
        when (getItemViewType(position)) {
            VIEW_TYPE_TEXT_ONLY, VIEW_TYPE_IMAGE, VIEW_TYPE_MULTIPLE, VIEW_TYPE_PRODUCT_IMAGE,
            VIEW_TYPE_PRODUCT_VIDEO, VIEW_TYPE_UNAVAILABLE, VIEW_TYPE_EVENT, VIEW_TYPE_YOUTUBE, VIEW_TYPE_COUPON ->
                (holder as BaseFeedViewHolder).bind(getItem(position), collapseStatus, position)
            VIEW_TYPE_VIDEO -> {
                (holder as BaseFeedViewHolder).bind(getItem(position), collapseStatus, position)
                // Video holders are excluded from recycling, and nothing in this adapter sets the
                // flag back.
                holder.setIsRecyclable(false)
            }
            VIEW_TYPE_BOOKING -> {
                (holder as BaseFeedViewHolder).bind(getItem(position), collapseStatus, position)
                holder.bind(getItem(position), collapseStatus, position)
            }
        }
    }

    // Starts or stops playback of single-video feeds when their focus changes
    private fun dispatchEvents(holder: RecyclerView.ViewHolder, position: Int, events: MutableList<Any>) {
        (holder as? PlayableViewHolder)?.also { playableHolder ->
            events.forEach {
                // Only holders that implement PlayableViewHolder and models flagged as single
                // video react. Events are applied in list order, so a reached event followed by a
                // lost event leaves playback stopped, and any other event type is ignored.
                if (getItem(position).isSingleVideo) {
                    if (it is FeedFocusReachedEvent) {
                        playableHolder.play()
                    } else if (it is FeedFocusLostEvent) {
                        playableHolder.stop()
                    }
                }
            }
        }
    }

    fun deleteFeed(feed: FeedModel) {
        // The lookup relies on FeedModel equality; if the feed is not found (-1), the list and the
        // display are left untouched.
        val indexOfDeletedFeed = feeds.indexOf(feed)
        if (indexOfDeletedFeed != -1) {
            feeds.removeAt(indexOfDeletedFeed)
            notifyItemRemoved(indexOfDeletedFeed)
        }
    }

    fun updateFeeds(modelList: List<FeedModel>, isPagination: Boolean) {
        // A non-paginated update replaces the whole list, while pagination appends without
        // checking for duplicates. Either way every row is rebound.
        if (!isPagination) {
            feeds.clear()
        }
        feeds.addAll(modelList)
        notifyDataSetChanged()
    }

    fun updateFieldsIfNeed(rEditOwnerModel: REditOwnerModel?) : REditOwnerModel? {
        // A null argument does nothing and null comes back; otherwise the same argument is
        // returned after every feed with a matching owner id takes whichever of name and photo is
        // non-null. No notify call is made, so rows show the change only when they are next bound.
        rEditOwnerModel?.let {
            // When the list is empty, the range is 0..-1, so the loop body never runs.
            for (i in 0..feeds.size-1) {
                if (feeds[i].owner().id() == rEditOwnerModel.id) {
                    feeds[i].owner().run {
                        rEditOwnerModel.name?.also { setUserName(it) }
                        rEditOwnerModel.photo?.also { setImageName(it) }
                    }
                }
            }
        }
        return rEditOwnerModel
    }

    fun addNewFeed(newFeed: FeedModel) {
        // The new feed goes in front of the first non-fixed feed, so fixed feeds stay on top. For
        // example, with [fixed, fixed, normal] it lands at index 2, and if every feed is fixed or
        // the list is empty it is appended.
        for (i in 0..feeds.size-1) {
            if (!feeds[i].isFixed) {
                feeds.add(i, newFeed)
                notifyItemInserted(i)
                return
            }
        }
        feeds.add(newFeed)
        notifyItemInserted(feeds.size - 1)
    }

    fun editFeed(editFeedModel: EditFeedModel) {
        // Only the first feed whose id matches is updated and redrawn; if no id matches, nothing
        // happens.
        for (i in 0..feeds.size-1) {
            val feed = feeds[i]
            if (feed.id() == editFeedModel.id()) {
                feed.setDescription(editFeedModel.text())
                feed.setAttachments(editFeedModel.attachments())
                notifyItemChanged(i)
                break
            }
        }
    }

    fun onFeedDeleted(feed: FeedModel) {
        val feedIndex = feeds.indexOf(feed)
        if (feedIndex != -1) {
            feeds.removeAt(feedIndex)
            notifyItemRemoved(feedIndex)
        }
    }

    fun updateCommentCounter(rCommentCounterModel: RCommentCounterModel?): Unit? {
        // Returns null for null input and Unit otherwise. It scans the whole list and notifies
        // every feed whose id matches.
        return rCommentCounterModel?.let {
            for (i in 0..feeds.size-1) {
                val feed = feeds[i]
                if (feed.id() == rCommentCounterModel.feedId) {
                    feed.setCommentsCount(rCommentCounterModel.commentCount)
                    notifyItemChanged(i)
                }
            }
        }
    }

    /**
     * These are the adapter's own view-type codes, separate from the model type codes that
     * getItemViewType translates.
     */
    companion object {
        private const val VIEW_TYPE_TEXT_ONLY = 1
        private const val VIEW_TYPE_IMAGE = 2
        private const val VIEW_TYPE_VIDEO = 3
        private const val VIEW_TYPE_MULTIPLE = 4
        private const val VIEW_TYPE_PRODUCT_IMAGE = 5
        private const val VIEW_TYPE_PRODUCT_VIDEO = 6
        private const val VIEW_TYPE_UNAVAILABLE = 7
        private const val VIEW_TYPE_YOUTUBE = 9
        private const val VIEW_TYPE_EVENT = 8
        private const val VIEW_TYPE_BOOKING = 10
        private const val VIEW_TYPE_COUPON = 11
    }
}
