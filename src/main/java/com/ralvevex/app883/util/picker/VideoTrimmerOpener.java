/*
 * Launches VideoTrimmerActivity for a video uri under a fixed request code, and passes the trimmed
 * result to a listener.
 */
package com.ralvevex.app883.util.picker;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;

import com.ralvevex.app883.activity.VideoTrimmerActivity;

import java.io.File;

class VideoTrimmerOpener {

    private final int mRequestCode;

    VideoTrimmerOpener(int requestCode) {
        mRequestCode = requestCode;
    }

    void openPicker(Fragment fragment, Uri uri) {
        VideoTrimmerActivity.startForResult(fragment, mRequestCode, uri);
    }

    /**
     * The path of the returned uri is rebuilt as a file uri before delivery.
     */
    void onActivityResult(Intent data, ResourceUriListener listener) {
        Uri uri = data.getData();
        listener.onUriReceived(Uri.fromFile(new File(uri.getPath())));
    }
}
