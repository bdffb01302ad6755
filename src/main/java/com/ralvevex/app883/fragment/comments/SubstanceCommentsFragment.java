/*
 * Comments screen variant that gives the shared comments base class its own layout and adapter,
 * and shows the title in a custom toolbar layout. As with the other variant, two factories store
 * either a feed item or a gallery item in the arguments. After the base view setup, the custom
 * toolbar is initialised together with the base mToolbar.
 */
package com.ralvevex.app883.fragment.comments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;

import com.ralvevex.app883.R;
import com.ralvevex.app883.model.feed.FeedModel;
import com.ralvevex.app883.model.gallery.AlbumFile;
import com.ralvevex.app883.recycler.adapter.comment.BaseCommentAdapter;
import com.ralvevex.app883.recycler.adapter.comment.SubstanceCommentAdapter;
import com.ralvevex.app883.util.ToolbarInitializer;
import com.ralvevex.app883.view.substance.SubstanceToolbarLayout;

public class SubstanceCommentsFragment extends BaseCommentsFragment {

    /**
     * Set by the matching view binding class. setToolbarTitle dereferences it, so the title can
     * only be set while the view is bound.
     */
    @BindView(R.id.substance_toolbar)
    SubstanceToolbarLayout mSubstanceToolbar;

    public static SubstanceCommentsFragment newInstance(FeedModel feedItem) {
        SubstanceCommentsFragment fragment = new SubstanceCommentsFragment();

        Bundle args = new Bundle();
        args.putSerializable("EXTRA_FEED_MODEL", feedItem);
        fragment.setArguments(args);

        return fragment;
    }

    public static SubstanceCommentsFragment newInstance(AlbumFile galleryItem) {
        SubstanceCommentsFragment fragment = new SubstanceCommentsFragment();

        Bundle args = new Bundle();
        args.putSerializable("EXTRA_GALLERY_ITEM", galleryItem);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    int getLayoutRes() {
        return R.layout.fragment_comments_substance;
    }

    /**
     * Declared with the base adapter type, so callers only see BaseCommentAdapter.
     */
    @Override
    BaseCommentAdapter getCommentAdapter() {
        return new SubstanceCommentAdapter(mMenuController);
    }

    @Override
    void setToolbarTitle(String title) {
        mSubstanceToolbar.setTitle(title);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ToolbarInitializer.initSubstanceToolbar(mMenuController, mSubstanceToolbar, mToolbar);
    }
}
