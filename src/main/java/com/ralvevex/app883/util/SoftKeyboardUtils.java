/*
 * Static helpers that show or hide the soft keyboard and set how an activity's window reacts to
 * it.
 */
package com.ralvevex.app883.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class SoftKeyboardUtils {

    public static void showKeyboard(Activity activity, EditText editText) {
        // SHOW_IMPLICIT marks the request as not made directly by the user, so the system may
        // decline it.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideKeyboard(Activity activity) {
        // Copes with a null activity and with no focused view; the focused view's window token
        // picks the window whose keyboard is hidden.
        View view = activity != null ? activity.getCurrentFocus() : null;
        if (view != null) {
            InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void hideKeyboard(Activity activity, EditText editText) {
        // Only the EditText is null-checked here, so the activity must be non-null.
        if (editText != null) {
            InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    public static void setInputHiddenAdjPan(Activity activity) {
        // Keeps the keyboard hidden when the window opens, and pans the content instead of
        // resizing it when the keyboard appears.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN |
                                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    public static void setInputAdjResize(Activity activity) {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }
}
