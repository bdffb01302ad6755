/*
 * Wraps two location lookups. One gets the fused provider's last known position and delivers its
 * latitude and longitude through a listener. The other reverse-geocodes a point into a multi-line
 * address string.
 */
package com.ralvevex.app883.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;
import java.util.Locale;

public class MyLocationHelper {

    public interface MyLocationListener {
        void onLocationReceived(double latitude, double longitude);
        void onLocationReceivedError();
    }

    /**
     * The permission lint check is suppressed, so callers must already hold location permission
     * before calling.
     */
    @SuppressLint("MissingPermission")
    public static void requestMyLocation(Context context, MyLocationListener listener) {
        FusedLocationProviderClient client = LocationServices.getFusedLocationProviderClient(context);
        client.getLastLocation().addOnCompleteListener(task -> {
            // A successful task can still carry a null result when no last location is cached, and
            // that case is reported as an error too.
            if (task.isSuccessful() && task.getResult() != null) {
                Location location = task.getResult();
                listener.onLocationReceived(location.getLatitude(), location.getLongitude());
            } else {
                listener.onLocationReceivedError();
            }
        });
    }

    public static String getCompleteAddressString(Context context, LatLng latLng) {
        String locationCurrentLocation = "";
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        try {
            // Asks for at most one address; the call blocks until the lookup finishes.
            List<Address> addresses = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1);
            if (addresses != null) {
                Address returnedAddress = addresses.get(0);
                StringBuilder builderAddress = new StringBuilder("");
                // Every line, the last included, is followed by a newline, so lines A and B give
                // "A\nB\n".
                for (int i = 0; i <= returnedAddress.getMaxAddressLineIndex(); i++) {
                    builderAddress.append(i == returnedAddress.getMaxAddressLineIndex() ? returnedAddress.getAddressLine(i) : returnedAddress.getAddressLine(i));
                    builderAddress.append("\n");
                }
                locationCurrentLocation = builderAddress.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return locationCurrentLocation;
    }
}
