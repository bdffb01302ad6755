/*
 * Request body that pairs a push channel id with the device's unique identifier. Gson writes the
 * two fields as "channelId" and "uniqueDeviceIdentifier".
 */
package com.ralvevex.app883.model.push;

import com.google.gson.annotations.SerializedName;

public class RegisterBaiduDeviceModel {
    @SerializedName("channelId")
    String mChannelId;
    @SerializedName("uniqueDeviceIdentifier")
    String mUniqueDeviceIdentifier;

    public RegisterBaiduDeviceModel(String channelId, String uniqueDeviceIdentifier) {
        mChannelId = channelId;
        mUniqueDeviceIdentifier = uniqueDeviceIdentifier;
    }
}
