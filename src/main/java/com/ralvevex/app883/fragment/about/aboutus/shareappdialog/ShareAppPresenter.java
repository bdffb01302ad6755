/*
 * Builds the QR bitmap on the calling thread and reports the result straight to the view. A null
 * bitmap from QRCodeUtil counts as failure and goes to onGenerateQRCodeError.
 */
package com.ralvevex.app883.fragment.about.aboutus.shareappdialog;

import android.graphics.Bitmap;

import com.ralvevex.app883.util.QRCodeUtil;

class ShareAppPresenter extends ShareAppContract.Presenter {

    /**
     * Set once in the constructor and called back on every generateQRCode call.
     */
    private ShareAppContract.View mView;

    ShareAppPresenter(ShareAppContract.View view) {
        mView = view;
    }

    @Override
    void generateQRCode(int brandColor, String sharedString, int imageSize) {
        Bitmap qrCodeBitmap = QRCodeUtil.createQRCode(brandColor, sharedString, imageSize);
        if (qrCodeBitmap != null)
            mView.onGenerateQRCodeSuccess(qrCodeBitmap);
        else mView.onGenerateQRCodeError();
    }
}
