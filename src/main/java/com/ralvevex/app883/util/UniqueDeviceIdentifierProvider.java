/*
 * Returns the device's ANDROID_ID string, read from secure system settings through the context's
 * content resolver.
 */
package com.ralvevex.app883.util;

import android.content.Context;
import android.provider.Settings;

public class UniqueDeviceIdentifierProvider {
	
    public static String get(Context context) {
        return Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }
	
}
