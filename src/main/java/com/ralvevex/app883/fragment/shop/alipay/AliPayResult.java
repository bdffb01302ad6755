/*
 * Reads the result map returned by the Alipay SDK and turns its status code into a success check
 * or a message for the user. The constructor copies the values under three known keys and ignores
 * any others. isSuccess compares the status with the success code. error maps each known status to
 * a string resource and falls back to a generic message when the status is absent, empty or
 * unknown.
 */
package com.ralvevex.app883.fragment.shop.alipay;

import android.content.Context;
import android.text.TextUtils;

import com.ralvevex.app883.R;

import java.util.Map;

public class AliPayResult {

    //success
    private static final String PAYMENT_SUCCESS_STATUS = "9000";

    //error
    private static final String PAYMENT_RESULT_4000 = "4000"; // 订单支付失败
    private static final String PAYMENT_RESULT_6001 = "6001"; // 用户中途取消
    private static final String PAYMENT_RESULT_6002 = "6002"; // 网络连接出错
    private static final String PAYMENT_RESULT_6004 = "6004"; // 支付结果未知（有可能已经支付成功），请查询商户订单列表中订单的支付状态
    private static final String PAYMENT_RESULT_8000 = "8000"; // 正在处理中，支付结果未知（有可能已经支付成功），请查询商户订单列表中订单的支付状态

    private static final String RESULT_STATUS = "resultStatus";
    private static final String RESULT = "result";
    private static final String MEMO = "memo";

    private String mResultStatus;
    private String mResult;
    private String mMemo;

    public AliPayResult(Map<String, String> rawResult) {
        // With a null map all fields stay null, so isSuccess returns false and error returns the
        // generic message.
        if (rawResult == null) {
            return;
        }
        // Keys other than the three listed are skipped; a missing key leaves its field null.
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, RESULT_STATUS)) {
                mResultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, RESULT)) {
                mResult = rawResult.get(key);
            } else if (TextUtils.equals(key, MEMO)) {
                mMemo = rawResult.get(key);
            }
        }
    }

    public boolean isSuccess() {
        return PAYMENT_SUCCESS_STATUS.equals(mResultStatus);
    }

    public String error(Context context) {
        String errorMsg = context.getString(R.string.ALI_PAY_OTHER_ERROR_MSG);
        // This check is needed because a switch on a null String throws NullPointerException.
        if (TextUtils.isEmpty(mResultStatus)) {
            return errorMsg;
        }
        // For example, status "6001" returns the user-cancelled message, while an unlisted status
        // such as "1234" matches no case and falls through to the generic message after the
        // switch.
        switch (mResultStatus) {
            case PAYMENT_RESULT_4000:
                return context.getString(R.string.ALI_PAY_FAIL_ORDER_MSG);

            case PAYMENT_RESULT_6001:
                return context.getString(R.string.ALI_PAY_CANCELED_BY_USER_MSG);

            case PAYMENT_RESULT_6002:
                return context.getString(R.string.ALI_PAY_ERROR_NETWORK_MSG);

            // Both codes share one message for a payment whose outcome is not yet known.
            case PAYMENT_RESULT_6004:
            case PAYMENT_RESULT_8000:
                return context.getString(R.string.ALI_PAY_UNKNOWN_PAYMENT_RESULT);

            // The success code also has a message, so error gives readable text even when it is
            // called on a successful result.
            case PAYMENT_SUCCESS_STATUS:
                return context.getString(R.string.ALI_PAY_SUCCESS_MSG);
        }
        return errorMsg;
    }

    @Override
    public String toString() {
        // Prints all three raw fields, including nulls, for logging.
        return AliPayResult.class.getSimpleName() + ", mResultStatus<" + mResultStatus + ">"
                + ", mResult<" + mResult + ">"
                + ", mMemo<" + mMemo + ">";
    }
}
