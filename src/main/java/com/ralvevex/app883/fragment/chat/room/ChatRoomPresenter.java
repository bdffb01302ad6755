/*
 * Carries out the chat room's requests on behalf of the view. Each network call goes through the
 * request manager with a subscriber that forwards success or failure to a view callback, and each
 * resulting subscription is passed to addSubscription. Messages that failed to send are kept in a
 * retry repository, which is created lazily and registered once with addCloseable. Registration of
 * a conversation for notifications is delegated to the notification handler. The typing and seen
 * requests ignore both results and errors, and so does message loading on failure, so the view
 * hears nothing back in those cases.
 */
package com.ralvevex.app883.fragment.chat.room;

import android.support.annotation.StringRes;

import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.component.network.ProgressResponseSubscriber;
import com.ralvevex.app883.component.network.RequestManager;
import com.ralvevex.app883.component.network.ResponseSubscriber;
import com.ralvevex.app883.component.network.RetrofitException;
import com.ralvevex.app883.component.notification.NotificationHandler;
import com.ralvevex.app883.db.repository.chat.ChatRetryMessageTableRepository;
import com.ralvevex.app883.model.PaginationResponse;
import com.ralvevex.app883.model.chat.ChatConversationData;
import com.ralvevex.app883.model.chat.ChatCreateMessage;
import com.ralvevex.app883.model.chat.ChatMessage;
import com.ralvevex.app883.model.chat.ChatSeenModel;
import com.ralvevex.app883.model.chat.ConversationId;
import com.ralvevex.app883.model.chat.ListItem;
import com.ralvevex.app883.model.chat.search.ChatConversationModel;
import com.ralvevex.app883.model.file.AttachmentModel;
import com.ralvevex.app883.model.file.UploadedFileModel;
import com.ralvevex.app883.util.ChatRoomHelper;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

class ChatRoomPresenter extends ChatRoomContract.Presenter {

    private final ChatRoomContract.View mView;
    private final RequestManager mRequestManager;
    private final NotificationHandler mNotificationHandler;

    /**
     * Created on first use by whichever repository method runs first. The null check in each
     * method ensures that only one instance is made and registered.
     */
    private ChatRetryMessageTableRepository mRetryMessageRepository;

    ChatRoomPresenter(ChatRoomContract.View view, MenuController controller) {
        mView = view;
        // Both collaborators are taken from the controller once, at construction, and kept for the
        // presenter's lifetime.
        mRequestManager = controller.getRequestManager();
        mNotificationHandler = controller.getNotificationHandler();
    }

    @Override
    public void registerChat(String conversationId) {
        mNotificationHandler.registerChat(conversationId);
    }

    @Override
    public void unregisterChat(String conversationId) {
        mNotificationHandler.unregisterChat(conversationId);
    }

    @Override
    public void getConversationMessages(String conversationId, Integer offset, final boolean isPagination) {
        ResponseSubscriber<PaginationResponse<ChatMessage>> subscriber =
                new ResponseSubscriber<PaginationResponse<ChatMessage>>() {
                    @Override
                    public void onSuccess(PaginationResponse<ChatMessage> response) {
                        // isPagination is final so the anonymous subscriber can capture it and
                        // echo it back to the view.
                        mView.onMessagesReceived(response, isPagination);
                    }

                    @Override
                    public void onError(RetrofitException exception,
                                        @StringRes Integer messageRes, String responseMessage) {
                    }
                };
        addSubscription(mRequestManager.getConversationMessages(conversationId, offset, subscriber));
    }

    @Override
    public void requestConversationWithAdmin() {
        ResponseSubscriber<ChatConversationModel> subscriber = new ResponseSubscriber<ChatConversationModel>() {
            @Override
            public void onSuccess(ChatConversationModel result) {
                mView.onConversationWithAdminReceived(result);
            }

            @Override
            public void onError(RetrofitException exception,
                                @StringRes Integer messageRes, String responseMessage) {
            }
        };
        addSubscription(mRequestManager.getConversationWithAdmin(subscriber));
    }

    @Override
    public void requestSendMessage(ChatCreateMessage message) {
        ResponseSubscriber<ChatMessage> subscriber = new ResponseSubscriber<ChatMessage>() {
            @Override
            public void onSuccess(ChatMessage result) {
                mView.onMessageSentSuccess(result);
            }

            @Override
            public void onError(RetrofitException exception,
                                @StringRes Integer messageRes, String responseMessage) {
                // The error details are not passed on; the view only learns that the send failed.
                mView.onMessageSentError();
            }
        };
        addSubscription(mRequestManager.sendMessage(message, subscriber));
    }

    @Override
    public void saveRetryMessage(ChatMessage retryMessage) {
        // The same lazy block appears in tryGetNotSentMessages and removeNotSentMessageIfNeed.
        // Whichever of the three runs first creates the repository and registers it.
        if (mRetryMessageRepository == null) {
            mRetryMessageRepository = new ChatRetryMessageTableRepository();
            addCloseable(mRetryMessageRepository);
        }
        String conversationId = retryMessage.conversationId();
        // Stored under the message's own conversation id, which is the key tryGetNotSentMessages
        // later reads by.
        mRetryMessageRepository.add(conversationId, retryMessage);
    }

    @Override
    public void sendIsTyping(String conversationId) {
        ResponseSubscriber<ResponseBody> subscriber = new ResponseSubscriber<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody result) {
            }

            @Override
            public void onError(RetrofitException exception,
                                @StringRes Integer messageRes, String responseMessage) {
            }
        };
        // The id is wrapped in a ConversationId request body, and the response is ignored.
        addSubscription(mRequestManager.sendIsTyping(new ConversationId(conversationId), subscriber));
    }

    private void sendSeen(String conversationId, int id) {
        ResponseSubscriber<ResponseBody> subscriber = new ResponseSubscriber<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody result) {
            }

            @Override
            public void onError(RetrofitException exception,
                                @StringRes Integer messageRes, String responseMessage) {
            }
        };
        // Sends the id of a single message. sendSeenRequest decides which message that is.
        addSubscription(mRequestManager.sendSeen(new ChatSeenModel(conversationId, id), subscriber));
    }

    @Override
    public void cancelUpload() {
        // Delegates to the base onDestroy rather than targeting one upload, so whatever onDestroy
        // releases is released here too.
        onDestroy();
    }

    /**
     * Builds one subscriber per attachment. The attachment is captured so the view can match the
     * uploaded file to the item it came from.
     */
    private ProgressResponseSubscriber<List<UploadedFileModel>> createUploadSubscriber(final AttachmentModel attachment) {
        return new ProgressResponseSubscriber<List<UploadedFileModel>>() {
            @Override
            public void onProgress(int percent) {
            }

            @Override
            public void onSuccess(List<UploadedFileModel> response) {
                // A null or empty list ends silently with no view callback. Otherwise only the
                // first file is reported; a response with three files, for example, reports just
                // the first.
                if (response == null || response.isEmpty()) {
                    return;
                }
                UploadedFileModel uploadedFile = response.get(0);
                mView.onUploadSuccess(uploadedFile, attachment);
            }

            @Override
            public void onError(RetrofitException exception,
                                Integer messageRes, String responseMessage) {
                mView.onUploadError(exception, messageRes, responseMessage);
            }
        };
    }

    @Override
    public void upload(AttachmentModel attachment) {
        // 0: image, 1: video, 2: audio file, 4: generic file
        switch (attachment.type()) {
            case 0:
                uploadImage(attachment);
                break;
            case 1:
                uploadVideo(attachment);
                break;
            case 2:
                uploadAudioFile(attachment);
                break;
            case 4:
                uploadFile(attachment);
            // Any type not listed, such as 3, lands here: no upload starts and the view gets no
            // callback.
            default:
                break;
        }
    }

    @Override
    public void tryGetNotSentMessages(String conversationId) {
        if (mRetryMessageRepository == null) {
            mRetryMessageRepository = new ChatRetryMessageTableRepository();
            addCloseable(mRetryMessageRepository);
        }
        // The repository's values are copied into a new list, so the view receives its own list.
        List<ChatMessage> notSentMessages = new ArrayList<>(
                mRetryMessageRepository.toValuesList(conversationId)
        );
        mView.addNotSentMessages(notSentMessages);
    }

    @Override
    public void removeNotSentMessageIfNeed(ChatMessage message) {
        if (mRetryMessageRepository == null) {
            mRetryMessageRepository = new ChatRetryMessageTableRepository();
            addCloseable(mRetryMessageRepository);
        }
        // The message alone is used for removal, while add also takes the conversation id.
        mRetryMessageRepository.remove(message);
    }

    @Override
    void sendSeenRequest(List<ListItem> messages, ChatConversationData conversation) {
        // Nothing is sent for a conversation without an id, or when
        // ChatRoomHelper.isExistMoreThenOneMessage returns false for the list.
        if (!conversation.hasConversationId()
                || !ChatRoomHelper.isExistMoreThenOneMessage(messages)) {
            return;
        }
        ChatMessage lastMessage = ChatRoomHelper.getLastMessage(messages);
        // The helper can return null, and that also ends the request before sendSeen.
        if (lastMessage == null) {
            return;
        }
        // Only the last message's id is sent; earlier messages get no request of their own.
        sendSeen(conversation.conversationId(), lastMessage.id());
    }

    @Override
    void removeMessage(ChatMessage message, final int adapterPosition) {
        // adapterPosition is not part of the request. It is handed back unchanged on success so
        // the view can remove that row.
        ResponseSubscriber<ChatMessage> subscriber = new ResponseSubscriber<ChatMessage>() {
            @Override
            public void onSuccess(ChatMessage result) {
                mView.onDeleteMessageSuccess(adapterPosition);
            }

            @Override
            public void onError(RetrofitException exception, Integer messageRes, String responseMessage) {
                mView.onDeleteMessageFail(messageRes, responseMessage);
            }
        };
        // Deletes by the message's id; the returned message is not used.
        addSubscription(mRequestManager.deleteMessage(message.id(), subscriber));
    }

    /**
     * The four upload helpers differ only in which request manager call they make. Each sends the
     * attachment's file URI with a fresh upload subscriber.
     */
    private void uploadImage(AttachmentModel model) {
        addSubscription(mRequestManager.uploadImage(model.fileUri(), createUploadSubscriber(model)));
    }

    private void uploadVideo(AttachmentModel model) {
        addSubscription(mRequestManager.uploadVideo(model.fileUri(), createUploadSubscriber(model)));
    }

    private void uploadAudioFile(AttachmentModel model) {
        addSubscription(mRequestManager.uploadAudio(model.fileUri(), createUploadSubscriber(model)));
    }

    private void uploadFile(AttachmentModel model) {
        addSubscription(mRequestManager.uploadFile(model.fileUri(), createUploadSubscriber(model)));
    }
}
