/*
 * Shows a short toast through the Toasty library in one of four styles chosen by ToastType. The
 * overload that takes a resource id first resolves the string and then passes it to the overload
 * that takes text.
 */
package com.ralvevex.app883.util.toast;

import android.content.Context;
import android.support.annotation.StringRes;
import android.widget.Toast;

import es.dmoral.toasty.Toasty;

public class ShowToastHelper {

    public static void show(Context context, String msg, ToastType toastType) {
        switch (toastType) {
            case ERROR:
                Toasty.error(context, msg, Toast.LENGTH_SHORT, true).show();
                break;
            case SUCCESS:
                Toasty.success(context, msg, Toast.LENGTH_SHORT, true).show();
                break;
            case INFO:
                Toasty.info(context, msg, Toast.LENGTH_SHORT, true).show();
                break;
            // This plain style is built without the icon flag that the other three styles pass as
            // true.
            case SIMPLE:
                Toasty.normal(context, msg, Toast.LENGTH_SHORT).show();
                break;
        }
    }

    public static void show(Context context, @StringRes int msgResId, ToastType toastType) {
        // With a null context this overload does nothing, so getString is never called.
        if (context != null) {
            show(context, context.getString(msgResId), toastType);
        }
    }
}
