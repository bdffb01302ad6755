/*
 * Connects the QR scanning fragment's fields to views in its inflated layout and wires the try
 * again button to the fragment. The constructor looks up each view by id, casting it to the
 * field's type, and fails when a view is missing; the text passed with each lookup names the field
 * for that error. unbind undoes this by clearing the fields and the click listener, and may run
 * only once.
 */
package com.ralvevex.app883.fragment.store.qrscanner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvevex.app883.R;

public class QRScanningFragment_ViewBinding implements Unbinder {
  private QRScanningFragment target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View tryAgainView;

  @UiThread
  public QRScanningFragment_ViewBinding(final QRScanningFragment target, View source) {
    this.target = target;

    View view;
    target.mScanSuccessView = Utils.findRequiredView(source, R.id.scan_success_include, "field 'mScanSuccessView'");
    target.mScannedAppIv = Utils.findRequiredViewAsType(source, R.id.scanned_app_logo_iv, "field 'mScannedAppIv'", ImageView.class);
    target.mScannedAppTv = Utils.findRequiredViewAsType(source, R.id.scanned_app_name_tv, "field 'mScannedAppTv'", TextView.class);
    target.mDownloadScannedAppBtn = Utils.findRequiredViewAsType(source, R.id.download_scanned_app_tv, "field 'mDownloadScannedAppBtn'", Button.class);
    target.mGoToHomePage = Utils.findRequiredViewAsType(source, R.id.go_to_home_page_tv, "field 'mGoToHomePage'", TextView.class);
    target.mScanFailView = Utils.findRequiredView(source, R.id.scan_fail_include, "field 'mScanFailView'");
    // One lookup serves both the button field and its click handler, so the view is cast
    // separately below.
    view = Utils.findRequiredView(source, R.id.try_again_scan_tv, "field 'mTryAgainScanBtn' and method 'onTryAgainClicked'");
    target.mTryAgainScanBtn = Utils.castView(view, R.id.try_again_scan_tv, "field 'mTryAgainScanBtn'", Button.class);
    tryAgainView = view;
    // The debouncing listener drops extra clicks that arrive in quick succession, so one tap
    // starts one new scan.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTryAgainClicked();
      }
    });
    target.mFailScanGoToHomePage = Utils.findRequiredViewAsType(source, R.id.fail_scan_go_to_home_page_tv, "field 'mFailScanGoToHomePage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QRScanningFragment target = this.target;
    // Calling unbind a second time throws, because the target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScanSuccessView = null;
    target.mScannedAppIv = null;
    target.mScannedAppTv = null;
    target.mDownloadScannedAppBtn = null;
    target.mGoToHomePage = null;
    target.mScanFailView = null;
    target.mTryAgainScanBtn = null;
    target.mFailScanGoToHomePage = null;

    // Removing the listener stops the view from keeping a reference to the fragment after
    // unbinding.
    tryAgainView.setOnClickListener(null);
    tryAgainView = null;
  }
}
