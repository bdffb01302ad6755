/*
 * Lets the user pick any openable local file and hands the listener a file: URI for it. openPicker
 * starts a chooser under the given request code; onActivityResult takes the matching result. A
 * file: URI is passed on directly unless it resolves into the app's own data directory. Content
 * from any other scheme is copied into a cache subfolder, and the copy's URI is passed on. On
 * failure, the listener is not called and the problem is only logged.
 */
package com.ralvevex.app883.util.picker;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.ralvevex.app883.R;
import com.ralvevex.app883.util.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import timber.log.Timber;

class FilePickerOpener {

    private static final String PICKED_FILES_DIR = "picked_files";
    private static final int BUFFER_SIZE = 8192;

    /**
     * The caller must match this code in its own onActivityResult before forwarding the result
     * here.
     */
    private final int mRequestCode;

    FilePickerOpener(int requestCode) {
        mRequestCode = requestCode;
    }

    void openPicker(Fragment fragment) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // Asks providers to offer only data already on the device.
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
        fragment.startActivityForResult(Intent.createChooser(intent,
                fragment.getString(R.string.CHOOSE_OPTION)), mRequestCode);
    }

    // the upload reads a file: a picked document is copied under its own name first
    void onActivityResult(Context context, @Nullable Intent data, ResourceUriListener listener) {
        // A result without data or without a URI leaves the listener uncalled.
        if (data == null || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            // A returned file: URI may not point the caller at the app's own private files, so
            // such a path stops here.
            if (isPrivateFile(context, uri)) {
                Timber.e("rejected " + uri);
                return;
            }
            listener.onUriReceived(uri);
            return;
        }
        File dir = new File(context.getCacheDir(), PICKED_FILES_DIR);
        // The copy is named by Utils.getFileName, so a later pick with the same name overwrites
        // the earlier copy.
        File file = new File(dir, Utils.getFileName(context, uri));
        // A failed mkdirs is only logged; the FileOutputStream below then fails, and the catch
        // logs again.
        if (!dir.exists() && !dir.mkdirs()) {
            Timber.e("cannot create " + dir);
        }
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            // openInputStream may return null; throwing sends that case to the same catch as a
            // read failure.
            if (in == null) {
                throw new IOException("no content");
            }
            byte[] buffer = new byte[BUFFER_SIZE];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            // Called only after the whole stream is copied.
            listener.onUriReceived(Uri.fromFile(file));
        } catch (IOException e) {
            Timber.e(e, "cannot copy " + uri);
        }
    }

    /**
     * Canonical paths resolve ".", ".." and symbolic links, so a path is judged by where it really
     * leads. The separator suffix keeps a sibling folder whose name starts with the data
     * directory's name from matching. A null path or a failed resolution counts as private.
     */
    private static boolean isPrivateFile(Context context, Uri uri) {
        String path = uri.getPath();
        if (path == null) {
            return true;
        }
        try {
            String dataDir = new File(context.getApplicationInfo().dataDir).getCanonicalPath();
            String canonical = new File(path).getCanonicalPath();
            return canonical.equals(dataDir) || canonical.startsWith(dataDir + File.separator);
        } catch (IOException e) {
            return true;
        }
    }
}
