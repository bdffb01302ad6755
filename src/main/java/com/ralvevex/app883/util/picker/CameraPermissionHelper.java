/*
 * Asks for the camera and external storage write permissions in one request before a capture. The
 * PermissionHelper is kept in the inherited field, so the base class can pass the permission
 * result to it and then drop it.
 */
package com.ralvevex.app883.util.picker;

import android.Manifest;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;

import com.ralvevex.app883.util.permission.OnPermissionDeniedListener;
import com.ralvevex.app883.util.permission.OnPermissionGrantedListener;
import com.ralvevex.app883.util.permission.PermissionHelper;

/**
 * The camera, and the storage the camera app writes the photo or video into.
 */
class CameraPermissionHelper extends AbstractPermissionHelper {

    @Override
    void requestPermission(Fragment fragment, OnPermissionGrantedListener grantedListener,
                           @StringRes int messageId) {
        // The denied listener is built from the fragment's context and the message id that the
        // caller passes in.
        OnPermissionDeniedListener deniedListener = PermissionHelper.Companion
                .createToastOnDeniedListener(fragment.getContext(), messageId);
        // The field is set before the request starts, so a later onRequestPermissionsResult finds
        // this helper.
        mPermissionHelper = new PermissionHelper(
                new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                grantedListener, deniedListener);
        mPermissionHelper.attemptRequestPermissions(fragment);
    }
}
