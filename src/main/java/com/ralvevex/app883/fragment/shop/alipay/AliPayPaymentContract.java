/*
 * Pairs a view that receives an Alipay payment's success or error message with a presenter that
 * starts and cancels the payment.
 */
package com.ralvevex.app883.fragment.shop.alipay;

import android.app.Activity;
import android.content.Context;

public interface AliPayPaymentContract {
    interface View {
        void onAlipayPaymentSuccess();

        void onAlipayPaymentError(String msg);

        Context getContext();
    }

    interface Presenter {
        void runPayment(Activity activity, String orderInfo);

        void dispose();
    }
}
