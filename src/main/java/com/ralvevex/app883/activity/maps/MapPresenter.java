/*
 * Handles permissions and location for the map screen. attemptRequestLocation asks for the
 * location permissions. On grant, it shows the root view and asks MyLocationHelper for the device
 * location, with this class as the listener. On denial, it shows a toast and closes the screen.
 * The system dialog result must be forwarded through onRequestPermissionsResult, which is ignored
 * before the first attemptRequestLocation. Address lookups for any point go straight back to the
 * view.
 */
package com.ralvevex.app883.activity.maps;

import android.Manifest;
import android.app.Activity;
import android.content.Context;

import com.ralvevex.app883.util.MyLocationHelper;
import com.ralvevex.app883.util.permission.OnPermissionDeniedListener;
import com.ralvevex.app883.util.permission.OnPermissionGrantedListener;
import com.ralvevex.app883.util.permission.PermissionHelper;
import com.google.android.gms.maps.model.LatLng;

import timber.log.Timber;

public class MapPresenter extends MapContract.Presenter implements
        MyLocationHelper.MyLocationListener {

    /**
     * Both coarse and fine location are requested together.
     */
    private static final String[] REQUIRED_PERMISSIONS = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    private Context mContext;
    private final MapContract.View mView;

    private PermissionHelper mPermissionHelper;

    MapPresenter(MapContract.View view, Context context) {
        mView = view;
        mContext = context;
    }

    @Override
    void attemptRequestLocation(Activity activity) {
        OnPermissionGrantedListener permissionGrantedListener = () -> {
            Timber.d("attemptRequestLocation permission granted");
            mView.showRootView();
            requestMyLocation();
        };
        OnPermissionDeniedListener permissionDeniedListener = () -> {
            Timber.d("attemptRequestLocation permission denied");
            mView.showPermissionToast();
            mView.goBack();
        };

        // Each call replaces the previous helper, so only the latest listeners receive forwarded
        // results.
        mPermissionHelper = new PermissionHelper(REQUIRED_PERMISSIONS,
                permissionGrantedListener, permissionDeniedListener);
        mPermissionHelper.attemptRequestPermissions(activity);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, int[] grantResults) {
        if (mPermissionHelper != null) {
            mPermissionHelper.onRequestPermissionsResult(requestCode, grantResults);
        }
    }

    @Override
    void getAddressFromCoordinates(LatLng location) {
        // The lookup runs in line on the calling thread, and its result, possibly empty, goes
        // straight to the view.
        String address = MyLocationHelper.getCompleteAddressString(mContext, location);
        mView.onGetAddressSuccess(address);
    }

    private void requestMyLocation() {
        MyLocationHelper.requestMyLocation(mContext, this);
    }

    @Override
    public void onLocationReceived(double latitude, double longitude) {
        Timber.d("Location = lat(%s), lng(%s)", latitude, longitude);

        LatLng location = new LatLng(latitude, longitude);
        // Fixes are applied only in pick mode, zooming to level 18 through showCurrentLocation.
        if (mView.isPickLocation()) {
            mView.showCurrentLocation(location, true);
        }
    }

    @Override
    public void onLocationReceivedError() {
        // A failed fix only shows an error toast; the screen stays open.
        mView.showLocationError();
    }
}
