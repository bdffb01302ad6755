/*
 * A feed item view for a post with several attachments, shown as a collage. init() inflates the
 * subclass layout and finds the shared views along with the comment, collage, like-animation and
 * link-preview views. bindModel sets the comment, hands the like overlay to the social options,
 * and passes the menu controller and then the attachments to the collage.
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
import com.ralvevex.app883.view.collage.BaseCollageView;

public abstract class BaseFeedMultipleView extends BaseFeedView {

    private BaseCollageView mBlueberryCollageView;
    private ExpandableTextView mCommentView;
    private ImageView mAnimatedLikeView;

    public BaseFeedMultipleView(Context context) {
        super(context);
        init();
    }

    public BaseFeedMultipleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BaseFeedMultipleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    public void init() {
        super.init();
        View root = inflate(getContext(), layoutId(), this);

        mMediaContainer = root.findViewById(R.id.media_container);
        mUserInfoView = (BaseFeedUserInfoView) root.findViewById(R.id.user_info);
        mSocialOptionsView = (BaseFeedSocialOptionsView) root.findViewById(R.id.social_options);
        mCommentView = (ExpandableTextView) root.findViewById(R.id.comment);
        mBlueberryCollageView = (BaseCollageView) root.findViewById(R.id.collage_view);
        mAnimatedLikeView = (ImageView) root.findViewById(R.id.animated_like);
        mOgiView = (BaseOgiView) root.findViewById(R.id.ogi_view);
    }

    @Override
    public void bindModel(FeedModel model, SparseBooleanArray expandedCommentsCache, int position) {
        super.bindModel(model, expandedCommentsCache, position);
        mCommentView.setText(model.getDescription());
        mSocialOptionsView.setAnimatedLikeView(mAnimatedLikeView);
        // The controller is set before the attachments, so it is already in place when
        // setAttachments runs.
        mBlueberryCollageView.setMenuController(mMenuController);
        mBlueberryCollageView.setAttachments(model.attachments());
        // Called after setText, as in the single-image view, so the expand state is applied once
        // the new text is in place.
        mCommentView.restoreExpand();
    }

    @LayoutRes protected abstract int layoutId();
}
