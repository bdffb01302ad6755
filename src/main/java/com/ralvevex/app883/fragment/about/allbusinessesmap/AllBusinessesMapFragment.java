/*
 * Shows every business location as a pin on a Google map and opens a business's about page when
 * its info window is tapped. When the view is created, it builds the presenter and asks for
 * locations. Only on success is the list stored and the child map fragment attached, so onMapReady
 * runs after the data exists. The map callback centres the camera on the first available location
 * and adds one marker per location, remembering each marker's business and address for the
 * info-window adapter and click listener. Errors only show a toast and leave the map unattached.
 */
package com.ralvevex.app883.fragment.about.allbusinessesmap;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.base.fragment.BaseFragment;
import com.ralvevex.app883.base.fragment.BasePresenter;
import com.ralvevex.app883.model.Location;
import com.ralvevex.app883.model.about.AppDetailsOnMapModel;
import com.ralvevex.app883.model.about.Coordinates;
import com.ralvevex.app883.util.BitmapUtils;
import com.ralvevex.app883.util.CastHelper;
import com.ralvevex.app883.util.ErrorHelper;
import com.ralvevex.app883.util.ToolbarInitializer;
import com.ralvevex.app883.util.Utils;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class AllBusinessesMapFragment extends BaseFragment implements AllBusinessesMapContract.View {

    /**
     * Tag under which the child SupportMapFragment is kept, so initMap can find and reuse an
     * existing one instead of adding a second.
     */
    private static final String BUSINESSES_MAP_TAG = "BUSINESSES_MAP_TAG";
    /**
     * Zoom applied together with the first location when the camera is moved in onMapReady.
     */
    private static final float DEFAULT_ZOOM_LEVEL = 10;
    public static final String TAG = "AllBusinessesMapFragment";

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.status_bar)
    View mStatusBar;

    /**
     * Maps each marker to its business and that location's address. It is filled in onMapReady and
     * read by getInfoWindow and onInfoWindowClick. A marker missing from it gets the default
     * window and no navigation.
     */
    private final Map<Marker, Pair<AppDetailsOnMapModel, String>> mMarkers = new HashMap<>();
    private MenuController mMenuController;
    private GoogleMap mMap;
    private AllBusinessesMapContract.Presenter mPresenter;
    /**
     * Set by the success callback before initMap runs, so onMapReady can read it.
     */
    private List<AppDetailsOnMapModel> mAppDetailsOnMapModel;

    public static AllBusinessesMapFragment newInstance() {
        AllBusinessesMapFragment allBusinessesMapFragment = new AllBusinessesMapFragment();
        allBusinessesMapFragment.setArguments(new Bundle());
        return allBusinessesMapFragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Timber.d("onAttach");
        // The hosting activity must implement MenuController, which supplies the toolbar setup,
        // the presenter's request manager and navigation.
        mMenuController = CastHelper.castActivity(activity, MenuController.class);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Timber.d("onCreateView");
        View root = inflater.inflate(R.layout.fragment_all_businesses_map, container, false);
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Timber.d("onViewCreated");
        ToolbarInitializer.initBlueberryToolbarAndStatusBar(mMenuController, mToolbar, mStatusBar);
        // The presenter is created after the view exists and sends the request at once; the map is
        // not attached until the response arrives.
        mPresenter = new AllBusinessesMapPresenter(this, mMenuController);
        mPresenter.requestGetAllBusinessesLocation();
    }

    private void initMap() {
        Timber.d("initMap");
        // Skips map setup if the fragment is no longer attached to its activity when the response
        // comes back.
        if (isAdded()) {
            FragmentManager fm = getChildFragmentManager();
            SupportMapFragment supportMapFragment = (SupportMapFragment) fm.findFragmentByTag(BUSINESSES_MAP_TAG);
            // A new map fragment is added only when none is found under the tag; for example,
            // after recreation the existing one is reused.
            if (supportMapFragment == null) {
                supportMapFragment = new SupportMapFragment();
                FragmentTransaction ft = fm.beginTransaction();
                ft.add(R.id.map, supportMapFragment, BUSINESSES_MAP_TAG);
                ft.commit();
                // Runs the add immediately so the new map fragment is attached before getMapAsync
                // is called on it.
                fm.executePendingTransactions();
            }
            supportMapFragment.getMapAsync(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getActivity().setTitle("All businesses");
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        Timber.d("onMapReady");
        mMap = googleMap;
        mMap.setInfoWindowAdapter(this);
        mMap.setOnInfoWindowClickListener(this);
        // If no business has any location, position is null and neither the camera move nor any
        // marker is applied.
        LatLng position = getCameraPosition();
        if (position != null) {
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(position, DEFAULT_ZOOM_LEVEL));
            // Each location of each business becomes its own marker. For example, a business with
            // three locations yields three markers that share one model but carry different
            // addresses.
            for (AppDetailsOnMapModel model : mAppDetailsOnMapModel) {
                for (Location location : model.locations()) {
                    LatLng businessLatLng = new LatLng(location.coordinates().latitude(),
                            location.coordinates().longitude());
                    MarkerOptions markerOptions = new MarkerOptions()
                            .position(businessLatLng)
                            .icon(BitmapUtils.bitmapDescriptorFromVector(getContext(),
                                    R.drawable.ic_about_us_map_pin));
                    Marker businessMarker = mMap.addMarker(markerOptions);
                    mMarkers.put(businessMarker, new Pair<>(model, location.address()));
                }
            }
        }
    }

    /**
     * Returns the coordinates of the first location of the first business whose location list is
     * not empty, skipping businesses with none. For example, with business A having no locations
     * and business B at P1 then P2, it returns P1. Returns null when Utils.isEmpty holds for the
     * business list or for every location list.
     */
    private LatLng getCameraPosition() {
        if (!Utils.isEmpty(mAppDetailsOnMapModel)) {
            for (AppDetailsOnMapModel model : mAppDetailsOnMapModel) {
                List<Location> locations = model.locations();
                if (!Utils.isEmpty(locations)) {
                    Coordinates coordinates = locations.get(0).coordinates();
                    return new LatLng(coordinates.latitude(), coordinates.longitude());
                }
            }
        }
        return null;
    }

    @Override
    public void onRequestAllBusinessesLocationSuccess(List<AppDetailsOnMapModel> model) {
        Timber.d("onRequestAllBusinessesLocationSuccess");
        mAppDetailsOnMapModel = model;
        initMap();
    }

    @Override
    public void onRequestAllBusinessesLocationError(Integer resId, String message) {
        Timber.e("onRequestAllBusinessesLocationError");
        ErrorHelper.showToast(getContext(), resId, message);
    }

    /**
     * Builds the whole info window for a known marker from the business name and that marker's
     * address. For unknown markers it returns null, so the map falls back to getInfoContents,
     * which also returns null, and the default window is used.
     */
    @Override
    public View getInfoWindow(Marker marker) {
        Pair<AppDetailsOnMapModel, String> pair = mMarkers.get(marker);
        if (pair != null) {
            View infoWindow = getActivity()
                    .getLayoutInflater().inflate(R.layout.item_business_info_window, null);
            ((TextView) infoWindow.findViewById(R.id.name)).setText(pair.first.name());
            ((TextView) infoWindow.findViewById(R.id.address)).setText(pair.second);
            return infoWindow;
        } else {
            return null;
        }
    }

    /**
     * Navigates by business id, so every marker of one business leads to the same about page.
     */
    @Override
    public void onInfoWindowClick(Marker marker) {
        Pair<AppDetailsOnMapModel, String> pair = mMarkers.get(marker);
        if (pair != null) {
            mMenuController.getNavigationController().goSomeBusinessAbout(pair.first.id(), null);
        }
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public boolean isDrawerEnabled() {
        return false;
    }
}
