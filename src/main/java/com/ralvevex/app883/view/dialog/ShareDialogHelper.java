/*
 * A share prompt on top of BaseMarketingDialog, which supplies the share strings and a log tag.
 * Accepting calls setIsSharedTrue on the config and starts a share-text intent that carries the
 * URL given at construction. Declining or cancelling calls doubleShareTimeThreshold on the config.
 */
package com.ralvevex.app883.view.dialog;

import android.content.Context;

import com.ralvevex.app883.R;
import com.ralvevex.app883.component.stat.MarketingPopupConfig;
import com.ralvevex.app883.util.IntentUtils;

public class ShareDialogHelper extends BaseMarketingDialog {

    private final static String TAG = ShareDialogHelper.class.getSimpleName();

    /**
     * Sent as the shared text when the positive button is pressed; it is assigned after super()
     * because the base constructor does not read it.
     */
    private final String mShareUrl;

    public ShareDialogHelper(Context context, MarketingPopupConfig marketingPopupConfig, int brandColor, String shareUrl) {
        super(context, marketingPopupConfig, brandColor, TAG, R.string.SHARE_DIALOG_MESSAGE,
                R.string.SHARE_DIALOG_OK, R.string.SHARE_DIALOG_CANCEL);
        mShareUrl = shareUrl;
    }

    @Override
    protected void onPositiveButtonClicked(Context context, MarketingPopupConfig marketingPopupConfig) {
        marketingPopupConfig.setIsSharedTrue();
        IntentUtils.startShareTextIntent(context, mShareUrl);
    }

    @Override
    protected void onNegativeButtonClicked(Context context, MarketingPopupConfig marketingPopupConfig) {
        marketingPopupConfig.doubleShareTimeThreshold();
    }
}
