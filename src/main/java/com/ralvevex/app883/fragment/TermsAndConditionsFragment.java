/*
 * Shows either the privacy-policy text or the terms-and-conditions text in a title-less alert
 * dialog with one cancel button. newInstance stores the choice in the arguments. onCreateDialog
 * inflates the layout, binds mTermsText and picks the text, and onStart restyles the cancel button
 * once the dialog is on screen.
 */
package com.ralvevex.app883.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvevex.app883.R;

import timber.log.Timber;

public class TermsAndConditionsFragment extends DialogFragment {

    private static final String IS_POLICY_EXTRA = "IS_POLICY_EXTRA";

    public static final String TAG = "TermsAndConditionsFragment";
    @BindView(R.id.terms_text)TextView mTermsText;

    public static TermsAndConditionsFragment newInstance(boolean isPolicy) {
        TermsAndConditionsFragment fragment = new TermsAndConditionsFragment();

        Bundle args = new Bundle();
        args.putBoolean(IS_POLICY_EXTRA, isPolicy);
        fragment.setArguments(args);

        return fragment;
    }
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Timber.d("onCreateDialog");
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Cancel only dismisses the dialog; no result goes back to the caller.
        builder.setNegativeButton(R.string.CANCEL, (dialog, id) -> dialog.dismiss());
        View dialogView = getActivity().getLayoutInflater().inflate(R.layout.fragment_terms_and_conditions, null);
        // Binding has to happen here, before mTermsText is used below; until then the field is
        // still null.
        ButterKnife.bind(this, dialogView);
        boolean isPolicy = getArguments().getBoolean(IS_POLICY_EXTRA);
        if(isPolicy) {
            mTermsText.setText(R.string.PRIVACY_POLICY_TEXT);
        } else {
            mTermsText.setText(R.string.TERMS_AND_CONDITIONS_TEXT);
        }
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();
        // Requested before the dialog is shown, because window features must be set before its
        // content is installed.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Timber.d("onStart");
        AlertDialog dialog = (AlertDialog) getDialog();
        // An AlertDialog's buttons only exist after it is shown, which super.onStart does. That is
        // why the colour is set here and not in onCreateDialog.
        Button nButton = dialog.getButton(Dialog.BUTTON_NEGATIVE);
        nButton.setTextColor(Color.parseColor("#999999"));
    }
}
