/*
 * Dialog that lets the user share the app's text either as a plain link or as a QR code image. On
 * creation it binds its views, reads the shared string from its arguments, asks the presenter for
 * a QR bitmap as wide as the screen, and prepares a storage permission helper. The link button
 * dismisses the dialog and posts a ShareLinkEvent. The QR button requests write storage
 * permission; once it is granted, the bitmap is stored in the media store, the dialog is
 * dismissed, and the saved image's path is posted in a ShareQRCodeEvent. mQRCodeBitmap carries the
 * bitmap from the presenter callback to the permission callback.
 */
package com.ralvevex.app883.fragment.about.aboutus.shareappdialog;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.base.BaseContract;
import com.ralvevex.app883.base.fragment.BasePresenter;
import com.ralvevex.app883.model.eventbus.ShareLinkEvent;
import com.ralvevex.app883.model.eventbus.ShareQRCodeEvent;
import com.ralvevex.app883.util.CastHelper;
import com.ralvevex.app883.util.Utils;
import com.ralvevex.app883.util.permission.OnPermissionGrantedListener;
import com.ralvevex.app883.util.permission.PermissionHelper;
import com.ralvevex.app883.view.AnimatedDialogFragment;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class ShareAppDialogFragment extends AnimatedDialogFragment implements ShareAppContract.View {

    public static final String TAG = ShareAppDialogFragment.class.getSimpleName();
    /**
     * Argument key for the text to encode and share.
     */
    private static final String SHARE_STRING_PREF = "SHARE_STRING_PREF";
    /**
     * Title given to the image when it is saved to the media store.
     */
    private static final String QR = "qr";
    public static ShareAppDialogFragment newInstance(String sharedString) {
        Bundle args = new Bundle();
        args.putString(SHARE_STRING_PREF, sharedString);

        ShareAppDialogFragment shareAppDialogFragment = new ShareAppDialogFragment();
        shareAppDialogFragment.setArguments(args);
        return shareAppDialogFragment;
    }

    @BindView(R.id.shared_qr_iv) ImageView mSharedImageView;
    @BindView(R.id.share_only_text_btn) Button mShareTextButton;
    @BindView(R.id.share_qr_code_btn) Button mShareQRButton;

    private BaseContract mBaseContract;
    private ShareAppContract.Presenter mPresenter;

    private PermissionHelper mPermissionHelper;

    private OnPermissionGrantedListener mGrantedListener = new OnPermissionGrantedListener() {
        @Override
        public void onPermissionGranted() {
            ContentResolver resolver = getContext().getContentResolver();

            // insertImage returns the saved image's content URI as a string, or null if saving
            // failed; that value goes into the event as it is.
            String bitmapPathString = MediaStore.Images.Media.insertImage(resolver, mQRCodeBitmap, QR, null);
            ShareQRCodeEvent event = new ShareQRCodeEvent(bitmapPathString);

            dismiss();
            EventBus.getDefault().post(event);
        }
    };
    
    private Bitmap mQRCodeBitmap;
    private String mSharedText;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement BaseContract, which supplies the brand color for the QR
        // code.
        mBaseContract = CastHelper.castActivity(activity, BaseContract.class);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstandeState) {
        View contentView = getActivity().getLayoutInflater().inflate(R.layout.dialog_fragment_share_app, null);
        ButterKnife.bind(this, contentView);

        // The presenter and the arguments must be ready before generateQRCode, which needs both
        // mPresenter and mSharedText.
        mPresenter = new ShareAppPresenter(this);
        getBundleArguments();

        // The presenter answers synchronously, so the image view is filled, or the QR button
        // disabled, before the dialog is returned.
        generateQRCode();
        // The listener passed here runs once the write storage permission is granted.
        mPermissionHelper = new PermissionHelper(Manifest.permission.WRITE_EXTERNAL_STORAGE, mGrantedListener, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(contentView);

        AlertDialog dialog = builder.create();
        // Removes the window title area so that only the custom view shows.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    private void generateQRCode() {
        // With null or empty text no QR code is requested, so neither presenter callback runs.
        if (!Utils.isEmpty(mSharedText)) {
            int brandColor = mBaseContract.getBrandColor();
            mPresenter.generateQRCode(brandColor, mSharedText, getQRCodeSize());
        }
    }

    /**
     * Returns the physical screen width in pixels, including system bars, for example 1080 on a
     * 1080 by 1920 display. The bitmap is made that wide.
     */
    private int getQRCodeSize() {
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getRealSize(size);
        return size.x;
    }

    private void getBundleArguments() {
        if (getArguments() != null) {
            mSharedText = getArguments().getString(SHARE_STRING_PREF);
        }
    }

    @OnClick(R.id.share_only_text_btn)
    public void onShareLinkButtonClicked() {
        dismiss();
        EventBus.getDefault().post(new ShareLinkEvent());
    }

    @OnClick(R.id.share_qr_code_btn)
    public void onShareQRCodeButtonClicked() {
        // The helper decides whether to prompt the user; once permission is granted, control
        // reaches mGrantedListener.
        mPermissionHelper.attemptRequestPermissions(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        Timber.d("onRequestPermissionsResult");
        // Guards against a result arriving before onCreateDialog has created the helper.
        if (mPermissionHelper != null)
            mPermissionHelper.onRequestPermissionsResult(requestCode, grantResults);
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void onGenerateQRCodeSuccess(Bitmap qrCodeBitmap) {
        // Kept for the permission callback, which saves this bitmap.
        mQRCodeBitmap = qrCodeBitmap;
        mSharedImageView.setImageBitmap(qrCodeBitmap);
    }

    @Override
    public void onGenerateQRCodeError() {
        // Without a bitmap the QR option is turned off, while the text link stays available.
        mShareQRButton.setEnabled(false);
    }

}
