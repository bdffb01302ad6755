/*
 * Turns a file into an OkHttp request body that copies it to the network sink in 4096-byte chunks
 * and, after each chunk, posts the cumulative percentage to a subscriber on the main thread.
 * contentType guesses the MIME type from the file name, and contentLength reports the file's size.
 */
package com.ralvevex.app883.component.network;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

// Streams a file to the server and reports the uploaded percents to the subscriber
public class ProgressRequestBody extends RequestBody {

    private static final int BUFFER_SIZE = 4096;
    private static final String DEFAULT_CONTENT_TYPE = "application/octet-stream";

    private final File mFile;
    private final ProgressResponseSubscriber mSubscriber;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public ProgressRequestBody(File file, ProgressResponseSubscriber subscriber) {
        mFile = file;
        mSubscriber = subscriber;
    }

    @Override
    public MediaType contentType() {
        String contentType = URLConnection.guessContentTypeFromName(mFile.getName());
        // guessContentTypeFromName returns null for unknown extensions, and such names fall back
        // to application/octet-stream.
        return MediaType.parse(contentType != null ? contentType : DEFAULT_CONTENT_TYPE);
    }

    @Override
    public long contentLength() {
        return mFile.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        long fileLength = mFile.length();
        byte[] buffer = new byte[BUFFER_SIZE];
        long uploaded = 0;
        try (InputStream in = new FileInputStream(mFile)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                sink.write(buffer, 0, read);
                uploaded += read;
                // An empty file reports 100 instead of dividing by zero. Otherwise the product is
                // computed in long before the cast, so 4096 bytes sent out of 10000 gives 409600 /
                // 10000 = 40.
                postProgress(fileLength == 0 ? 100 : (int) (100 * uploaded / fileLength));
            }
        }
    }

    private void postProgress(final int progress) {
        // The handler is bound to the main looper, so onProgress runs on the UI thread whatever
        // thread OkHttp calls writeTo on.
        mHandler.post(() -> mSubscriber.onProgress(progress));
    }
}
