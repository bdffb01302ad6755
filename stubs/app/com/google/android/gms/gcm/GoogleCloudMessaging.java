// Stand-in for GoogleCloudMessaging of Google Cloud Messaging (com.google.android.gms:play-services-gcm), which
// no registry serves: only the token scope that the registration asks InstanceID for.
package com.google.android.gms.gcm;

public class GoogleCloudMessaging {

    public static final String INSTANCE_ID_SCOPE = "GCM";

    private GoogleCloudMessaging() {
    }
}
