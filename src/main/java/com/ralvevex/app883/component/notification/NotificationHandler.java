/*
 * Turns incoming push payloads into system notifications. A payload arrives either as a Bundle or
 * as a Baidu JSON string, which is first parsed and copied into a Bundle with the same keys.
 * post(Bundle) then reads the numeric type and sends chat-message pushes down the chat path. Every
 * other type goes to a generic notification whose id is the type itself. The chat path always
 * bumps the unread counter, then shows a notification only for messages that are not the user's
 * own, belong to a conversation not excluded through unregisterChat, and arrive while the stored
 * account has notifications enabled. Shown chat message ids and the two large-icon bitmaps stay in
 * instance state for the handler's lifetime.
 */
package com.ralvevex.app883.component.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.NotificationCompat;

import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.menu.MenuActivity;
import com.ralvevex.app883.component.AccountManager;
import com.ralvevex.app883.component.MenuConfigStorage;
import com.ralvevex.app883.component.stat.UnreadMessagesConfig;
import com.ralvevex.app883.model.account.Account;
import com.ralvevex.app883.model.chat.ChatMember;
import com.ralvevex.app883.model.chat.ChatMessage;
import com.ralvevex.app883.model.chat.MemberType;
import com.ralvevex.app883.model.settings.menu.MenuConfig;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.HashSet;
import java.util.Set;

import timber.log.Timber;

public final class NotificationHandler {

    /**
     * Bundle keys; they equal the JSON field names of BaiduPushModel, so a Bundle built from a
     * Baidu payload and one from elsewhere are read the same way.
     */
    private static final String ID_EXTRA = "id";
    private static final String DATA_EXTRA = "alert";
    private static final String TYPE_EXTRA = "type";
    private static final String CHAT_MESSAGE_EXTRA = "chatMessage";
    /**
     * Channel id shared by chat and generic notifications on Android O and later; its user-visible
     * name is CHAT.
     */
    private static final String CHANNEL = "channel";
    private static final String CHAT = "Chat";

    /**
     * Fixed id for every chat notification, so a new chat message replaces the previous one
     * instead of stacking.
     */
    private static final int CHAT_NOTIFICATION_ID = 100;

    private static final Handler UI_HANDLER = new Handler(Looper.getMainLooper());

    /**
     * LED pattern: on for 100 ms, off for 3000 ms, in the brand color.
     */
    private static final int LIGHTS_ON_MS = 100;
    private static final int LIGHTS_OFF_MS = 3000;

    /**
     * Conversations whose chat notifications are suppressed; empty by default, so every
     * conversation notifies until unregisterChat adds it.
     */
    private final Set<String> mExcludedChatIds = new HashSet<>();
    /**
     * Ids of chat messages already shown; nothing in this class removes entries, so a repeated
     * delivery of the same message is ignored.
     */
    private final Set<Integer> mReceivedMessageIds = new HashSet<>();

    private final Context mContext;
    private final NotificationManager mNotificationManager;
    private final AccountManager mAccountManager;
    private final MenuConfigStorage mMenuConfigStorage;
    private final Gson mGson;
    private final UnreadMessagesConfig mUnreadMessagesConfig;

    /**
     * Large icons built on first use and then reused.
     */
    private Bitmap mGeekAppsLogo;
    private Bitmap mLargeAppLogo;

    public NotificationHandler(Context context, AccountManager accountManager,
                               MenuConfigStorage menuConfigStorage,
                               Gson gson, UnreadMessagesConfig unreadMessagesConfig) {
        mContext = context;
        mAccountManager = accountManager;
        mMenuConfigStorage = menuConfigStorage;
        mGson = gson;
        mUnreadMessagesConfig = unreadMessagesConfig;
        mNotificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Entry point for Baidu payloads; unparseable JSON produces a null Bundle, which post(Bundle)
     * ignores.
     */
    public void post(final String baiduPushBundle) {
        Bundle bundle = createBaiduPushBundle(baiduPushBundle);
        Timber.d("post baidu, " + bundle);
        post(bundle);
    }

    /**
     * Re-enables notifications for a conversation; removing an id that is not in the set does
     * nothing.
     */
    public void registerChat(String conversationId) {
        mExcludedChatIds.remove(conversationId);
    }

    public void unregisterChat(String conversationId) {
        mExcludedChatIds.add(conversationId);
    }

    public void post(final Bundle bundle) {
        Timber.d("post " + bundle);
        if (bundle == null) return;
        // The type must be a decimal integer string; a missing or non-numeric type makes parseInt
        // throw NumberFormatException out of this method.
        int notificationId = Integer.parseInt(bundle.getString(TYPE_EXTRA));
        // type 11 carries a chat message
        if (notificationId != NotificationIds.NEW_CHAT_MESSAGE) {
            String data = bundle.getString(DATA_EXTRA);
            String id = bundle.getString(ID_EXTRA);
            Timber.d("post notificationId<%d>, data<%s>, id<%s>",
                    notificationId, data, id);
            postDefaultPush(notificationId, data, id);
        } else {
            String chatMessageJson = bundle.getString(CHAT_MESSAGE_EXTRA);
            // Malformed chat JSON parses to null, and the push is then dropped without a
            // notification.
            ChatMessage chatMessage = parseJsonField(chatMessageJson, ChatMessage.class);
            if (chatMessage != null) {
                postChatMessage(chatMessage);
            }
        }
    }

    private Bundle createBaiduPushBundle(String baiduPushBundle) {
        BaiduPushModel pushModel = parseJsonField(baiduPushBundle, BaiduPushModel.class);
        Bundle bundle = null;
        if (pushModel != null) {
            bundle = new Bundle();
            bundle.putString(TYPE_EXTRA, pushModel.type());
            // The chat message is serialized back to JSON because post(Bundle) expects it as a
            // JSON string under this key and parses it again.
            bundle.putString(CHAT_MESSAGE_EXTRA, mGson.toJson(pushModel.chatMessage()));
            bundle.putString(DATA_EXTRA, pushModel.data());
            bundle.putString(ID_EXTRA, pushModel.id());
        }
        return bundle;
    }

    private void show(int notificationId, String data, String id) {
        // Builds an android.resource URI from the package name and the numeric id of the raw push
        // sound.
        Uri uri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE +
                "://" + mContext.getPackageName() + "/" + R.raw.sound_push);
        // Channels exist only from Android O; the channel is created on every call, and the
        // builder below is tied to it through setChannelId.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(NotificationHandler.CHANNEL, CHAT, NotificationManager.IMPORTANCE_HIGH);
            mNotificationManager.createNotificationChannel(notificationChannel);
        }
        NotificationCompat.Builder builder = createBasicNotification(notificationId)
                .setContentTitle(mContext.getString(R.string.app_name))
                .setSmallIcon(R.drawable.ic_notification)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(data))
                .setContentText(data)
                .setLights(provideBrandColor(), LIGHTS_ON_MS, LIGHTS_OFF_MS)
                .setAutoCancel(true)
                .setSound(uri)
                .setChannelId(CHANNEL)
                .setContentIntent(pushNotificationContentPendingIntent(notificationId, data, id));
        // The push type serves as the notification id, so a later push of the same type replaces
        // the earlier one.
        mNotificationManager.notify(notificationId, builder.build());
    }

    /**
     * Any exception from Gson, such as one from malformed JSON, is swallowed and reported as a
     * null result, so callers only check for null.
     */
    private <T> T parseJsonField(String json, Class<T> type) {
        T result = null;
        try {
            result = mGson.fromJson(json, type);
        } catch (Exception exc) {
        }
        return result;
    }

    public void postChatMessage(ChatMessage chatMessage) {
        // The unread counter is raised before any filtering, so own messages and messages in
        // excluded conversations are counted too.
        mUnreadMessagesConfig.increaseCounter(chatMessage.conversationId());
        Account account = mAccountManager.restoreAccount();
        // No stored account means no notification.
        boolean showNotifications = account != null && account.settings().showNotifications();
        if (!chatMessage.isOwn()
                && !mExcludedChatIds.contains(chatMessage.conversationId())
                && showNotifications) {
            show(chatMessage);
        }
    }

    private void postDefaultPush(int notificationId, String data, String id) {
        show(notificationId, data, id);
    }

    private NotificationCompat.Builder createBasicNotification(int notificationId) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext);
        // Only GEEK_TRACKER_MESSAGE pushes get the generated logo as large icon; other types show
        // just the small icon.
        if (notificationId == NotificationIds.GEEK_TRACKER_MESSAGE) builder.setLargeIcon(geekAppsLogo());
        return builder;
    }

    private void show(ChatMessage chatMessage) {
        Timber.d("show, message " + chatMessage);
        // Deduplicates by message id, so a message arriving again is not shown a second time.
        if (mReceivedMessageIds.contains(chatMessage.id())) {
            Timber.d("show, message already has been shown");
            return;
        }
        mReceivedMessageIds.add(chatMessage.id());
        ChatMember owner = chatMessage.owner();
        // Messages from an ADMIN member show the decoded app logo; any other member type shows the
        // generated logo.
        Bitmap largeIcon = (owner.memberType() == MemberType.ADMIN ? appLogo() : geekAppsLogo());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(NotificationHandler.CHANNEL, CHAT, NotificationManager.IMPORTANCE_HIGH);
            mNotificationManager.createNotificationChannel(notificationChannel);
        }
        Uri uri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE +
                "://" + mContext.getPackageName() + "/" + R.raw.sound);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext)
                .setContentTitle(owner.fullName())
                .setSmallIcon(R.drawable.ic_message)
                .setLargeIcon(largeIcon)
                .setLights(provideBrandColor(), LIGHTS_ON_MS, LIGHTS_OFF_MS)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(chatMessage.body()))
                .setContentText(chatMessage.body())
                .setAutoCancel(true)
                .setChannelId(NotificationHandler.CHANNEL)
                .setContentIntent(chatNotificationContentPendingIntent(chatMessage))
                .setSound(uri);
        mNotificationManager.notify(CHAT_NOTIFICATION_ID, builder.build());
    }

    private Bitmap geekAppsLogo() {
        if (mGeekAppsLogo == null) {
            // Double-checked: the null test is repeated inside the lock so that two threads
            // arriving together build the bitmap only once.
            synchronized (NotificationHandler.class) {
                if (mGeekAppsLogo == null) {
                    int height = mContext.getResources().getDimensionPixelSize(android.R.dimen.notification_large_icon_height);
                    int width = mContext.getResources().getDimensionPixelSize(android.R.dimen.notification_large_icon_width);
                    mGeekAppsLogo = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(mGeekAppsLogo);
                    // The radius is half the shorter side, so the circle fits; for example, a 128
                    // by 96 px icon gives radius 48.
                    int radius = width / 2 > height / 2 ? height / 2 : width / 2;
                    Paint paint = new Paint();
                    paint.setColor(provideBrandColor());
                    // Before Lollipop the whole rectangle is filled with the brand color instead
                    // of a circle.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        canvas.drawCircle(width / 2, height / 2, radius, paint);
                    } else {
                        canvas.drawRect(0, 0, width, height, paint);
                    }
                    // The notification icon is scaled to 65% of the icon size and centered; for
                    // 128 by 96 px that is 83 by 62 px, drawn at offset 22, 17.
                    Bitmap logo = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(mContext.getResources(), R.drawable.ic_notification),
                            (int)(width * 0.65), (int)(height * 0.65), false);
                    canvas.drawBitmap(logo, (canvas.getWidth() - logo.getWidth()) / 2, (canvas.getHeight() - logo.getHeight()) / 2, null);
                }
            }
        }
        return mGeekAppsLogo;
    }

    private Intent pushNotificationContentIntent(int notificationId, String data, String id) {
        Intent intent = new Intent(mContext, MenuActivity.class);
        intent.putExtras(MenuActivity.createNotificationExtras(notificationId, data, id));
        // If MenuActivity is already in the task, the activities above it are closed.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    private PendingIntent pushNotificationContentPendingIntent(int notificationId, String data, String id) {
        Intent intent = pushNotificationContentIntent(notificationId, data, id);
        // The request code is the push type, so each type keeps its own PendingIntent;
        // FLAG_UPDATE_CURRENT replaces its extras with the newest push, and FLAG_ONE_SHOT lets it
        // fire only once.
        return PendingIntent.getActivity(mContext, notificationId, intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private Intent chatNotificationContentIntent(ChatMessage chatMessage) {
        Intent intent = new Intent(mContext, MenuActivity.class);
        intent.setAction(NotificationActions.ACTION_CHAT_NOTIFICATION_OPENED);
        intent.putExtra(NotificationExtras.CHAT_MESSAGE_EXTRA, chatMessage);
        return intent;
    }

    private PendingIntent chatNotificationContentPendingIntent(ChatMessage chatMessage) {
        Intent intent = chatNotificationContentIntent(chatMessage);
        // Request code 0 is shared by all chat notifications; FLAG_CANCEL_CURRENT cancels the
        // previous PendingIntent so that a tap opens the newest message.
        return PendingIntent.getActivity(mContext, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
    }

    private Bitmap appLogo() {
        if (mLargeAppLogo == null) {
            BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
            bitmapOptions.outHeight = mContext.getResources()
                    .getDimensionPixelSize(android.R.dimen.notification_large_icon_height);
            bitmapOptions.outWidth = mContext.getResources()
                    .getDimensionPixelSize(android.R.dimen.notification_large_icon_width);
            // Decoded once from R.drawable.logo and cached in mLargeAppLogo.
            mLargeAppLogo = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.logo, bitmapOptions);
        }
        return mLargeAppLogo;
    }

    private int provideBrandColor() {
        Timber.d("provideBrandColor");
        // The color set in the stored menu config wins; without a config, the app's colorPrimary
        // is used. It is read again for each notification.
        MenuConfig menuConfig = mMenuConfigStorage.menuConfig();
        if (menuConfig != null) {
            return menuConfig.parsedColor();
        }
        return mContext.getResources().getColor(R.color.colorPrimary);
    }

    /**
     * Gson model of a Baidu payload; its JSON names match the Bundle keys, and alert is exposed as
     * data.
     */
    private static class BaiduPushModel {

        @SerializedName("type")
        String mType;

        @SerializedName("chatMessage")
        ChatMessage mChatMessage;

        @SerializedName("alert")
        String mData;

        @SerializedName("id")
        String mId;

        public String type() {
            return mType;
        }

        public ChatMessage chatMessage() {
            return mChatMessage;
        }

        public String data() {
            return mData;
        }

        public String id() {
            return mId;
        }

        @Override
        public String toString() {
            return BaiduPushModel.class.getSimpleName() +
                    ", type<" + mType + ">, chatMessage<" + mChatMessage + ">, data<" + mData + ">, " +
                    "id<" + mId + ">";
        }
    }
}
