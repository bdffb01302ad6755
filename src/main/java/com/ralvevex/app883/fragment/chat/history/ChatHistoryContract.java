package com.ralvevex.app883.fragment.chat.history;

import android.support.annotation.Nullable;

import com.ralvevex.app883.base.fragment.BasePresenter;
import com.ralvevex.app883.model.chat.search.ChatConversationModel;

import java.util.List;

/**
 * Contract for the chat list. The presenter loads the conversations, and the view gets either the
 * list or an error code with its body.
 */
interface ChatHistoryContract {

    abstract class Presenter extends BasePresenter {

        abstract void requestConversations();
    }

    interface View {

        void onConversationsReceived(List<ChatConversationModel> conversations);

        void onConversationsError(Integer errorCode, @Nullable String errorBody);
    }
}
