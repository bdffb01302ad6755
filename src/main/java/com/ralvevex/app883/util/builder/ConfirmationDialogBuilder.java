/*
 * Builds a two-button confirmation dialog from the dialog_confirmation layout. The constructor
 * inflates the layout, styles both buttons through the controller's main template and hands the
 * view to an AlertDialog.Builder. The fluent setters then fill in and reveal the title,
 * description and buttons. show() creates the dialog and displays it.
 */
package com.ralvevex.app883.util.builder;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.StringRes;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.menu.MenuController;

import timber.log.Timber;

public class ConfirmationDialogBuilder {

    private final MenuController mMenuController;
    private final AlertDialog.Builder mBuilder;
    private final Context mContext;
    /**
     * Assigned only in show(), so listeners receive the dialog that is on screen. It stays null
     * until then.
     */
    private Dialog mDialog;
    private TextView mTitleView;
    private TextView mDescriptionView;
    private Button mConfirmButton;
    private Button mDeclineButton;

    public ConfirmationDialogBuilder(Context context, MenuController menuController) {
        mContext = context;
        mMenuController = menuController;
        mBuilder = new AlertDialog.Builder(context);
        initView();
    }

    private void initView() {
        View root = View.inflate(mContext, R.layout.dialog_confirmation, null);

        mTitleView = root.findViewById(R.id.title);
        mDescriptionView = root.findViewById(R.id.description);
        mConfirmButton = root.findViewById(R.id.confirm_button);
        mDeclineButton = root.findViewById(R.id.decline_button);

        // Both buttons are styled by the controller's main template, the decline button through
        // its stroke variant.
        mMenuController.getMainTemplate().initButton(mConfirmButton, mMenuController);
        mMenuController.getMainTemplate().initStrokeButton(mDeclineButton, mMenuController);

        mBuilder.setView(root);
    }

    public ConfirmationDialogBuilder setTitle(@StringRes int titleResId) {
        mTitleView.setVisibility(View.VISIBLE);
        mTitleView.setText(titleResId);
        return this;
    }

    public ConfirmationDialogBuilder setDescription(@StringRes int resId) {
        mDescriptionView.setVisibility(View.VISIBLE);
        mDescriptionView.setText(resId);
        return this;
    }

    public ConfirmationDialogBuilder setNegativeButton(@StringRes int resId, OnButtonClickListener clickListener) {
        mDeclineButton.setVisibility(View.VISIBLE);
        mDeclineButton.setText(resId);
        // A click does not dismiss the dialog by itself. With a null listener the click only logs;
        // otherwise the listener gets the dialog and decides whether to close it.
        mDeclineButton.setOnClickListener(view -> {
            Timber.d("onDeclineButtonClick");
            if (clickListener != null) {
                clickListener.onClick(mDialog);
            }
        });
        return this;
    }

    public ConfirmationDialogBuilder setPositiveButton(@StringRes int resId, OnButtonClickListener clickListener) {
        mConfirmButton.setVisibility(View.VISIBLE);
        mConfirmButton.setText(resId);
        mConfirmButton.setOnClickListener(view -> {
            Timber.d("onConfirmButtonClick");
            if (clickListener != null) {
                clickListener.onClick(mDialog);
            }
        });
        return this;
    }

    public void show() {
        mDialog = mBuilder.create();
        // FEATURE_NO_TITLE is requested after create() but before show(), because window features
        // must be requested before the window's content is installed.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.show();
    }

    public interface OnButtonClickListener {
        void onClick(Dialog dialog);
    }

}
