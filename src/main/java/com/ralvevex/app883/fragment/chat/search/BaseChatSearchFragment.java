/*
 * Drives a chat search screen: text from the animated search view goes through
 * requestConversations to the presenter, whose callbacks fill one RecyclerView. Matching
 * conversations come first, and once the last conversation page has arrived, new users follow
 * after a delimiter. The flags mIsLoading and mIsSearchUser are shared by the request path, the
 * callbacks and the scroll listener. The first blocks overlapping requests, and the second tells
 * which list the next page belongs to. Scrolling to the last fully visible item asks for the next
 * page, using the last id of the latest page as the cursor. Subclasses supply the layout and the
 * way the toolbar title is set.
 */
package com.ralvevex.app883.fragment.chat.search;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.base.fragment.BaseFragment;
import com.ralvevex.app883.base.fragment.BasePresenter;
import com.ralvevex.app883.model.PaginationResponse;
import com.ralvevex.app883.model.chat.search.ChatConversationModel;
import com.ralvevex.app883.model.chat.search.NewUserConversationModel;
import com.ralvevex.app883.recycler.adapter.chat.ChatSearchAdapter;
import com.ralvevex.app883.util.CastHelper;
import com.ralvevex.app883.util.ErrorHelper;
import com.ralvevex.app883.util.SoftKeyboardUtils;
import com.ralvevex.app883.util.Utils;
import com.ralvevex.app883.view.AnimatedSearchView;
import com.ralvevex.app883.view.PlaceholderView;
import com.ralvevex.app883.view.RecyclerViewWithEmptyPlaceholder;

import java.util.List;

import timber.log.Timber;

/**
 * Abstract because the layout and toolbar differ per subclass: getLayoutRes is read in
 * onCreateView and setToolbarTitle in onResume.
 */
public abstract class BaseChatSearchFragment extends BaseFragment implements ChatSearchContract.View {

    public static final String TAG = BaseChatSearchFragment.class.getSimpleName();

    protected static final String EXISTED_CONVERSATIONS_EXTRA = "EXISTED_CONVERSATIONS_EXTRA";
    /**
     * Page size sent with every conversation and user request, first page and paginated alike.
     */
    protected static final int CONVERSATION_PER_CALL = 10;

    protected MenuController mMenuController;
    protected ChatSearchContract.Presenter mPresenter;

    @BindView(R.id.toolbar) Toolbar mToolbar;
    @BindView(R.id.animated_search_view) AnimatedSearchView mAnimatedSearchView;
    @BindView(R.id.swipe_refresh) SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.chat_search_recycler_view) RecyclerViewWithEmptyPlaceholder mRecycler;
    @BindView(R.id.empty_placeholder) PlaceholderView mPlaceholder;

    @BindString(R.string.SEARCH) String mSearch;

    /**
     * Holds only the latest conversation page, since each success replaces it, so its data is the
     * last page received, not everything shown.
     */
    private PaginationResponse<ChatConversationModel> mChatSearchModel;
    /**
     * Latest new-user page; null until the first user search succeeds, which the scroll listener
     * checks before reading it.
     */
    private PaginationResponse<NewUserConversationModel> mNewUserPaginationResponse;

    private LinearLayoutManager mLayoutManager;
    private ChatSearchAdapter mAdapter;
    /**
     * True once the search has moved from conversations to new users; it selects which request and
     * cursor the paging uses.
     */
    private boolean mIsSearchUser;
    /**
     * Set when a request is sent and cleared by each success and error callback; while it is set,
     * new queries and page loads are dropped.
     */
    private boolean mIsLoading;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Timber.d("onAttach");
        // The host activity must be a MenuController; the presenter's request manager, the colors
        // and navigation all come from it.
        mMenuController = CastHelper.castActivity(activity, MenuController.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Timber.d("onCreateView");
        View view = inflater.inflate(getLayoutRes(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // A new presenter is built each time the view is created, after onAttach has set
        // mMenuController.
        mPresenter = new ChatSearchPresenter(this, mMenuController);
        initRecycler();
        initRefreshLayout();
        SoftKeyboardUtils.setInputAdjResize(getActivity());
        initAnimatedSearchView();
    }

    private void initRefreshLayout() {
        mRefreshLayout.setColorSchemeColors(mMenuController.getBrandColor());
        mRefreshLayout.setOnRefreshListener(this);
    }

    private void initRecycler() {
        mPlaceholder.setColor(mMenuController.getBrandColor());
        mRecycler.setHasFixedSize(true);
        mRecycler.setEmptyView(mPlaceholder);
        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecycler.setLayoutManager(mLayoutManager);
        mRecycler.addOnScrollListener(mOnScrollListener);
        mAdapter = new ChatSearchAdapter(mMenuController, this);
        mRecycler.setAdapter(mAdapter);
        mPlaceholder.showEmptySearchResults();
    }

    private void initAnimatedSearchView() {
        mAnimatedSearchView.setVisibility(View.VISIBLE);
        mAnimatedSearchView.setOnTextChangeListener(this);
        mAnimatedSearchView.open(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        setToolbarTitle(mSearch);
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        SoftKeyboardUtils.hideKeyboard(getActivity());
    }

    /**
     * Starts a fresh conversation search. Empty text or a request already in flight only stops the
     * spinner. Otherwise the first page is asked for with no cursor and isPagination false, so the
     * results go through addAll.
     */
    private void requestConversations(String value) {
        Timber.d("requestConversations");

        if (Utils.isEmpty(value) || mIsLoading) {
            mRefreshLayout.setRefreshing(false);
            return;
        }

        mIsLoading = true;
        // Reset so that a new query pages through conversations again, even if the previous query
        // had reached users.
        mIsSearchUser = false;
        mRefreshLayout.setRefreshing(true);

        mPresenter.searchConversations(value, null, CONVERSATION_PER_CALL, false);
    }

    @Override
    public void onSearchConversationSuccess(PaginationResponse<ChatConversationModel> data, boolean isPagination) {
        mChatSearchModel = data;
        if (!data.isLast()) {
            mRefreshLayout.setRefreshing(false);
        }

        // Must run before getNewUsersIfNeed: it clears mIsLoading, which that method needs to be
        // false.
        updateConversationResults(data.getData(), isPagination);

        getNewUsersIfNeed(data);
    }

    // Once all matching conversations are loaded, continue with new users
    private void getNewUsersIfNeed(PaginationResponse<ChatConversationModel> data) {
        // Example: a last page of 4 conversations is added and mIsLoading is already cleared, so
        // the user search starts with no cursor. isPagination is true even here, so the first user
        // page is appended with addUserPaginationList rather than addAll.
        boolean shouldSearchUsers = data.isLast() && !mIsLoading;

        if (shouldSearchUsers) {
            mIsLoading = true;
            mIsSearchUser = true;
            mPresenter.searchNewUsers(mAnimatedSearchView.getText(), null, CONVERSATION_PER_CALL, true);
        }
    }

    private void updateConversationResults(List<ChatConversationModel> list, boolean isPagination) {
        mIsLoading = false;
        if (isPagination) {
            mAdapter.addConversationPaginationList(list);
        } else {
            mAdapter.addAll(list);
        }
    }

    private void updateUserResults(List<NewUserConversationModel> list, boolean isPagination) {
        mIsLoading = false;
        // The delimiter is added to the adapter ahead of the user rows, separating them from the
        // conversations above.
        mAdapter.addDelimeter();
        if (isPagination) {
            mAdapter.addUserPaginationList(list);
        } else {
            mAdapter.addAll(list);
        }
    }

    @Override
    public void onSearchConversationError(Integer errorCode, String message) {
        mRefreshLayout.setRefreshing(false);
        mIsLoading = false;
        // Resetting the spinner and the loading flag lets a later query run; the placeholder goes
        // back to its empty-results state.
        mPlaceholder.showEmptySearchResults();

        ErrorHelper.showToast(getContext(), errorCode, message);
    }

    @Override
    public void onSearchNewUserSuccess(PaginationResponse<NewUserConversationModel> data, boolean isPagination) {
        mRefreshLayout.setRefreshing(false);
        mIsLoading = false;
        mNewUserPaginationResponse = data;
        List<NewUserConversationModel> list = data.getData();

        // An empty user page leaves the adapter as it is, with no delimiter added.
        if (!Utils.isEmpty(list)) {
            updateUserResults(list, isPagination);
        }
    }

    /**
     * Loads the next page when the last item is fully visible, nothing is loading and the active
     * list is not on its last page. In user mode hasMore stays false until a user page exists.
     */
    private final RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            int lastVisibleItem = mLayoutManager.findLastCompletelyVisibleItemPosition();
            int lastIndex = (mAdapter.getItemCount() - 1);

            boolean hasMore = mIsSearchUser
                    ? mNewUserPaginationResponse != null && !mNewUserPaginationResponse.isLast()
                    : !mChatSearchModel.isLast();
            if (!mIsLoading && hasMore && lastVisibleItem == lastIndex) {
                // Conversation paging goes ahead only while the adapter's last index is no larger
                // than the size of the latest page. Example: 10 rows from a 10-item page give
                // lastIndex 9, so the page loads; 12 rows against that page give 11, which stops
                // it.
                if (!mIsSearchUser && lastIndex > mChatSearchModel.getData().size()) {
                    return;
                }
                mIsLoading = true;
                mRefreshLayout.setRefreshing(true);
                performNessesarySearchCall();
            }
        }
    };

    /**
     * The cursor is the id of the last item in the latest page: an Integer for users, a String for
     * conversations. The page must be non-empty for get(size - 1) to succeed.
     */
    private void performNessesarySearchCall() {
        if (mIsSearchUser) {
            List<NewUserConversationModel> list = mNewUserPaginationResponse.getData();
            int lastIndex = list.size();
            mPresenter.searchNewUsers(mAnimatedSearchView.getText(), list.get(lastIndex - 1).getId(),
                    CONVERSATION_PER_CALL, true);
        } else {
            List<ChatConversationModel> list = mChatSearchModel.getData();
            int lastIndex = list.size();
            mPresenter.searchConversations(mAnimatedSearchView.getText(), list.get(lastIndex - 1).id(),
                    CONVERSATION_PER_CALL, true);
        }

    }

    @Override
    public void onSearchNewUserError(Integer errorCode, String message) {
        mRefreshLayout.setRefreshing(false);
        mIsLoading = false;
        mPlaceholder.showEmptySearchResults();
        ErrorHelper.showToast(getContext(), errorCode, message);
    }

    @Override
    public boolean isDrawerEnabled() {
        return false;
    }

    @Override
    public void onRefresh() {
        Timber.d("onRefresh");
        // Pull to refresh reruns the current text from its first page.
        requestConversations(mAnimatedSearchView.getText());
    }

    @Override
    public void onTextChanged(String value) {
        // Empty text is passed on as null rather than as an empty string.
        value = value.length() == 0 ? null : value;
        requestConversations(value);
    }

    @Override
    public void onOpenConversationClicked(ChatConversationModel model) {
        // Existing conversations open their room, while new-user rows start an initial one through
        // the same navigation controller.
        mMenuController.getNavigationController().goExistedChatRoom(model);
    }

    @Override
    public void onCreateConversationClicked(NewUserConversationModel model) {
        mMenuController.getNavigationController().goInitialChatRoom(model);
    }

    @LayoutRes
    abstract int getLayoutRes();

    abstract void setToolbarTitle(String title);
}
