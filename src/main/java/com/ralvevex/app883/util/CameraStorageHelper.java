/*
 * Builds file URIs under the project camera directory for a new photo or video, naming each file
 * from the current local time to the second. Only the path is made; no file or directory is
 * created.
 */
package com.ralvevex.app883.util;

import android.net.Uri;

import com.ralvevex.app883.Configuration;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CameraStorageHelper {

    private static final int MEDIA_TYPE_IMAGE = 0;
    private static final int MEDIA_TYPE_VIDEO = 1;

    public static Uri getPhotoCameraFileUri() {
        return Uri.fromFile(getOutputMediaFile(MEDIA_TYPE_IMAGE));
    }

    public static Uri getVideoCameraFileUri() {
        return Uri.fromFile(getOutputMediaFile(MEDIA_TYPE_VIDEO));
    }

    /** Create a File for saving an image or video */
    private static File getOutputMediaFile(int type) {
        // Create a media file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        // Names follow IMG_ or VID_ plus the yyyyMMdd_HHmmss timestamp, so two calls in the same
        // second for the same type give the same path.
        File mediaFile;
        switch (type) {
            case MEDIA_TYPE_IMAGE:
                // The directory constant is joined by plain string concatenation, so it must end
                // with its own separator.
                mediaFile = new File(Configuration.PROJECT_CAMERA_DIR + "IMG_" + timeStamp + ".png");
                break;
            case MEDIA_TYPE_VIDEO:
                mediaFile = new File(Configuration.PROJECT_CAMERA_DIR + "VID_" + timeStamp + ".mp4");
                break;
            default:
                // Only the two private type constants are passed in, so this null branch is not
                // reached by the public methods.
                mediaFile = null;
                break;
        }

        return mediaFile;
    }

}
