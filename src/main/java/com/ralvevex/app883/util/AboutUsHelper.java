/*
 * Builds display lists and click actions for an about-us screen from one AppDetailsModel given at
 * construction. The list getters copy addresses, phone numbers and the email into plain string
 * lists. A phone click asks for the call permission and places a call. A location click looks up
 * coordinates by exact address match and opens a map.
 */
package com.ralvevex.app883.util;

import android.Manifest;
import android.content.Context;

import com.ralvevex.app883.R;
import com.ralvevex.app883.fragment.about.aboutus.BaseAboutUsFragment;
import com.ralvevex.app883.model.Location;
import com.ralvevex.app883.model.about.AppDetailsModel;
import com.ralvevex.app883.model.about.Coordinates;
import com.ralvevex.app883.model.about.PhoneNumber;
import com.ralvevex.app883.util.permission.OnPermissionDeniedListener;
import com.ralvevex.app883.util.permission.OnPermissionGrantedListener;
import com.ralvevex.app883.util.permission.PermissionHelper;

import java.util.ArrayList;
import java.util.List;

public class AboutUsHelper {

    private AppDetailsModel mAppDetails;
    private Context mContext;

    public AboutUsHelper(AppDetailsModel appDetails) {
        mAppDetails = appDetails;
    }

    /**
     * Keeps the model's location order; an empty locations list gives an empty result.
     */
    public List<String> getSimpleLocations() {
        List<String> simpleLocationList = new ArrayList<>();

        for (Location location : mAppDetails.locations()) {
            simpleLocationList.add(location.address());
        }
        return simpleLocationList;
    }

    public List<String> getSimplePhones() {
        List<String> simplePhoneList = new ArrayList<>();

        for (PhoneNumber phone : mAppDetails.phoneNumbers()) {
            simplePhoneList.add(phone.phoneNumber());
        }
        return simplePhoneList;
    }

    /**
     * Wraps the single email in a one-element list so it can be shown like the other lists; a null
     * email becomes a one-element list holding null.
     */
    public List<String> getEmail() {
        List<String> email = new ArrayList<>();
        email.add(mAppDetails.email());
        return email;
    }

    public PermissionHelper handlePhoneClick(final String phoneNumber, final BaseAboutUsFragment context) {
        OnPermissionGrantedListener permissionGrantedListener = () -> {
            IntentUtils.startCallPhone(context, phoneNumber);
        };
        // The denied listener is built from R.string.PERMISSION_PHONE by
        // createToastOnDeniedListener; the granted listener above places the call to the captured
        // number.
        OnPermissionDeniedListener permissionDeniedListener =
                PermissionHelper.Companion.createToastOnDeniedListener(
                        context.getContext(), R.string.PERMISSION_PHONE);

        PermissionHelper permissionHelper = new PermissionHelper(
                Manifest.permission.CALL_PHONE,
                permissionGrantedListener,
                permissionDeniedListener);
        // The request starts here and the helper is returned to the caller.
        permissionHelper.attemptRequestPermissions(context);
        return permissionHelper;
    }

    public void handleLocationClick(String address, float zoom, BaseAboutUsFragment context) {
        Coordinates latLng = getLocation(address);
        // An address with no matching location is ignored, so the click does nothing.
        if (latLng != null) {
            IntentUtils.openMapApplication(context, zoom, latLng.latitude(), latLng.longitude());
        }
    }

    /**
     * Returns the coordinates of the first location whose address equals the text exactly (case
     * and spacing count), or null if none match.
     */
    private Coordinates getLocation(String address) {
        for (Location location : mAppDetails.locations()) {
            if (location.address().equals(address)) {
                return location.coordinates();
            }
        }
        return null;
    }
}
