/*
 * Defines the map screen's view and presenter pair. View extends OnMapReadyCallback so the
 * implementing activity can be passed straight to getMapAsync. The presenter's abstract methods
 * are package-private, so only classes in this package can call or override them.
 */
package com.ralvevex.app883.activity.maps;

import android.app.Activity;

import com.ralvevex.app883.base.fragment.BasePresenter;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;

public interface MapContract {

    interface View extends OnMapReadyCallback {
        void goBack();

        void showPermissionToast();

        void showRootView();

        void showCurrentLocation(LatLng location, boolean showZoom);

        void showLocationError();

        void onGetAddressSuccess(String address);

        boolean isPickLocation();
    }

    abstract class Presenter extends BasePresenter {
        abstract void attemptRequestLocation(Activity activity);

        abstract void getAddressFromCoordinates(LatLng location);

        abstract void onRequestPermissionsResult(int requestCode, int[] grantResults);
    }
}
