/*
 * Runs photo capture or gallery picking for a fragment: it asks for the needed permissions, then
 * starts the chooser under its request code once they are granted. It turns the activity result
 * into a file: URI for the listener. mPhotoUri holds the camera's output file between launch and
 * result, and saveState and restoreState carry it across a recreated fragment. The fragment must
 * forward its permission and activity results here.
 */
package com.ralvevex.app883.util.picker;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.ralvevex.app883.R;
import com.ralvevex.app883.util.CameraStorageHelper;
import com.ralvevex.app883.util.Utils;
import com.ralvevex.app883.util.permission.OnPermissionGrantedListener;

import java.io.File;

class ImagePickerOpener {

    private static final String PHOTO_URI_STATE = "PHOTO_URI_STATE";

    private final int mRequestCode;
    private Uri mPhotoUri;
    private AbstractPermissionHelper mPermissionHelper;

    ImagePickerOpener(int requestCode) {
        mRequestCode = requestCode;
    }

    void openPhotoCamera(Fragment fragment) {
        // The output URI is fixed before the request, so the camera intent and the later result
        // refer to the same file.
        mPhotoUri = CameraStorageHelper.getPhotoCameraFileUri();
        mPermissionHelper = new CameraPermissionHelper();
        // The intent is built, and its directory created, before the permission answer arrives.
        mPermissionHelper.requestPermission(fragment,
                getPermissionGrantedListener(fragment, ImagePicker.getPhotoCameraIntent(fragment.getContext(), mPhotoUri)),
                R.string.PERMISSION_CAMERA_TO_TAKE_PHOTO);
    }

    void openGalleryPhotoPicker(Fragment fragment) {
        // Gallery picking needs only the storage permission, and no output file is prepared.
        mPermissionHelper = new WriteStoragePermissionHelper();
        mPermissionHelper.requestPermission(fragment,
                getPermissionGrantedListener(fragment, ImagePicker.getPhotoGalleryPickerIntent(fragment.getContext())),
                R.string.PERMISSION_STORAGE_TO_IMAGE_PICK);
    }

    private OnPermissionGrantedListener getPermissionGrantedListener(final Fragment fragment, @Nullable final Intent intent) {
        return () -> {
            // A null intent means no app can handle it, so a grant then starts nothing.
            if (intent != null) {
                fragment.startActivityForResult(intent, mRequestCode);
            }
        };
    }

    // a picked image comes as the result's data, a photo is in the file given to the camera
    void onActivityResult(Fragment fragment, @Nullable Intent data, ResourceUriListener listener) {
        Uri uri;
        // A result that carries a URI is turned into a filesystem path by Utils; any other result
        // is taken to be the camera output in mPhotoUri.
        if (data != null && data.getData() != null) {
            String path = Utils.getRealImagePathFromURI(fragment.getContext(), data.getData());
            uri = Uri.fromFile(new File(path));
        } else {
            uri = mPhotoUri;
        }
        // Cleared on every result, so a later result without data does not hand back an old photo
        // file.
        mPhotoUri = null;
        if (uri != null) {
            listener.onUriReceived(uri);
        }
    }

    void onRequestPermissionsResult(int requestCode, int[] grantResults) {
        if (mPermissionHelper != null) {
            // The base helper drops its PermissionHelper after one result, so a repeated result
            // for the same request is ignored.
            mPermissionHelper.onRequestPermissionsResult(requestCode, grantResults);
        }
    }

    void saveState(Bundle outState) {
        // Stores null when no photo is pending, and restoreState then reads null back.
        outState.putParcelable(PHOTO_URI_STATE, mPhotoUri);
    }

    void restoreState(Bundle savedState) {
        // savedState must be non-null here.
        mPhotoUri = savedState.getParcelable(PHOTO_URI_STATE);
    }

    void clearPhotoPickerUri() {
        // Drops the pending camera file, so the next result without data reports nothing.
        mPhotoUri = null;
    }
}
