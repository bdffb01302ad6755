/*
 * Turns the fragment's search requests into RequestManager calls and routes each response to the
 * matching View callback, passing isPagination through unchanged. A Handler holds conversation
 * searches back for 300 ms, and each new one replaces the pending runnable, so bursts of calls
 * send only the last query. User searches skip the delay and go out at once. Both kinds of request
 * are registered with addSubscription from BasePresenter.
 */
package com.ralvevex.app883.fragment.chat.search;

import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;

import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.component.network.RequestManager;
import com.ralvevex.app883.component.network.ResponseSubscriber;
import com.ralvevex.app883.component.network.RetrofitException;
import com.ralvevex.app883.model.PaginationResponse;
import com.ralvevex.app883.model.chat.search.ChatConversationModel;
import com.ralvevex.app883.model.chat.search.NewUserConversationModel;

import timber.log.Timber;

class ChatSearchPresenter extends ChatSearchContract.Presenter {

    private static final int DELAY_MILLIS = 300;

    private final ChatSearchContract.View mView;
    private final RequestManager mRequestManager;

    /**
     * The no-argument Handler uses the Looper of the thread that builds the presenter, so delayed
     * searches run on that thread.
     */
    private Handler mCallHandler;
    /**
     * Only the most recently scheduled conversation search is kept here.
     */
    private Runnable mCurrentCallRunnable;

    ChatSearchPresenter(ChatSearchContract.View view, MenuController menuController) {
        mView = view;
        mRequestManager = menuController.getRequestManager();
        mCallHandler = new Handler();
    }

    // Debounced: a newer query cancels the pending one
    @Override
    public void searchConversations(String conversationName, @Nullable String prevId, int limit, boolean isPagination) {
        // Example: two calls 100 ms apart remove the first runnable, so only the second query is
        // sent, 300 ms after its call. A request that has already been sent is not stopped.
        stopPreviousRunnable();
        initNewRequestRunnable(conversationName, prevId, limit, isPagination);
        mCallHandler.postDelayed(mCurrentCallRunnable, DELAY_MILLIS);
    }

    @Override
    void searchNewUsers(String username, @Nullable Integer prevId, int limit, boolean isPagination) {
        performSearchUsers(username, prevId, limit, isPagination);
    }

    private void stopPreviousRunnable() {
        if (mCurrentCallRunnable != null) {
            mCallHandler.removeCallbacks(mCurrentCallRunnable);
        }
    }

    private void initNewRequestRunnable(String conversationName, @Nullable String prevId, int limit, boolean isPagination) {
        // The lambda captures the arguments, so the query sent is the one given when the search
        // was scheduled.
        mCurrentCallRunnable = () -> performSearchConversation(conversationName, prevId, limit, isPagination);
    }

    private void performSearchUsers(String username, @Nullable Integer prevId, int limit, boolean isPagination) {
        Timber.d("performSearchUsers " + isPagination);
        addSubscription(mRequestManager.getChatSearchNewUser(username, prevId, limit, new ResponseSubscriber<PaginationResponse<NewUserConversationModel>>() {
            @Override
            public void onSuccess(PaginationResponse<NewUserConversationModel> result) {
                Timber.d("searchUser, onSuccess");
                mView.onSearchNewUserSuccess(result, isPagination);
            }

            @Override
            public void onError(RetrofitException error, @StringRes Integer errorCode, String errorBody) {
                Timber.e("searchUser, onError");
                mView.onSearchNewUserError(errorCode, errorBody);
            }
        }));
    }

    private void performSearchConversation(String conversationName, @Nullable String prevId, int limit, boolean isPagination) {
        Timber.d("performSearchConversation " + isPagination);
        addSubscription(mRequestManager.getChatSearchResult(conversationName, prevId, limit, new ResponseSubscriber<PaginationResponse<ChatConversationModel>>() {

            @Override
            public void onSuccess(PaginationResponse<ChatConversationModel> result) {
                // Success and error both go back through mView, with the flag given at request
                // time.
                mView.onSearchConversationSuccess(result, isPagination);
            }

            @Override
            public void onError(RetrofitException error, @StringRes Integer errorCode, String errorBody) {
                Timber.e("searchUser, onError");
                mView.onSearchConversationError(errorCode, errorBody);
            }
        }));
    }

}
