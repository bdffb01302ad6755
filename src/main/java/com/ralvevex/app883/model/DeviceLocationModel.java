/*
 * Gson payload that pairs a device's coordinates with its unique identifier. The SerializedName
 * keys fix the JSON names independently of the Java field names.
 */
package com.ralvevex.app883.model;

import com.ralvevex.app883.model.about.Coordinates;
import com.google.gson.annotations.SerializedName;

public class DeviceLocationModel {
    @SerializedName("coordinates")
    Coordinates mCoordinates;
    @SerializedName("uniqueDeviceIdentifier")
    String mUniqueDeviceIdentifier;

    public DeviceLocationModel(Coordinates coordinates, String uniqueDeviceIdentifier) {
        mCoordinates = coordinates;
        mUniqueDeviceIdentifier = uniqueDeviceIdentifier;
    }
}
