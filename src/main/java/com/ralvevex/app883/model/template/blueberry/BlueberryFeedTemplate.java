/*
 * Supplies the Blueberry-styled parts of the news feed. It builds the feed, new-post, edit-post
 * and comments fragments. For each feed item kind (text only, image, video, multiple, product,
 * unavailable, YouTube, booking, event and coupon) it inflates the matching Blueberry layout and
 * wraps it in the matching view holder. The class keeps no state, so its methods can be called in
 * any order, and each holder method returns a new holder. Image and video holders also take the
 * caller's Animation, and every holder takes the MenuController passed in.
 */
package com.ralvevex.app883.model.template.blueberry;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.fragment.comments.BaseCommentsFragment;
import com.ralvevex.app883.fragment.comments.BlueberryCommentsFragment;
import com.ralvevex.app883.fragment.feed.newpost.BaseNewPostFragment;
import com.ralvevex.app883.fragment.feed.newpost.BlueberryNewPostFragment;
import com.ralvevex.app883.fragment.feed.newsfeed.BaseNewsFeedFragment;
import com.ralvevex.app883.fragment.feed.newsfeed.BlueberryNewsFeedFragment;
import com.ralvevex.app883.model.feed.FeedModel;
import com.ralvevex.app883.model.template.abstracttemplate.AbstractFeedTemplate;
import com.ralvevex.app883.recycler.holder.feed.blueberry.BlueberryCouponViewHolder;
import com.ralvevex.app883.recycler.holder.feed.blueberry.BlueberryFeedBookingViewHolder;
import com.ralvevex.app883.recycler.holder.feed.blueberry.BlueberryFeedEventViewHolder;
import com.ralvevex.app883.recycler.holder.feed.blueberry.BlueberryFeedImageViewHolder;
import com.ralvevex.app883.recycler.holder.feed.blueberry.BlueberryFeedMultipleViewHolder;
import com.ralvevex.app883.recycler.holder.feed.blueberry.BlueberryFeedProductViewHolder;
import com.ralvevex.app883.recycler.holder.feed.blueberry.BlueberryFeedTextOnlyViewHolder;
import com.ralvevex.app883.recycler.holder.feed.blueberry.BlueberryFeedUnavailableViewHolder;
import com.ralvevex.app883.recycler.holder.feed.blueberry.BlueberryFeedVideoViewHolder;
import com.ralvevex.app883.recycler.holder.feed.blueberry.BlueberryFeedYoutubeViewHolder;
import com.ralvevex.app883.util.ColorFilterHelper;

/**
 * Has no fields; all behaviour lives in the overrides below, which the abstract base's callers
 * choose between.
 */
public class BlueberryFeedTemplate extends AbstractFeedTemplate {

    @Override
    public BaseNewsFeedFragment createFeedFragment() {
        return BlueberryNewsFeedFragment.newInstance();
    }

    @Override
    public BaseNewPostFragment createNewPostFragment() {
        // Uses the same fragment factory as createEditPostFragment, but passes null instead of an
        // existing post model. That null is the only thing separating creating a post from editing
        // one here.
        return BlueberryNewPostFragment.newInstance(null);
    }

    @Override
    public BaseNewPostFragment createEditPostFragment(FeedModel model) {
        // Passes the post being edited to the fragment. A null model here would make this call
        // identical to createNewPostFragment.
        return BlueberryNewPostFragment.newInstance(model);
    }

    @Override
    public BaseCommentsFragment createCommentsFragment(FeedModel model) {
        return BlueberryCommentsFragment.newInstance(model);
    }

    @Override
    public RecyclerView.ViewHolder createFeedTextOnlyViewHolder(LayoutInflater lInflater, ViewGroup parent,
                                                                MenuController menuController) {
        // Inflates with attachToRoot false, so the parent supplies layout params for the item but
        // does not adopt it. RecyclerView adds item views itself and rejects a view that already
        // has a parent. Every holder method below follows this inflate-then-wrap pattern.
        View itemView = lInflater.inflate(R.layout.item_feed_text_only_blueberry, parent, false);
        return new BlueberryFeedTextOnlyViewHolder(itemView, menuController);
    }

    @Override
    public RecyclerView.ViewHolder createFeedImageViewHolder(LayoutInflater lInflater, ViewGroup parent,
                                                             Animation animation, MenuController menuController) {
        View itemView = lInflater.inflate(R.layout.item_feed_image_blueberry, parent, false);
        // Only the image and video holders receive the Animation; the other holders are built from
        // the view and MenuController alone.
        return new BlueberryFeedImageViewHolder(itemView, animation, menuController);
    }

    @Override
    public RecyclerView.ViewHolder createFeedVideoViewHolder(LayoutInflater lInflater, ViewGroup parent,
                                                             Animation animation, MenuController menuController) {
        View itemView = lInflater.inflate(R.layout.item_feed_video_blueberry, parent, false);
        return new BlueberryFeedVideoViewHolder(itemView, animation, menuController);
    }

    @Override
    public RecyclerView.ViewHolder createFeedMultipleViewHolder(LayoutInflater lInflater, ViewGroup parent,
                                                                MenuController menuController) {
        View itemView = lInflater.inflate(R.layout.item_feed_multiple_blueberry, parent, false);
        return new BlueberryFeedMultipleViewHolder(itemView, menuController);
    }

    @Override
    public RecyclerView.ViewHolder createFeedProductViewHolder(LayoutInflater lInflater, ViewGroup parent,
                                                               MenuController menuController) {
        View itemView = lInflater.inflate(R.layout.item_feed_product_blueberry, parent, false);
        return new BlueberryFeedProductViewHolder(itemView, menuController);
    }

    @Override
    public RecyclerView.ViewHolder createFeedUnavailableViewHolder(LayoutInflater lInflater, ViewGroup parent,
                                                                   MenuController menuController) {
        View itemView = lInflater.inflate(R.layout.item_feed_unavailable_blueberry, parent, false);
        return new BlueberryFeedUnavailableViewHolder(itemView, menuController);
    }

    @Override
    public RecyclerView.ViewHolder createFeedYoutubeViewHolder(LayoutInflater lInflater, ViewGroup parent,
                                                               MenuController menuController) {
        View itemView = lInflater.inflate(R.layout.item_feed_youtube_blueberry, parent, false);
        return new BlueberryFeedYoutubeViewHolder(itemView, menuController);
    }

    @Override
    public RecyclerView.ViewHolder createFeedBookingViewHolder(LayoutInflater lInflater, ViewGroup parent,
                                                               MenuController menuController) {
        View itemView = lInflater.inflate(R.layout.item_feed_booking_blueberry, parent, false);
        return new BlueberryFeedBookingViewHolder(itemView, menuController);
    }

    @Override
    public RecyclerView.ViewHolder createFeedEventViewHolder(LayoutInflater lInflater, ViewGroup parent,
                                                             MenuController menuController) {
        View itemView = lInflater.inflate(R.layout.item_feed_event_blueberry, parent, false);
        return new BlueberryFeedEventViewHolder(itemView, menuController);
    }

    @Override
    public void initRemoveAttachmentButton(FrameLayout removeAttachmentLayout, ImageView removeAttachmentButton) {
        // Sets the Blueberry background on the container, then tints the drawable the button
        // already holds white. The button's image therefore has to be set before this is called.
        removeAttachmentLayout.setBackgroundResource(R.drawable.background_remove_attachment_blueberry);
        ColorFilterHelper.colorifyDrawable(removeAttachmentButton.getDrawable(), Color.WHITE);
    }

    @Override
    public RecyclerView.ViewHolder createFeedCouponViewHolder(LayoutInflater lInflater, ViewGroup parent,
                                                              MenuController menuController) {
        // Coupon items use the same inflate-and-wrap steps as the other kinds, with the Blueberry
        // coupon layout.
        View itemView = lInflater.inflate(R.layout.item_feed_coupon_blueberry, parent, false);
        return new BlueberryCouponViewHolder(itemView, menuController);
    }

}
