/*
 * Keeps a SignalR hub connection open to the chat server while the service runs and turns what the
 * server pushes into EventBus events. Callers start or stop it with the static helpers, which send
 * intents that onStartCommand handles on the service instance. A connect request builds a
 * connection whose query string carries the stored access token. Each time the connection reaches
 * Connected, handlers are registered for new messages, typing and seen notices. New messages are
 * also passed to the notification handler, once per message id for the life of the service
 * instance.
 */
package com.ralvevex.app883.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.ralvevex.app883.MainApplication;
import com.ralvevex.app883.component.AccountManager;
import com.ralvevex.app883.component.notification.NotificationHandler;
import com.ralvevex.app883.model.chat.ChatIsTypingModel;
import com.ralvevex.app883.model.chat.ChatMessage;
import com.ralvevex.app883.model.chat.ChatSeenModel;
import com.ralvevex.app883.model.eventbus.chat.ChatIsTypingEvent;
import com.ralvevex.app883.model.eventbus.chat.ChatMessageReceivedEvent;
import com.ralvevex.app883.model.eventbus.chat.ChatMessageSeenEvent;
import com.ralvevex.app883.util.ServerUrlBuilder;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

import microsoft.aspnet.signalr.client.ConnectionState;
import microsoft.aspnet.signalr.client.Credentials;
import microsoft.aspnet.signalr.client.LogLevel;
import microsoft.aspnet.signalr.client.Logger;
import microsoft.aspnet.signalr.client.Platform;
import microsoft.aspnet.signalr.client.StateChangedCallback;
import microsoft.aspnet.signalr.client.http.Request;
import microsoft.aspnet.signalr.client.http.android.AndroidPlatformComponent;
import microsoft.aspnet.signalr.client.hubs.HubConnection;
import microsoft.aspnet.signalr.client.hubs.HubProxy;
import microsoft.aspnet.signalr.client.hubs.SubscriptionHandler1;
import microsoft.aspnet.signalr.client.transport.AutomaticTransport;
import microsoft.aspnet.signalr.client.transport.ClientTransport;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class ChatService extends Service {

    /**
     * Each action string is used twice: once to tag the intent in the static helpers and once to
     * choose the branch in onStartCommand, so the two must stay identical.
     */
    private static final String ACTION_TRY_CONNECT = "ACTION_TRY_CONNECT";
    private static final String ACTION_DISCONNECT = "ACTION_DISCONNECT";

    /**
     * These names are matched by string against the hub and the client methods the server invokes,
     * so renaming one here without the server side silently stops that event.
     */
    private static final String SERVER_HUB_CHAT = "ChatHub";
    private static final String METHOD_ADD_MESSAGE = "addMessage";
    private static final String METHOD_IS_TYPING = "IsTyping";
    private static final String METHOD_SEEN = "Seen";

    @Inject
    AccountManager mAccountManager;
    @Inject
    NotificationHandler mNotificationHandler;

    /**
     * Ids of messages already posted. It lives as long as this service object and is handed to
     * every ChatMessageHandler built on each reconnect, so a message replayed after a reconnect is
     * still skipped.
     */
    private Set<Integer> mReceivedMessagesPool = new HashSet<>();
    private HubConnection mHubConnection;
    private HubProxy mHubProxy;

    /**
     * Goes through startService rather than a direct call, so a running instance receives the
     * request in onStartCommand and keeps its existing connection state.
     */
    public static void tryConnect(Context context) {
        Intent intent = new Intent(context, ChatService.class);
        intent.setAction(ACTION_TRY_CONNECT);
        context.startService(intent);
    }

    /**
     * Uses startService as well: the disconnect request is handled as a command by the running
     * instance, which then stops itself.
     */
    public static void disconnect(Context context) {
        Intent intent = new Intent(context, ChatService.class);
        intent.setAction(ACTION_DISCONNECT);
        context.startService(intent);
    }

    @Override
    public void onCreate() {
        // The @Inject fields are filled here, before any command arrives, because startSignalR
        // reads the account manager and subscribeToMethods reads the notification handler.
        super.onCreate();
        ((MainApplication)getApplication()).getInjector().inject(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Timber.d("onStartCommand, intent " + intent);
        // The system can hand a null intent to a service it restarts on its own, in which case
        // nothing is done.
        if (intent != null) {
            String action = intent.getAction();
            switch (action) {
                case ACTION_TRY_CONNECT:
                    Timber.d("onStartCommand, ACTION_TRY_CONNECT");
                    // A connection in any state other than Connected (for example Connecting or
                    // Reconnecting) is dropped and rebuilt. A Connected one is left alone, so
                    // repeated tryConnect calls while online do not open a second connection.
                    if (mHubConnection != null && mHubConnection.getState() != ConnectionState.Connected) {
                        mHubConnection.disconnect();
                        mHubConnection = null;
                    }
                    if (mHubConnection == null) {
                        startSignalR();
                    }
                    break;
                case ACTION_DISCONNECT:
                    Timber.d("onStartCommand, ACTION_DISCONNECT");
                    if (mHubConnection != null) {
                        // Clearing the field matters: a later tryConnect sees null and builds a
                        // fresh connection instead of reusing the stopped one.
                        mHubConnection.disconnect();
                        mHubConnection = null;
                    }
                    stopSelf();
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private void startSignalR() {
        // The Android platform component is loaded before the HubConnection is created, since the
        // client uses it for its HTTP work.
        Platform.loadPlatformComponent( new AndroidPlatformComponent() );
        try {
            System.out.println("https://chat.example/api/signalr");
            // The access token is read at connect time and sent as the connection's query string,
            // so a token saved after this point is only used on the next rebuild of the
            // connection.
            mHubConnection = new HubConnection(ServerUrlBuilder.serverUrl("https://chat.example/api/signalr"),
                    "bearer_token=" + mAccountManager.restoreAccessToken(), true, new SignalRLogger());
        } catch (Exception e) {
            e.printStackTrace();
        }
        mHubConnection.setCredentials(new Credentials() {
            @Override
            public void prepareRequest(Request request) {

            }
        });
        // The hub proxy is created before start, as the SignalR client expects proxies to exist
        // before the connection begins.
        mHubProxy = mHubConnection.createHubProxy(SERVER_HUB_CHAT);
        ClientTransport clientTransport = new AutomaticTransport(mHubConnection.getLogger());
        // Subscriptions are made on every move into Connected, not once, so a connection that
        // drops and comes back registers its handlers again.
        mHubConnection.stateChanged(new StateChangedCallback() {
            @Override
            public void stateChanged(ConnectionState oldState, ConnectionState newState) {
                Timber.d("State changed: " + newState.name());
                if (newState == ConnectionState.Connected) {
                    subscribeToMethods();
                }
            }
        });
        // start returns without waiting for the handshake; the connected state arrives later
        // through the callback above.
        mHubConnection.start(clientTransport);
    }

    private void subscribeToMethods() {
        // A new handler set is built on every call; only the message handler carries state, and
        // that state is the shared id pool.
        ChatMessageHandler chatMessageHandler = new ChatMessageHandler(mNotificationHandler, mReceivedMessagesPool);
        mHubProxy.on(METHOD_ADD_MESSAGE, chatMessageHandler, ChatMessage.class);

        ChatIsTypingHandler chatIsTypingHandler = new ChatIsTypingHandler();
        mHubProxy.on(METHOD_IS_TYPING, chatIsTypingHandler, ChatIsTypingModel.class);

        ChatMessageSeenHandler chatMessageSeenHandler = new ChatMessageSeenHandler();
        mHubProxy.on(METHOD_SEEN, chatMessageSeenHandler, ChatSeenModel.class);
    }

    /**
     * Logger given to the connection; its log method does nothing, so the client's own log lines
     * are dropped and only the Timber calls in this class produce output.
     */
    private static class SignalRLogger implements Logger {
        @Override
        public void log(String message,  LogLevel level) { }
    }

    private static class ChatMessageHandler implements SubscriptionHandler1<ChatMessage> {

        private final NotificationHandler mNotificationHandler;
        private final Set<Integer> mReceivedMessagesPool;

        ChatMessageHandler(NotificationHandler notificationHandler, Set<Integer> receivedMessagesPool) {
            mNotificationHandler = notificationHandler;
            mReceivedMessagesPool = receivedMessagesPool;
        }

        @Override
        public void run(ChatMessage chatMessage) {
            Timber.d("Receiving: " + chatMessage);
            // Skip messages that were already delivered
            if (!mReceivedMessagesPool.contains(chatMessage.id())) {
                // The id is recorded before posting, so if message 42 arrives twice, the first
                // call records 42 and posts it, and the second finds 42 in the pool and does
                // nothing.
                mReceivedMessagesPool.add(chatMessage.id());
                // The in-app event is posted before the system notification is shown.
                EventBus.getDefault().post(new ChatMessageReceivedEvent(chatMessage));
                mNotificationHandler.postChatMessage(chatMessage);
            }
        }
    }

    private static class ChatIsTypingHandler implements SubscriptionHandler1<ChatIsTypingModel> {
        @Override
        public void run(ChatIsTypingModel chatIsTypingModel) {
            Timber.d("Receiving: " + chatIsTypingModel);
            // Typing and seen notices are not de-duplicated; every one received is posted as an
            // event.
            EventBus.getDefault().post(new ChatIsTypingEvent(chatIsTypingModel));
        }
    }

    private static class ChatMessageSeenHandler implements SubscriptionHandler1<ChatSeenModel> {
        @Override
        public void run(ChatSeenModel chatSeenModel) {
            Timber.d("Receiving: " + chatSeenModel);
            EventBus.getDefault().post(new ChatMessageSeenEvent(chatSeenModel));
        }
    }

}
