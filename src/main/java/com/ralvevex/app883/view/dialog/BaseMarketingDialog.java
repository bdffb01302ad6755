/*
 * Shows an alert dialog with a custom message view and two buttons, and routes the user's choice
 * to two abstract callbacks that subclasses implement. The constructor only stores the context,
 * config, colour, log tag and string resource ids. All the work happens in show(), which builds a
 * new dialog each time it is called. A positive click, a negative click and a cancel each end in
 * exactly one callback, and the two button clicks also dismiss the dialog.
 */
package com.ralvevex.app883.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.StringRes;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.ralvevex.app883.R;
import com.ralvevex.app883.component.stat.MarketingPopupConfig;

import timber.log.Timber;

public abstract class BaseMarketingDialog {

    private final Context mContext;
    private final MarketingPopupConfig mMarketingPopupConfig;
    private final int mBrandColor;
    private final String mLogTag;

    @StringRes private final int mDialogMessageId;
    @StringRes private final int mPositiveButtonTextId;
    @StringRes private final int mNegativeButtonTextId;

    public BaseMarketingDialog(Context context, MarketingPopupConfig marketingPopupConfig, int brandColor, String logTag, @StringRes int dialogMessageId, @StringRes int positiveButtonTextId, @StringRes int negativeButtonTextId) {
        mContext = context;
        mMarketingPopupConfig = marketingPopupConfig;
        mBrandColor = brandColor;
        mLogTag = logTag;
        mDialogMessageId = dialogMessageId;
        mPositiveButtonTextId = positiveButtonTextId;
        mNegativeButtonTextId = negativeButtonTextId;
    }

    /**
     * Subclasses receive the same context and config that were passed to the constructor; the
     * negative callback also runs when the dialog is cancelled.
     */
    protected abstract void onPositiveButtonClicked(Context context, MarketingPopupConfig marketingPopupConfig);
    protected abstract void onNegativeButtonClicked(Context context, MarketingPopupConfig marketingPopupConfig);

    public void show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        final MarketingDialogView messageView = new MarketingDialogView(mContext, mBrandColor);
        messageView.setMessage(mDialogMessageId);
        builder.setView(messageView);
        // Cancelling, for example with the back key or a touch outside, is treated the same as the
        // negative button; dismiss() in the click handlers does not fire this listener, so the
        // negative callback runs only once per choice.
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                Timber.d(mLogTag, "onCancel");
                onNegativeButtonClicked(mContext, mMarketingPopupConfig);
            }
        });
        final AlertDialog dialog = builder.create();
        // The window exists once create() has run, so the animation style is set here, before
        // show().
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.show();
        // The button listeners capture the created dialog so that each click can close it after
        // its callback has run.
        messageView.setPositiveButton(mPositiveButtonTextId, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Timber.d(mLogTag, "onClick, positive");
                onPositiveButtonClicked(mContext, mMarketingPopupConfig);
                dialog.dismiss();
            }
        });
        messageView.setNegativeButton(mNegativeButtonTextId, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Timber.d(mLogTag, "onClick, negative");
                onNegativeButtonClicked(mContext, mMarketingPopupConfig);
                dialog.dismiss();
            }
        });
    }
}
