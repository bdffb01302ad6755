/*
 * A feed item view for a single-image post. init() inflates the subclass layout and finds the
 * shared, comment, photo, like-animation and link-preview views. bindModel sets the comment, sizes
 * the media container for the model, and loads the first file into the photo. Tapping the photo
 * opens that same file full screen.
 */
package com.ralvevex.app883.view.feed;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ImageView;

import com.ralvevex.app883.R;
import com.ralvevex.app883.model.feed.FeedModel;
import com.ralvevex.app883.view.ExpandableTextView;

public abstract class BaseFeedImageView extends BaseFeedView implements View.OnClickListener {

    private ImageView mPhotoView;
    private ImageView mAnimatedLikeView;
    private ExpandableTextView mCommentView;

    public BaseFeedImageView(Context context) {
        super(context);
        init();
    }

    public BaseFeedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BaseFeedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    protected void init() {
        super.init();
        View root = inflate(getContext(), layoutId(), this);
        mMediaContainer = root.findViewById(R.id.media_container);
        mUserInfoView = (BaseFeedUserInfoView) root.findViewById(R.id.user_info);
        mSocialOptionsView = (BaseFeedSocialOptionsView) root.findViewById(R.id.social_options);
        mCommentView = (ExpandableTextView) root.findViewById(R.id.comment);
        mPhotoView = (ImageView) root.findViewById(R.id.photo);
        mAnimatedLikeView = (ImageView) root.findViewById(R.id.animated_like);
        // mOgiView, like the media, user-info and social fields above, is inherited and is
        // assigned here from this layout.
        mOgiView = (BaseOgiView) root.findViewById(R.id.ogi_view);
        mPhotoView.setOnClickListener(this);
    }

    @Override
    public void bindModel(FeedModel model, SparseBooleanArray expandedCommentsCache, int position) {
        super.bindModel(model, expandedCommentsCache, position);
        // Gives the social options view the overlay it uses for likes; this is redone on every
        // bind.
        mSocialOptionsView.setAnimatedLikeView(mAnimatedLikeView);
        mCommentView.setText(model.getDescription());
        // The container height is adjusted for this model before the image request starts.
        FeedMediaAdjustHelper.adjustMediaContainerHeight(mMediaContainer, model);
        mMenuController.getImageDownloader().downloadArtyGeekImage(model.firstFileName(),
                R.drawable.image_placeholder, mPhotoView);
        // Runs last, after the new comment text has been set.
        mCommentView.restoreExpand();
    }

    @LayoutRes protected abstract int layoutId();

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.photo:
                // Reads the inherited mFeedModel at click time instead of a field of this class.
                mMenuController.getNavigationController().goImageFullScreen(mPhotoView, mFeedModel.firstFileName());
        }
    }
}
