/*
 * Static bitmap helpers. bitmapDescriptorFromVector rasterises a drawable resource into a map
 * marker icon through drawableToBitmap. addWaterMark stamps a logo onto a copy of a bitmap.
 * saveBitmap writes a bitmap to a file, and notifyMediaStorage then announces that file to the
 * media scanner. getResizedBitmap and getThumbnailFromVideo load scaled images from a URI or a
 * video path.
 */
package com.ralvevex.app883.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;

import com.ralvevex.app883.R;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import timber.log.Timber;

public class BitmapUtils {

    /**
     * The logo is a quarter of the image width, so a 1080 px wide image gets a 270 px wide logo.
     */
    private static final float WATERMARK_WIDTH_RATIO = 0.25f;
    private static final int WATERMARK_MARGIN_DP = 8;
    /**
     * This is the JPEG quality. PNG output ignores it because PNG is lossless.
     */
    private static final int COMPRESS_QUALITY = 90;
    private static final String PNG_EXTENSION = ".png";

    public static BitmapDescriptor bitmapDescriptorFromVector(Context context, @DrawableRes int vectorResId) {
        // Google Maps markers take a BitmapDescriptor, so the drawable is drawn into a bitmap
        // first.
        return BitmapDescriptorFactory.fromBitmap(drawableToBitmap(context, vectorResId));
    }

    private static Bitmap drawableToBitmap(Context context, @DrawableRes int drawableResId) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableResId);
        // Drawables without an intrinsic size report -1. Clamping to 1 keeps createBitmap from
        // throwing on a size of zero or less.
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        drawable.setBounds(0, 0, width, height);
        // ARGB_8888 keeps the drawable's transparency around the marker shape.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }

    // The brand watermark in the bottom right corner, or the app logo when it wasn't downloaded
    public static Bitmap addWaterMark(Context context, Bitmap source, File logoFile) {
        Bitmap logo = logoFile != null
                ? BitmapFactory.decodeFile(logoFile.getPath())
                : drawableToBitmap(context, R.drawable.logo);
        // When the logo file cannot be decoded, the source itself is returned, not a copy.
        if (logo == null) {
            return source;
        }
        // The logo is drawn on a mutable ARGB copy, so the source bitmap is never drawn on and the
        // caller gets a new bitmap.
        Bitmap result = source.copy(Bitmap.Config.ARGB_8888, true);
        int logoWidth = (int) (result.getWidth() * WATERMARK_WIDTH_RATIO);
        // The height keeps the logo's aspect ratio. A 400x200 logo drawn 270 px wide gets 270 *
        // 200 / 400 = 135 px of height.
        int logoHeight = logoWidth * logo.getHeight() / logo.getWidth();
        int margin = MeasureUtils.dp2px(context.getResources(), WATERMARK_MARGIN_DP);
        // The right and bottom edges sit margin pixels in from the corner. For a 1080x1920 image
        // with a 270x135 logo and a 16 px margin, the rect runs from 794,1769 to 1064,1904.
        Rect destination = new Rect(result.getWidth() - margin - logoWidth, result.getHeight() - margin - logoHeight,
                result.getWidth() - margin, result.getHeight() - margin);
        // A null source rect draws the whole logo scaled into the destination, and the filter flag
        // smooths that scaling.
        new Canvas(result).drawBitmap(logo, null, destination, new Paint(Paint.FILTER_BITMAP_FLAG));
        return result;
    }

    public static File saveBitmap(Bitmap bitmap, String path) {
        File file = new File(path);
        File dir = file.getParentFile();
        // Missing parent directories are created first. If mkdirs fails, opening the stream throws
        // a FileNotFoundException, which the catch below handles.
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        // The format follows the extension: a path ending in .png, in any letter case, gives PNG,
        // and anything else gives JPEG.
        Bitmap.CompressFormat format = path.toLowerCase().endsWith(PNG_EXTENSION)
                ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        // try-with-resources closes the stream in every case. An IOException logs the path and
        // makes the method return null instead of the file.
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(format, COMPRESS_QUALITY, out);
            return file;
        } catch (IOException e) {
            Timber.e(e, "saveBitmap, " + path);
            return null;
        }
    }

    // lets the gallery applications see the saved file
    public static void notifyMediaStorage(Context context, File file) {
        // A null file, which saveBitmap returns on failure, is ignored.
        if (file != null) {
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        }
    }

    /**
     * Picasso's get() blocks, so this must run off the main thread. centerInside with
     * onlyScaleDown fits the image within width x height without enlarging a smaller image.
     */
    public static Bitmap getResizedBitmap(Context context, Uri uri, int width, int height) throws IOException {
        return Picasso.with(context).load(uri).resize(width, height).centerInside().onlyScaleDown().get();
    }

    public static Bitmap getThumbnailFromVideo(String videoPath) {
        // MINI_KIND asks for a small thumbnail. The call returns null when no frame can be read
        // from the video.
        return ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Images.Thumbnails.MINI_KIND);
    }
}
