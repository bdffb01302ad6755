/*
 * A no-argument callback for a refused permission request.
 */
package com.ralvevex.app883.util.permission;

public interface OnPermissionDeniedListener {

    void onPermissionDenied();
}
