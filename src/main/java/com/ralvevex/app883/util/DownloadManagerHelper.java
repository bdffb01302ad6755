/*
 * Downloads a file into the public Downloads folder through the system DownloadManager, after
 * asking for storage write permission. The public method only builds the permission request. The
 * granted callback runs the private overload, which builds and enqueues the download request. A
 * denial shows a toast.
 */
package com.ralvevex.app883.util;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.menu.MenuController;
import com.ralvevex.app883.util.permission.OnPermissionDeniedListener;
import com.ralvevex.app883.util.permission.OnPermissionGrantedListener;
import com.ralvevex.app883.util.permission.PermissionHelper;

public class DownloadManagerHelper {

    public static void download(final MenuController controller, String title, String linkToFile) {
        final Context context = controller.getActivity();
        final String link = linkToFile;
        final String fileName = title;

        // Runs only once the permission is granted.
        OnPermissionGrantedListener onPermissionGrantedListener = () -> download(context, fileName, link);

        OnPermissionDeniedListener onPermissionDeniedListener = PermissionHelper.Companion.createToastOnDeniedListener(context, R.string.PERMISSION_STORAGE_TO_DOWNLOAD);
        controller.requestPermission(new PermissionHelper(Manifest.permission.WRITE_EXTERNAL_STORAGE, onPermissionGrantedListener, onPermissionDeniedListener));
    }

    private static void download(Context context, String fileName, String linkToFile) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(linkToFile));
        request.setTitle(fileName);
        // From API 11 up, the file is exposed to media scanning and a notification stays after the
        // download completes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        }
        // fileName is both the notification title and the saved file's name under Downloads.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // If no DownloadManager service is returned, nothing is enqueued and no error is shown.
        if (null != manager) {
            manager.enqueue(request);
        }
    }
}
