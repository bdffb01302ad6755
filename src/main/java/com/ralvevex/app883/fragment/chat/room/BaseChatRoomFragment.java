/*
 * Abstract chat-room screen that loads one conversation's messages through a ChatRoomContract
 * presenter, shows them in a reversed RecyclerView and sends text, file and location messages. The
 * conversation arrives as a serialized argument in onCreate. onViewCreated then builds the
 * presenter, registers for EventBus events, and either asks for the admin conversation or loads
 * the first page. The presenter answers through the View callbacks, while live messages, seen
 * receipts and typing signals come in as EventBus events. mMessageToSend carries the outgoing
 * message from its creation through upload, send and retry. Subclasses supply the layout and the
 * toolbar.
 */
package com.ralvevex.app883.fragment.chat.room;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.base.fragment.BaseFragment;
import com.ralvevex.app883.base.fragment.BasePresenter;
import com.ralvevex.app883.component.network.RetrofitException;
import com.ralvevex.app883.model.Location;
import com.ralvevex.app883.model.PaginationResponse;
import com.ralvevex.app883.model.about.Coordinates;
import com.ralvevex.app883.model.account.Account;
import com.ralvevex.app883.model.chat.ChatConversationData;
import com.ralvevex.app883.model.chat.ChatCreateMessage;
import com.ralvevex.app883.model.chat.ChatInitialMessage;
import com.ralvevex.app883.model.chat.ChatIsTypingModel;
import com.ralvevex.app883.model.chat.ChatMessage;
import com.ralvevex.app883.model.chat.ListItem;
import com.ralvevex.app883.model.chat.MessageStatus;
import com.ralvevex.app883.model.chat.MessageType;
import com.ralvevex.app883.model.chat.search.ChatConversationModel;
import com.ralvevex.app883.model.eventbus.DrawerOpenedEvent;
import com.ralvevex.app883.model.eventbus.chat.ChatIsTypingEvent;
import com.ralvevex.app883.model.eventbus.chat.ChatMessageReceivedEvent;
import com.ralvevex.app883.model.eventbus.chat.ChatMessageSeenEvent;
import com.ralvevex.app883.model.eventbus.chat.ChatOpenedEvent;
import com.ralvevex.app883.model.eventbus.chat.OpenMapEvent;
import com.ralvevex.app883.model.file.AttachmentModel;
import com.ralvevex.app883.model.file.ServerAttachment;
import com.ralvevex.app883.model.file.UploadedFileModel;
import com.ralvevex.app883.recycler.adapter.chat.ChatRoomAdapter;
import com.ralvevex.app883.recycler.decoration.HorizontalSpaceItemDecoration;
import com.ralvevex.app883.service.ChatService;
import com.ralvevex.app883.util.AdjustKeyboardUtil;
import com.ralvevex.app883.util.CastHelper;
import com.ralvevex.app883.util.ChatRoomHelper;
import com.ralvevex.app883.util.ErrorHelper;
import com.ralvevex.app883.util.IntentUtils;
import com.ralvevex.app883.util.PendingUIExecutor;
import com.ralvevex.app883.util.SoftKeyboardUtils;
import com.ralvevex.app883.util.Utils;
import com.ralvevex.app883.util.listener.SimpleTextWatcher;
import com.ralvevex.app883.util.toast.ShowToastHelper;
import com.ralvevex.app883.util.toast.ToastType;
import com.ralvevex.app883.view.ChatBottomPicker;
import com.ralvevex.app883.view.PlaceholderView;
import com.ralvevex.app883.view.RecyclerViewWithEmptyPlaceholder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * Implements both presenter callbacks and adapter and bottom-picker listeners, so all results
 * funnel back into this one instance's view state.
 */
public abstract class BaseChatRoomFragment extends BaseFragment implements ChatRoomContract.View {

    /**
     * Argument key for a serialized ChatConversationData; onViewCreated and most later callbacks
     * dereference mConversationData without a null check, so the fragment needs this argument.
     */
    public static final String CHAT_CONVERSATION_DATA = "CHAT_CONVERSATION_DATA";

    public static final String TAG = BaseChatRoomFragment.class.getSimpleName();

    /**
     * Zoom passed to the external map application when a location message is opened.
     */
    private static final float DEFAULT_ZOOM_LEVEL = 17.0F;
    /**
     * Milliseconds the "is typing" indicator is handed to IS_TYPING_EXECUTOR as its delay.
     */
    private static final int SHOW_IS_TYPING_DURATION = 4000;
    /**
     * Minimum gap in milliseconds between two outgoing is-typing requests while the user types.
     */
    private static final int TYPING_LETTER_TIME_INTERVAL = 3000;

    @BindView(R.id.chat_bottom_picker_container)
    ChatBottomPicker mBottomPicker;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.overlay)
    FrameLayout mOverlay;
    @BindView(R.id.empty_placeholder)
    PlaceholderView mPlaceholder;
    @BindView(android.support.v7.appcompat.R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.recycler_view)
    RecyclerViewWithEmptyPlaceholder mRecycler;
    @BindView(R.id.message_et)
    EditText mMessageEdit;
    @BindView(R.id.is_typing)
    View mIsTypingView;

    @BindColor(R.color.text_blue_grey_700)
    int mPlayingAudioTextColor;

    private ChatConversationData mConversationData;
    private ChatRoomContract.Presenter mPresenter;
    private LinearLayoutManager mLayoutManager;
    /**
     * Most recent page response; the scroll listener reads its isLast flag and last message id to
     * request the next page.
     */
    private PaginationResponse<ChatMessage> mChatMessagePaginationResponse;
    private ChatRoomAdapter mMessageAdapter;
    /**
     * Outgoing message shared by creation, upload success and send-error retry, so a later
     * creation replaces an earlier one.
     */
    private ChatCreateMessage mMessageToSend;
    /**
     * Set when a page request starts from scrolling and cleared when a page arrives or on refresh,
     * blocking duplicate page requests.
     */
    private boolean mIsLoading;
    private Account mAccount;
    protected MenuController mMenuController;
    private AdjustKeyboardUtil mAdjustKeyboardUtil;
    /**
     * True only between onResume and onPause; onMessageSentSuccess uses it to choose
     * unregisterChat or registerChat for a newly created conversation.
     */
    private boolean mIsVisible;
    /**
     * Epoch millis of the last is-typing request; starting at 0 lets the first keystroke send at
     * once.
     */
    private long mSentIsTypingTime;

    /**
     * Static, so one executor built with SHOW_IS_TYPING_DURATION is shared by every instance of
     * this fragment.
     */
    private static final PendingUIExecutor IS_TYPING_EXECUTOR = new PendingUIExecutor(SHOW_IS_TYPING_DURATION);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so onPrepareOptionsMenu is called to hide the activity's menu group.
        setHasOptionsMenu(true);

        Bundle arguments = getArguments();
        if (arguments != null && arguments.containsKey(CHAT_CONVERSATION_DATA)) {
            // Without the key mConversationData stays null.
            mConversationData = (ChatConversationData) arguments.getSerializable(CHAT_CONVERSATION_DATA);
        }
    }

    @Override
    public void onAttach(android.app.Activity activity) {
        super.onAttach(activity);
        Timber.d("onAttach");
        // The host activity serves as the MenuController that supplies the account manager and
        // brand colour and is handed to the presenter, adapter and picker.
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
        super.onViewCreated(view, savedInstanceState);
        Timber.d("onViewCreated");

        // Posted before any network work; the id may be empty when this is a not-yet-created
        // conversation.
        EventBus.getDefault().post(new ChatOpenedEvent(mConversationData.conversationId()));
        // The presenter exists only from here on, so getPresenter returns null before
        // onViewCreated.
        mPresenter = new ChatRoomPresenter(this, mMenuController);
        mAccount = mMenuController.getAccountManager().restoreAccount();
        // Returning false leaves the touch unconsumed so views under the overlay still receive it,
        // while any touch gets a chance to mark messages seen.
        mOverlay.setOnTouchListener((v, event) -> {
            onUserInteraction();
            return false;
        });
        mPlaceholder.setColor(mMenuController.getBrandColor());

        initRecycler();
        initToolbar();

        mRefreshLayout.setColorSchemeColors(mMenuController.getBrandColor());
        mRefreshLayout.setOnRefreshListener(this);

        mMessageEdit.requestFocus();
        SoftKeyboardUtils.showKeyboard(getActivity(), mMessageEdit);
        mMessageEdit.addTextChangedListener(mSimpleTextWatcher);

        // Registering before the first request means socket events that arrive during loading
        // reach the subscriber methods.
        ChatService.tryConnect(getContext());
        EventBus.getDefault().register(this);
        // With no id but a pending admin, the admin conversation is fetched first and its callback
        // loads messages; otherwise the first page is requested, which without an id just shows
        // the placeholder.
        if (!mConversationData.hasConversationId() && mConversationData.isPendingUserAdmin()) {
            mPresenter.requestConversationWithAdmin();
        } else {
            requestMessagesList(null, false);
        }

        mBottomPicker.setFragment(this);
        mBottomPicker.setMenuController(mMenuController);
        mBottomPicker.setOnPickerItemsClickListener(this);
    }

    /**
     * Subclasses overriding this must call it, because the layout manager and adapter created here
     * are used by nearly every other method.
     */
    @CallSuper
    protected void initRecycler() {
        mRecycler.setHasFixedSize(true);
        mRecycler.setEmptyView(mPlaceholder);
        mRecycler.addOnScrollListener(mOnScrollListener);

        // reverseLayout true puts adapter position 0 at the bottom, so new messages inserted first
        // appear at the bottom and the highest position is the top of the screen.
        mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, true);
        mRecycler.setLayoutManager(mLayoutManager);
        mMessageAdapter = new ChatRoomAdapter(mMenuController, this);
        mRecycler.setAdapter(mMessageAdapter);
        mRecycler.addItemDecoration(new HorizontalSpaceItemDecoration(getContext()));
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The picker's state is restored from the same bundle in onActivityCreated.
        mBottomPicker.saveState(outState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (savedInstanceState != null) {
            mBottomPicker.restoreState(savedInstanceState);
        }
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void onDestroyView() {
        // Mirrors the register call in onViewCreated; audio is stopped so playback doesn't outlive
        // the view.
        EventBus.getDefault().unregister(this);
        mMessageAdapter.stopPlaying();
        super.onDestroyView();
    }

    @LayoutRes
    abstract int getLayoutRes();

    abstract void initToolbar();

    abstract void setToolbarTitle(String title);

    /**
     * Locks the input while a send is in flight; clearMessage unlocks it on both success and
     * error.
     */
    private void onMessageSent() {
        Timber.d("onMessageSent");
        enableMessageEdit(false);
        mBottomPicker.setSendButtonEnable(false);
    }

    @Override
    public void onMessageSentSuccess(ChatMessage sentMessage) {
        clearMessage();
        // The first message creates the conversation, so its id is stored here and chat
        // registration is set as onResume or onPause would have done had the id existed then.
        if (!mConversationData.hasConversationId()) {
            // if message sent is first for conversation
            String conversationId = sentMessage.conversationId();
            mConversationData.setConversationId(conversationId);
            if (mIsVisible) {
                mPresenter.unregisterChat(conversationId);
            } else {
                mPresenter.registerChat(conversationId);
            }
        }
        // A successful retry replaces its stored not-sent copy; addMessageIfNotExist avoids a
        // duplicate if the socket event already added the message.
        mPresenter.removeNotSentMessageIfNeed(sentMessage);
        mMessageAdapter.addMessageIfNotExist(sentMessage, mConversationData.conversationId());
    }

    @Override
    public void onStart() {
        super.onStart();
        // A new helper is made on every start and disabled in onStop, keeping enable and disable
        // paired.
        mAdjustKeyboardUtil = new AdjustKeyboardUtil(getActivity(), getView());
        mAdjustKeyboardUtil.enable();
    }

    @Override
    public void onStop() {
        super.onStop();
        mAdjustKeyboardUtil.disable();
    }

    private void clearMessage() {
        Timber.d("clearMessage");
        enableMessageEdit(true);
        mBottomPicker.setSendButtonEnable(true);
        mMessageEdit.getText().clear();
        mMessageEdit.requestFocus();
    }

    @Override
    public void onMessageSentError() {
        Timber.e("onMessageSentError");
        clearMessage();
        // The unsent message is rebuilt as a retry entry: LOCATION when a location was set, SIMPLE
        // otherwise, then stored and shown first.
        if (mMessageToSend != null) {
            MessageType type = (mMessageToSend.getLocation() != null) ?
                    MessageType.LOCATION : MessageType.SIMPLE;
            ChatMessage retryMessage = mMessageToSend.createMessageToRetry(
                    mAccount.id(), type);
            mPresenter.saveRetryMessage(retryMessage);
            mMessageAdapter.insertFirstAndScroll(retryMessage);
        }
    }

    @Override
    public void onUploadSuccess(UploadedFileModel uploadedFileModel, AttachmentModel attachment) {
        Timber.d("onUploadSuccess " + uploadedFileModel);

        // Stores the upload result on the attachment, then attaches it to mMessageToSend and
        // sends.
        attachment.setUploadedFile(uploadedFileModel);
        attachUploadedFilesToModel(attachment);
    }

    @Override
    public void onUploadError(RetrofitException exception, Integer errorCode, String errorMessage) {
        Timber.e("onUploadError " + errorMessage);
        ErrorHelper.showToast(getContext(), errorCode, errorMessage);
        // Re-enables send so the user can try again; mMessageToSend stays as it was.
        mBottomPicker.setSendButtonEnable(true);
    }

    @Override
    public void addNotSentMessages(List<ChatMessage> messages) {
        // Reverses the caller's list in place to match the adapter's newest-first order.
        Collections.reverse(messages);
        mMessageAdapter.addNotSentMessages(messages);
    }

    private void enableMessageEdit(boolean enable) {
        mMessageEdit.setClickable(enable);
        mMessageEdit.setFocusable(enable);
        mMessageEdit.setFocusableInTouchMode(enable);
        int textColor = enable ?
                getResources().getColor(android.R.color.black) :
                getResources().getColor(R.color.edit_text_color_disabled);
        mMessageEdit.setTextColor(textColor);
    }

    @Override
    public void onResume() {
        super.onResume();
        // While the room is on screen its chat is unregistered; onPause registers it again.
        mIsVisible = true;
        if (mConversationData.hasConversationId()) {
            mPresenter.unregisterChat(mConversationData.conversationId());
        }
        Timber.d("onResume");
        setToolbarTitle(mConversationData.title());

        // Resize mode while visible keeps the input above the keyboard; onPause switches to hidden
        // adjust-pan.
        SoftKeyboardUtils.setInputAdjResize(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        Timber.d("onPause");
        mIsVisible = false;
        if (mConversationData.hasConversationId()) {
            mPresenter.registerChat(mConversationData.conversationId());
        }

        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(false);
            mRefreshLayout.destroyDrawingCache();
            mRefreshLayout.clearAnimation();
        }
        mMessageAdapter.stopPlaying();

        SoftKeyboardUtils.hideKeyboard(getActivity());
        SoftKeyboardUtils.setInputHiddenAdjPan(getActivity());
    }

    @Override
    public boolean isDrawerEnabled() {
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mBottomPicker.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        mBottomPicker.onRequestPermissionsResult(requestCode, grantResults);
    }

    /**
     * A null messageId with append false reloads from the first page; a message id with append
     * true fetches the page after that message.
     */
    private void requestMessagesList(@Nullable Integer messageId, boolean append) {
        Timber.d("requestMessagesList");
        mRefreshLayout.setRefreshing(false);
        if (mConversationData.hasConversationId()) {
            mPresenter.getConversationMessages(mConversationData.conversationId(), messageId, append);
        } else {
            // No conversation yet, so there is nothing to fetch and the empty text is shown.
            mPlaceholder.showText();
        }
    }

    @Override
    public void onConversationWithAdminReceived(ChatConversationModel chatConversationModel) {
        Timber.d("onConversationWithAdminReceived, conversation " + chatConversationModel);
        // A null model means no admin conversation exists; the spinner stops and the empty text is
        // shown.
        if (chatConversationModel != null) {
            mConversationData.setConversationId(chatConversationModel.id());
            requestMessagesList(null, false);
        } else {
            mRefreshLayout.setRefreshing(false);
            mPlaceholder.showText();
        }
    }

    @Override
    public void onMessagesReceived(PaginationResponse<ChatMessage> chatMessagePaginationResponse, boolean isPagination) {
        // Cleared first so the scroll listener may request the next page, and the response kept as
        // the paging anchor.
        mIsLoading = false;
        mChatMessagePaginationResponse = chatMessagePaginationResponse;
        List<ChatMessage> messages = chatMessagePaginationResponse.getData();
        if (Utils.isEmpty(messages)) {
            mPlaceholder.showText();
        } else {
            // Messages are consolidated into list items and dates updated before adding;
            // pagination appends, otherwise the list is replaced per the adapter's isPagination
            // flag.
            List<ListItem> listItems = ChatRoomHelper.consolidateMessages(messages);
            mMessageAdapter.updateDates(listItems);
            mMessageAdapter.addAll(listItems, isPagination);
            mMessageAdapter.filterMessageAttachments();
            // The initial message, seen request and not-sent lookup run only after a non-empty
            // page arrives.
            trySendInitialMessage();
            mPresenter.sendSeenRequest(mMessageAdapter.getListItems(), mConversationData);
            mPresenter.tryGetNotSentMessages(mConversationData.conversationId());
        }
    }

    /**
     * Sends the conversation's initial message once; clearing it afterwards stops later pages from
     * sending it again.
     */
    private void trySendInitialMessage() {
        Timber.d("trySendInitialMessage");
        if (mConversationData.initialMessage() != null) {
            sendInitialMessage(mConversationData.initialMessage());
            mConversationData.setInitialMessage(null);
        }
    }

    /**
     * Chooses the target by precedence: existing conversation id, then a pending user id as a
     * one-client list, then a pending admin; with none of these it throws IllegalStateException.
     */
    private ChatCreateMessage createMessageToSend(String text) {
        if (mConversationData.hasConversationId()) {
            return ChatCreateMessage.conversationMessage(mConversationData.conversationId(), text);
        }
        if (mConversationData.hasPendingUserId()) {
            return ChatCreateMessage.initialWithClients(Collections.singletonList(
                    mConversationData.pendingUserId()), text);
        }
        if (mConversationData.isPendingUserAdmin()) {
            return ChatCreateMessage.initialWithAdmin(text);
        }
        throw new IllegalStateException("Incorrect ChatConversationData!");
    }

    /**
     * A server attachment on the initial message is sent as a one-element attachment list.
     */
    private void sendInitialMessage(@NonNull ChatInitialMessage initialMessage) {
        Timber.d("sendInitialMessage " + initialMessage);
        mMessageToSend = createMessageToSend(initialMessage.body());
        ServerAttachment attachment = initialMessage.attachment();
        if (attachment != null) {
            List<ServerAttachment> attachments = new ArrayList<>();
            attachments.add(attachment);
            mMessageToSend.setAttachments(attachments);
        }
        sendMessage(mMessageToSend);
    }

    private void sendMessage(String text) {
        Timber.d("sendMessage <" + text + ">");
        mMessageToSend = createMessageToSend(text);
        sendMessage(mMessageToSend);
    }

    /**
     * Every text, initial, retry and upload send passes here, locking the input before the
     * presenter request.
     */
    private void sendMessage(@NonNull ChatCreateMessage chatCreateMessage) {
        Timber.d("sendMessage");
        onMessageSent();
        mPresenter.requestSendMessage(chatCreateMessage);
    }

    /**
     * Builds exactly one ServerAttachment and replaces mMessageToSend's attachments with it; if no
     * uploaded file is set, only the type is filled in.
     */
    private void attachUploadedFilesToModel(AttachmentModel attachment) {
        List<ServerAttachment> serverAttachmentList = new ArrayList<>();
        UploadedFileModel uploadedFileModel = attachment.uploadedFile();
        ServerAttachment serverAttachment = new ServerAttachment();
        if (uploadedFileModel != null) {
            serverAttachment.setFileName(uploadedFileModel.fileName());
            serverAttachment.setThumbnail(uploadedFileModel.thumbnail());
            serverAttachment.setDisplayName(uploadedFileModel.displayName());
        }
        serverAttachment.setType(attachment.type());
        serverAttachmentList.add(serverAttachment);

        mMessageToSend.setAttachments(serverAttachmentList);
        // The preview's randomId is taken off the uploading set before the real send.
        mMessageAdapter.removeUploadingMessageId(mMessageToSend.randomId());
        sendMessage(mMessageToSend);
    }

    /**
     * Marks seen only when ChatRoomHelper reports more than one message and the last one is not
     * already SEEN, avoiding repeated seen requests.
     */
    private void onUserInteraction() {
        // set message as seen if recycler out of focus
        List<ListItem> listItems = mMessageAdapter.getListItems();
        if (ChatRoomHelper.isExistMoreThenOneMessage(listItems)) {
            ChatMessage lastMessage = ChatRoomHelper.getLastMessage(listItems);
            if (lastMessage != null && lastMessage.status() != MessageStatus.SEEN) {
                mPresenter.sendSeenRequest(listItems, mConversationData);
            }
        }
    }

    private void showIsTyping(ChatIsTypingModel model) {
        Timber.d("showIsTyping " + model);
        // Typing signals for other conversations are ignored; the model's id is the receiver of
        // equals, so it must be non-null.
        if (model.conversationId().equals(mConversationData.conversationId())) {
            mIsTypingView.setVisibility(View.VISIBLE);
            // The hide action is handed to the shared executor with the 4000 ms delay.
            IS_TYPING_EXECUTOR.runPending(() -> mIsTypingView.setVisibility(View.GONE));
        }
    }

    private SimpleTextWatcher mSimpleTextWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            super.afterTextChanged(s);
            // Throttles is-typing: keystrokes at 0, 2000 and 3500 ms after a previous send at 0
            // send only at 3500, since 2000 is not over 3000; nothing is sent without a
            // conversation id.
            if (System.currentTimeMillis() - mSentIsTypingTime > TYPING_LETTER_TIME_INTERVAL
                    && mConversationData.hasConversationId()) {
                mPresenter.sendIsTyping(mConversationData.conversationId());
                mSentIsTypingTime = System.currentTimeMillis();
            }
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpenMapEvent(OpenMapEvent event) {
        Coordinates coordinates = event.getCoordinates();
        if (coordinates != null) {
            // Only events carrying coordinates open the map, at DEFAULT_ZOOM_LEVEL.
            IntentUtils.openMapApplication(this, DEFAULT_ZOOM_LEVEL,
                    coordinates.latitude(), coordinates.longitude());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDrawerOpenedReceived(DrawerOpenedEvent event) {
        // Opening the drawer stops any audio the adapter is playing.
        mMessageAdapter.stopPlaying();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChatMessageReceived(ChatMessageReceivedEvent event) {
        // The current conversation id is passed so the adapter can match the message to this room.
        mMessageAdapter.addMessageIfNotExist(event.chatMessage(), mConversationData.conversationId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChatIsTypingReceived(ChatIsTypingEvent event) {
        showIsTyping(event.isTypingModel());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChatMessageSeenReceived(ChatMessageSeenEvent event) {
        // Seen receipts are matched against this room's conversation id in the adapter.
        mMessageAdapter.markSeenMessages(event.seenModel(), mConversationData.conversationId());
    }

    @Override
    public void onRefresh() {
        Timber.d("onRefresh");
        // A manual refresh clears the loading flag and replaces the list with the first page.
        mIsLoading = false;
        requestMessagesList(null, false);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Hide the activity's menu group
        menu.setGroupVisible(R.id.group_menu_activity, false);
    }

    private RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Because the layout is reversed, the last visible position is the topmost item on
            // screen, the one the log labels first visible.
            int lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
            if (mChatMessagePaginationResponse != null) {
                List<ChatMessage> messages = mChatMessagePaginationResponse.getData();
                Timber.d("isLoading - " + mIsLoading +
                        " isLast - " + mChatMessagePaginationResponse.isLast() +
                        " firstVisibleIndex " + lastVisibleItem);
                int lastIndex = messages.size() - 1;
                // Loads older messages only when idle, more pages exist, the previous page was
                // non-empty and the top item is visible; e.g. with 20 items and position 19
                // visible, the request anchors on the previous page's last message id.
                if (!mIsLoading && !mChatMessagePaginationResponse.isLast() && lastIndex >= 0
                        && lastVisibleItem == mMessageAdapter.getItemCount() - 1) {
                    // Set before the request so further scroll events don't start a second one
                    // until onMessagesReceived clears it.
                    mIsLoading = true;
                    mRefreshLayout.setRefreshing(true);
                    ChatMessage lastMessage = messages.get(lastIndex);
                    requestMessagesList(lastMessage.id(), true);
                }
            }
        }
    };

    /*
    ADAPTER LISTENER
    */

    @Override
    public void onRetryClicked(ChatMessage message) {
        Timber.d("onRetryClicked " + message);
        // Rebuilds a create request from the failed message and sends it through the normal path,
        // which locks the input.
        sendMessage(ChatCreateMessage.fromChatMessage(message));
    }

    @Override
    public void removeMessage(ChatMessage message, int position) {
        // Deletion goes through the presenter; the result returns through onDeleteMessageSuccess
        // with the same position or through onDeleteMessageFail.
        mPresenter.removeMessage(message, position);
    }

    @Override
    public void onDeleteMessageFail(Integer errorCode, String errorMessage) {
        // Only the message text is shown; the error code is not used.
        ShowToastHelper.show(getContext(), errorMessage, ToastType.ERROR);
    }

    @Override
    public void onDeleteMessageSuccess(int position) {
        // The position is the one passed to removeMessage for this deletion.
        mMessageAdapter.removeMessage(position);
    }

    @Override
    public void updateIsTyping() {
        // Hides the typing indicator and sends a seen request for the current list.
        mIsTypingView.setVisibility(View.GONE);
        mPresenter.sendSeenRequest(mMessageAdapter.getListItems(), mConversationData);
    }

    /*
    BOTTOM PICKER
     */

    @Override
    public void onAddAttachmentsClicked(boolean isOpened) {
        // Toggles the picker according to its reported open state.
        if (isOpened) {
            mBottomPicker.closePicker();
        } else {
            mBottomPicker.openPicker();
        }
    }

    @Override
    public void onSendMessageClicked(String text) {
        Timber.d("sendMessageClicked");
        // Empty text only shows an info toast; nothing is sent and the input stays enabled.
        if (Utils.isEmpty(text)) {
            ShowToastHelper.show(getContext(), R.string.PLEASE_TYPE_A_MESSAGE, ToastType.INFO);
            return;
        }
        sendMessage(text);
    }

    @Override
    public void onUriReceived(Uri uri, int type) {
        // Null URIs are ignored; otherwise an empty-text message is prepared, its preview's
        // randomId marked as uploading, and the upload started, with onUploadSuccess finishing the
        // send.
        if (uri != null) {
            AttachmentModel attachment = new AttachmentModel(uri, type);
            mMessageToSend = createMessageToSend("");
            ChatMessage messageForPreview = ChatRoomHelper.getMessageForPreview(
                    mMessageToSend, attachment, MessageType.SIMPLE,
                    null, mAccount.id());
            mMessageAdapter.addUploadingMessageId(messageForPreview.randomId());
            mPresenter.upload(attachment);
        }
    }

    @Override
    public void onLocationReceived(Location location) {
        // A location message has empty text, the location and an empty attachment list; its
        // preview is added at once and the request goes straight to the presenter without locking
        // the input.
        mMessageToSend = createMessageToSend("");
        mMessageToSend.setLocation(location);
        mMessageToSend.setAttachments(new ArrayList<>());
        ChatMessage messageForPreview = ChatRoomHelper.getMessageForPreview(
                mMessageToSend, null, MessageType.LOCATION, location, mAccount.id());
        mMessageAdapter.add(messageForPreview);
        mPresenter.requestSendMessage(mMessageToSend);
    }

}
