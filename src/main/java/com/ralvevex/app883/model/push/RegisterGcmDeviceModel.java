/*
 * Request body that pairs a push token with the device's unique identifier.
 * GcmRegistrationIntentService builds it from the token it receives and sends it through
 * RequestManager.
 */
package com.ralvevex.app883.model.push;

import com.google.gson.annotations.SerializedName;

public class RegisterGcmDeviceModel {
    @SerializedName("deviceToken")
    String mDeviceToken;
    @SerializedName("uniqueDeviceIdentifier")
    String mUniqueDeviceIdentifier;

    public RegisterGcmDeviceModel(String deviceToken, String uniqueDeviceIdentifier) {
        mDeviceToken = deviceToken;
        mUniqueDeviceIdentifier = uniqueDeviceIdentifier;
    }
}
