/*
 * Intent action names; NotificationHandler sets the opened action on intents from chat
 * notifications.
 */
package com.ralvevex.app883.component.notification;

public final class NotificationActions {

    public static final String ACTION_CHAT_NOTIFICATION_OPENED = "ACTION_CHAT_NOTIFICATION_OPENED";
    public static final String ACTION_CHAT_NOTIFICATION_DISMISSED = "ACTION_CHAT_NOTIFICATION_DISMISSED";

}
