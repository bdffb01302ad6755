// Stand-in for InstanceID of Google Play services (com.google.android.gms:play-services-iid), which no registry
// serves: there is no Google server to register with, so the token is a random one kept for the process.
package com.google.android.gms.iid;

import android.content.Context;
import android.os.Bundle;

import java.io.IOException;
import java.util.UUID;

public class InstanceID {

    private static InstanceID sInstance;

    private final String mToken = UUID.randomUUID().toString();

    private InstanceID() {
    }

    public static synchronized InstanceID getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new InstanceID();
        }
        return sInstance;
    }

    public String getToken(String authorizedEntity, String scope, Bundle extras) throws IOException {
        // Arguments ignored; real tokens persist across restarts.
        return mToken;
    }
}
