/*
 * Wipes every WebView cookie so that a social login page starts without the earlier session, using
 * the cookie API that the running platform level offers.
 */
package com.ralvevex.app883.util;

import android.content.Context;
import android.os.Build;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

// The social login pages keep their session in the WebView cookies
public class CookiesHelper {

    @SuppressWarnings("deprecation")
    public static void clearCookies(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Null means no completion callback; the flush that follows writes the removal to
            // storage.
            CookieManager.getInstance().removeAllCookies(null);
            CookieManager.getInstance().flush();
        } else {
            // Before Lollipop, a CookieSyncManager must exist before the cookie store is changed,
            // and sync() afterwards persists the result.
            CookieSyncManager cookieSyncManager = CookieSyncManager.createInstance(context);
            cookieSyncManager.startSync();
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.removeAllCookie();
            cookieManager.removeSessionCookie();
            cookieSyncManager.stopSync();
            cookieSyncManager.sync();
        }
    }
}
