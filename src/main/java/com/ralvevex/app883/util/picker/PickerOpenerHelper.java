/*
 * Routes picker requests from a fragment to image, video and file opener objects, and routes their
 * results back to a ResourceUriListener for each kind. Each add method builds its opener with a
 * fixed request code and stores its listener. Open, permission, state and result calls check that
 * the opener is non-null and otherwise do nothing, so the add calls must come before the others.
 * Results are matched by request code in onActivityResult. The video picker may hand off to a
 * trimmer, whose result reaches the same video listener.
 */
package com.ralvevex.app883.util.picker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

public class PickerOpenerHelper {

    /**
     * Each opener is built with one of these codes, and onActivityResult picks the opener by it,
     * so the four values must stay distinct.
     */
    private static final int REQUEST_IMAGE_PICKER = 0;
    private static final int REQUEST_VIDEO_PICKER = 1;
    private static final int REQUEST_VIDEO_TRIMMER = 2;
    private static final int REQUEST_FILE_PICKER = 3;

    private ImagePickerOpener mImagePickerOpener;
    private ResourceUriListener mPhotoUriListener;

    private VideoPickerOpener mVideoPickerOpener;
    private VideoTrimmerOpener mVideoTrimmerOpener;
    private ResourceUriListener mVideoUriListener;

    private FilePickerOpener mFilePickerOpener;
    private ResourceUriListener mFileUriListener;

    /**
     * Calling this again replaces both the opener and the listener.
     */
    public PickerOpenerHelper addImagePicker(ResourceUriListener photoUriListener) {
        mPhotoUriListener = photoUriListener;
        mImagePickerOpener = new ImagePickerOpener(REQUEST_IMAGE_PICKER);
        return this;
    }

    private boolean imagePickerAdded() {
        return mImagePickerOpener != null;
    }

    /**
     * The trimmer is built first because the video opener takes it as an argument. Both are set
     * together here, so videoPickerAdded also guards every use of the trimmer.
     */
    public PickerOpenerHelper addVideoPicker(ResourceUriListener videoUriListener) {
        mVideoUriListener = videoUriListener;
        mVideoTrimmerOpener = new VideoTrimmerOpener(REQUEST_VIDEO_TRIMMER);
        mVideoPickerOpener = new VideoPickerOpener(REQUEST_VIDEO_PICKER, mVideoTrimmerOpener);
        return this;
    }

    private boolean videoPickerAdded() {
        return mVideoPickerOpener != null;
    }

    public PickerOpenerHelper addFilePicker(ResourceUriListener fileUriListener) {
        mFileUriListener = fileUriListener;
        mFilePickerOpener = new FilePickerOpener(REQUEST_FILE_PICKER);
        return this;
    }

    private boolean filePickerAdded() {
        return mFilePickerOpener != null;
    }

    public void openPhotoCamera(Fragment fragment) {
        if (imagePickerAdded()) mImagePickerOpener.openPhotoCamera(fragment);
    }

    public void openGalleryPhotoPicker(Fragment fragment) {
        if (imagePickerAdded()) mImagePickerOpener.openGalleryPhotoPicker(fragment);
    }

    public void openVideoCamera(Fragment fragment) {
        if (videoPickerAdded()) mVideoPickerOpener.openVideoCamera(fragment);
    }

    public void openGalleryVideoPicker(Fragment fragment) {
        if (videoPickerAdded()) mVideoPickerOpener.openGalleryVideoPicker(fragment);
    }

    public void openFilePicker(Fragment fragment) {
        if (filePickerAdded()) mFilePickerOpener.openPicker(fragment);
    }

    /**
     * Forwards only to the image and video openers; the file opener receives no permission results
     * here.
     */
    public void onRequestPermissionsResult(int requestCode, int[] grantResults) {
        if (imagePickerAdded()) mImagePickerOpener.onRequestPermissionsResult(requestCode, grantResults);
        if (videoPickerAdded()) mVideoPickerOpener.onRequestPermissionsResult(requestCode, grantResults);
    }

    /**
     * Only the image opener takes part in state saving; the video opener's camera uri is not
     * written to the bundle.
     */
    public void saveState(Bundle outState) {
        if (imagePickerAdded()) mImagePickerOpener.saveState(outState);
    }

    public void restoreState(Bundle savedState) {
        if (imagePickerAdded()) mImagePickerOpener.restoreState(savedState);
    }

    /**
     * Only RESULT_OK and RESULT_CANCELED are handled, and any other result code is ignored. On
     * success the request code selects the opener and its listener; for example, code 2 comes back
     * from the trimmer and delivers the trimmed video to the video listener. On cancel, only the
     * image request clears its pending photo uri.
     */
    public void onActivityResult(Fragment fragment, int requestCode, int resultCode, Intent data) {
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case REQUEST_IMAGE_PICKER:
                        if (imagePickerAdded()) mImagePickerOpener.onActivityResult(fragment, data, mPhotoUriListener);
                        break;
                    case REQUEST_VIDEO_PICKER:
                        if (videoPickerAdded()) mVideoPickerOpener.onActivityResult(fragment, data, mVideoUriListener);
                        break;
                    case REQUEST_VIDEO_TRIMMER:
                        if (videoPickerAdded()) mVideoTrimmerOpener.onActivityResult(data, mVideoUriListener);
                        break;
                    case REQUEST_FILE_PICKER:
                        if (filePickerAdded()) mFilePickerOpener.onActivityResult(fragment.getContext(), data, mFileUriListener);
                        break;
                }
                break;
            case Activity.RESULT_CANCELED:
                switch (requestCode) {
                    case REQUEST_IMAGE_PICKER:
                        if (imagePickerAdded()) mImagePickerOpener.clearPhotoPickerUri();
                        break;
                }
                break;
        }
    }
}
