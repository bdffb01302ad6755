// Stand-in for Crashlytics (Fabric, com.crashlytics.sdk.android:crashlytics), which no registry serves:
// the crash-reporting service is not contacted; a logged exception goes to the device log.
package com.crashlytics.android;

import android.util.Log;

public class Crashlytics {

    private static final String TAG = "Crashlytics";

    private Crashlytics() {
    }

    public static void logException(Throwable throwable) {
        Log.w(TAG, "logException", throwable);
    }
}
