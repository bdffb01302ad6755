/*
 * onCreate injects the NotificationHandler, and the Service lifecycle runs it before any message
 * arrives. Each received push bundle is then logged with its sender and passed unchanged to
 * NotificationHandler.post.
 */
package com.ralvevex.app883.push.gcm;

import android.os.Bundle;

import com.ralvevex.app883.MainApplication;
import com.ralvevex.app883.component.notification.NotificationHandler;
import com.google.android.gms.gcm.GcmListenerService;

import javax.inject.Inject;

import timber.log.Timber;

// Hands the pushes of the server to the notification handler
public class NotificationListenerService extends GcmListenerService {

    @Inject
    NotificationHandler mNotificationHandler;

    @Override
    public void onCreate() {
        super.onCreate();
        ((MainApplication) getApplication()).getInjector().inject(this);
    }

    @Override
    public void onMessageReceived(String from, Bundle data) {
        Timber.d("onMessageReceived, from " + from);
        // The bundle goes to the handler whatever its sender; nothing here filters it.
        mNotificationHandler.post(data);
    }
}
