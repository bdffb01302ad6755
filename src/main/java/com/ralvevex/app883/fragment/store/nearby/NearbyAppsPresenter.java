/*
 * Drives the nearby-apps map: it places one marker per app, keeps one app selected with a distinct
 * marker, and keeps that selection matched to the card list in the view. loadLocations fills
 * mLocationMarkers in list order, selects the first app and hands the list to the view. Later
 * selections come either from the fragment after a scroll (updateSelectedApp) or from marker taps,
 * which find the app, swap markers and scroll the list. Install clicks send an install or
 * uninstall request; on success the app's installed flag flips and the view redraws the current
 * card.
 */
package com.ralvevex.app883.fragment.store.nearby;

import android.Manifest;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.base.BaseContract;
import com.ralvevex.app883.component.network.ImageDownloader;
import com.ralvevex.app883.component.network.RequestManager;
import com.ralvevex.app883.component.network.ResponseSubscriber;
import com.ralvevex.app883.component.network.RetrofitException;
import com.ralvevex.app883.model.about.Coordinates;
import com.ralvevex.app883.model.store.App;
import com.ralvevex.app883.util.MyLocationHelper;
import com.ralvevex.app883.util.UniqueDeviceIdentifierProvider;
import com.ralvevex.app883.util.permission.PermissionHelper;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import timber.log.Timber;

public class NearbyAppsPresenter extends NearbyAppsContract.Presenter implements
        MyLocationHelper.MyLocationListener, BaiduMap.OnMarkerClickListener {

    /**
     * Zoom used each time the camera is animated to a selected app.
     */
    private static final float DEFAULT_ZOOM_LEVEL = 18f;

    private static final String[] REQUIRED_PERMISSIONS = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    private final NearbyAppsContract.View mView;
    private final Context mContext;
    private final RequestManager mRequestManager;
    private final ImageDownloader mImageDownloader;

    private BaiduMap mMap;   // Internal map instance
    private Coordinates mMyLocation;   // Current location
    private ActiveLocation mActiveLocation;

    private
    @Nullable
    PermissionHelper mPermissionHelper;

    /**
     * A LinkedHashMap keeps apps in the order loadLocations added them, which is also the order of
     * the list given to the view. updateCardSelectedItem relies on this to turn an app into a card
     * position. Putting an app that is already present, as makeActiveMarkerNormal does, changes
     * only its marker, not its place.
     */
    private Map<App, Overlay> mLocationMarkers = new LinkedHashMap<>();

    /**
     * Pairs the selected app with its selected-marker overlay, so that overlay can be removed when
     * another app is selected.
     */
    private class ActiveLocation {
        private App mApp;
        private Overlay mMarker;
    }

    public NearbyAppsPresenter(@NonNull NearbyAppsContract.View view, Context context, BaiduMap map,
                               @NonNull BaseContract baseContract) {
        mView = view;
        mContext = context;
        mMap = map;
        // Services come from the hosting activity's contract, and the map listeners are set up
        // straight away.
        mRequestManager = baseContract.getRequestManager();
        mImageDownloader = baseContract.getImageDownloader();

        initMap();
    }

    private void initMap() {
        Timber.d("initMap");
        // Sends every marker tap to onMarkerClick below; the compass is hidden.
        mMap.setOnMarkerClickListener(this);
        mMap.getUiSettings().setCompassEnabled(false);
    }

    private void moveToLocation(@NonNull LatLng location) {
        // Centers the camera on the point at DEFAULT_ZOOM_LEVEL with an animation rather than a
        // jump.
        MapStatusUpdate update = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder()
                .target(location)
                .zoom(DEFAULT_ZOOM_LEVEL)
                .build());

        mMap.animateMapStatus(update);
    }

    @Override
    void attemptRequestLocation(Fragment fromFragment) {
        Timber.d("attemptRequestLocation");
        // The root layout is made visible before the markers and list are filled.
        mView.showRootView();
        loadLocations();
    }

    @Override
    void onRequestPermissionsResult(int requestCode, @NonNull int[] grantResults) {
        Timber.d("onRequestPermissionsResult");
        // The result is forwarded only when a permission helper has been set; otherwise it is
        // ignored.
        if (mPermissionHelper != null) {
            mPermissionHelper.onRequestPermissionsResult(requestCode, grantResults);
        }
    }

    @Override
    public void onLocationReceivedError() {

    }

    @Override
    public void loadLocations() {
        Timber.d("loadLocations");

        // Data comes from App.createMockedList. The list must not be empty, because its first
        // entry is read below.
        List<App> locationResponseBodies = App.createMockedList();

        // Add all locations as default markers
        addDefaultMarkersToMap(locationResponseBodies);

        // Add first of them as selected
        addSelectedMarkerToMap(locationResponseBodies.get(0));
        // The view gets the same list whose order mLocationMarkers just recorded, so map order and
        // card positions match.
        mView.updateAppsList(locationResponseBodies);
    }

    private void addDefaultMarkersToMap(List<App> locationResponseBodies) {
        for (App app : locationResponseBodies) {
            // Each marker is stored against its app, so taps and install results can be traced
            // back to that app.
            mLocationMarkers.put(app, addLocationMarker(app.location()));
        }
    }

    /**
     * Marks the app as selected and animates the camera to its coordinates.
     */
    private void addSelectedMarkerToMap(App closestApp) {
        setActiveLocation(closestApp);
        moveToLocation(new LatLng(closestApp.location().latitude(),
                closestApp.location().longitude()));
    }

    private void requestMyLocation () {
        MyLocationHelper.requestMyLocation(mContext, this);
    }

    @Override
    public void onLocationReceived(double latitude, double longitude) {
        Timber.d("onLocationReceived");
        // Coordinates takes longitude first, then latitude.
        mMyLocation = new Coordinates(longitude, latitude);
        loadLocations();
    }

    /**
     * An anchor x of 0.5 centers the icon horizontally over the point, and an anchor y of 0 puts
     * the icon's top edge on it.
     */
    private Overlay addLocationMarker(Coordinates location) {
        return mMap.addOverlay(new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_store_map_default_marker))
                .position(new LatLng(location.latitude(), location.longitude()))
                .anchor(0.5f, 0.0f));
    }

    private Overlay addLocationSelectedMarker(LatLng selectedLatLng) {
        return mMap.addOverlay(new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_store_map_selected_marker))
                .position(selectedLatLng)
                .anchor(0.5f, 0.0f));
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        Timber.d("onMarkerClick");
        // Only default markers stored in mLocationMarkers are handled, so a tap on the selected
        // marker matches nothing. Returning true marks the tap as consumed.
        if (mLocationMarkers.containsValue(marker)) {
            setActiveLocation(marker);
        }
        return true;
    }

    private void setActiveLocation(Overlay marker) {
        Timber.d("setActiveLocation");
        // Finds the tapped app by reference. For example, tapping the third app's marker selects
        // it and scrolls the list to position 2. That scroll comes back through updateSelectedApp,
        // which selects the app again and centers the map on it. The tapped default marker is
        // removed afterwards.
        for (Map.Entry<App, Overlay> entry : mLocationMarkers.entrySet()) {
            if (entry.getValue() == marker) {
                setActiveLocation(entry.getKey());
                updateCardSelectedItem(entry.getKey());
                marker.remove();
                break;
            }
        }
    }

    private void setActiveLocation(App locationResponseBody) {
        Timber.d("setActiveLocation");
        // The previous selection is turned back into a default marker first, so only one selected
        // marker is ever tracked.
        makeActiveMarkerNormal();

        ActiveLocation active = new ActiveLocation();
        active.mApp = locationResponseBody;
        active.mMarker = addLocationSelectedMarker(new LatLng(
                locationResponseBody.location().latitude(),
                locationResponseBody.location().longitude()));

        mActiveLocation = active;
    }

    private void updateCardSelectedItem(App locationResponseBody) {
        // Copies the keys into a list to get indexes in insertion order. For example, if the app
        // was the third one loaded, its id matches at i = 2 and the list scrolls to position 2. If
        // no id matches, nothing moves.
        List<App> locations = new ArrayList<>(mLocationMarkers.keySet());

        for (int i = 0; i < mLocationMarkers.keySet().size(); i++) {
            if (locationResponseBody.id() == locations.get(i).id()) {
                mView.moveRecyclerToPosition(i);
                break;
            }
        }
    }

    @Override
    void onInstallClick(App app) {
        // The current installed flag decides the direction: an installed app is uninstalled, any
        // other app is installed.
        if(app.isInstalled()){
            unInstallApp(app);
        }else {
            installApp(app);
        }
    }

    private void installApp(App app){
        Timber.d("installApp");
        // The request carries this device's identifier and the app id.
        String deviceId = UniqueDeviceIdentifierProvider.get(mContext);
        boolean isDrowerApp = false;

        addSubscription(mRequestManager.installApp(deviceId, app.id(), isDrowerApp,
                new ResponseSubscriber<ResponseBody>() {
                    @Override
                    public void onSuccess(ResponseBody responseBody) {
                        Timber.d("installApp, onSuccess");
                        // On success the flag becomes true; any error, whatever its cause, shows
                        // the no-network toast.
                        updateCurrentCard(app, true);
                    }

                    @Override
                    public void onError(RetrofitException exception, Integer errorCode, String errorMessage) {
                        Timber.e("installApp, onError");
                        mView.showNoNetworkToast();
                    }
                }));
    }

    private void unInstallApp(App app){
        Timber.d("unInstallApp");
        String deviceId = UniqueDeviceIdentifierProvider.get(mContext);

        addSubscription(mRequestManager.unInstallApp(deviceId, app.id(),
                new ResponseSubscriber<ResponseBody>() {
                    @Override
                    public void onSuccess(ResponseBody responseBody) {
                        Timber.d("unInstallApp, onSuccess");
                        // On success the flag becomes false; errors show the same no-network
                        // toast.
                        updateCurrentCard(app, false);
                    }

                    @Override
                    public void onError(RetrofitException exception, Integer errorCode, String errorMessage) {
                        Timber.e("unInstallApp, onError");
                        mView.showNoNetworkToast();
                    }
                }));
    }

    private void updateCurrentCard(App app, boolean installed) {
        // Looks the app up by reference among the loaded apps. An app not found there changes
        // nothing, and the view is not asked to redraw.
        for (Map.Entry<App, Overlay> entry : mLocationMarkers.entrySet()) {
            if (entry.getKey() == app) {
                entry.getKey().setIsInstalled(installed);
                mView.updateCurrentCard();
                break;
            }
        }
    }

    private void makeActiveMarkerNormal() {
        // Before the first selection there is nothing to restore. Otherwise the selected overlay
        // is removed and a new default marker replaces the app's entry in mLocationMarkers.
        if (mActiveLocation != null) {
            mActiveLocation.mMarker.remove();
            mLocationMarkers.put(mActiveLocation.mApp,
                    addLocationMarker(mActiveLocation.mApp.location()));
        }
    }

    @Override
    public ImageDownloader getImageDownloader() {
        return mImageDownloader;
    }

    @Override
    void updateSelectedApp(App app) {
        addSelectedMarkerToMap(app);
    }
}
