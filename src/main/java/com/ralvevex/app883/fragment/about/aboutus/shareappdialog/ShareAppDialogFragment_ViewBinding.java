/*
 * Looks up the share dialog's image view and two buttons in an inflated view, and routes the
 * buttons' clicks to the dialog's handler methods; unbind reverses all of it. Clicks go through
 * DebouncingOnClickListener, which drops rapid repeat clicks.
 */
package com.ralvevex.app883.fragment.about.aboutus.shareappdialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvevex.app883.R;

public class ShareAppDialogFragment_ViewBinding implements Unbinder {

    private ShareAppDialogFragment target;

    /**
     * The clicked views are held so that unbind can remove their listeners.
     */
    private View view2131297199;
    private View view2131297200;

    @UiThread
    public ShareAppDialogFragment_ViewBinding(final ShareAppDialogFragment target, View source) {
        this.target = target;

        // Required lookups throw if no view with the id exists, and the quoted text names the
        // field in the error.
        target.mSharedImageView = (ImageView) Utils.findRequiredViewAsType(source, 
                R.id.shared_qr_iv, "field 'mSharedImageView'", ImageView.class);
        
        View view = Utils.findRequiredView(source, 
                R.id.share_only_text_btn, "field 'mShareTextButton' and method 'onShareLinkButtonClicked'");
        // The found view is cast to Button, and the cast fails with the field name if the view is
        // another type.
        target.mShareTextButton = (Button) Utils.castView(view, 
                R.id.share_only_text_btn, "field 'mShareTextButton'", Button.class);
        
        view2131297199 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShareLinkButtonClicked();
            }
        });
        
        view = Utils.findRequiredView(source, 
                R.id.share_qr_code_btn, "field 'mShareQRButton' and method 'onShareQRCodeButtonClicked'");
        target.mShareQRButton = (Button) Utils.castView(view, 
                R.id.share_qr_code_btn, "field 'mShareQRButton'", Button.class);
        
        view2131297200 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShareQRCodeButtonClicked();
            }
        });
        
    }

    @Override
    @CallSuper
    public void unbind() {
        ShareAppDialogFragment target = this.target;
        // A second unbind throws instead of silently clearing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first marks the binding as released before the fields are set to null.
        this.target = null;

        target.mSharedImageView = null;
        target.mShareTextButton = null;
        target.mShareQRButton = null;

        // Removing the listeners stops the views from holding references to the dialog.
        view2131297199.setOnClickListener(null);
        
        view2131297199 = null;

        view2131297200.setOnClickListener(null);
        
        view2131297200 = null;

    }
}
