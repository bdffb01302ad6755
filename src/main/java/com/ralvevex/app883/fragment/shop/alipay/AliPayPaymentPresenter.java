/*
 * Runs an Alipay payment off the main thread and reports its outcome to the view. runPayment wraps
 * the SDK's payV2 call in a Single on the io scheduler and delivers the result map on the main
 * thread to mResultHandler. The handler uses AliPayResult to report either success or an error
 * message, and dispose cancels a call that is still pending.
 */
package com.ralvevex.app883.fragment.shop.alipay;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;

import java.util.Map;
import java.util.concurrent.Callable;

import rx.Single;
import rx.SingleSubscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AliPayPaymentPresenter implements AliPayPaymentContract.Presenter {

    private final AliPayPaymentContract.View mView;
    /**
     * Holds the subscription from the latest runPayment call so that dispose can cancel it.
     */
    private Subscription mDisposable;

    public AliPayPaymentPresenter(AliPayPaymentContract.View view) {
        mView = view;
    }

    @Override
    public void runPayment(Activity activity, String orderInfo) {
        mDisposable = Single.fromCallable(sdkCallable(activity, orderInfo))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mResultHandler);
    }

    @Override
    public void dispose() {
        if (mDisposable != null && !mDisposable.isUnsubscribed()) {
            mDisposable.unsubscribe();
            // Cleared only after a live subscription is cancelled; when there is nothing to
            // cancel, dispose does nothing.
            mDisposable = null;
        }
    }

    /**
     * Because of observeOn, both callbacks run on the main thread and can update the view
     * directly.
     */
    private final SingleSubscriber<Map<String, String>> mResultHandler = new SingleSubscriber<Map<String, String>>() {
        @Override
        public void onSuccess(Map<String, String> info) {
            AliPayResult aliPayResult = new AliPayResult(info);
            if (aliPayResult.isSuccess()) {
                mView.onAlipayPaymentSuccess();
            } else {
                // Any non-success status, including an absent one, is reported as an error with a
                // message chosen by AliPayResult.
                mView.onAlipayPaymentError(aliPayResult.error(mView.getContext()));
            }
        }

        @Override
        public void onError(Throwable error) {
            // Exceptions thrown by the SDK call arrive here and are reported with their message
            // after an "Error: " prefix.
            mView.onAlipayPaymentError("Error: " + error.getMessage());
        }
    };

    private Callable<Map<String, String>> sdkCallable(Activity activity, String orderInfo) {
        // The PayTask is created and called only when the Single is subscribed, on the io thread
        // chosen in runPayment, not on the caller's thread.
        return () -> new PayTask(activity).payV2(orderInfo, true);
    }
}
