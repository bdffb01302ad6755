/*
 * Extra key under which NotificationHandler attaches a chat message to intents.
 */
package com.ralvevex.app883.component.notification;

public final class NotificationExtras {

    public static final String CHAT_MESSAGE_EXTRA = "CHAT_MESSAGE_EXTRA";

}
