/*
 * Shows a Google map in one of two modes read from the launching intent. In pick mode the camera
 * centre under a fixed marker becomes the chosen point. In show mode a pin marks a location passed
 * in the intent. onCreate only asks for the map; the camera idle listener and the mode are set up
 * in onMapReady, and the camera-moving code dereferences mMap, so that ordering is required. Every
 * camera stop and every device fix from the presenter passes through showCurrentLocation, which
 * stores the point and asks the presenter for an address that returns through onGetAddressSuccess.
 * Sending puts the point and address into the result, and getLocation rebuilds a Location from it.
 */
package com.ralvevex.app883.activity.maps;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.base.BaseActivity;
import com.ralvevex.app883.model.Location;
import com.ralvevex.app883.model.about.Coordinates;
import com.ralvevex.app883.util.BitmapUtils;
import com.ralvevex.app883.util.ColorFilterHelper;
import com.ralvevex.app883.util.Utils;
import com.ralvevex.app883.util.toast.ShowToastHelper;
import com.ralvevex.app883.util.toast.ToastType;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;

import java.io.Serializable;

public class MapActivity extends BaseActivity implements MapContract.View {

    /**
     * Intent extra keys that start writes and that initMapMode and showLocation read back.
     */
    public static final String LOCATION_PREF = "LOCATION_PREF";
    public static final String MODE_PREF = "MODE_PREF";
    /**
     * Private result keys shared by onSendLocationClicked and getLocation; both sides must use
     * these same constants.
     */
    private static final String LTD_PREF = "LTD_PREF";
    private static final String LNG_PREF = "LNG_PREF";
    private static final String ADDRESS_PREF = "ADDRESS_PREF";
    /**
     * Applied only when showCurrentLocation is called with showZoom true.
     */
    private static final float DEFAULT_ZOOM_LEVEL = 18f;

    /**
     * An absent MODE_PREF extra falls back to pick mode; any other value matches neither case in
     * initMapMode, so no mode-specific setup runs.
     */
    public static final int PICK_LOCATION_MODE = 0;
    public static final int SHOW_LOCATION_MODE = 1;

    private int mMode;

    /**
     * Null until onMapReady. showCurrentLocation and showLocation dereference it, so they may only
     * run after that callback.
     */
    private GoogleMap mMap;
    /**
     * Null until the first showCurrentLocation, which keeps the send button inert until a point is
     * known.
     */
    private LatLng mCurrentLocation;

    @BindView(R.id.root_view)
    FrameLayout mRootView;
    @BindView(R.id.address_tv)
    TextView mAddressTv;
    @BindView(R.id.send_location_tv)
    TextView mSendLocationTv;
    @BindView(R.id.pick_marker_iv)
    ImageView mMarkerIv;
    @BindView(R.id.back_btn)
    ImageView mBackButton;
    @BindView(R.id.location_icon_iv)
    ImageView mLocationIconIv;

    private MapContract.Presenter mPresenter;

    /**
     * The location is stored as a Serializable extra; only show mode reads it back.
     */
    public static void start(Context context, Location location, int mode) {
        Intent intent = new Intent(context, MapActivity.class);
        intent.putExtra(MODE_PREF, mode);
        intent.putExtra(LOCATION_PREF, (Serializable) location);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A window feature can only be requested before content is added, which is why this comes
        // ahead of super.onCreate and setContentView.
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
        super.onCreate(savedInstanceState);

        getSupportActionBar().hide();
        setContentView(R.layout.activity_maps);
        // Binding has to follow setContentView because the views are found in the inflated layout.
        ButterKnife.bind(this);

        // Obtain the SupportMapFragment and get notified when the map is ready to be used.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // The map arrives later through onMapReady; this activity is the callback because
        // MapContract.View extends OnMapReadyCallback.
        mapFragment.getMapAsync(this);

        ColorFilterHelper.colorifyDrawable(mBackButton.getDrawable(), Color.BLACK);

        mPresenter = new MapPresenter(this, this);
    }

    /**
     * Tints the send label, its drawables and both icons with the brand colour; only pick mode
     * calls this.
     */
    private void initViews() {
        //------------------------------------------------------------------------ stylisation
        int brandColor = getBrandColor();

        // The relative compound drawables come back as four slots (start, top, end, bottom), and
        // unset slots are null, hence the null check.
        Drawable[] sendLocationTvDrawables = mSendLocationTv.getCompoundDrawablesRelative();
        for (Drawable drawable : sendLocationTvDrawables) {
            if (drawable != null) {
                ColorFilterHelper.colorifyDrawable(drawable, brandColor);
            }
        }
        mSendLocationTv.setTextColor(brandColor);

        ColorFilterHelper.colorifyDrawable(mMarkerIv.getDrawable(), brandColor);
        ColorFilterHelper.colorifyDrawable(mLocationIconIv.getDrawable(), brandColor);
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.mMap = googleMap;
        this.mMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.style_json));
        // When any camera move ends, the centre becomes the current point without changing zoom,
        // so in pick mode panning under the fixed marker selects a place.
        this.mMap.setOnCameraIdleListener(
                () -> {
                    LatLng currentLocation = mMap.getCameraPosition().target;
                    showCurrentLocation(currentLocation, false);
                }
        );
        // The mode is handled here, not in onCreate, because both branches may move mMap.
        initMapMode();
    }

    //------------------------------------------------------------------------------ MapContract.View

    @Override
    public void goBack() {
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    @Override
    public void showRootView() {
        mRootView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPermissionToast() {
        ShowToastHelper.show(this, R.string.PERMISSION_LOCATION, ToastType.ERROR);
    }

    @Override
    public void showCurrentLocation(LatLng location, boolean showZoom) {
        mCurrentLocation = location;
        CameraUpdate cameraUpdate = showZoom ? CameraUpdateFactory.newLatLngZoom(location, DEFAULT_ZOOM_LEVEL)
                : CameraUpdateFactory.newLatLng(location);
        mMap.animateCamera(cameraUpdate);
        mPresenter.getAddressFromCoordinates(location);
    }

    @Override
    public void showLocationError() {
        ShowToastHelper.show(this, R.string.CANNOT_FIND_LOCATION, ToastType.ERROR);
    }

    @Override
    public void onGetAddressSuccess(String address) {
        // If the lookup gives no text, the generic LOCATION string is shown, and that label text
        // is what a send would return as the address.
        if (!Utils.isEmpty(address)) {
            mAddressTv.setText(address);
        } else {
            mAddressTv.setText(R.string.LOCATION);
        }
    }

    @Override
    public boolean isPickLocation() {
        // The presenter checks this before moving the camera to a device fix.
        return mMode == PICK_LOCATION_MODE;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the dialog result through the presenter to its PermissionHelper, which fires
        // the granted or denied callback.
        mPresenter.onRequestPermissionsResult(requestCode, grantResults);
    }

    @OnClick(R.id.back_btn)
    public void onBackClicked() {
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    @OnClick(R.id.send_location_tv)
    public void onSendLocationClicked() {
        // A tap before any point has been shown does nothing.
        if (mCurrentLocation != null) {
            Intent data = new Intent();

            data.putExtra(LTD_PREF, mCurrentLocation.latitude);
            data.putExtra(LNG_PREF, mCurrentLocation.longitude);
            // The address is read from the label, so it is whatever was last displayed, including
            // the fallback string.
            String address = mAddressTv.getText().toString();
            data.putExtra(ADDRESS_PREF, address);

            setResult(Activity.RESULT_OK, data);
            finish();
        }
    }

    private void initMapMode() {
        mMode = getIntent().getIntExtra(MODE_PREF, PICK_LOCATION_MODE);
        switch (mMode) {
            case PICK_LOCATION_MODE: {
                showPickLocationViews(View.VISIBLE);
                initViews();

                // The root view is made visible only from the presenter's permission-granted path.
                mPresenter.attemptRequestLocation(this);
                break;
            }
            case SHOW_LOCATION_MODE: {
                showPickLocationViews(View.GONE);
                // Show mode asks for no permission and requests no device location.
                showLocation();
                break;
            }
        }
    }

    private void showLocation() {
        Location location = (Location) getIntent().getSerializableExtra(LOCATION_PREF);
        // Without a location extra, the map keeps its default camera with no marker, and
        // mCurrentLocation stays null.
        if (location != null) {
            Coordinates coordinates = location.coordinates();

            LatLng latLng = new LatLng(coordinates.latitude(), coordinates.longitude());
            mMap.addMarker(
                    new MarkerOptions()
                            .position(latLng)
                            .icon(BitmapUtils.bitmapDescriptorFromVector(this, R.drawable.ic_event_location_pin)));
            showCurrentLocation(latLng, true);
        }
    }

    private void showPickLocationViews(int visibility) {
        mMarkerIv.setVisibility(visibility);
        mSendLocationTv.setVisibility(visibility);
    }

    /**
     * Returns null for a null intent. Missing coordinate extras default to 0.0, so a result
     * without LTD_PREF and LNG_PREF yields Coordinates(0, 0), and the address may be null.
     */
    public static Location getLocation(Intent data) {
        if (data != null) {
            double latitude = data.getDoubleExtra(LTD_PREF, 0D);
            double longitude = data.getDoubleExtra(LNG_PREF, 0D);
            String address = data.getStringExtra(ADDRESS_PREF);
            Coordinates coordinates = new Coordinates(latitude, longitude);
            return new Location(address, coordinates);
        }

        return null;
    }
}
