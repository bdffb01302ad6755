/*
 * Builds a feed item for posts that carry only text, on top of BaseFeedView. The subclass-supplied
 * layout holds the shared header, the social row, the link preview and an expandable description.
 * init fills the inherited view fields from that layout. bindModel lets the base class bind first,
 * then sets the description and restores its expanded state.
 */
package com.ralvevex.app883.view.feed;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.View;

import com.ralvevex.app883.R;
import com.ralvevex.app883.model.feed.FeedModel;
import com.ralvevex.app883.view.ExpandableTextView;

public abstract class BaseFeedTextOnlyView extends BaseFeedView {

    private ExpandableTextView mCommentView;

    public BaseFeedTextOnlyView(Context context) {
        super(context);
        init();
    }

    public BaseFeedTextOnlyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BaseFeedTextOnlyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @LayoutRes
    protected abstract int layoutId();

    /**
     * Runs the base init first, then inflates the subclass layout into this view and assigns the
     * inherited fields from it. Each lookup assumes the layout contains the matching id.
     */
    @Override
    public void init() {
        super.init();

        View root = inflate(getContext(), layoutId(), this);

        mMediaContainer = root.findViewById(R.id.media_container);
        mUserInfoView = (BaseFeedUserInfoView) root.findViewById(R.id.user_info);
        mSocialOptionsView = (BaseFeedSocialOptionsView) root.findViewById(R.id.social_options);
        mCommentView = (ExpandableTextView) root.findViewById(R.id.comment);
        mOgiView = (BaseOgiView) root.findViewById(R.id.ogi_view);
    }

    @Override
    public void bindModel(@NonNull FeedModel feedModel, @NonNull SparseBooleanArray expandStates, int adapterPosition) {
        super.bindModel(feedModel, expandStates, adapterPosition);

        mCommentView.setText(feedModel.getDescription());
        // This is called after setText, so the restore applies to the description that was just
        // set.
        mCommentView.restoreExpand();
    }

}
