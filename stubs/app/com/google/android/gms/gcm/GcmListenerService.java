// Stand-in for GcmListenerService of Google Cloud Messaging (com.google.android.gms:play-services-gcm), which
// no registry serves: a plain service that hands the extras of a RECEIVE intent to onMessageReceived.
package com.google.android.gms.gcm;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public abstract class GcmListenerService extends Service {

    private static final String ACTION_RECEIVE = "com.google.android.c2dm.intent.RECEIVE";
    private static final String FROM_EXTRA = "from";

    public void onMessageReceived(String from, Bundle data) {
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_RECEIVE.equals(intent.getAction())) {
            Bundle data = intent.getExtras() != null ? new Bundle(intent.getExtras()) : new Bundle();
            String from = data.getString(FROM_EXTRA);
            data.remove(FROM_EXTRA);
            // Called on the main thread here, unlike the real service's background thread.
            onMessageReceived(from, data);
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }
}
