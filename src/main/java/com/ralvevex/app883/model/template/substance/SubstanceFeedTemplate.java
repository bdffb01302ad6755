/*
 * Builds the substance-styled feed: it hands out the news feed, new-post, edit-post and comments
 * fragments, and creates a RecyclerView view holder for each kind of feed item it covers, from
 * text-only, image and video posts to bookings, events and coupons. Every view-holder factory here
 * follows one pattern: inflate the matching substance item layout into the given parent without
 * attaching it, then wrap that view in the matching Substance holder along with the
 * MenuController. The image and video holders also receive the zoom Animation supplied by the
 * caller. One styling hook sets the background and icon tint of a remove-attachment button.
 */
package com.ralvevex.app883.model.template.substance;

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
import com.ralvevex.app883.fragment.comments.SubstanceCommentsFragment;
import com.ralvevex.app883.fragment.feed.newpost.BaseNewPostFragment;
import com.ralvevex.app883.fragment.feed.newpost.SubstanceNewPostFragment;
import com.ralvevex.app883.fragment.feed.newsfeed.BaseNewsFeedFragment;
import com.ralvevex.app883.fragment.feed.newsfeed.SubstanceNewsFeedFragment;
import com.ralvevex.app883.model.feed.FeedModel;
import com.ralvevex.app883.model.template.abstracttemplate.AbstractFeedTemplate;
import com.ralvevex.app883.recycler.holder.feed.substance.SubstanceFeedBookingViewHolder;
import com.ralvevex.app883.recycler.holder.feed.substance.SubstanceFeedCouponViewHolder;
import com.ralvevex.app883.recycler.holder.feed.substance.SubstanceFeedEventViewHolder;
import com.ralvevex.app883.recycler.holder.feed.substance.SubstanceFeedImageViewHolder;
import com.ralvevex.app883.recycler.holder.feed.substance.SubstanceFeedMultipleViewHolder;
import com.ralvevex.app883.recycler.holder.feed.substance.SubstanceFeedProductViewHolder;
import com.ralvevex.app883.recycler.holder.feed.substance.SubstanceFeedTextOnlyViewHolder;
import com.ralvevex.app883.recycler.holder.feed.substance.SubstanceFeedUnavailableViewHolder;
import com.ralvevex.app883.recycler.holder.feed.substance.SubstanceFeedVideoViewHolder;
import com.ralvevex.app883.recycler.holder.feed.substance.SubstanceFeedYoutubeViewHolder;
import com.ralvevex.app883.util.ColorFilterHelper;

public class SubstanceFeedTemplate extends AbstractFeedTemplate {

    @Override
    public BaseNewsFeedFragment createFeedFragment() {
        // Returns a fresh fragment from the factory method on every call; this template keeps no
        // fragment instance of its own.
        return SubstanceNewsFeedFragment.newInstance();
    }

    @Override
    public BaseNewPostFragment createNewPostFragment() {
        // Uses the same fragment factory as editing, with null in place of a post, while
        // createEditPostFragment passes the post being edited.
        return SubstanceNewPostFragment.newInstance(null);
    }

    @Override
    public BaseNewPostFragment createEditPostFragment(FeedModel editingPost) {
        // The given post goes to the same factory as a new post, so one fragment type serves both
        // creating and editing.
        return SubstanceNewPostFragment.newInstance(editingPost);
    }

    @Override
    public BaseCommentsFragment createCommentsFragment(FeedModel post) {
        // The post whose comments are wanted is handed straight to the fragment factory.
        return SubstanceCommentsFragment.newInstance(post);
    }

    @Override
    public RecyclerView.ViewHolder createFeedTextOnlyViewHolder(LayoutInflater inflater, ViewGroup parent, MenuController menuController) {
        // attachToRoot is false because RecyclerView attaches item views itself; the parent is
        // still passed so the root layout parameters of the item layout are resolved against it.
        View textOnlyItemView = inflater.inflate(R.layout.item_feed_text_only_substance, parent, false);
        return new SubstanceFeedTextOnlyViewHolder(textOnlyItemView, menuController);
    }

    @Override
    public RecyclerView.ViewHolder createFeedImageViewHolder(LayoutInflater inflater, ViewGroup parent,
                                                             Animation zoomAnimation, MenuController menuController) {

        // Same inflate pattern as the text-only holder; the zoom Animation is forwarded unchanged
        // to the holder, as it is for video items.
        View imageItemView = inflater.inflate(R.layout.item_feed_image_substance, parent, false);
        return new SubstanceFeedImageViewHolder(imageItemView, zoomAnimation, menuController);
    }

    @Override
    public RecyclerView.ViewHolder createFeedVideoViewHolder(LayoutInflater inflater, ViewGroup parent,
                                                             Animation zoomAnimation, MenuController menuController) {

        View videoItemView = inflater.inflate(R.layout.item_feed_video_substance, parent, false);
        return new SubstanceFeedVideoViewHolder(videoItemView, zoomAnimation, menuController);
    }

    @Override
    public RecyclerView.ViewHolder createFeedMultipleViewHolder(LayoutInflater inflater, ViewGroup parent, MenuController menuController) {
        // Multiple-attachment posts use their own substance layout but take only the view and the
        // MenuController, with no zoom Animation.
        View multipleItemView = inflater.inflate(R.layout.item_feed_multiple_substance, parent, false);
        return new SubstanceFeedMultipleViewHolder(multipleItemView, menuController);
    }

    @Override
    public RecyclerView.ViewHolder createFeedProductViewHolder(LayoutInflater inflater, ViewGroup parent, MenuController menuController) {
        View productItemView = inflater.inflate(R.layout.item_feed_product_substance, parent, false);
        return new SubstanceFeedProductViewHolder(productItemView, menuController);
    }

    @Override
    public RecyclerView.ViewHolder createFeedUnavailableViewHolder(LayoutInflater inflater, ViewGroup parent, MenuController menuController) {
        View unavailabletItemView = inflater.inflate(R.layout.item_feed_unavailable_substance, parent, false);
        return new SubstanceFeedUnavailableViewHolder(unavailabletItemView, menuController);
    }

    @Override
    public RecyclerView.ViewHolder createFeedYoutubeViewHolder(LayoutInflater inflater, ViewGroup parent, MenuController menuController) {
        // YouTube items get a holder separate from the plain video one, built from a different
        // layout and without the zoom Animation.
        View youtubeItemView = inflater.inflate(R.layout.item_feed_youtube_substance, parent, false);
        return new SubstanceFeedYoutubeViewHolder(youtubeItemView, menuController);
    }

    @Override
    public RecyclerView.ViewHolder createFeedBookingViewHolder(LayoutInflater inflater, ViewGroup parent, MenuController menuController) {
        View bookingItemView = inflater.inflate(R.layout.item_feed_booking_substance, parent, false);
        return new SubstanceFeedBookingViewHolder(bookingItemView, menuController);
    }

    @Override
    public RecyclerView.ViewHolder createFeedEventViewHolder(LayoutInflater inflater, ViewGroup parent, MenuController menuController) {
        View eventItemView = inflater.inflate(R.layout.item_feed_event_substance, parent, false);
        return new SubstanceFeedEventViewHolder(eventItemView, menuController);
    }

    @Override
    public void initRemoveAttachmentButton(FrameLayout removeLayout, ImageView removeIcon) {
        // Swaps the container background for the substance remove-attachment drawable, then tints
        // whatever drawable the icon currently holds black through ColorFilterHelper.
        removeLayout.setBackgroundResource(R.drawable.background_remove_attachment_substance);
        ColorFilterHelper.colorifyDrawable(removeIcon.getDrawable(), Color.BLACK);
    }

    @Override
    public RecyclerView.ViewHolder createFeedCouponViewHolder(LayoutInflater inflater, ViewGroup parent, MenuController menuController) {
        // Coupon items follow the same inflate-and-wrap pattern as the other feed holders, using
        // the substance coupon layout.
        View couponItemView = inflater.inflate(R.layout.item_feed_coupon_substance, parent, false);
        return new SubstanceFeedCouponViewHolder(couponItemView, menuController);
    }
}
