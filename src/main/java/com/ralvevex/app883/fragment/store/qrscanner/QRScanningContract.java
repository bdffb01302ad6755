/*
 * Pairs an empty view interface with an abstract presenter for QR scanning.
 */
package com.ralvevex.app883.fragment.store.qrscanner;

import com.ralvevex.app883.base.fragment.BasePresenter;

public interface QRScanningContract {

    interface View {
    }

    abstract class Presenter extends BasePresenter {
    }

}
