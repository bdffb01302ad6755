/*
 * Shows one feed post or one gallery item above its paginated comment list, and lets the user
 * post, edit and delete comments. onViewCreated reads the item from the arguments, picks a
 * presenter and a card view by which model is present, builds the list and asks for the first
 * page. Presenter callbacks then update the adapter, the "show more" link and the send/progress
 * flipper. Event-bus events from the list and card (edit, delete, share, like) go to the
 * presenter, and mEditingCommentId carries edit mode from the edit event to the save result.
 * Subclasses supply the layout, the adapter and the toolbar title.
 */
package com.ralvevex.app883.fragment.comments;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.base.fragment.BaseFragment;
import com.ralvevex.app883.base.fragment.BasePresenter;
import com.ralvevex.app883.model.PaginationResponse;
import com.ralvevex.app883.model.comment.CommentModel;
import com.ralvevex.app883.model.comment.EditCommentModel;
import com.ralvevex.app883.model.eventbus.comment.CommentGalleryLikeEvent;
import com.ralvevex.app883.model.eventbus.comment.CommentGalleryShareEvent;
import com.ralvevex.app883.model.eventbus.feed.CommentDeleteEvent;
import com.ralvevex.app883.model.eventbus.feed.CommentEditEvent;
import com.ralvevex.app883.model.eventbus.feed.FeedLikeEvent;
import com.ralvevex.app883.model.eventbus.feed.FeedShareEvent;
import com.ralvevex.app883.model.feed.FeedModel;
import com.ralvevex.app883.model.gallery.AlbumFile;
import com.ralvevex.app883.recycler.adapter.comment.BaseCommentAdapter;
import com.ralvevex.app883.util.AdjustKeyboardUtil;
import com.ralvevex.app883.util.CastHelper;
import com.ralvevex.app883.util.ErrorHelper;
import com.ralvevex.app883.util.SoftKeyboardUtils;
import com.ralvevex.app883.util.Utils;
import com.ralvevex.app883.util.toast.ShowToastHelper;
import com.ralvevex.app883.util.toast.ToastType;
import com.ralvevex.app883.view.CommentGalleryView;
import com.ralvevex.app883.view.feed.BaseFeedView;
import com.ralvevex.app883.view.feed.blueberry.BlueberryFeedBookingView;
import com.ralvevex.app883.view.feed.blueberry.BlueberryFeedCouponView;
import com.ralvevex.app883.view.feed.blueberry.BlueberryFeedEventView;
import com.ralvevex.app883.view.feed.blueberry.BlueberryFeedImageView;
import com.ralvevex.app883.view.feed.blueberry.BlueberryFeedMultipleView;
import com.ralvevex.app883.view.feed.blueberry.BlueberryFeedProductView;
import com.ralvevex.app883.view.feed.blueberry.BlueberryFeedTextOnlyView;
import com.ralvevex.app883.view.feed.blueberry.BlueberryFeedUnavailableView;
import com.ralvevex.app883.view.feed.blueberry.BlueberryFeedVideoView;
import com.ralvevex.app883.view.feed.blueberry.BlueberryFeedYoutubeView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

abstract public class BaseCommentsFragment extends BaseFragment implements CommentsContract.View {

    public static final String TAG = BaseCommentsFragment.class.getSimpleName();

    /**
     * Argument keys. If neither key holds a model, initPresenter and initContentContainer throw;
     * if both do, the feed model wins everywhere.
     */
    protected static final String EXTRA_FEED_MODEL = "EXTRA_FEED_MODEL";
    protected static final String EXTRA_GALLERY_ITEM = "EXTRA_GALLERY_ITEM";

    @BindView(com.google.android.gms.R.id.toolbar) protected Toolbar mToolbar;
    @BindView(R.id.swipe_refresh) protected SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler) protected RecyclerView mRecycler;
    @BindView(R.id.main_card_container) protected LinearLayout mCardContainer;
    @BindView(R.id.show_more) protected TextView mShowMore;
    @BindView(R.id.commentText) protected EditText mCommentEditView;
    @BindView(R.id.post_comment) protected ImageView mPostCommentView;
    @BindView(R.id.post_comment_view_flipper) protected ViewFlipper mViewFlipper;
    @BindView(R.id.post_comment_progress) protected ProgressBar mProgressBar;
    @BindView(R.id.save) protected TextView mSaveButton;

    protected Unbinder mUnbinder;
    protected BaseCommentAdapter mAdapter;
    protected CommentsContract.Presenter mPresenter;
    protected PaginationResponse<CommentModel> mCommentPaginationInfo;
    protected MenuController mMenuController;
    protected FeedModel mFeedModel;
    protected AlbumFile mAlbumFile;
    /**
     * Id of the comment being edited, or null when the input posts a new comment.
     * onCommentEditReceived sets it and onCommentEditSuccess clears it. It lives outside the view
     * binding, so onViewCreated re-applies it to a rebuilt adapter.
     */
    protected Integer mEditingCommentId;
    /**
     * Set only for feed posts and null for gallery items, which is why onToggleLikeError checks
     * it.
     */
    private BaseFeedView mContentView;
    /**
     * A new instance is made on each onStart and disabled in onStop.
     */
    private AdjustKeyboardUtil mAdjustKeyboardUtil;

    @Override
    public boolean isDrawerEnabled() {
        return false;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Timber.d("onAttach");
        // Resolved here because initContentContainer, initPresenter and initSwipeRefresh all use
        // it later, during onViewCreated.
        mMenuController = CastHelper.castActivity(activity, MenuController.class);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Timber.d("onCreateView");
        View view = inflater.inflate(getLayoutRes(), container, false);
        // The Unbinder is kept so onDestroyView can release the bound views and their click
        // listeners.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Timber.d("onViewCreated");
        // Matched by the unregister in onDestroyView, so subscribers run only while bound views
        // exist.
        EventBus.getDefault().register(this);

        // Without arguments both models stay null, and initPresenter then throws
        // IllegalArgumentException.
        if (getArguments() != null) {
            mFeedModel = ((FeedModel) getArguments().getSerializable(EXTRA_FEED_MODEL));
            mAlbumFile = ((AlbumFile) getArguments().getSerializable(EXTRA_GALLERY_ITEM));
        }

        // Order matters: the presenter must exist before the request below, and initRecyclerView
        // creates the mAdapter that the following lines use.
        initPresenter();
        initContentContainer();
        initRecyclerView();
        initSwipeRefresh();

        // First page: a null last-comment cursor and showMore false, the same call onRefresh
        // makes.
        mPresenter.requestCommentsPaginationInfo(getItemId(), null, null, false);

        // Restores the edit marker when the view is rebuilt while an edit is still pending.
        if (mEditingCommentId != null)
            mAdapter.setEditingCommentId(mEditingCommentId);
    }

    private void initContentContainer() {
        if (mFeedModel != null) {
            boolean accountExist = mMenuController.getAccountManager().isAccountExist();
            BaseFeedView feedView;
            // The type code depends on whether an account exists. Codes 4 and 5 share the product
            // view, and any code outside 0–10 throws.
            switch (mFeedModel.type(accountExist)) {
                case 0:
                    feedView = new BlueberryFeedTextOnlyView(getContext()).
                            setMenuController(mMenuController);
                    break;
                case 1:
                    feedView = new BlueberryFeedImageView(getContext()).
                            setMenuController(mMenuController);
                    break;
                case 2:
                    feedView = new BlueberryFeedVideoView(getContext()).
                            setMenuController(mMenuController);
                    break;
                case 3:
                    feedView = new BlueberryFeedMultipleView(getContext()).
                            setMenuController(mMenuController);
                    break;
                case 4:
                case 5:
                    feedView = new BlueberryFeedProductView(getContext()).
                            setMenuController(mMenuController);
                    break;
                case 6:
                    feedView = new BlueberryFeedUnavailableView(getContext()).
                            setMenuController(mMenuController);
                    break;
                case 7:
                    feedView = new BlueberryFeedYoutubeView(getContext()).
                            setMenuController(mMenuController);
                    break;
                case 8:
                    feedView = new BlueberryFeedBookingView(getContext()).
                            setMenuController(mMenuController);
                    break;
                case 9:
                    feedView = new BlueberryFeedEventView(getContext()).
                            setMenuController(mMenuController);
                    break;
                case 10:
                    feedView = new BlueberryFeedCouponView(getContext()).
                            setMenuController(mMenuController);
                    break;
                default:
                    throw new IllegalArgumentException("Feed type is not support");
            }
            mContentView = feedView;
            // The card's own comments area is hidden because the list below shows the comments.
            feedView.hideCommentsContainer();
            feedView.bindModel(mFeedModel, new SparseBooleanArray(), 0);
            // Index 0 places the card before the container's other children.
            mCardContainer.addView(feedView, 0);
        } else if (mAlbumFile != null) {
            // The gallery branch leaves mContentView null, so like-error handling skips it.
            CommentGalleryView galleryView = new CommentGalleryView(getContext()).
                    setMenuController(mMenuController);
            galleryView.bindModel(mAlbumFile);
            mCardContainer.addView(galleryView, 0);
        } else {
            throw new IllegalArgumentException("Comments object not support");
        }
    }

    private void initRecyclerView() {
        // Tells RecyclerView that adapter changes don't change its own size, so it can skip
        // re-measuring when items change.
        mRecycler.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecycler.setLayoutManager(layoutManager);
        // Subclass hook. It runs once per view creation, so a rebuilt view gets a fresh adapter
        // that the first-page request refills.
        mAdapter = getCommentAdapter();
        mRecycler.setAdapter(mAdapter);
    }

    private void initSwipeRefresh() {
        mRefreshLayout.setColorSchemeColors(mMenuController.getBrandColor());
        // The fragment itself is the listener, so a pull calls onRefresh, which reloads the first
        // page.
        mRefreshLayout.setOnRefreshListener(this);
    }

    /**
     * The feed model takes precedence when both are present, the same order initContentContainer
     * and getItemId use.
     */
    private void initPresenter() {
        if (mFeedModel != null) {
            mPresenter = new FeedCommentsPresenter(this, mMenuController);
        } else if (mAlbumFile != null) {
            mPresenter = new GalleryCommentsPresenter(this, mMenuController);
        } else {
            throw new IllegalArgumentException("Comments object not support");
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Needs getView(), which exists by onStart, and is paired with disable() in onStop.
        mAdjustKeyboardUtil = new AdjustKeyboardUtil(getActivity(), getView());
        mAdjustKeyboardUtil.enable();
    }

    @Override
    public void onStop() {
        super.onStop();

        mAdjustKeyboardUtil.disable();
    }

    @Override
    public void onResume() {
        super.onResume();
        Timber.d("onResume");
        // Set on every resume through the subclass hook.
        setToolbarTitle(getString(R.string.COMMENTS));
    }

    abstract void setToolbarTitle(String title);

    abstract int getLayoutRes();

    /**
     * In edit mode the Save text replaces the send icon; showPostButton reverses the swap.
     */
    private void showSaveButton() {
        mPostCommentView.setVisibility(View.GONE);
        mSaveButton.setVisibility(View.VISIBLE);
    }

    private void showPostButton() {
        mPostCommentView.setVisibility(View.VISIBLE);
        mSaveButton.setVisibility(View.GONE);
    }

    @Override
    public void onPause() {
        super.onPause();
        Timber.d("onPause");
        // Stops the refresh spinner and its animation when leaving; onResume does not restart it.
        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(false);
            mRefreshLayout.destroyDrawingCache();
            mRefreshLayout.clearAnimation();
        }
        SoftKeyboardUtils.hideKeyboard(getActivity());
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Timber.d("onDestroyView");
        // Stores the adapter's current item count, so only comments loaded or added on this screen
        // are counted.
        mPresenter.saveCommentCount(getItemId(), mAdapter.getItemCount());
        // After this, the bound view fields are null.
        mUnbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Post and Save both go through createOnEditFeed. Whether that edits or posts depends on
     * mEditingCommentId, not on which button was tapped.
     */
    @OnClick(R.id.post_comment)
    public void postCommentClicked() {
        Timber.d("postCommentClicked");
        createOnEditFeed();
    }

    @OnClick(R.id.save)
    public void onSaveClick() {
        Timber.d("onSaveClick");
        createOnEditFeed();
    }

    @OnClick(R.id.show_more)
    public void onShowMoreClick() {
        Timber.d("onShowMoreClick");
        // Uses the adapter's last comment id as the cursor, with showMore true.
        mPresenter.requestCommentsPaginationInfo(getItemId(), mAdapter.getLastCommentId(), null, true);
    }

    private void createOnEditFeed() {
        // The text is trimmed, so input of only spaces shows the "please type" toast and sends
        // nothing.
        String commentMessage = mCommentEditView.getText().toString().trim();
        if (Utils.isEmpty(commentMessage)) {
            ShowToastHelper.show(getContext(), R.string.PLEASE_TYPE_A_COMMENT, ToastType.INFO);
        } else {
            makePostRequest(commentMessage);
        }
    }

    private void makePostRequest(String message) {
        // Advances the flipper. onCommentPostSuccess, onCommentEditSuccess and
        // onCommentRequestError each call showPrevious to flip it back.
        mViewFlipper.showNext();
        if (mEditingCommentId != null)
            mPresenter.editComment(mEditingCommentId, message);
        else
            mPresenter.postComment(getItemId(), message);
    }

    @Override
    public void onRefresh() {
        Timber.d("onRefresh");
        // Shown explicitly here and cleared by both pagination callbacks, whether the load
        // succeeds or fails.
        mRefreshLayout.setRefreshing(true);
        mPresenter.requestCommentsPaginationInfo(getItemId(), null, null, false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentDeleteReceived(CommentDeleteEvent event) {
        Timber.d("onCommentDeleteReceived");
        // Only sends the request; the adapter removes the comment in onCommentDeleteSuccess.
        mPresenter.deleteComment(event.comment());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentEditReceived(CommentEditEvent event) {
        Timber.d("onCommentEditReceived");
        showSaveButton();
        CommentModel comment = event.comment();
        // Enters edit mode: until onCommentEditSuccess, createOnEditFeed edits this id instead of
        // posting a new comment.
        mEditingCommentId = comment.id();
        mAdapter.setEditingCommentId(mEditingCommentId);
        mCommentEditView.setText(comment.text());
        mCommentEditView.requestFocus();
        SoftKeyboardUtils.showKeyboard(getActivity(), mCommentEditView);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGalleryItemShareReceived(CommentGalleryShareEvent event) {
        Timber.d("onGalleryItemShareReceived");
        mPresenter.shareGalleryItem(this, event.galleryItem());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFeedShareReceived(FeedShareEvent event) {
        Timber.d("onFeedShareReceived");
        // The event's content is not read; the share always uses this screen's mFeedModel.
        mPresenter.shareFeedItem(this, mFeedModel);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGalleryItemLikeEvent(CommentGalleryLikeEvent event) {
        Timber.d("onGalleryItemLikeEvent");
        // Both like events toggle the like on this screen's item, found by getItemId, whatever the
        // event holds.
        mPresenter.requestToggleLike(getItemId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGalleryItemLikeEvent(FeedLikeEvent event) {
        Timber.d("onGalleryItemLikeEvent");
        mPresenter.requestToggleLike(getItemId());
    }

    @Override
    public void onCommentsPaginationInfoRequestSuccess(PaginationResponse<CommentModel> response, boolean showMore) {
        Timber.d("onCommentsPaginationInfoRequestSuccess");
        mRefreshLayout.setRefreshing(false);
        // When the page is the last one, the "show more" link is hidden.
        setMoreButtonVisibility(response.isLast());
        mCommentPaginationInfo = response;
        List<CommentModel> comments = response.getData();
        // A page with no comments leaves the list as it is.
        if (!Utils.isEmpty(comments)) {
            if (showMore)
                mAdapter.updateList(response.getData());
            else
                mAdapter.add(comments);
        }
    }

    private void setMoreButtonVisibility(boolean isLast) {
        int visibility = isLast ? View.GONE : View.VISIBLE;
        mShowMore.setVisibility(visibility);
    }

    @Override
    public void onCommentsPaginationInfoRequestError(Integer errorRes, String errorMessage) {
        Timber.d("onCommentsPaginationInfoRequestError");
        mRefreshLayout.setRefreshing(false);
        ErrorHelper.showToast(getContext(), errorRes, errorMessage);
        // Stale page info is dropped after a failed load.
        mCommentPaginationInfo = null;
    }

    @Override
    public void onCommentPostSuccess(CommentModel comment) {
        Timber.d("onCommentPostSuccess");
        mViewFlipper.showPrevious();
        ShowToastHelper.show(getContext(), R.string.COMMENT_WAS_POSTED, ToastType.SUCCESS);
        mCommentEditView.getText().clear();
        mAdapter.add(comment);
        SoftKeyboardUtils.hideKeyboard(getActivity());
        // Scrolls to the final adapter position, for example position 4 when there are 5 items.
        mRecycler.scrollToPosition(mAdapter.getItemCount() - 1);
    }

    @Override
    public void onCommentEditSuccess(EditCommentModel comment) {
        Timber.d("onCommentEditSuccess");
        mViewFlipper.showPrevious();
        ShowToastHelper.show(getContext(), R.string.COMMENT_WAS_EDITED, ToastType.SUCCESS);
        mCommentEditView.getText().clear();
        // Updates the listed comment by id with the text the server returned.
        mAdapter.edit(comment.id(), comment.text());
        mEditingCommentId = null;
        showPostButton();
        SoftKeyboardUtils.hideKeyboard(getActivity());
    }

    @Override
    public void onCommentDeleteSuccess(CommentModel comment) {
        Timber.d("onCommentDeleteSuccess");
        ShowToastHelper.show(getContext(), R.string.COMMENT_WAS_DELETED, ToastType.SUCCESS);
        mAdapter.delete(comment);
    }

    @Override
    public void onCommentRequestError(@StringRes Integer errorRes, String errorMessage) {
        Timber.e("onCommentRequestError");
        ErrorHelper.showToast(getContext(), errorRes, errorMessage);
        // Restores the send control and the post button after a failed request.
        mViewFlipper.showPrevious();
        showPostButton();
    }

    @Override
    public void onToggleLikeSuccess() {
        Timber.d("onToggleLikeSuccess");
    }

    @Override
    public void onToggleLikeError(Integer messageResId, String message) {
        Timber.d("onToggleLikeError");
        ErrorHelper.showToast(getContext(), messageResId, message);
        // Only a feed card can show the unliked state after a failed toggle; gallery items have no
        // mContentView.
        if (mContentView != null) {
            mContentView.unlikeFeed();
        }
    }

    abstract BaseCommentAdapter getCommentAdapter();

    /**
     * Relies on onViewCreated having stored one of the two models; the feed id takes precedence.
     */
    private int getItemId() {
        return mFeedModel != null ? mFeedModel.id() : mAlbumFile.getId();
    }
}
