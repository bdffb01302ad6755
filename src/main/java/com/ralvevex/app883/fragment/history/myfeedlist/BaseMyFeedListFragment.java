/*
 * Shows a user's feed posts in a swipe-to-refresh list that loads further pages as the user
 * scrolls, and reacts to feed actions posted on the event bus. The host activity supplies a
 * MenuController, which creates the presenter and adapter, sets the refresh colour and handles
 * navigation. The first page is requested in onViewCreated. The presenter then reports back
 * through onFeedPaginationInfoResponseSuccess, showErrorMessage and onFeedDeleted. The flags
 * mIsLoading and mIsLast gate every later page request. A scroll focus tracker marks one item as
 * focused, and this class forwards focus gained or lost to the adapter as change payloads, also on
 * pause and resume. Subclasses supply only the layout and the item decoration.
 */
package com.ralvevex.app883.fragment.history.myfeedlist;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.base.fragment.BaseFragment;
import com.ralvevex.app883.base.fragment.BasePresenter;
import com.ralvevex.app883.component.network.RetrofitException;
import com.ralvevex.app883.model.PaginationResponse;
import com.ralvevex.app883.model.account.User;
import com.ralvevex.app883.model.account.UserProfile;
import com.ralvevex.app883.model.eventbus.feed.FeedDeleteEvent;
import com.ralvevex.app883.model.eventbus.feed.FeedDeletedEvent;
import com.ralvevex.app883.model.eventbus.feed.FeedEditEvent;
import com.ralvevex.app883.model.eventbus.feed.FeedFocusLostEvent;
import com.ralvevex.app883.model.eventbus.feed.FeedFocusReachedEvent;
import com.ralvevex.app883.model.eventbus.feed.FeedLikeEvent;
import com.ralvevex.app883.model.eventbus.feed.FeedShareEvent;
import com.ralvevex.app883.model.eventbus.profile.SendUserMessageEvent;
import com.ralvevex.app883.model.feed.FeedModel;
import com.ralvevex.app883.recycler.RecyclerBottomScrolledListener;
import com.ralvevex.app883.recycler.adapter.feed.FeedAdapter;
import com.ralvevex.app883.recycler.util.RecyclerScrollFocusAdapter;
import com.ralvevex.app883.util.CastHelper;
import com.ralvevex.app883.util.ErrorHelper;
import com.ralvevex.app883.util.PendingUIExecutor;
import com.ralvevex.app883.util.Utils;
import com.ralvevex.app883.util.builder.ConfirmationDialogBuilder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * Subclasses must provide a layout with views whose ids are swipe_layout, root and recycler,
 * because the binding looks up each of them as required.
 */
public abstract class BaseMyFeedListFragment extends BaseFragment implements MyFeedListContract.View {

    /**
     * Shared by all instances and bound to the main looper, so posted focus notifications run on a
     * later main-loop turn rather than inside the scroll callback that reported them.
     */
    private static final Handler UI_HANDLER = new Handler(Looper.getMainLooper());

    /**
     * Wraps only focus-reached notifications; focus-lost notifications are posted directly.
     */
    private PendingUIExecutor mPendingFocusExecutor = new PendingUIExecutor(200);

    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout mRefreshLayout;

    @BindView(R.id.root)
    FrameLayout mRoot;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;

    private Unbinder mUnbinder;
    private MyFeedListContract.Presenter mPresenter;
    private MenuController mMenuController;
    private FeedAdapter mAdapter;
    /**
     * True from the moment a page request starts until its success or error callback, so a second
     * bottom-reached event cannot start an overlapping request.
     */
    private boolean mIsLoading;
    /**
     * Copied from each successful response; once it is true, scrolling to the bottom asks for no
     * more pages until a refresh brings a response that clears it.
     */
    private boolean mIsLast;
    private RecyclerScrollFocusAdapter mRecyclerScrollFocusAdapter;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Timber.d("onAttach");
        // Every later step depends on this controller: the presenter, the adapter, the refresh
        // colours, the dialogs and navigation.
        mMenuController = CastHelper.castActivity(activity, MenuController.class);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Timber.d("onCreateView");
        View view = inflater.inflate(getLayoutId(), container, false);
        // Kept so that onDestroyView can release the bound view references.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Timber.d("onViewCreated");
        // Registered here and unregistered in onDestroyView, so events are handled only while the
        // view exists; EventBus throws if the same subscriber is registered twice, so the pair
        // must stay on matching callbacks.
        EventBus.getDefault().register(this);
        mPresenter = new MyFeedListPresenter(this, mMenuController);
        initRefreshLayout();
        initRecycler();
        // Called directly rather than through getFeedPaginationInfo, so the first load neither
        // shows the spinner nor sets mIsLoading.
        mPresenter.requestUserFeedList(false);
    }

    protected abstract @LayoutRes int getLayoutId();
    protected abstract RecyclerView.ItemDecoration getItemDecoration();

    private void initRefreshLayout() {
        mRefreshLayout.setColorSchemeColors(mMenuController.getBrandColor());
        // The fragment is the listener because the View contract extends OnRefreshListener, so a
        // pull runs onRefresh.
        mRefreshLayout.setOnRefreshListener(this);
    }

    private void initRecycler() {
        Timber.d("initRecycler");
        mRecycler.setHasFixedSize(true);
        mRecycler.addItemDecoration(getItemDecoration());
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        mRecycler.setLayoutManager(manager);
        mRecyclerScrollFocusAdapter = new RecyclerScrollFocusAdapter();
        // Kept in a field so onPause and onResume can read its focused position later.
        mRecyclerScrollFocusAdapter.setOnFocusScrollListener(this);
        mRecycler.addOnScrollListener(mRecyclerScrollFocusAdapter);
        mAdapter = new FeedAdapter(getContext(), mMenuController);
        mRecycler.setAdapter(mAdapter);
        // Added after the adapter, so pagination is triggered by the shared layout manager's
        // position.
        mRecycler.addOnScrollListener(new RecyclerBottomScrolledListener(manager, this::recyclerBottomReached));
    }

    private void recyclerBottomReached() {
        Timber.d("recyclerBottomReached");
        if (!mIsLast && !mIsLoading) {
            getFeedPaginationInfo(true);
        }
    }

    /**
     * true asks the presenter for the page after the last loaded item and appends it; false
     * restarts from the first page and replaces the list, which is what a pull-to-refresh needs.
     */
    private void getFeedPaginationInfo(boolean isPagination) {
        Timber.d("getFeedPaginationInfo");
        mPresenter.requestUserFeedList(isPagination);
        mRefreshLayout.setRefreshing(true);
        mIsLoading = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        Timber.d("onPause");
        // Stops any running spinner so it is not left animating while the fragment is off screen.
        mRefreshLayout.setRefreshing(false);
        mRefreshLayout.destroyDrawingCache();
        mRefreshLayout.clearAnimation();
        mPresenter.onPause();
        // Sends focus-lost to the focused item; onResume sends focus-reached to the same position.
        notifyUserFeedOnPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        Timber.d("onResume");
        notifyUserFeedOnResume();
    }

    @Override
    public void onRefresh() {
        getFeedPaginationInfo(false);
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Timber.d("onDestroyView");
        EventBus.getDefault().unregister(this);
        mUnbinder.unbind();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFeedLikeReceived(@NonNull FeedLikeEvent event) {
        Timber.d("onFeedLikeReceived");
        mPresenter.requestToggleLike(event.feed(), mAdapter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFeedShareReceived(@NonNull FeedShareEvent event) {
        Timber.d("onFeedShareReceived");
        mPresenter.shareFeed(this, event.feed());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFeedDeleteReceived(@NonNull FeedDeleteEvent event) {
        Timber.d("onFeedDeleteReceived");
        // Deletion is requested only from the positive button; cancel just closes the dialog.
        new ConfirmationDialogBuilder(getContext(), mMenuController)
                .setTitle(R.string.CONFIRMATION)
                .setDescription(R.string.WOULD_LIKE_TO_DELETE_FEED)
                .setNegativeButton(R.string.CANCEL, Dialog::dismiss)
                .setPositiveButton(R.string.DELETE, dialog -> {
                    dialog.dismiss();
                    mPresenter.requestFeedDelete(event.feed());
                }).show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFeedEditReceived(@NonNull FeedEditEvent event) {
        Timber.d("onFeedEditReceived");
        mMenuController.getNavigationController().goEditPost(event.feed());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSendUserMessageReceived(@NonNull SendUserMessageEvent event) {
        Timber.d("onSendUserMessageReceived");
        UserProfile profile = event.userProfile();
        // Opens the existing chat when the profile has one; otherwise starts a new chat with a
        // User built from the profile.
        if (profile.hasConversation()) {
            mMenuController.getNavigationController().goExistedChatRoom(profile.conversation());
        } else {
            mMenuController.getNavigationController().goInitialChatRoom(User.fromUserProfile(profile));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Timber.d("onRequestPermissionsResult, requestCode[" + requestCode + "]");
        mPresenter.onRequestPermissionsResult(requestCode, grantResults);
    }

    @Override
    public void onFeedDeleted(@NonNull FeedModel feed) {
        Timber.d("onFeedDeleted " + feed);
        // Posts the app-wide deleted event before removing the item from this list's adapter.
        EventBus.getDefault().post(new FeedDeletedEvent());
        mAdapter.deleteFeed(feed);
    }

    @Override
    public void showErrorMessage(RetrofitException error, Integer statusCode, String message) {
        Timber.d("showErrorMessage");
        // Clears the loading flag so the next bottom scroll can retry; mIsLast is left as it was.
        mRefreshLayout.setRefreshing(false);
        mIsLoading = false;
        ErrorHelper.showToast(getContext(), statusCode, message);
    }

    @Override
    public void onFocusReached(int position) {
        Timber.d("Focus reached at position: " + position);
        // The position captured now is used later, when the posted task and the executor run it.
        UI_HANDLER.post(() -> mPendingFocusExecutor.runPending(() ->
                mAdapter.notifyItemChanged(position, new FeedFocusReachedEvent())));
    }

    @Override
    public void onFocusLost(int position) {
        Timber.d("Focus lost at position: " + position);
        UI_HANDLER.post(() -> mAdapter.notifyItemChanged(position, new FeedFocusLostEvent()));
    }

    @Override
    public void onFeedPaginationInfoResponseSuccess(@NonNull PaginationResponse<FeedModel> response, boolean appendFeeds) {
        Timber.d("onFeedPaginationInfoResponseSuccess");
        mRefreshLayout.setRefreshing(false);
        mIsLoading = false;
        mIsLast = response.isLast();
        List<FeedModel> data = response.getData();
        // For example, a refresh that returns no items hides the list, while an empty next page
        // keeps the rows already shown.
        if (Utils.isEmpty(data)) {
            if (!appendFeeds) {
                mRecycler.setVisibility(View.GONE);
            }
        } else {
            mRecycler.setVisibility(View.VISIBLE);
            mAdapter.updateFeeds(data, appendFeeds);
        }
    }

    private void notifyUserFeedOnResume() {
        // The adapter receives a focus-reached payload for whichever position the tracker
        // currently holds.
        mAdapter.notifyItemChanged(mRecyclerScrollFocusAdapter.getFocusedPosition(), new FeedFocusReachedEvent());
    }

    private void notifyUserFeedOnPause() {
        mAdapter.notifyItemChanged(mRecyclerScrollFocusAdapter.getFocusedPosition(), new FeedFocusLostEvent());
    }
}
