/*
 * Casts an activity or fragment to the type the caller names.
 */
package com.ralvevex.app883.util;

import android.app.Activity;
import android.support.v4.app.Fragment;

public class CastHelper {

    @SuppressWarnings("unchecked")
    public static <T> T castActivity(Activity activity, Class<T> tClass) {
        // The class argument is not checked; a wrong type fails with ClassCastException only where
        // the caller uses the result as T.
        return (T)activity;
    }

    @SuppressWarnings("unchecked")
    public static <T> T castFragment(Fragment fragment, Class<T> tClass) {
        return (T)fragment;
    }
}
