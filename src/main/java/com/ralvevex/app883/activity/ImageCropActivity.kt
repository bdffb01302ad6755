/*
 * show() starts the screen for a result from a fragment. onCreate decodes the Uri into a
 * downsampled bitmap and shows it in a zoomable TouchImageView, or shows a toast and finishes if
 * decoding fails. On crop, visiblePart maps the view's bounds back into bitmap pixels. The bitmap
 * is cut to that rectangle, written as JPEG to the cache directory, and the path is returned with
 * RESULT_OK. Cancel finishes without setting a result, so the caller receives RESULT_CANCELED.
 */
package com.ralvevex.app883.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.net.Uri
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.View
import com.ralvevex.app883.R
import com.ralvevex.app883.activity.base.BaseActivity
import com.ralvevex.app883.util.ErrorHelper
import com.ralvevex.app883.view.TouchImageView
import timber.log.Timber
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Crops an image to what the user zooms and pans into the frame. The result (request code
 * [REQUEST_CODE]) carries the cropped file's path ("EXTRA_CROPPED_IMAGE") and the original Uri
 * ("EXTRA_ORIGINAL_IMAGE").
 */
class ImageCropActivity : BaseActivity() {

    companion object {
        private const val REQUEST_CODE = 10
        private const val EXTRA_IMAGE_URI = "EXTRA_IMAGE_URI"
        private const val EXTRA_CROPPED_IMAGE = "EXTRA_CROPPED_IMAGE"
        private const val EXTRA_ORIGINAL_IMAGE = "EXTRA_ORIGINAL_IMAGE"
        private const val MAX_IMAGE_SIZE = 2048
        private const val JPEG_QUALITY = 90

        @JvmStatic
        fun show(fragment: Fragment, imageUri: Uri) {
            val intent = Intent(fragment.context, ImageCropActivity::class.java)
            intent.putExtra(EXTRA_IMAGE_URI, imageUri)
            fragment.startActivityForResult(intent, REQUEST_CODE)
        }
    }

    private lateinit var imageUri: Uri
    private lateinit var touchImage: TouchImageView
    /**
     * Null only when decoding failed, and then the activity finishes before crop can run.
     */
    private var bitmap: Bitmap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_crop)

        imageUri = intent.getParcelableExtra(EXTRA_IMAGE_URI)
        touchImage = findViewById(R.id.touch_image)
        findViewById<View>(R.id.cancel_button).setOnClickListener { finish() }
        findViewById<View>(R.id.crop_button).setOnClickListener { crop() }

        // A null result covers both an unreadable stream and data that is not a decodable image.
        bitmap = decodeImage(imageUri)
        if (bitmap == null) {
            ErrorHelper.showToast(this, R.string.SELECTED_TYPE_OF_FILE_IS_NOT_ALLOWED, null)
            finish()
            return
        }
        touchImage.setImageBitmap(bitmap)
    }

    // the image scaled down by a power of two to at most MAX_IMAGE_SIZE a side
    private fun decodeImage(uri: Uri): Bitmap? {
        return try {
            // The first pass reads only the size. With inJustDecodeBounds no pixels are allocated,
            // and decodeStream fills outWidth and outHeight.
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
            // Doubles until both sides fit. For a 5000×3000 image the size goes 1, 2, 4 (2500 is
            // still over 2048), so the result is about 1250×750.
            var sampleSize = 1
            while (bounds.outWidth / sampleSize > MAX_IMAGE_SIZE || bounds.outHeight / sampleSize > MAX_IMAGE_SIZE) {
                sampleSize *= 2
            }
            val options = BitmapFactory.Options().apply { inSampleSize = sampleSize }
            // The stream is opened again because the first pass consumed it. This expression's
            // value is the method's result.
            contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
        } catch (e: IOException) {
            Timber.e(e, "decodeImage $uri")
            null
        }
    }

    private fun crop() {
        // Returns silently if there is no bitmap.
        val source = bitmap ?: return
        val part = visiblePart(source)
        // visiblePart already clipped the rectangle to the bitmap, so the region passed here lies
        // inside it.
        val cropped = Bitmap.createBitmap(source, part.left, part.top, part.width(), part.height())
        // The timestamp gives each crop its own file in the app cache.
        val file = File(cacheDir, "cropped_" + System.currentTimeMillis() + ".jpg")
        try {
            FileOutputStream(file).use { cropped.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, it) }
        } catch (e: IOException) {
            Timber.e(e, "crop")
            // The exception's own message is shown, with no string resource.
            ErrorHelper.showToast(this, null, e.message)
            return
        }
        val result = Intent()
        result.putExtra(EXTRA_CROPPED_IMAGE, file.absolutePath)
        // Returned as a string, not a Parcelable Uri.
        result.putExtra(EXTRA_ORIGINAL_IMAGE, imageUri.toString())
        setResult(Activity.RESULT_OK, result)
        finish()
    }

    // the part of the bitmap the view shows, in bitmap pixels; all of it if the view shows nothing yet
    private fun visiblePart(source: Bitmap): Rect {
        val whole = Rect(0, 0, source.width, source.height)
        val drawable = touchImage.drawable
        val inverse = Matrix()
        // Falls back to the whole bitmap when nothing is drawn or the image matrix cannot be
        // inverted, for example at a zero scale.
        if (drawable == null || drawable.intrinsicWidth <= 0 || !touchImage.imageMatrix.invert(inverse)) {
            return whole
        }
        val shown = RectF(0f, 0f, touchImage.width.toFloat(), touchImage.height.toFloat())
        // imageMatrix maps drawable coordinates to view coordinates, so its inverse turns the
        // view's visible area into drawable coordinates.
        inverse.mapRect(shown)
        // The drawable's intrinsic size can differ from the bitmap's pixel size through density
        // scaling. If a 1000-pixel-wide bitmap reports a width of 500, the scale is 2, and a
        // visible left edge of 100 becomes pixel 200.
        val scale = source.width.toFloat() / drawable.intrinsicWidth
        val part = Rect((shown.left * scale).toInt(), (shown.top * scale).toInt(),
                (shown.right * scale).toInt(), (shown.bottom * scale).toInt())
        // intersect clips part to the bitmap in place. If the view shows none of the bitmap, or
        // the clipped area is empty, the whole bitmap is used.
        return if (part.intersect(whole) && !part.isEmpty) part else whole
    }
}
