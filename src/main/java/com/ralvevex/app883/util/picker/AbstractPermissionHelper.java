package com.ralvevex.app883.util.picker;

import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;

import com.ralvevex.app883.util.permission.OnPermissionGrantedListener;
import com.ralvevex.app883.util.permission.PermissionHelper;

/**
 * Asks for the permissions a picker needs before it opens; a refusal is told with a toast of the given text.
 */
abstract class AbstractPermissionHelper {

    /**
     * Set by requestPermission; it holds the request that waits for its result.
     */
    PermissionHelper mPermissionHelper;

    abstract void requestPermission(Fragment fragment, OnPermissionGrantedListener grantedListener,
                                    @StringRes int messageId);

    void onRequestPermissionsResult(int requestCode, int[] grantResults) {
        if (mPermissionHelper != null) {
            mPermissionHelper.onRequestPermissionsResult(requestCode, grantResults);
            // Cleared after one result, so later results are ignored until the next request.
            mPermissionHelper = null;
        }
    }
}
