/*
 * Shares text from a fragment, with an optional image or video attachment. The constructor picks a
 * ShareTaskProvider from the attachment type. share() asks for the write-external-storage
 * permission when the provider needs it, then has the provider build a ShareExecutor and runs it.
 * The fragment must forward its permission results to onRequestPermissionsResult for the granted
 * path to continue. attemptCancelTask only reaches the executor made by the latest share.
 */
package com.ralvevex.app883.util;

import android.Manifest;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.ralvevex.app883.R;
import com.ralvevex.app883.component.network.RequestManager;
import com.ralvevex.app883.executor.ShareExecutor;
import com.ralvevex.app883.executor.ShareImageExecutor;
import com.ralvevex.app883.executor.ShareVideoExecutor;
import com.ralvevex.app883.model.file.ServerAttachment;
import com.ralvevex.app883.model.settings.AppBrand;
import com.ralvevex.app883.model.settings.ShareConfig;
import com.ralvevex.app883.util.permission.OnPermissionDeniedListener;
import com.ralvevex.app883.util.permission.OnPermissionGrantedListener;
import com.ralvevex.app883.util.permission.PermissionHelper;

import java.io.File;

import rx.Observable;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class ShareHelper {

    private final Context mContext;
    private final Fragment mFragment;

    private PermissionHelper mPermissionHelper;
    private ShareExecutor mShareExecutor;
    private ShareTaskProvider mShareTaskProvider;

    /**
     * needExternalStorage decides whether sharing waits for the storage permission. provide
     * returns null when there is nothing to run, or when it does the sharing itself, as the text
     * provider does.
     */
    public interface ShareTaskProvider {
        boolean needExternalStorage();
        ShareExecutor provide();
    }

    private static class ImageShareTaskProvider implements ShareTaskProvider {

        private final Context mContext;
        private final AppBrand mAppBrand;
        private final String mShareImageName;
        private final String mShareText;

        ImageShareTaskProvider(Context context, AppBrand appBrand, String shareImageName, String shareText) {
            mContext = context;
            mAppBrand = appBrand;
            mShareImageName = shareImageName;
            mShareText = shareText;
        }

        @Override
        public boolean needExternalStorage() {
            return true;
        }

        @Override
        public ShareExecutor provide() {
            // An empty image name yields no executor, so executeShare does nothing.
            if (!Utils.isEmpty(mShareImageName)) {
                return new ShareImageExecutor(mContext, mShareText, mShareImageName, getLogoFile());
            } else {
                return null;
            }
        }

        /**
         * Uses the downloaded watermark only when the brand defines one, its local path is
         * non-empty and the file exists; otherwise null is handed to ShareImageExecutor.
         */
        private File getLogoFile() {
            String logoPath = mAppBrand.localWatermark(mContext);
            File logoFile = null;
            boolean isAnyLogoDownloaded = !Utils.isEmpty(mAppBrand.watermark()) && !Utils.isEmpty(logoPath) && new File(logoPath).exists();

            if (isAnyLogoDownloaded) {
                Timber.d("getLogoFile, return local file");
                logoFile = new File(logoPath);
            } else {
                Timber.d("getLogoFile, null, use drawable");
            }
            return logoFile;
        }
    }

    private static class VideoShareTaskProvider implements ShareTaskProvider {

        private final Context mContext;
        private final String mShareVideoName;
        private final String mShareText;
        private final RequestManager mRequestManager;

        VideoShareTaskProvider(Context context, RequestManager requestManager, String shareVideoName, String shareText) {
            mContext = context;
            mRequestManager = requestManager;
            mShareVideoName = shareVideoName;
            mShareText = shareText;
        }

        @Override
        public boolean needExternalStorage() {
            return true;
        }

        @Override
        public ShareExecutor provide() {
            if (!Utils.isEmpty(mShareVideoName)) {
                return new ShareVideoExecutor(mContext, mShareVideoName, mShareText, mRequestManager);
            }
            return null;
        }
    }

    private static class TextShareTaskProvider implements ShareTaskProvider {

        private final Context mContext;
        private final String mShareText;

        TextShareTaskProvider(Context context, String shareText) {
            mContext = context;
            mShareText = shareText;
        }

        @Override
        public boolean needExternalStorage() {
            return false;
        }

        @Override
        public ShareExecutor provide() {
            // Text sharing happens here on an io-scheduler thread, and no executor is returned, so
            // attemptCancelTask has nothing to cancel afterwards.
            Observable.fromCallable(() -> {
                IntentUtils.startShareTextIntent(mContext, mShareText);
                return null;
            })
                    .subscribeOn(Schedulers.io())
                    .subscribe();
            return null;
        }
    }

    /**
     * Type 0 picks image sharing and type 1 video. Any other type, a null attachment or an empty
     * file name falls back to text only.
     */
    public ShareHelper(@NonNull Fragment fragment, String shareText, @Nullable ServerAttachment attachment, RequestManager requestManager, AppBrand appBrand) {
        mContext = fragment.getContext();
        mFragment = fragment;

        if (attachment != null && !Utils.isEmpty(attachment.getFileName())) {
            switch (attachment.getType()) {
                case 0:
                    mShareTaskProvider = new ImageShareTaskProvider(mContext, appBrand, attachment.getFileName(), shareText);
                    break;

                case 1:
                    mShareTaskProvider = new VideoShareTaskProvider(mContext, requestManager, attachment.getFileName(), shareText);
                    break;

                default:
                    mShareTaskProvider = new TextShareTaskProvider(mContext, shareText);
                    break;
            }
        } else {
            mShareTaskProvider = new TextShareTaskProvider(mContext, shareText);
        }
    }

    public void share() {
        attemptShare();
    }

    private void attemptShare() {
        Timber.d("attemptImageShare");
        // The permission request is asynchronous: executeShare runs from the granted listener once
        // the result reaches onRequestPermissionsResult, and a denial shows a toast instead.
        if (mShareTaskProvider.needExternalStorage()) {
            OnPermissionGrantedListener onPermissionGrantedListener = this::executeShare;
            OnPermissionDeniedListener onPermissionDeniedListener = PermissionHelper.Companion.createToastOnDeniedListener(mContext, R.string.PERMISSION_STORAGE_TO_SHARE);
            mPermissionHelper = new PermissionHelper(Manifest.permission.WRITE_EXTERNAL_STORAGE, onPermissionGrantedListener, onPermissionDeniedListener);
            mPermissionHelper.attemptRequestPermissions(mFragment);
        } else {
            Timber.d("attemptImageShare, permission granted, execute sharing");
            executeShare();
        }
    }

    /**
     * Until a storage share has been attempted, mPermissionHelper is null, so results arriving
     * then are ignored.
     */
    public void onRequestPermissionsResult(int requestCode, @NonNull int[] grantResults) {
        if (mPermissionHelper != null) {
            mPermissionHelper.onRequestPermissionsResult(requestCode, grantResults);
        }
    }

    private void executeShare() {
        Timber.d("executeWatermarkShare");
        // Each call replaces the held executor, so only the latest share can be cancelled.
        mShareExecutor = mShareTaskProvider.provide();
        if (mShareExecutor != null) {
            mShareExecutor.share();
        }
    }

    public void attemptCancelTask() {
        if (mShareExecutor != null && !mShareExecutor.isCancelled()) {
            mShareExecutor.cancel();
        }
    }

    // Help methods for pre generate different feed url links

    public static String getFeedShareLink(ShareConfig config, String shareUid) {
        // String.replace swaps every literal occurrence of the key: pattern "feed/KEY" with key
        // "KEY" and uid "abc" gives "feed/abc", and a pattern without the key comes back
        // unchanged.
        String shareUrl = config.getFeedPattern();
        String webKey = config.getReplaceableKey();
        return shareUrl.replace(webKey, shareUid);
    }
}
