package com.ralvevex.app883.activity

import android.app.Activity
import android.content.Intent
import android.hardware.Camera
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.SurfaceHolder
import android.view.SurfaceView
import com.google.zxing.BinaryBitmap
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.ralvevex.app883.R
import com.ralvevex.app883.activity.base.BaseActivity
import timber.log.Timber
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Shows the camera and reads QR codes from its preview frames (zxing) until one is found; the caller
 * reads the code's text with [parseResult]. The camera permission is the caller's.
 */
@Suppress("DEPRECATION")
class QRScannerActivity : BaseActivity(), SurfaceHolder.Callback, Camera.PreviewCallback {

    companion object {
        private const val REQUEST_CODE = 31
        private const val EXTRA_QR_RESULT = "EXTRA_QR_RESULT"
        /**
         * Turns only the on-screen preview a quarter turn for portrait. The frames passed to
         * onPreviewFrame keep the sensor's orientation.
         */
        private const val PORTRAIT_DEGREES = 90

        @JvmStatic
        fun startForResult(fragment: Fragment) {
            fragment.startActivityForResult(Intent(fragment.context, QRScannerActivity::class.java), REQUEST_CODE)
        }

        /**
         * @return the scanned text, null if the result is not a scan or the scan was cancelled
         */
        @JvmStatic
        fun parseResult(requestCode: Int, resultCode: Int, data: Intent?): String? {
            if (requestCode != REQUEST_CODE || resultCode != Activity.RESULT_OK) {
                return null
            }
            return data?.getStringExtra(EXTRA_QR_RESULT)
        }

        // the text of a QR code in a camera preview frame (NV21: luminance plane first), null if there is none
        internal fun decode(frame: ByteArray, width: Int, height: Int): String? {
            // Reads the width x height luminance bytes over the whole frame, with no cropping and
            // no flip.
            val source = PlanarYUVLuminanceSource(frame, width, height, 0, 0, width, height, false)
            return try {
                // ReaderException covers both "no code in the frame" and "a code that fails to
                // decode", so either gives null.
                QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text
            } catch (e: ReaderException) {
                null
            }
        }
    }

    /**
     * A single thread, so frames are decoded in order and never two at once.
     */
    private val decoder: ExecutorService = Executors.newSingleThreadExecutor()
    private lateinit var surfaceView: SurfaceView
    private var camera: Camera? = null
    private var isSurfaceReady = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_qr_scanner)
        surfaceView = findViewById(R.id.camera_preview)
        surfaceView.holder.addCallback(this)
    }

    override fun onResume() {
        super.onResume()
        // Camera.open() throws when the camera is busy and returns null when there is no
        // back-facing camera. Both cases end the activity as cancelled.
        camera = try {
            Camera.open()
        } catch (e: RuntimeException) {
            Timber.e(e, "cannot open the camera")
            null
        }
        if (camera == null) {
            setResult(Activity.RESULT_CANCELED)
            finish()
            return
        }
        // If the surface arrived before the camera, the preview starts here. Otherwise
        // surfaceCreated starts it.
        if (isSurfaceReady) {
            startPreview(surfaceView.holder)
        }
    }

    override fun onPause() {
        super.onPause()
        camera?.let {
            // The callback is cleared before release. Setting camera to null afterwards makes the
            // pending decode's camera?. call skip the released camera.
            it.setOneShotPreviewCallback(null)
            it.stopPreview()
            it.release()
        }
        camera = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // shutdownNow drops queued frames and interrupts the decode thread.
        decoder.shutdownNow()
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        isSurfaceReady = true
        startPreview(holder)
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        isSurfaceReady = false
    }

    /**
     * Needs both the camera opened in onResume and a ready surface. Without a camera it does
     * nothing.
     */
    private fun startPreview(holder: SurfaceHolder) {
        val camera = camera ?: return
        camera.setPreviewDisplay(holder)
        camera.setDisplayOrientation(PORTRAIT_DEGREES)
        // One-shot means a single frame is delivered. The next one is requested only after this
        // frame is decoded.
        camera.setOneShotPreviewCallback(this)
        camera.startPreview()
    }

    // one frame at a time is decoded off the main thread; no code in it asks for the next one
    override fun onPreviewFrame(data: ByteArray?, frameCamera: Camera) {
        val size = frameCamera.parameters.previewSize
        // A frame with no data or no size asks for the next frame at once instead of queueing a
        // decode.
        if (data == null || size == null) {
            frameCamera.setOneShotPreviewCallback(this)
            return
        }
        decoder.execute {
            val text = decode(data, size.width, size.height)
            runOnUiThread {
                if (text != null) {
                    setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_QR_RESULT, text))
                    finish()
                } else {
                    // Reads the current camera field, which is null after onPause, so no frame is
                    // requested from a released camera.
                    camera?.setOneShotPreviewCallback(this)
                }
            }
        }
    }
}
