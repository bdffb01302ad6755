/*
 * Contract that each feed theme implements. It has one factory method per kind of feed post view
 * holder, creators for the feed, new-post, edit-post and comments fragments, and a hook that
 * styles the remove-attachment control. A caller holding the instance from
 * TemplateFactory.createFeedTemplate can build every feed piece through it without knowing the
 * concrete theme. All members are abstract, so a subclass must supply every one.
 */
package com.ralvevex.app883.model.template.abstracttemplate;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.fragment.comments.BaseCommentsFragment;
import com.ralvevex.app883.fragment.feed.newpost.BaseNewPostFragment;
import com.ralvevex.app883.fragment.feed.newsfeed.BaseNewsFeedFragment;
import com.ralvevex.app883.model.feed.FeedModel;

public abstract class AbstractFeedTemplate {

    /**
     * Every holder factory takes the inflater and parent ViewGroup for inflation plus the
     * MenuController, so the theme decides the layout and the controller is handed into the
     * holder.
     */
    public abstract RecyclerView.ViewHolder createFeedTextOnlyViewHolder(LayoutInflater layoutInflater, ViewGroup root, MenuController menuController);

    /**
     * Only the image and video holders also receive a change-color Animation; the other post kinds
     * take no animation.
     */
    public abstract RecyclerView.ViewHolder createFeedImageViewHolder(LayoutInflater layoutInflater, ViewGroup root, Animation changeColorAnimation, MenuController menuController);

    public abstract RecyclerView.ViewHolder createFeedMultipleViewHolder(LayoutInflater layoutInflater, ViewGroup root, MenuController menuController);

    public abstract RecyclerView.ViewHolder createFeedVideoViewHolder(LayoutInflater layoutInflater, ViewGroup root, Animation changeColorAnimation, MenuController menuController);

    public abstract RecyclerView.ViewHolder createFeedYoutubeViewHolder(LayoutInflater layoutInflater, ViewGroup root, MenuController menuController);

    public abstract RecyclerView.ViewHolder createFeedBookingViewHolder(LayoutInflater layoutInflater, ViewGroup root, MenuController menuController);

    public abstract RecyclerView.ViewHolder createFeedCouponViewHolder(LayoutInflater layoutInflater, ViewGroup root, MenuController menuController);

    public abstract RecyclerView.ViewHolder createFeedEventViewHolder(LayoutInflater layoutInflater, ViewGroup root, MenuController menuController);

    public abstract RecyclerView.ViewHolder createFeedProductViewHolder(LayoutInflater layoutInflater, ViewGroup root, MenuController menuController);

    public abstract RecyclerView.ViewHolder createFeedUnavailableViewHolder(LayoutInflater layoutInflater, ViewGroup root, MenuController menuController);

    /**
     * Returns the base fragment type, so the caller stays independent of the theme's concrete
     * fragment class.
     */
    public abstract BaseNewsFeedFragment createFeedFragment();

    public abstract BaseNewPostFragment createNewPostFragment();

    /**
     * Editing reuses the new-post fragment type, with the FeedModel of the post being edited
     * passed in.
     */
    public abstract BaseNewPostFragment createEditPostFragment(FeedModel feedModel);

    /**
     * The comments fragment is built for one specific post, given as its FeedModel.
     */
    public abstract BaseCommentsFragment createCommentsFragment(FeedModel feedModel);

    /**
     * Gets both the container and its image so the theme can style them together; it returns
     * nothing and acts only on the passed views.
     */
    public abstract void initRemoveAttachmentButton(FrameLayout removeAttachmentLayout, ImageView removeAttachmentImage);

}
