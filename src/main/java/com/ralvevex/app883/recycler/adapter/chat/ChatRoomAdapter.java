/*
 * Backs a chat screen's RecyclerView with one mixed list of DateItem headers and ChatMessage
 * items; new messages go in at index 0 and pagination appends at the end. getItemViewType sorts
 * each item into one of thirteen integer view types by item kind, message type, attachment count
 * and kind, and ownership. onCreateViewHolder asks the MenuController's main template for the
 * matching holder, and onBindViewHolder casts it back and binds the item. Incoming messages are
 * matched to existing ones by randomId, so a local copy can be swapped for the delivered one. A
 * set of uploading randomIds and one current AudioView are shared state: binding reads them and
 * audio clicks update them.
 */
package com.ralvevex.app883.recycler.adapter.chat;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.model.chat.ChatMessage;
import com.ralvevex.app883.model.chat.ChatSeenModel;
import com.ralvevex.app883.model.chat.DateItem;
import com.ralvevex.app883.model.chat.ListItem;
import com.ralvevex.app883.model.chat.MessageStatus;
import com.ralvevex.app883.model.chat.MessageType;
import com.ralvevex.app883.model.file.AttachmentModel;
import com.ralvevex.app883.model.file.ServerAttachment;
import com.ralvevex.app883.recycler.holder.chat.message.DateViewHolder;
import com.ralvevex.app883.recycler.holder.chat.message.SomebodyMessageViewHolder;
import com.ralvevex.app883.recycler.holder.chat.message.myfile.BaseMySingleFileMessageViewHolder;
import com.ralvevex.app883.recycler.holder.chat.message.mylocation.BaseMyLocationMessageViewHolder;
import com.ralvevex.app883.recycler.holder.chat.message.mymessage.BaseMyMessageViewHolder;
import com.ralvevex.app883.recycler.holder.chat.message.mysingleaudio.BaseMySingleAudioMessageViewHolder;
import com.ralvevex.app883.recycler.holder.chat.message.mysingleimage.BaseMySingleImageMessageViewHolder;
import com.ralvevex.app883.recycler.holder.chat.message.mysinglevideo.BaseMySingleVideoMessageViewHolder;
import com.ralvevex.app883.recycler.holder.chat.message.somebodyfile.BaseSomebodySingleFileMessageViewHolder;
import com.ralvevex.app883.recycler.holder.chat.message.somebodylocation.BaseSomebodyLocationMessageViewHolder;
import com.ralvevex.app883.recycler.holder.chat.message.somebodysingleaudio.BaseSomebodySingleAudioMessageViewHolder;
import com.ralvevex.app883.recycler.holder.chat.message.somebodysingleimage.BaseSomebodySingleImageMessageViewHolder;
import com.ralvevex.app883.recycler.holder.chat.message.somebodysinglevideo.BaseSomebodySingleVideoMessageViewHolder;
import com.ralvevex.app883.util.ChatRoomHelper;
import com.ralvevex.app883.util.Utils;
import com.ralvevex.app883.view.audioplayer.AudioView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import timber.log.Timber;

public class ChatRoomAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type keys shared by getItemViewType, onCreateViewHolder and onBindViewHolder. All
     * thirteen must stay distinct because each switch picks its branch by value alone.
     */
    private static final int VIEW_TYPE_DATE = 10;
    private static final int VIEW_TYPE_MY_MESSAGE = 0;
    private static final int VIEW_TYPE_SOMEBODY_MESSAGE = 1;
    private static final int VIEW_TYPE_MY_IMAGE_MESSAGE = 2;
    private static final int VIEW_TYPE_SOMEBODY_IMAGE_MESSAGE = 3;
    private static final int VIEW_TYPE_MY_VIDEO_MESSAGE = 4;
    private static final int VIEW_TYPE_SOMEBODY_VIDEO_MESSAGE = 5;
    private static final int VIEW_TYPE_MY_AUDIO_MESSAGE = 6;
    private static final int VIEW_TYPE_SOMEBODY_AUDIO_MESSAGE = 7;
    private static final int VIEW_TYPE_MY_FILE_MESSAGE = 8;
    private static final int VIEW_TYPE_SOMEBODY_FILE_MESSAGE = 9;
    private static final int VIEW_TYPE_MY_LOCATION_MESSAGE = 11;
    private static final int VIEW_TYPE_SOMEBODY_LOCATION_MESSAGE = 12;

    private final MenuController mMenuController;
    private final MessagesActionCallback mOnMessageItemClicked;
    /**
     * Backing list for all rows, holding ChatMessage and DateItem entries. It is cast by
     * ListItem.getType, so any item whose type is not TYPE_DATE must really be a ChatMessage.
     */
    private final List<ListItem> mListItems = new ArrayList<>();
    /**
     * The one AudioView last clicked to play or pause. It is kept so a click on a different view
     * can stop it, which lets only one clip play at a time.
     */
    private AudioView mCurrentAudioView;
    /**
     * randomIds of messages still uploading. Only the own image, video, audio and file holders
     * receive this flag when they are bound.
     */
    private final HashSet<String> mLoadingMessagesIds;

    public ChatRoomAdapter(MenuController menuController, MessagesActionCallback onMessageItemClicked) {
        mMenuController = menuController;
        mOnMessageItemClicked = onMessageItemClicked;
        mLoadingMessagesIds = new HashSet<>();
    }

    /**
     * Does not notify the adapter, so the uploading state only appears once something else redraws
     * the list.
     */
    public void addUploadingMessageId(String messageRandomId) {
        mLoadingMessagesIds.add(messageRandomId);
    }

    /**
     * Removing the id refreshes every row, so the holder bound to that message redraws without its
     * uploading flag.
     */
    public void removeUploadingMessageId(String messageRandomId) {
        mLoadingMessagesIds.remove(messageRandomId);
        notifyDataSetChanged();
    }

    private boolean isUploading(String messageRandomId) {
        return mLoadingMessagesIds.contains(messageRandomId);
    }

    /**
     * Places the whole batch ahead of all existing rows in its given order, so the batch's first
     * element ends up at index 0.
     */
    public void addNotSentMessages(List<ChatMessage> list) {
        mListItems.addAll(0, list);
        notifyDataSetChanged();
    }

    /**
     * Without pagination the list is replaced outright; with pagination the items are appended
     * after the existing rows.
     */
    public void addAll(List<ListItem> items, boolean isPagination) {
        if (!isPagination)
            mListItems.clear();
        mListItems.addAll(items);
        notifyDataSetChanged();
    }

    public void add(ChatMessage message) {
        mListItems.add(0, message);
        notifyDataSetChanged();
    }

    /**
     * Walks every row and splits each message's attachments into its per-kind lists. No notify
     * follows, so callers refresh the adapter themselves.
     */
    public void filterMessageAttachments() {
        for(ListItem message: mListItems) {
            if (message.getType() == ListItem.TYPE_MESSAGE) {
                filterMessageAttachments((ChatMessage)message);
            }
        }
    }

    /**
     * The index counts date rows too, so it must be a position in the combined list, not a count
     * of messages.
     */
    public void removeMessage(int index) {
        mListItems.remove(index);
        notifyDataSetChanged();
    }

    /**
     * Splits a message's attachments by type code: 0 and 1 go together into the image/video list,
     * 2 into audio and 4 into file. A code not listed, such as 3, is put in none of the three
     * lists.
     */
    private void filterMessageAttachments(ChatMessage message) {
        List<ServerAttachment> imageVideoList = new ArrayList<>();
        List<ServerAttachment> fileList = new ArrayList<>();
        List<ServerAttachment> audioList = new ArrayList<>();
        // When the message has no attachments, its three lists are not set here and keep whatever
        // they held before.
        if (!Utils.isEmpty(message.attachments())) {
            for (ServerAttachment attachment : message.attachments()) {
                switch (attachment.getType()) {
                    case 0:
                    case 1:
                        imageVideoList.add(attachment);
                        break;
                    case 2:
                        audioList.add(attachment);
                        break;
                    case 4:
                        fileList.add(attachment);
                        break;
                }
            }
            // The three setters run only after the loop finishes, so each list holds the message's
            // full split, possibly empty, and replaces the previous one.
            message.setImageVideoAttachments(imageVideoList);
            message.setFileAttachments(fileList);
            message.setAudioAttachments(audioList);
        }
    }

    /**
     * The event applies only when its conversationId matches the open dialog's. Only the message
     * whose id equals the event's messageId is marked SEEN, and no notify follows.
     */
    public void markSeenMessages(ChatSeenModel chatSeenModel, String dialogConversationId) {
        Timber.d("markSeenMessages");
        if (chatSeenModel.conversationId().equals(dialogConversationId)) {
            int messageId = chatSeenModel.messageId();
            for (ListItem listItem : mListItems) {
                if (listItem.getType() == ListItem.TYPE_MESSAGE) {
                    ChatMessage chat = (ChatMessage) listItem;
                    if (chat.id() == messageId) {
                        chat.setStatus(MessageStatus.SEEN);
                    }
                }
            }
        }
    }

    /**
     * Moves the replacement to the top instead of keeping the old position. It runs no attachment
     * split or date-group check, unlike insertFirstAndScroll.
     */
    private void updateMessage(ChatMessage oldMessage, ChatMessage newMessage) {
        mListItems.remove(oldMessage);
        mListItems.add(0, newMessage);
        notifyDataSetChanged();
    }

    /**
     * Finds the first message sharing newMessage's randomId. A NOT_SENT match is removed and the
     * new message is inserted through the full path. Any other match is swapped in place at the
     * top by updateMessage. With no match, the message is inserted only when its conversationId
     * equals the open dialog's; otherwise it is dropped.
     */
    public void addMessageIfNotExist(ChatMessage newMessage, String dialogConversationId) {
        Timber.d("addMessageIfNotExist, message " + newMessage);
        ChatMessage needToReplacedMessage = null;
        for (ListItem listItem : mListItems) {
            if (listItem.getType() == ListItem.TYPE_MESSAGE) {
                ChatMessage testMessage = (ChatMessage) listItem;
                // Utils.equalsObjects compares the two randomIds; the loop stops at the first hit,
                // so only one duplicate is replaced.
                if (Utils.equalsObjects(testMessage.randomId(), newMessage.randomId())) {
                    needToReplacedMessage = testMessage;
                    break;
                }
            }
        }

        if (needToReplacedMessage != null
                && needToReplacedMessage.status() == MessageStatus.NOT_SENT) {
            mListItems.remove(needToReplacedMessage);
            insertFirstAndScroll(newMessage);
        } else if (needToReplacedMessage != null) {
            updateMessage(needToReplacedMessage, newMessage);
        } else if (newMessage.conversationId().equals(dialogConversationId)) {
            insertFirstAndScroll(newMessage);
        }
    }

    /**
     * Splits attachments before inserting so the view-type lookup sees the per-kind lists. The
     * message goes in at index 0 before getLastMessage and isNewDate are asked, so both see it in
     * the list. A date group is then added when isNewDate reports one is needed. Finally the
     * callback's updateIsTyping runs after the refresh.
     */
    public void insertFirstAndScroll(ChatMessage newMessage) {
        filterMessageAttachments(newMessage);
        mListItems.add(0, newMessage);
        ChatMessage last = ChatRoomHelper.getLastMessage(mListItems);
        if (ChatRoomHelper.isNewDate(newMessage, last)) {
            ChatRoomHelper.addNewDateGroup(newMessage, mListItems);
        }

        notifyDataSetChanged();
        mOnMessageItemClicked.updateIsTyping();
    }

    /**
     * Removes every current row equal to an element of dates, using equals through List.contains.
     * Matches are collected first and removed afterwards, so the list is not changed while being
     * iterated.
     */
    public void updateDates(List<ListItem> dates) {
        List<ListItem> duplicateObjectList = new ArrayList<>();
        for (ListItem message : mListItems) {
            if (dates.contains(message)) {
                duplicateObjectList.add(message);
            }
        }
        mListItems.removeAll(duplicateObjectList);
        notifyDataSetChanged();
    }

    /**
     * Empties the rows without notifying, so the RecyclerView keeps showing old rows until the
     * next refresh.
     */
    public void clear() {
        mListItems.clear();
    }

    /**
     * Returns the live list, not a copy; changes made through it skip notifyDataSetChanged.
     */
    public List<ListItem> getListItems() {
        return mListItems;
    }

    /**
     * Non-SIMPLE messages always map to a location type. SIMPLE messages that do not have exactly
     * one attachment take the preview path, and single-attachment ones are typed by that
     * attachment. For example, another user's SIMPLE message with one attachment of type 2 gives
     * 7, VIEW_TYPE_SOMEBODY_AUDIO_MESSAGE.
     */
    @Override
    public int getItemViewType(int position) {
        ListItem listItem = mListItems.get(position);
        if (listItem.getType() == ListItem.TYPE_DATE) {
            return VIEW_TYPE_DATE;
        } else {
            ChatMessage message = (ChatMessage) listItem;
            if (message.getMessageType() == MessageType.SIMPLE) {
                if (!message.hasOnlyOneAttachment()) {
                    return getPreviewMessageViewType(message);
                } else {
                    return getMessageViewType(message);
                }
            } else {
                return message.isOwn() ? VIEW_TYPE_MY_LOCATION_MESSAGE : VIEW_TYPE_SOMEBODY_LOCATION_MESSAGE;
            }
        }
    }

    /**
     * Maps the first attachment's type code and ownership to a view type. Codes 0, 1, 2 and 4 mean
     * image, video, audio and file. Any other code throws IllegalStateException while the list is
     * laid out.
     */
    private int getMessageViewType(ChatMessage message) {
        ServerAttachment firstAttachment = message.firstAttachment();
        boolean isOwn = message.isOwn();
        switch (firstAttachment.getType()) {
            case 0:
                return (isOwn ? VIEW_TYPE_MY_IMAGE_MESSAGE : VIEW_TYPE_SOMEBODY_IMAGE_MESSAGE);
            case 1:
                return (isOwn ? VIEW_TYPE_MY_VIDEO_MESSAGE : VIEW_TYPE_SOMEBODY_VIDEO_MESSAGE);
            case 2:
                return (isOwn ? VIEW_TYPE_MY_AUDIO_MESSAGE : VIEW_TYPE_SOMEBODY_AUDIO_MESSAGE);
            case 4:
                return (isOwn ? VIEW_TYPE_MY_FILE_MESSAGE : VIEW_TYPE_SOMEBODY_FILE_MESSAGE);
            default:
                throw new IllegalStateException("Unknown type of file " + firstAttachment);
        }
    }

    /**
     * When an AttachmentModel of type 0, 1, 2 or 4 is present, returns the matching own media type
     * whatever the sender. Otherwise, including an unlisted model type, falls back to the plain
     * text layout chosen by ownership.
     */
    private int getPreviewMessageViewType(ChatMessage message) {
        AttachmentModel attachmentModel = message.getAttachmentModel();
        if (attachmentModel != null) {
            // Attachment previews always use the own-message layouts
            switch (attachmentModel.type()) {
                case 4:
                    return VIEW_TYPE_MY_FILE_MESSAGE;
                case 0:
                    return VIEW_TYPE_MY_IMAGE_MESSAGE;
                case 1:
                    return VIEW_TYPE_MY_VIDEO_MESSAGE;
                case 2:
                    return VIEW_TYPE_MY_AUDIO_MESSAGE;
            }
        }
        return !message.isOwn() ? VIEW_TYPE_SOMEBODY_MESSAGE : VIEW_TYPE_MY_MESSAGE;
    }

    /**
     * Only the plain other-user message and the date row are inflated here from template layout
     * ids. Every other holder comes from the template's factory methods, and the own variants also
     * get the action callback.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        Timber.d("onCreateViewHolder " + type);
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (type) {
            case VIEW_TYPE_MY_MESSAGE:
                return mMenuController.getMainTemplate().getChatRoomMyMessageViewHolder(
                        mMenuController, parent, mOnMessageItemClicked);
            case VIEW_TYPE_SOMEBODY_MESSAGE:
                return new SomebodyMessageViewHolder(
                        inflater.inflate(mMenuController.getMainTemplate().getChatRoomSomebodyMessageLayoutId(), parent, false),
                        mMenuController);
            case VIEW_TYPE_MY_IMAGE_MESSAGE:
                return mMenuController.getMainTemplate().getChatRoomMySingleImageViewHolder(
                        mMenuController, parent, mOnMessageItemClicked);
            case VIEW_TYPE_SOMEBODY_IMAGE_MESSAGE:
                return mMenuController.getMainTemplate().
                        getChatRoomSomebodySingleImageViewHolder(mMenuController, parent);
            case VIEW_TYPE_MY_VIDEO_MESSAGE:
                return mMenuController.getMainTemplate()
                        .getChatRoomMyVideoViewHolder(mMenuController, parent, mOnMessageItemClicked);
            case VIEW_TYPE_SOMEBODY_VIDEO_MESSAGE:
                return mMenuController.getMainTemplate().
                        getChatRoomSomebodyVideoViewHolder(mMenuController, parent);
            case VIEW_TYPE_MY_AUDIO_MESSAGE:
                return mMenuController.getMainTemplate().
                        getChatRoomMySingleAudioViewHolder(mMenuController, parent, mOnMessageItemClicked);
            case VIEW_TYPE_SOMEBODY_AUDIO_MESSAGE:
                return mMenuController.getMainTemplate().
                        getChatRoomSomebodySingleAudioViewHolder(mMenuController, parent);
            case VIEW_TYPE_MY_FILE_MESSAGE:
                return mMenuController.getMainTemplate().getChatRoomMySingleFileViewHolder
                        (mMenuController, parent, mOnMessageItemClicked);
            case VIEW_TYPE_SOMEBODY_FILE_MESSAGE:
                return mMenuController.getMainTemplate().
                        getChatRoomSomebodySingleFileViewHolder(mMenuController, parent);
            case VIEW_TYPE_DATE:
                return new DateViewHolder(inflater.
                        inflate(mMenuController.getMainTemplate().getChatRoomDateLayoutId(), parent, false));
            case VIEW_TYPE_MY_LOCATION_MESSAGE:
                return mMenuController.getMainTemplate().
                        getChatRoomMyLocationViewHolder(mMenuController, parent, mOnMessageItemClicked);
            case VIEW_TYPE_SOMEBODY_LOCATION_MESSAGE:
                return mMenuController.getMainTemplate().
                        getChatRoomSomebodyLocationViewHolder(mMenuController, parent);
        }
        // Reached only for a type outside the thirteen constants.
        return null;
    }

    /**
     * Branches on the holder's own view type rather than recomputing it from the item, so the cast
     * matches the holder built in onCreateViewHolder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Timber.d("onBindViewHolder " + viewHolder);

        final int itemViewType = viewHolder.getItemViewType();
        if (itemViewType == VIEW_TYPE_DATE) {
            ListItem listItem = mListItems.get(position);
            DateItem dateItem = (DateItem) listItem;
            ((DateViewHolder) viewHolder).bind(dateItem);
            return;
        }

        // Every non-date view type holds a ChatMessage, so this cast rests on getItemViewType
        // returning VIEW_TYPE_DATE for each DateItem.
        ChatMessage message = (ChatMessage) mListItems.get(position);
        switch (viewHolder.getItemViewType()) {
            // Each branch passes the whole list and the position to
            // ChatRoomHelper.getMessageBackgroundType, so the background can depend on
            // neighbouring rows.
            case VIEW_TYPE_MY_MESSAGE:
                ((BaseMyMessageViewHolder) viewHolder)
                        .bind(message, ChatRoomHelper.getMessageBackgroundType(mListItems, position));
                break;
            case VIEW_TYPE_SOMEBODY_MESSAGE:
                ((SomebodyMessageViewHolder) viewHolder)
                        .bind(message, ChatRoomHelper.getMessageBackgroundType(mListItems, position));
                break;
            case VIEW_TYPE_MY_IMAGE_MESSAGE:
                ((BaseMySingleImageMessageViewHolder) viewHolder)
                        .bind(message, ChatRoomHelper.getMessageBackgroundType(mListItems, position), isUploading(message.randomId()));
                break;
            case VIEW_TYPE_SOMEBODY_IMAGE_MESSAGE:
                ((BaseSomebodySingleImageMessageViewHolder) viewHolder)
                        .bind(message, ChatRoomHelper.getMessageBackgroundType(mListItems, position));
                break;
            case VIEW_TYPE_MY_VIDEO_MESSAGE:
                ((BaseMySingleVideoMessageViewHolder) viewHolder)
                        .bind(message, ChatRoomHelper.getMessageBackgroundType(mListItems, position), isUploading(message.randomId()));
                break;
            case VIEW_TYPE_SOMEBODY_VIDEO_MESSAGE:
                ((BaseSomebodySingleVideoMessageViewHolder) viewHolder)
                        .bind(message, ChatRoomHelper.getMessageBackgroundType(mListItems, position));
                break;
            // Both audio holders receive a fresh play/pause listener tied to this adapter's single
            // current AudioView.
            case VIEW_TYPE_MY_AUDIO_MESSAGE:
                ((BaseMySingleAudioMessageViewHolder) viewHolder)
                        .bind(message, ChatRoomHelper.getMessageBackgroundType(mListItems, position), isUploading(message.randomId()), onAudioPlayPauseClicked());
                break;
            case VIEW_TYPE_SOMEBODY_AUDIO_MESSAGE:
                ((BaseSomebodySingleAudioMessageViewHolder) viewHolder)
                        .bind(message, ChatRoomHelper.getMessageBackgroundType(mListItems, position), onAudioPlayPauseClicked());
                break;
            case VIEW_TYPE_MY_FILE_MESSAGE:
                ((BaseMySingleFileMessageViewHolder) viewHolder)
                        .bind(message, ChatRoomHelper.getMessageBackgroundType(mListItems, position), isUploading(message.randomId()));
                break;
            case VIEW_TYPE_SOMEBODY_FILE_MESSAGE:
                ((BaseSomebodySingleFileMessageViewHolder) viewHolder)
                        .bind(message, ChatRoomHelper.getMessageBackgroundType(mListItems, position));
                break;
            case VIEW_TYPE_MY_LOCATION_MESSAGE:
                ((BaseMyLocationMessageViewHolder) viewHolder)
                        .bind(message, ChatRoomHelper.getMessageBackgroundType(mListItems, position));
                break;
            case VIEW_TYPE_SOMEBODY_LOCATION_MESSAGE:
                ((BaseSomebodyLocationMessageViewHolder) viewHolder)
                        .bind(message, ChatRoomHelper.getMessageBackgroundType(mListItems, position));
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mListItems.size();
    }

    /**
     * On each play/pause click, first stops any other view that was playing, then records the
     * clicked view as the current one.
     */
    private AudioView.OnPlayPauseClickListener onAudioPlayPauseClicked() {
        return audioView -> {
            stopPlaying(audioView);
            mCurrentAudioView = audioView;
        };
    }

    private void stopPlaying(AudioView audioView) {
        // The equals check keeps a second click on the same view from stopping it here, leaving
        // that view to handle its own toggle.
        if (mCurrentAudioView != null && !mCurrentAudioView.equals(audioView)) {
            mCurrentAudioView.stop();
        }
    }

    /**
     * Stops whichever view was last recorded and leaves the reference set.
     */
    public void stopPlaying() {
        if (mCurrentAudioView != null)
            mCurrentAudioView.stop();
    }

    /**
     * Supplied by the screen that owns the adapter and passed to the own-message holders.
     * updateIsTyping is also called here after each insertFirstAndScroll.
     */
    public interface MessagesActionCallback {

        void updateIsTyping();

        void onRetryClicked(ChatMessage message);

        void removeMessage(ChatMessage message, int position);

    }
}
