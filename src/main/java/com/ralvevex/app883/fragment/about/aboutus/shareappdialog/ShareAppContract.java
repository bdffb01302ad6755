/*
 * Links the share dialog to its presenter. The presenter builds a QR code bitmap and answers
 * through one of the two View callbacks.
 */
package com.ralvevex.app883.fragment.about.aboutus.shareappdialog;

import android.graphics.Bitmap;

import com.ralvevex.app883.base.fragment.BasePresenter;

interface ShareAppContract {

    interface View {

        void onGenerateQRCodeSuccess(Bitmap qrCodeBitmap);

        void onGenerateQRCodeError();
    }

    abstract class Presenter extends BasePresenter {

        abstract void generateQRCode(int brandColor, String sharedString, int imageSize);
    }
}
