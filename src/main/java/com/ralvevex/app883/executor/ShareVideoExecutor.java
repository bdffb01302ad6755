/*
 * Downloads a video through RequestManager and shares it. share shows a progress dialog on the
 * calling thread and starts the download. The response callbacks then either write the body to a
 * local file and open a share intent with its path, or dismiss the dialog and show an error toast.
 */
package com.ralvevex.app883.executor;

import android.content.Context;
import android.support.annotation.StringRes;

import com.ralvevex.app883.R;
import com.ralvevex.app883.component.network.RequestManager;
import com.ralvevex.app883.component.network.ResponseSubscriber;
import com.ralvevex.app883.component.network.RetrofitException;
import com.ralvevex.app883.util.ExternalFilePathUtils;
import com.ralvevex.app883.util.IntentUtils;
import com.ralvevex.app883.util.toast.ShowToastHelper;
import com.ralvevex.app883.util.toast.ToastType;

import okhttp3.ResponseBody;

import rx.Observable;

import timber.log.Timber;

public class ShareVideoExecutor extends BaseShareExecutor {

    /**
     * Every share writes to this same file name.
     */
    private static final String SHARED_VIDEO_NAME = "shared_video.mp4";

    private final RequestManager mRequestManager;
    private ShareVideo mShareVideo;

    public ShareVideoExecutor(Context context, String videoName, String shareText, RequestManager requestManager) {
        super(context);
        mShareVideo = new ShareVideo(videoName, shareText);
        mRequestManager = requestManager;
    }

    @Override
    public void share() {
        Timber.d("share");
        // Both doOnNext steps run synchronously on the thread calling share, so the dialog is
        // shown before the request starts.
        mSubscription = Observable.just(mShareVideo)
                .doOnNext(item -> showProgress())
                .doOnNext(item -> {
                    mRequestManager.downloadVideo(mShareVideo.getVideoName(), new ResponseSubscriber<ResponseBody>() {

                        @Override
                        public void onSuccess(ResponseBody data) {
                            tryCloseProgress();
                            // The dialog is dismissed before the body is written, so the write
                            // happens with no progress shown.
                            String path = ExternalFilePathUtils.writeResponseBodyToDisk(mContext, SHARED_VIDEO_NAME, data);
                            IntentUtils.startShareVideoIntent(mContext, path, mShareVideo.getShareText());
                        }

                        @Override
                        public void onError(RetrofitException exception, @StringRes Integer messageResId, String message) {
                            tryCloseProgress();
                            // A message resource from the error wins; a null one falls back to the
                            // generic download error text.
                            int textId = messageResId != null ? messageResId : R.string.DOWNLOADING_VIDEO_ERROR;
                            ShowToastHelper.show(mContext, textId, ToastType.ERROR);
                        }
                    });
                })
                .subscribe();
    }
    
    private void showProgress() {
        Timber.d("showProgress");
        mProgressDialog.setMessage(mContext.getResources().getString(R.string.PREPARING_VIDEO));
        mProgressDialog.show();
    }

}
