/*
 * Lists the user's conversations in a RecyclerView that is refreshed by swipe, on every resume,
 * and when a message arrives for a conversation the adapter does not hold. Requests go through
 * ChatHistoryPresenter. Both its success and error callbacks stop the refresh spinner and decide
 * whether the placeholder is shown. The fragment is registered on the default EventBus only while
 * its view exists. Subclasses supply the layout, which must contain the swipe_refresh, recycler
 * and placeholder views, with a start_chat button inside the placeholder, and they decide how the
 * title is set.
 */
package com.ralvevex.app883.fragment.chat.history;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.base.fragment.BaseFragment;
import com.ralvevex.app883.base.fragment.BasePresenter;
import com.ralvevex.app883.fragment.interfaces.OnDrawerOptionEnabled;
import com.ralvevex.app883.model.chat.search.ChatConversationModel;
import com.ralvevex.app883.model.eventbus.chat.ChatMessageReceivedEvent;
import com.ralvevex.app883.recycler.adapter.chat.ChatHistoryAdapter;
import com.ralvevex.app883.util.CastHelper;
import com.ralvevex.app883.util.ErrorHelper;
import com.ralvevex.app883.view.chatplaceholder.BaseChatPlaceholderView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

import timber.log.Timber;

/**
 * The chat list (drawer item 5): the user's conversations with their unread counts, kept up to date by
 * the messages the chat service receives; the search item opens the chat search, an empty list offers
 * a chat with the support.
 */
public abstract class BaseChatHistoryFragment extends BaseFragment implements ChatHistoryContract.View,
        SwipeRefreshLayout.OnRefreshListener, OnDrawerOptionEnabled {

    /**
     * Tag name built from this base class, so every subclass shares the same tag string.
     */
    public static final String TAG = BaseChatHistoryFragment.class.getSimpleName();

    /**
     * Navigation item type used to look up the screen title in the menu configuration.
     */
    private static final int CHAT_NAVIGATION_ITEM_TYPE = 5;

    protected MenuController mMenuController;
    /**
     * Protected so that subclasses can reach the placeholder, whose button is wired here to open
     * the admin chat room.
     */
    protected BaseChatPlaceholderView mPlaceholder;

    private ChatHistoryContract.Presenter mPresenter;
    private SwipeRefreshLayout mRefreshLayout;
    private RecyclerView mRecycler;
    private ChatHistoryAdapter mAdapter;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Timber.d("onAttach");
        // The host activity must implement MenuController; it supplies navigation, the brand
        // colour, the menu configuration and the presenter's request manager.
        mMenuController = CastHelper.castActivity(activity, MenuController.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for onCreateOptionsMenu to be called, which adds the search item.
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Timber.d("onCreateView");
        return inflater.inflate(getLayoutRes(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Timber.d("onViewCreated");
        mRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh);
        mRecycler = (RecyclerView) view.findViewById(R.id.recycler);
        mPlaceholder = (BaseChatPlaceholderView) view.findViewById(R.id.placeholder);

        // The presenter is built before the recycler and refresh layout are set up, and a new one
        // is built each time the view is recreated.
        mPresenter = new ChatHistoryPresenter(this, mMenuController);
        initRecycler();
        initRefreshLayout();
        mPlaceholder.findViewById(R.id.start_chat).setOnClickListener(v ->
                mMenuController.getNavigationController().goAdminChatRoom());
        // Registered last, after the adapter exists, because onChatMessageReceived uses the
        // adapter at once. This registration is paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this);
    }

    private void initRecycler() {
        // All rows go into one vertical list whose size does not depend on its content.
        mRecycler.setHasFixedSize(true);
        mRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new ChatHistoryAdapter(mMenuController);
        mRecycler.setAdapter(mAdapter);
    }

    private void initRefreshLayout() {
        mRefreshLayout.setColorSchemeColors(mMenuController.getBrandColor());
        mRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        setTitle(mMenuController.menuConfigStorage().findNavigationItemTitle(CHAT_NAVIGATION_ITEM_TYPE));
        // the unread counts change while a conversation is open
        requestConversations();
    }

    @Override
    public void onDestroyView() {
        // Unregistered before the view is torn down, so no event reaches an adapter whose views
        // are gone. This balances the register in onViewCreated, which runs again when the view is
        // recreated.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_chat_history, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_item_search) {
            // The search screen receives what the adapter returns from getConversation, so it
            // starts from the list currently shown.
            mMenuController.getNavigationController().goChatSearch(mAdapter.getConversation());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void requestConversations() {
        // Shows the spinner for every request source: swipe, resume, and an unknown conversation
        // in a message event.
        mRefreshLayout.setRefreshing(true);
        mPresenter.requestConversations();
    }

    @Override
    public void onRefresh() {
        Timber.d("onRefresh");
        requestConversations();
    }

    @Override
    public void onConversationsReceived(List<ChatConversationModel> conversations) {
        mRefreshLayout.setRefreshing(false);
        // After the adapter is filled, the placeholder check sees the new item count.
        mAdapter.addAll(conversations);
        showPlaceholderIfEmpty();
    }

    @Override
    public void onConversationsError(Integer errorCode, @Nullable String errorBody) {
        mRefreshLayout.setRefreshing(false);
        // On error the list is kept as it was, so the placeholder appears only if nothing had
        // loaded before.
        showPlaceholderIfEmpty();
        ErrorHelper.showToast(getContext(), errorCode, errorBody);
    }

    private void showPlaceholderIfEmpty() {
        boolean isEmpty = mAdapter.getItemCount() == 0;
        mPlaceholder.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        if (isEmpty) {
            // The start-chat button is shown whenever the placeholder becomes visible; nothing
            // here hides it when the list is non-empty, only the placeholder itself is hidden.
            mPlaceholder.showButton();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChatMessageReceived(ChatMessageReceivedEvent event) {
        // a message of a conversation not in the list yet: the server knows the new conversation
        if (!mAdapter.onMessageReceived(event)) {
            requestConversations();
        }
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public boolean isDrawerEnabled() {
        return true;
    }

    @LayoutRes
    protected abstract int getLayoutRes();

    /**
     * Called from onResume with the title found for the chat navigation item.
     */
    protected abstract void setTitle(String title);
}
