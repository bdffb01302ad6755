/*
 * Presenter for the QR scanning screen; it only stores the view passed in.
 */
package com.ralvevex.app883.fragment.store.qrscanner;

public class QRScanningPresenter extends QRScanningContract.Presenter {

    private QRScanningContract.View mView;

    public QRScanningPresenter(QRScanningContract.View view) {
        mView = view;
    }
}
