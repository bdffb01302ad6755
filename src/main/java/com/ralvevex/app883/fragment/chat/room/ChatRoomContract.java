/*
 * Declares the two sides of the chat room's presenter and view split. The presenter takes requests
 * such as loading, sending, uploading, deleting and marking messages seen, and reports outcomes
 * through the view callbacks rather than through return values. A fragment that implements the
 * view also acts as the bottom picker's click listener, the swipe-to-refresh listener, the
 * adapter's message action callback and the drawer option handler. That one object therefore
 * receives both user events and presenter results.
 */
package com.ralvevex.app883.fragment.chat.room;

import android.support.v4.widget.SwipeRefreshLayout;

import com.ralvevex.app883.base.fragment.BasePresenter;
import com.ralvevex.app883.component.network.RetrofitException;
import com.ralvevex.app883.fragment.interfaces.OnDrawerOptionEnabled;
import com.ralvevex.app883.model.PaginationResponse;
import com.ralvevex.app883.model.chat.ChatConversationData;
import com.ralvevex.app883.model.chat.ChatCreateMessage;
import com.ralvevex.app883.model.chat.ChatMessage;
import com.ralvevex.app883.model.chat.ListItem;
import com.ralvevex.app883.model.chat.search.ChatConversationModel;
import com.ralvevex.app883.model.file.AttachmentModel;
import com.ralvevex.app883.model.file.UploadedFileModel;
import com.ralvevex.app883.recycler.adapter.chat.ChatRoomAdapter;
import com.ralvevex.app883.view.ChatBottomPicker;

import java.util.List;

interface ChatRoomContract {

    abstract class Presenter extends BasePresenter {

        abstract void requestConversationWithAdmin();

        /**
         * The pagination flag comes back unchanged in onMessagesReceived, so the view can tell a
         * next-page load from a fresh load.
         */
        abstract void getConversationMessages(String conversationId, Integer lastMessageId, boolean pagination);

        abstract void requestSendMessage(ChatCreateMessage message);

        abstract void sendIsTyping(String conversationId);

        abstract void registerChat(String conversationId);

        abstract void unregisterChat(String conversationId);

        abstract void upload(AttachmentModel attachment);

        abstract void cancelUpload();

        abstract void saveRetryMessage(ChatMessage retryMessage);

        /**
         * Answers through addNotSentMessages with the messages stored for this conversation.
         */
        abstract void tryGetNotSentMessages(String conversationId);

        abstract void removeNotSentMessageIfNeed(ChatMessage message);

        /**
         * Only the last chat message in the list is reported, and only when the conversation
         * already has an id.
         */
        abstract void sendSeenRequest(List<ListItem> messages, ChatConversationData conversation);

        abstract void removeMessage(ChatMessage message, int adapterPosition);
    }

    interface View extends ChatBottomPicker.OnPickerItemsClickListener, SwipeRefreshLayout.OnRefreshListener,
            ChatRoomAdapter.MessagesActionCallback, OnDrawerOptionEnabled {

        /**
         * The flag here is the same one that was passed to getConversationMessages.
         */
        void onMessagesReceived(PaginationResponse<ChatMessage> messages, boolean pagination);

        void onConversationWithAdminReceived(ChatConversationModel conversationWithAdmin);

        void onMessageSentSuccess(ChatMessage sentMessage);

        void onMessageSentError();

        void onUploadSuccess(UploadedFileModel file, AttachmentModel attachment);

        void onUploadError(RetrofitException error, Integer messageRes, String message);

        void addNotSentMessages(List<ChatMessage> chatMessages);

        /**
         * The position is the adapter position given to removeMessage, handed back so the view
         * knows which row to drop.
         */
        void onDeleteMessageSuccess(int position);

        void onDeleteMessageFail(Integer messageRes, String message);
    }
}
