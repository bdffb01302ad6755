/*
 * Prepares a watermarked copy of a server image and opens a share intent for it. share shows a
 * progress dialog, then on an io thread downloads the image requested at 500 by 500, adds the logo
 * watermark, saves it under the project directory and tells media storage about it. Back on the
 * main thread it dismisses the dialog and either starts the share intent with the saved path or
 * shows an error toast.
 */
package com.ralvevex.app883.executor;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.ralvevex.app883.Configuration;
import com.ralvevex.app883.R;
import com.ralvevex.app883.util.BitmapUtils;
import com.ralvevex.app883.util.IntentUtils;
import com.ralvevex.app883.util.ServerUrlBuilder;
import com.ralvevex.app883.util.Utils;
import com.ralvevex.app883.util.toast.ShowToastHelper;
import com.ralvevex.app883.util.toast.ToastType;

import java.io.File;
import java.io.IOException;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class ShareImageExecutor extends BaseShareExecutor {

    private static final int TARGET_WIDTH = 500;
    private static final int TARGET_HEIGHT = 500;
    
    private ShareImage mShareImage;
    
    public ShareImageExecutor(Context context, String text, String imageName, File logoFile) {
        super(context);
        mShareImage = new ShareImage(imageName, text, logoFile);
    }
    
    @Override
    public void share() {
        Timber.d("share");
        // An empty image name is filtered out, so nothing is shown or shared. The progress step
        // runs on the thread calling share, before observeOn, so share has to be called on the
        // main thread.
        mSubscription = Observable.just(mShareImage)
                .filter(item -> !Utils.isEmpty(item.getImageName()))
                .doOnNext(item -> showProgress())
                .observeOn(Schedulers.io())
                .flatMap(item -> {
                    Bitmap bitmap = downloadBitmap();
                    if (bitmap == null) {
                        // a null path makes the subscriber show the "image too big" error
                        return Observable.just((String) null);
                    }
                    bitmap = BitmapUtils.addWaterMark(mContext, bitmap, item.getLogoFile());
                    // The name is appended to PROJECT_DIR with no separator added, e.g. "a.jpg"
                    // gives PROJECT_DIR + "a.jpg".
                    String path = Configuration.PROJECT_DIR + item.getImageName();
                    File imageFile = BitmapUtils.saveBitmap(bitmap, path);
                    BitmapUtils.notifyMediaStorage(mContext, imageFile);
                    return Observable.just(path);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(path -> {
                    tryCloseProgress();
                    if (path != null) {
                        IntentUtils.startShareImageIntent(mContext, path, mShareImage.getText());
                    } else {
                        ShowToastHelper.show(mContext, R.string.IMAGE_TOO_BIG, ToastType.ERROR);
                    }
                })
                .subscribe(path -> { }, throwable -> {
                    // Any failure in the chain ends here, so the dialog is still dismissed.
                    Timber.e(throwable, "ERROR: share image");
                    tryCloseProgress();
                });
    }
    
    private void showProgress() {
        Timber.d("showProgress");
        mProgressDialog.setMessage(mContext.getResources().getString(R.string.PREPARING_IMAGE));
        mProgressDialog.show();
    }
    
    /**
     * Returns null on OutOfMemoryError and also after an IOException, since bitmap stays null
     * then; both lead to the same error toast.
     */
    private Bitmap downloadBitmap() {
        Timber.d("downloadBitmap");
        Bitmap bitmap = null;
        try {
            bitmap = BitmapUtils.getResizedBitmap(mContext,
                    Uri.parse(ServerUrlBuilder.imageUrl(mShareImage.getImageName())), TARGET_WIDTH, TARGET_HEIGHT);
        } catch (OutOfMemoryError exception) {
            Timber.e("ERROR: downloadBitmap, OutOfMemoryError");
            return null;
        } catch (IOException exception) { 
            exception.printStackTrace();
        }
        return bitmap;
    }
    
}
