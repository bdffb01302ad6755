/*
 * A rate prompt built on BaseMarketingDialog, which supplies the rate strings and a log tag.
 * Accepting calls setIsRatedTrue on the config and then IntentUtils.openRateApp. Declining or
 * cancelling calls clearTillRateCounter on the config instead.
 */
package com.ralvevex.app883.view.dialog;

import android.content.Context;

import com.ralvevex.app883.R;
import com.ralvevex.app883.component.stat.MarketingPopupConfig;
import com.ralvevex.app883.util.IntentUtils;

public class RateDialogHelper extends BaseMarketingDialog {

    private final static String TAG = RateDialogHelper.class.getSimpleName();

    public RateDialogHelper(Context context, MarketingPopupConfig marketingPopupConfig, int brandColor) {
        super(context, marketingPopupConfig, brandColor, TAG, R.string.RATE_DIALOG_MESSAGE,
                R.string.RATE_DIALOG_OK, R.string.RATE_DIALOG_CANCEL);
    }

    @Override
    protected void onPositiveButtonClicked(Context context, MarketingPopupConfig marketingPopupConfig) {
        // The config is updated before the intent is started, so the flag is already stored when
        // the app leaves the foreground.
        marketingPopupConfig.setIsRatedTrue();
        IntentUtils.openRateApp(context);
    }

    @Override
    protected void onNegativeButtonClicked(Context context, MarketingPopupConfig marketingPopupConfig) {
        marketingPopupConfig.clearTillRateCounter();
    }
}
