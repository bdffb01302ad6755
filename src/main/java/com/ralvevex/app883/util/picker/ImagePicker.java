/*
 * Builds chooser intents for getting an image from the camera or the gallery, and writes an image
 * back out as a scaled JPEG. Each builder expands its base intent into targeted copies through
 * IntentUtils.addIntentsToList and wraps them with getChooserIntent. That yields null when nothing
 * on the device handles them. The camera builders first create the parent directory of the output
 * URI, where the camera app writes.
 */
package com.ralvevex.app883.util.picker;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.net.Uri;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.support.annotation.Nullable;

import com.ralvevex.app883.R;
import com.ralvevex.app883.util.IntentUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class ImagePicker {

    private static final int JPEG_QUALITY = 90;

    // camera (writing to photoCameraFileUri) or gallery, whichever the user chooses
    @Nullable
    public static Intent getPickImageIntent(Context context, Uri photoCameraFileUri) {
        List<Intent> intentList = new ArrayList<>();

        Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // addIntentsToList returns the list it was given, so the reassignments keep one list
        // growing.
        intentList = IntentUtils.addIntentsToList(context, intentList, pickIntent);

        // The camera app writes to the output URI, so its directory has to exist before the intent
        // is used.
        createParentDirectory(photoCameraFileUri);
        Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoCameraFileUri);
        intentList = IntentUtils.addIntentsToList(context, intentList, takePhotoIntent);

        // The camera intents were added last, so the last camera activity becomes the chooser's
        // target and every other intent an extra entry.
        return getChooserIntent(context, intentList);
    }

    static Intent getPhotoCameraIntent(Context context, Uri photoCameraFileUri) {
        createParentDirectory(photoCameraFileUri);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoCameraFileUri);
        return getChooserIntent(context, IntentUtils.addIntentsToList(context, new ArrayList<>(), intent));
    }

    static Intent getPhotoGalleryPickerIntent(Context context) {
        // Unlike ACTION_PICK above, GET_CONTENT also lets document providers answer; the extra and
        // category ask for local, openable content.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        return getChooserIntent(context, IntentUtils.addIntentsToList(context, new ArrayList<>(), intent));
    }

    /**
     * Writes the image at imagePath, scaled down to fit maxSize (if given), as a JPEG to targetPath.
     *
     * @return targetPath
     */
    public static String getCompressedImageFromResultEditProfile(Context context, String imagePath,
                                                                 String targetPath, @Nullable Point maxSize) {
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
        // When the file cannot be decoded, nothing is written, and targetPath is still returned.
        if (bitmap == null) {
            Timber.e("getCompressedImageFromResultEditProfile, cannot decode " + imagePath);
            return targetPath;
        }
        if (maxSize != null && (bitmap.getWidth() > maxSize.x || bitmap.getHeight() > maxSize.y)) {
            // The smaller ratio keeps the aspect ratio and fits both sides, e.g. 4000x3000 into
            // 1000x1000: min(0.25, 0.333) is 0.25, giving 1000x750. Smaller images are never
            // enlarged.
            float scale = Math.min((float) maxSize.x / bitmap.getWidth(), (float) maxSize.y / bitmap.getHeight());
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                    Math.round(bitmap.getHeight() * scale), true);
        }
        File targetFile = new File(targetPath);
        createParentDirectory(Uri.fromFile(targetFile));
        try (FileOutputStream out = new FileOutputStream(targetFile)) {
            // JPEG at quality 90 whatever the source format was; JPEG has no alpha channel.
            bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
        } catch (IOException e) {
            Timber.e(e, "getCompressedImageFromResultEditProfile");
        }
        return targetPath;
    }

    private static void createParentDirectory(Uri fileUri) {
        // Only the URI's path part is used, so this works for file: URIs.
        File parent = new File(fileUri.getPath()).getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            Timber.e("cannot create " + parent);
        }
    }

    @Nullable
    private static Intent getChooserIntent(Context context, List<Intent> intentList) {
        Intent chooserIntent = null;
        if (intentList.size() > 0) {
            // The last intent is removed and becomes the chooser's target; the rest, as
            // EXTRA_INITIAL_INTENTS, appear as extra entries. An empty list gives null.
            chooserIntent = Intent.createChooser(intentList.remove(intentList.size() - 1),
                    context.getString(R.string.CHOOSE_OPTION));
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toArray(new Parcelable[]{}));
        }
        return chooserIntent;
    }
}
