/*
 * Builds chooser intents for recording a video with the camera or for picking one from local
 * openable content.
 */
package com.ralvevex.app883.util.picker;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.provider.MediaStore;

import com.ralvevex.app883.R;
import com.ralvevex.app883.util.IntentUtils;

import java.util.ArrayList;
import java.util.List;

class VideoPicker {

    /**
     * Recording is capped at 15 seconds and written to the given uri. Like the gallery intent, the
     * result may be null through getChooserIntent.
     */
    static Intent getVideoCameraIntent(Context context, Uri videoCameraFileUri) {
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        int videoDurationSecounds = 15;
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, videoDurationSecounds);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, videoCameraFileUri);

        return getChooserIntent(context, intent);
    }

    static Intent getVideoGalleryPickerIntent(Context context) {
        Intent intent = new Intent();
        String videoMimeType = "video/*";
        intent.setTypeAndNormalize(videoMimeType);
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        return getChooserIntent(context, intent);
    }

    /**
     * The last intent in the list from IntentUtils.addIntentsToList becomes the chooser's main
     * target, and the rest are offered as initial intents. For example, with three intents the
     * third is the target and the first two are extra options. Returns null when the list is
     * empty.
     */
    private static Intent getChooserIntent(Context context, Intent intent) {
        List<Intent> intentList = new ArrayList<>();
        intentList = IntentUtils.addIntentsToList(context, intentList, intent);
        Intent chooserIntent = null;
        if (intentList.size() > 0) {
            chooserIntent = Intent.createChooser(intentList.remove(intentList.size() - 1),
                    context.getString(R.string.CHOOSE_OPTION));
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toArray(new Parcelable[]{}));
        }
        return chooserIntent;
    }
}
