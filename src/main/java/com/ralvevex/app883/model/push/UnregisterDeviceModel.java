/*
 * Request body carrying only the device's unique identifier, which Gson writes as
 * "uniqueDeviceIdentifier".
 */
package com.ralvevex.app883.model.push;

import com.google.gson.annotations.SerializedName;

public class UnregisterDeviceModel {
    @SerializedName("uniqueDeviceIdentifier")
    String mUniqueDeviceIdentifier;

    public UnregisterDeviceModel(String uniqueDeviceIdentifier) {
        mUniqueDeviceIdentifier = uniqueDeviceIdentifier;
    }
}
