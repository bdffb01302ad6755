/*
 * Shared base for share actions. It builds a cancelable progress dialog at construction and maps
 * cancelling that dialog onto unsubscribing the Rx subscription that subclasses assign in share.
 * Subclasses show the dialog themselves and hide it through tryCloseProgress.
 */
package com.ralvevex.app883.executor;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

import rx.Subscription;

import timber.log.Timber;

public abstract class BaseShareExecutor implements ShareExecutor, DialogInterface.OnCancelListener {

    protected Context mContext;
    
    protected ProgressDialog mProgressDialog;
    protected Subscription mSubscription;
    
    BaseShareExecutor(Context context) {
        mContext = context;
        initProgressDialog();
    }
    
    /**
     * mSubscription is set only by a subclass's share, so this and cancel need share to have run
     * first.
     */
    @Override
    public boolean isCancelled() {
        return mSubscription.isUnsubscribed();
    }
    
    @Override
    public void cancel() {
        Timber.d("cancel");
        mSubscription.unsubscribe();
    }
    
    @Override
    public void onCancel(DialogInterface dialog) {
        Timber.d("onCancel");
        cancel();
    }
    
    @Override
    public abstract void share();
    
    protected void tryCloseProgress() {
        if (mProgressDialog != null && mProgressDialog.isShowing())
            mProgressDialog.dismiss();
    }

    private void initProgressDialog() {
        mProgressDialog = new ProgressDialog(mContext, ProgressDialog.THEME_HOLO_DARK);
        mProgressDialog.setCancelable(true);
        mProgressDialog.setOnCancelListener(this);
    }
    
}
