/*
 * Shows an error toast, picking its text from the arguments.
 */
package com.ralvevex.app883.util;

import android.content.Context;

import com.ralvevex.app883.R;
import com.ralvevex.app883.util.toast.ShowToastHelper;
import com.ralvevex.app883.util.toast.ToastType;

public class ErrorHelper {

    /**
     * A non-null resource id comes first, then a non-empty message, then the generic
     * internal-server-error string.
     */
    public static void showToast(Context context, Integer errorId, String message) {
        if (null != errorId) {
            ShowToastHelper.show(context, errorId, ToastType.ERROR);
        } else if (!Utils.isEmpty(message)) {
            ShowToastHelper.show(context, message, ToastType.ERROR);
        } else {
            ShowToastHelper.show(context, R.string.ERROR_AN_INTERNAL_SERVER_ERROR, ToastType.ERROR);
        }
    }
}
