/*
 * Writes an HTTP response body into the app's first external files directory and builds the path
 * of the saved file. saveResponseToFile runs the writer and, on success, rebuilds the same path
 * with getFileUri.
 */
package com.ralvevex.app883.util;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

public class ExternalFilePathUtils {

    public static String writeResponseBodyToDisk(Context context, String filename, ResponseBody body) {
        try {
            // Only the first directory is used; if none are returned, the result is null.
            File[] dirArray = ContextCompat.getExternalFilesDirs(context, null);
            if (null == dirArray || dirArray.length == 0)
                return null;

            File dir = dirArray[0];

            File file = new File(dir, filename);

            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                // Copies in 4 KB chunks until read returns -1, then flushes before returning the
                // path.
                byte[] fileReader = new byte[4096];

                inputStream = body.byteStream();
                outputStream = new FileOutputStream(file);

                while (true) {
                    int read = inputStream.read(fileReader);
                    if (read == -1) {
                        break;
                    }
                    outputStream.write(fileReader, 0, read);
                }

                outputStream.flush();

                return file.getPath();
            } catch (IOException e) {
                return null;
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            return null;
        }
    }

    public static String saveResponseToFile(Context context, String filename, ResponseBody body) {
        if (writeResponseBodyToDisk(context, filename, body) == null) {
            return null;
        }
        // Returns a plain path such as the first external files directory + "/report.pdf", built
        // the same way the writer built it.
        return getFileUri(context, filename);
    }

    public static String getFileUri(Context context, String filename) {
        File[] dirArray = ContextCompat.getExternalFilesDirs(context, null);
        // Null when no usable external files directory is available.
        if (null == dirArray || dirArray.length == 0 || null == dirArray[0]) {
            return null;
        }
        return dirArray[0].getPath() + File.separator + filename;
    }
}
