/*
 * Screen that starts a camera QR scan as soon as its view exists and shows the outcome. When the
 * view is created, a presenter is made and the camera permission flow runs. Granting the
 * permission opens the scanner activity for a result, and denying it shows an error toast and
 * leaves the screen. The scanned text comes back in onActivityResult, which either shows the
 * success panel or pops the screen off the back stack. Tapping try again repeats the whole
 * permission-then-scan sequence.
 */
package com.ralvevex.app883.fragment.store.qrscanner;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.QRScannerActivity;
import com.ralvevex.app883.base.fragment.BaseFragment;
import com.ralvevex.app883.base.fragment.BasePresenter;
import com.ralvevex.app883.util.permission.OnPermissionDeniedListener;
import com.ralvevex.app883.util.permission.OnPermissionGrantedListener;
import com.ralvevex.app883.util.permission.PermissionHelper;
import com.ralvevex.app883.util.toast.ShowToastHelper;
import com.ralvevex.app883.util.toast.ToastType;

public class QRScanningFragment extends BaseFragment implements QRScanningContract.View {

    public static final String TAG = QRScanningFragment.class.getName();

    @BindView(R.id.scan_success_include)
    View mScanSuccessView;

    @BindView(R.id.scanned_app_logo_iv)
    ImageView mScannedAppIv;

    @BindView(R.id.scanned_app_name_tv)
    TextView mScannedAppTv;

    @BindView(R.id.download_scanned_app_tv)
    Button mDownloadScannedAppBtn;

    @BindView(R.id.go_to_home_page_tv)
    TextView mGoToHomePage;

    @BindView(R.id.scan_fail_include)
    View mScanFailView;

    @BindView(R.id.try_again_scan_tv)
    Button mTryAgainScanBtn;

    @BindView(R.id.fail_scan_go_to_home_page_tv)
    TextView mFailScanGoToHomePage;

    private QRScanningContract.Presenter mPresenter;
    private PermissionHelper mPermissionHelper;

    /**
     * Attaches an empty arguments bundle so later code can read arguments without a null check.
     */
    public static QRScanningFragment newInstance() {
        Bundle bundle = new Bundle();
        QRScanningFragment fragment =  new QRScanningFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_qrscanning, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter must exist before any scan result arrives, because getPresenter hands it
        // to the base fragment.
        mPresenter = new QRScanningPresenter(this);
        // Scanning starts right away, so opening this screen immediately asks for the camera
        // permission or opens the scanner.
        startScan();
    }

    private void startScan() {
        // Passing this fragment lets the scanner result come back to this fragment's
        // onActivityResult rather than to the activity.
        OnPermissionGrantedListener grantedListener = () -> QRScannerActivity.startForResult(QRScanningFragment.this);
        OnPermissionDeniedListener deniedListener = () -> {
            ShowToastHelper.show(getContext(), R.string.PERMISSION_CAMERA_TO_SCAN_QR, ToastType.ERROR);
            // Without the camera there is nothing to show, so the screen is removed from the back
            // stack.
            getFragmentManager().popBackStack();
        };
        // A new helper replaces the old one on each attempt, so permission results go to the
        // listeners of the latest attempt.
        mPermissionHelper = new PermissionHelper(Manifest.permission.CAMERA, grantedListener, deniedListener);
        mPermissionHelper.attemptRequestPermissions(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The helper is null only if startScan has not run yet, so stray results are ignored.
        if (mPermissionHelper != null) {
            mPermissionHelper.onRequestPermissionsResult(requestCode, grantResults);
        }
    }

    @OnClick(R.id.try_again_scan_tv)
    public void onTryAgainClicked() {
        startScan();
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null result covers every outcome that yields no scanned text, such as a cancelled scan
        // or an unrelated request code.
        String result = QRScannerActivity.parseResult(requestCode, resultCode, data);
        if (result != null) {
            showSuccessScanView();
            // The raw scanned text is shown to the user in a plain toast.
            ShowToastHelper.show(getContext(), result, ToastType.SIMPLE);
        } else {
            // No text was scanned, so the screen closes instead of showing a result.
            getFragmentManager().popBackStack();
        }
    }

    private void showSuccessScanView() {
        // Success and fail panels are toggled together so only one is ever visible.
        mScanFailView.setVisibility(android.view.View.GONE);
        mScanSuccessView.setVisibility(android.view.View.VISIBLE);
    }

    private void showFailScanView() {
        mScanFailView.setVisibility(android.view.View.VISIBLE);
        mScanSuccessView.setVisibility(android.view.View.GONE);
    }

}
