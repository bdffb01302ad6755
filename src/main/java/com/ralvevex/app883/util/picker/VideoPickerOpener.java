/*
 * Starts video capture or gallery selection after asking for the matching permission, then turns
 * the result into a file uri. A returned video longer than 15 seconds goes to VideoTrimmerOpener
 * instead of the listener. The camera output uri and the current permission helper are kept in
 * fields between the open call and the later result and permission callbacks.
 */
package com.ralvevex.app883.util.picker;

import android.content.Intent;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.ralvevex.app883.R;
import com.ralvevex.app883.util.CameraStorageHelper;
import com.ralvevex.app883.util.permission.OnPermissionGrantedListener;
import com.ralvevex.app883.util.toast.ShowToastHelper;
import com.ralvevex.app883.util.toast.ToastType;
import com.ralvevex.app883.video.processing.VideoMetadataHelper;

import java.io.File;

import life.knowledge4.videotrimmer.utils.FileUtils;

class VideoPickerOpener {

    private final int mRequestCode;
    private final VideoTrimmerOpener mVideoTrimmerOpener;
    private Uri mVideoUri;
    private AbstractPermissionHelper mPermissionHelper;

    VideoPickerOpener(int requestCode, VideoTrimmerOpener trimmerOpener) {
        mRequestCode = requestCode;
        mVideoTrimmerOpener = trimmerOpener;
    }

    /**
     * The output uri is stored before launching, so that onActivityResult can fall back to it when
     * the camera returns no data uri.
     */
    void openVideoCamera(Fragment fragment) {
        mVideoUri = CameraStorageHelper.getVideoCameraFileUri();
        openPhotoCamera(fragment, VideoPicker.getVideoCameraIntent(fragment.getContext(),
                mVideoUri));
    }

    void openGalleryVideoPicker(Fragment fragment) {
        openGalleryPicker(fragment, VideoPicker.getVideoGalleryPickerIntent(fragment.getContext()));
    }

    /**
     * Requests camera permission with a fresh CameraPermissionHelper that replaces any earlier
     * one, so permission results go to the latest request.
     */
    private void openPhotoCamera(Fragment fragment, @Nullable Intent intent) {
        mPermissionHelper = new CameraPermissionHelper();
        mPermissionHelper.requestPermission(fragment, getPermissionGrantedListener(fragment, intent),
                R.string.PERMISSION_CAMERA_TO_TAKE_VIDEO);
    }

    /**
     * Uses the write storage permission helper, again replacing any earlier helper.
     */
    private void openGalleryPicker(Fragment fragment, @Nullable Intent intent) {
        mPermissionHelper = new WriteStoragePermissionHelper();
        mPermissionHelper.requestPermission(fragment, getPermissionGrantedListener(fragment, intent),
                R.string.PERMISSION_STORAGE_TO_VIDEO_PICK);
    }

    /**
     * A null intent, which comes from an empty chooser list, means nothing is launched even when
     * permission is granted.
     */
    private OnPermissionGrantedListener getPermissionGrantedListener(final Fragment fragment, final Intent intent) {
        return () -> {
            if (intent != null) {
                fragment.startActivityForResult(intent, mRequestCode);
            }
        };
    }

    /**
     * Prefers the uri in the returned intent and otherwise uses the stored camera uri. The
     * duration is divided by 1000 and truncated, so 15999 gives 15 and is delivered directly,
     * while 16000 gives 16 and goes to the trimmer. Any exception while resolving the path or
     * reading metadata shows an error toast and calls no listener.
     */
    void onActivityResult(Fragment fragment, Intent data, ResourceUriListener listener) {
        try {
            Uri uri = null;
            if (data != null && data.getData() != null) {
                uri = data.getData();
            } else {
                uri = mVideoUri;
            }
            String filePath = FileUtils.getPath(fragment.getContext(), uri);
            long duration = VideoMetadataHelper.getDuration(filePath);
            long durationSec = duration / 1000;
            int lengthSettings = 15;
            if (durationSec > lengthSettings) {
                Uri fileUri = Uri.fromFile(new File(filePath));
                mVideoTrimmerOpener.openPicker(fragment, fileUri);
            } else {
                listener.onUriReceived(Uri.fromFile(new File(filePath)));
            }
        } catch (Exception e) {
            ShowToastHelper.show(fragment.getContext(),
                    R.string.SELECTED_TYPE_OF_FILE_IS_NOT_ALLOWED, ToastType.ERROR);
        }
    }

    /**
     * Results go only to the helper created by the most recent open call.
     */
    void onRequestPermissionsResult(int requestCode, int[] grantResults) {
        if (mPermissionHelper != null) {
            mPermissionHelper.onRequestPermissionsResult(requestCode, grantResults);
        }
    }
}
