/*
 * Runs on an IntentService worker thread. onCreate injects the RequestManager. Each intent then
 * fetches an instance ID token for the sender id in resources and posts it, with the device's
 * unique identifier, through RequestManager.registerGcmDevice. If the token fetch fails, the error
 * is logged and nothing is sent. The server's answer is only logged either way. Injection has to
 * happen in onCreate, before onHandleIntent, or mRequestManager would be null when the request is
 * made.
 */
package com.ralvevex.app883.push.gcm;

import android.app.IntentService;
import android.content.Intent;

import com.ralvevex.app883.MainApplication;
import com.ralvevex.app883.R;
import com.ralvevex.app883.component.network.RequestManager;
import com.ralvevex.app883.component.network.ResponseSubscriber;
import com.ralvevex.app883.component.network.RetrofitException;
import com.ralvevex.app883.model.push.RegisterGcmDeviceModel;
import com.ralvevex.app883.util.UniqueDeviceIdentifierProvider;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.google.android.gms.iid.InstanceID;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import timber.log.Timber;

// Gets the push token of the device and registers it with the server
public class GcmRegistrationIntentService extends IntentService {

    private static final String TAG = GcmRegistrationIntentService.class.getSimpleName();

    @Inject
    RequestManager mRequestManager;

    public GcmRegistrationIntentService() {
        // IntentService uses this name for its worker thread.
        super(TAG);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ((MainApplication) getApplication()).getInjector().inject(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Timber.d("onHandleIntent");
        try {
            // getToken does blocking network work, which is why it runs here in onHandleIntent,
            // off the main thread.
            String token = InstanceID.getInstance(this).getToken(getString(R.string.gcm_defaultSenderId),
                    GoogleCloudMessaging.INSTANCE_ID_SCOPE, null);
            registerDeviceToken(token);
        } catch (IOException e) {
            Timber.e(e, "onHandleIntent, the token wasn't received");
        }
    }

    private void registerDeviceToken(String token) {
        RegisterGcmDeviceModel deviceModel = new RegisterGcmDeviceModel(token,
                UniqueDeviceIdentifierProvider.get(this));
        // Success and failure are only logged, so a failed registration is not retried here.
        mRequestManager.registerGcmDevice(deviceModel, new ResponseSubscriber<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody response) {
                Timber.d("registerGcmDevice, onSuccess");
            }

            @Override
            public void onError(RetrofitException e, Integer resId, String error) {
                Timber.e("registerGcmDevice, onError");
            }
        });
    }
}
