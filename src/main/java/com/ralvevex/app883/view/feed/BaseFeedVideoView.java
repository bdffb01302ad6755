/*
 * Builds a feed item for video posts: on top of the BaseFeedView parts it holds an ExoVideoView,
 * an expandable description and an overlay image for the like animation. bindModel sizes the media
 * container from the first media's aspect ratio, loads the first thumbnail into the player's
 * preview and hands the overlay to the social row. Playback is not started by binding; callers
 * start and stop it through play and stop.
 */
package com.ralvevex.app883.view.feed;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ImageView;

import com.ralvevex.app883.R;
import com.ralvevex.app883.model.feed.FeedModel;
import com.ralvevex.app883.view.ExoVideoView;
import com.ralvevex.app883.view.ExpandableTextView;

public abstract class BaseFeedVideoView extends BaseFeedView {

    private ExoVideoView mExoVideoView;
    
    private ExpandableTextView mCommentView;

    /**
     * Overlay image from this layout, lent to the social options view so its like animation has a
     * view to play on.
     */
    @NonNull
    private ImageView mAnimatedLikeView;

    public BaseFeedVideoView(Context context) {
        super(context);
        init();
    }

    public BaseFeedVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BaseFeedVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @LayoutRes
    protected abstract int layoutId();

    @Override
    public void init() {
        super.init();

        View root = inflate(getContext(), layoutId(), this);

        mMediaContainer = root.findViewById(R.id.media_container);
        mUserInfoView = (BaseFeedUserInfoView) root.findViewById(R.id.user_info);
        mSocialOptionsView = (BaseFeedSocialOptionsView) root.findViewById(R.id.social_options);
        mCommentView = (ExpandableTextView) root.findViewById(R.id.comment);
        mExoVideoView = (ExoVideoView) root.findViewById(R.id.video_view);
        mAnimatedLikeView = (ImageView) root.findViewById(R.id.animated_like);
        mOgiView = (BaseOgiView) root.findViewById(R.id.ogi_view);
    }

    @Override
    public void bindModel(@NonNull FeedModel feedModel, @NonNull SparseBooleanArray expandStates, int adapterPosition) {
        super.bindModel(feedModel, expandStates, adapterPosition);
        mCommentView.setText(feedModel.getDescription());
        // Passed on every bind, because the social options view only keeps a reference and has no
        // overlay of its own.
        mSocialOptionsView.setAnimatedLikeView(mAnimatedLikeView);
        // The helper casts the container's layout params, so mMediaContainer must sit inside a
        // LinearLayout.
        FeedMediaAdjustHelper.adjustMediaContainerHeight(mMediaContainer, feedModel);
        // The brand color and the thumbnail download go through mMenuController, inherited from
        // BaseFeedView, so it must be set before binding.
        mExoVideoView.setBrandColor(mMenuController.getBrandColor());
        mMenuController.getImageDownloader().downloadArtyGeekImage(feedModel.firstThumbnail(), R.drawable.image_placeholder, mExoVideoView.preview());
        mCommentView.restoreExpand();
    }

    public void play() {
        // Uses the first file name of the inherited mFeedModel as the video source.
        mExoVideoView.play(mFeedModel.firstFileName());
    }

    public void stop() {
        mExoVideoView.stop();
    }

}
