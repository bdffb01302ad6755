/*
 * A no-argument callback; the picker code passes it to PermissionHelper to start the camera or the
 * gallery.
 */
package com.ralvevex.app883.util.permission;

public interface OnPermissionGrantedListener {

    void onPermissionGranted();
}
