/*
 * Defines the two sides of the chat search. The presenter takes a query, an optional cursor, a
 * page size and a pagination flag, and reports back through the View callbacks with that same
 * flag. View also bundles the refresh, search-text, drawer and adapter click listeners, so one
 * fragment serves as all of them.
 */
package com.ralvevex.app883.fragment.chat.search;

import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;

import com.ralvevex.app883.base.fragment.BasePresenter;
import com.ralvevex.app883.fragment.interfaces.OnDrawerOptionEnabled;
import com.ralvevex.app883.model.PaginationResponse;
import com.ralvevex.app883.model.chat.search.ChatConversationModel;
import com.ralvevex.app883.model.chat.search.NewUserConversationModel;
import com.ralvevex.app883.recycler.adapter.chat.ChatSearchAdapter;
import com.ralvevex.app883.view.AnimatedSearchView;

interface ChatSearchContract {

    abstract class Presenter extends BasePresenter {

        abstract void searchConversations(String conversationName, @Nullable String prevId, int limit, boolean isPagination);

        /**
         * Users page by an Integer id and conversations by a String id; the fragment passes null
         * for the first page.
         */
        abstract void searchNewUsers(String username, @Nullable Integer prevId, int limit, boolean isPagination);
    }

    interface View extends SwipeRefreshLayout.OnRefreshListener,
            AnimatedSearchView.OnSearchTextChangeListener,
            OnDrawerOptionEnabled, ChatSearchAdapter.OnSendMessageClickListener {

        void onSearchConversationSuccess(PaginationResponse<ChatConversationModel> data, boolean isPagination);

        void onSearchConversationError(Integer errorCode, @Nullable String errorBody);

        void onSearchNewUserSuccess(PaginationResponse<NewUserConversationModel> data, boolean isPagination);

        void onSearchNewUserError(Integer errorCode, @Nullable String errorBody);
    }
}
