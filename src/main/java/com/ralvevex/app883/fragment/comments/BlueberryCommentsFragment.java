/*
 * Comments screen variant that gives the shared comments base class its layout, its adapter and
 * the toolbar that shows the title, then tints its views with the brand colour from
 * mMenuController. An instance is created through one of two factories, which store either a feed
 * item or a gallery item in the arguments. After the base view setup, it styles the toolbar and
 * status bar and tints the progress spinner, the post button and the "show more" text. It then
 * watches the comment field so the post button colour changes with whether the field is empty.
 */
package com.ralvevex.app883.fragment.comments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import butterknife.BindView;

import com.ralvevex.app883.R;
import com.ralvevex.app883.model.feed.FeedModel;
import com.ralvevex.app883.model.gallery.AlbumFile;
import com.ralvevex.app883.recycler.adapter.comment.BlueberryCommentAdapter;
import com.ralvevex.app883.util.ColorFilterHelper;
import com.ralvevex.app883.util.ToolbarInitializer;

public class BlueberryCommentsFragment extends BaseCommentsFragment implements TextWatcher {

    public static final String TAG = "BlueberryCommentsFragment";

    /**
     * Set from R.id.status_bar by the matching view binding class, and null again after unbind.
     */
    @BindView(R.id.status_bar)
    protected View mStatusBar;

    /**
     * Each factory sets only one of the two argument keys, so an instance carries either a feed
     * item or a gallery item, never both.
     */
    public static BlueberryCommentsFragment newInstance(FeedModel feedItem) {
        BlueberryCommentsFragment fragment = new BlueberryCommentsFragment();

        Bundle args = new Bundle();
        args.putSerializable("EXTRA_FEED_MODEL", feedItem);
        fragment.setArguments(args);

        return fragment;
    }

    public static BlueberryCommentsFragment newInstance(AlbumFile galleryItem) {
        BlueberryCommentsFragment fragment = new BlueberryCommentsFragment();

        Bundle args = new Bundle();
        args.putSerializable("EXTRA_GALLERY_ITEM", galleryItem);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    int getLayoutRes() {
        return R.layout.fragment_comments_blueberry;
    }

    /**
     * Builds a new adapter on each call, sharing the fragment's mMenuController.
     */
    @Override
    BlueberryCommentAdapter getCommentAdapter() {
        return new BlueberryCommentAdapter(mMenuController);
    }

    @Override
    void setToolbarTitle(String title) {
        mToolbar.setTitle(title);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ToolbarInitializer.initBlueberryToolbarAndStatusBar(mMenuController, mToolbar, mStatusBar);
        colorifyViews();

        // Registered after colorifyViews, so the post button gets its first brand tint before any
        // text change can recolour it.
        mCommentEditView.addTextChangedListener(this);
    }

    private void colorifyViews() {
        int brandColor = mMenuController.getBrandColor();

        ToolbarInitializer.initBlueberryToolbarAndStatusBar(mMenuController, mToolbar, mStatusBar);
        ColorFilterHelper.colorifyDrawable(mProgressBar.getIndeterminateDrawable(), brandColor);
        ColorFilterHelper.colorifyDrawable(mPostCommentView.getDrawable(), brandColor);
        mShowMore.setTextColor(brandColor);
    }

    /**
     * Only the final text length matters, so these two callbacks are left empty.
     */
    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable editable) {
        // Example: while the field is empty the button keeps the brand colour, typing one
        // character turns it the fixed blueberry blue, and deleting back to zero characters
        // restores the brand colour.
        int postButtonColor = editable.length() == 0 ?
                mMenuController.getBrandColor() :
                ContextCompat.getColor(getContext(), R.color.blueberry_blue_color);
        ColorFilterHelper.colorifyDrawable(mPostCommentView.getDrawable(), postButtonColor);
    }
}
