/*
 * Checks a fixed set of runtime permissions and asks for any missing ones through a fragment or an
 * activity. Either listener may be null. If every permission is already held, the granted listener
 * fires at once and no request is made. Otherwise the host must pass its permission result to
 * onRequestPermissionsResult, which matches the shared request code 1000 and calls the granted or
 * denied listener. Companion helpers check a single permission and build a denied listener that
 * shows an error toast.
 */
package com.ralvevex.app883.util.permission

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.support.v4.app.ActivityCompat
import android.support.v4.app.Fragment
import android.support.v4.content.ContextCompat
import com.ralvevex.app883.util.toast.ShowToastHelper
import com.ralvevex.app883.util.toast.ToastType

class PermissionHelper(private val mPermissions: Array<String>,
                       private val mOnPermissionGrantedListener: OnPermissionGrantedListener?,
                       private val mOnPermissionDeniedListener: OnPermissionDeniedListener?) {

    fun attemptRequestPermissions(fragment: Fragment) {
        if (!arePermissionsGranted(fragment.context)) {
            fragment.requestPermissions(mPermissions, REQUEST_CODE)
        } else {
            mOnPermissionGrantedListener?.onPermissionGranted()
        }
    }

    fun attemptRequestPermissions(activity: Activity) {
        if (!arePermissionsGranted(activity)) {
            ActivityCompat.requestPermissions(activity, mPermissions, REQUEST_CODE)
        } else {
            mOnPermissionGrantedListener?.onPermissionGranted()
        }
    }

    /**
     * Every permission must be granted. The context!! throws if the context is null, which happens
     * for a fragment that is not attached.
     */
    private fun arePermissionsGranted(context: Context?): Boolean {
        return mPermissions.all { singlePermission ->
            ContextCompat.checkSelfPermission(context!!, singlePermission) == PackageManager.PERMISSION_GRANTED
        }
    }

    fun onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
        // Results that carry any other request code are ignored, so other requests made by the
        // same host are left alone.
        if (requestCode == REQUEST_CODE) {
            if (allGranted(grantResults)) {
                mOnPermissionGrantedListener?.onPermissionGranted()
            } else {
                mOnPermissionDeniedListener?.onPermissionDenied()
            }
        }
    }

    private fun allGranted(grantResults: IntArray): Boolean {
        // The isNotEmpty check is needed because all() returns true on an empty array. An empty
        // result, as when the request is cancelled, counts as denied.
        return grantResults.all { grantResult -> grantResult == PackageManager.PERMISSION_GRANTED } && grantResults.isNotEmpty()
    }

    /**
     * Convenience constructor that wraps one permission in a one-element array.
     */
    constructor(permission: String, onPermissionGrantedListener: OnPermissionGrantedListener?,
                onPermissionDeniedListener: OnPermissionDeniedListener?) :
            this(arrayOf(permission), onPermissionGrantedListener, onPermissionDeniedListener)

    companion object {

        private const val REQUEST_CODE = 1000

        fun isPermissionGranted(context: Context, permission: String): Boolean {
            return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
        }

        fun createToastOnDeniedListener(context: Context, textId: Int): OnPermissionDeniedListener {
            return object : OnPermissionDeniedListener {
                override fun onPermissionDenied() {
                    ShowToastHelper.show(context, textId, ToastType.ERROR)
                }
            }
        }
    }
}
