/*
 * A started service that takes one location fix and posts it, with this device's identifier, to
 * the server through RequestManager. Each start is handled on its own. The startId captured in
 * onStartCommand is passed to stopSelf when the location fails, or when the send succeeds or
 * fails. stopSelf(startId) stops the service only when that id is the latest start.
 * START_NOT_STICKY means the system does not recreate the service after killing it.
 */
package com.ralvevex.app883;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.ralvevex.app883.component.network.RequestManager;
import com.ralvevex.app883.component.network.ResponseSubscriber;
import com.ralvevex.app883.component.network.RetrofitException;
import com.ralvevex.app883.model.DeviceLocationModel;
import com.ralvevex.app883.model.about.Coordinates;
import com.ralvevex.app883.util.MyLocationHelper;
import com.ralvevex.app883.util.UniqueDeviceIdentifierProvider;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import timber.log.Timber;

// Sends the device location to the server once the location permissions are granted
public class UserLocationService extends Service {

    /**
     * Null until onCreate injects it. onStartCommand always runs after onCreate, so the callbacks
     * see it set.
     */
    @Inject
    RequestManager mRequestManager;

    @Override
    public void onCreate() {
        super.onCreate();
        ((MainApplication) getApplication()).getInjector().inject(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        Timber.d("onStartCommand");
        // The listener can fire after this method returns. The service stays alive until one of
        // its branches calls stopSelf.
        MyLocationHelper.requestMyLocation(this, new MyLocationHelper.MyLocationListener() {
            @Override
            public void onLocationReceived(double latitude, double longitude) {
                Timber.d("onLocationReceived, " + latitude + ", " + longitude);
                sendLocation(new Coordinates(latitude, longitude), startId);
            }

            @Override
            public void onLocationReceivedError() {
                Timber.d("onLocationReceivedError");
                stopSelf(startId);
            }
        });
        return START_NOT_STICKY;
    }

    /**
     * Runs inside the location callback. Whichever way the request ends, the same startId is
     * released.
     */
    private void sendLocation(Coordinates coordinates, final int startId) {
        DeviceLocationModel locationModel = new DeviceLocationModel(coordinates,
                UniqueDeviceIdentifierProvider.get(this));
        mRequestManager.sendLocation(locationModel, new ResponseSubscriber<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody response) {
                Timber.d("sendLocation, onSuccess");
                stopSelf(startId);
            }

            @Override
            public void onError(RetrofitException e, Integer resId, String error) {
                Timber.e("sendLocation, onError");
                stopSelf(startId);
            }
        });
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported. The service is only started.
        return null;
    }
}
