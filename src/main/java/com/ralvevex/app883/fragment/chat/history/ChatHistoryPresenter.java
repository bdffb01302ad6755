/*
 * Loads the conversation list for the chat screen through the RequestManager taken from the
 * MenuController, and hands each result straight to the view, either as the list or as an error
 * code and body.
 */
package com.ralvevex.app883.fragment.chat.history;

import android.support.annotation.StringRes;

import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.component.network.RequestManager;
import com.ralvevex.app883.component.network.ResponseSubscriber;
import com.ralvevex.app883.component.network.RetrofitException;
import com.ralvevex.app883.model.chat.search.ChatConversationModel;

import java.util.List;

import timber.log.Timber;

class ChatHistoryPresenter extends ChatHistoryContract.Presenter {

    private final ChatHistoryContract.View mView;
    private final RequestManager mRequestManager;

    ChatHistoryPresenter(ChatHistoryContract.View view, MenuController menuController) {
        mView = view;
        mRequestManager = menuController.getRequestManager();
    }

    @Override
    void requestConversations() {
        Timber.d("requestConversations");
        // Each call starts a new request and registers it through addSubscription; the error
        // callback passes on only the code and body, not the RetrofitException itself.
        addSubscription(mRequestManager.getConversations(new ResponseSubscriber<List<ChatConversationModel>>() {
            @Override
            public void onSuccess(List<ChatConversationModel> conversations) {
                Timber.d("requestConversations, onSuccess");
                mView.onConversationsReceived(conversations);
            }

            @Override
            public void onError(RetrofitException error, @StringRes Integer errorCode, String errorBody) {
                Timber.e("requestConversations, onError");
                mView.onConversationsError(errorCode, errorBody);
            }
        }));
    }
}
