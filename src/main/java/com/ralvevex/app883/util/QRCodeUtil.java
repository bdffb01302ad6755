/*
 * Renders a text value as a square QR code bitmap in the given color on white, at the highest
 * error-correction level; any encoding failure gives null.
 */
package com.ralvevex.app883.util;

import android.graphics.Bitmap;
import android.util.Log;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

public class QRCodeUtil {

    public static Bitmap createQRCode(int color, String value, int size) {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        try {
            BitMatrix bitMatrix = new MultiFormatWriter().encode(new String(value.getBytes("UTF-8"), "UTF-8"), BarcodeFormat.QR_CODE, size, size, hints);
            int width = bitMatrix.getWidth();
            int height = bitMatrix.getHeight();
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                int offset = y * width;
                for (int x = 0; x < width; x++) {
                    // Row-major fill: pixel (x, y) lands at y * width + x. Set modules take the
                    // color and the rest take -1, the ARGB int for opaque white. Width and height
                    // come from the matrix, not from size.
                    pixels[offset + x] = bitMatrix.get(x, y) ? color : -1;
                }
            }

            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (Exception e) {
            // The error is logged and null returned, so callers must cope with a missing bitmap.
            Log.e("QrGenerate", e.getMessage());
            return null;
        }
    }
}
