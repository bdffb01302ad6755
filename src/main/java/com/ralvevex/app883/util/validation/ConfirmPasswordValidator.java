/*
 * Checks that the password and confirmation fields hold the same text. A mismatch is shown on the
 * password layout, or as an error toast when there is no layout, and focus moves to the
 * confirmation field. A match clears the layout error.
 */
package com.ralvevex.app883.util.validation;

import android.content.res.Resources;
import android.support.design.widget.TextInputLayout;
import android.widget.EditText;

import com.ralvevex.app883.R;
import com.ralvevex.app883.util.Utils;
import com.ralvevex.app883.util.toast.ShowToastHelper;
import com.ralvevex.app883.util.toast.ToastType;

public class ConfirmPasswordValidator implements BaseValidator {
    
    private final TextInputLayout mPasswordLayout;
    private final EditText mPasswordEdit;
    private final EditText mConfirmPasswordEdit;
    private final Resources mResources;
    
    public ConfirmPasswordValidator(TextInputLayout mPasswordLayout, EditText mPasswordEdit, EditText mConfirmPasswordEdit) {
        this.mPasswordLayout = mPasswordLayout;
        this.mPasswordEdit = mPasswordEdit;
        this.mConfirmPasswordEdit = mConfirmPasswordEdit;
        this.mResources = mPasswordEdit.getResources();
    }
    
    @Override
    public boolean isValid() {
        // Both texts are compared untrimmed, so a trailing space in only one of the fields is
        // enough to fail this comparison.
        if (!Utils.equalsObjects(mPasswordEdit.getText().toString(), mConfirmPasswordEdit.getText().toString())) {
            if (mPasswordLayout != null) {
                mPasswordLayout.setError(mResources.getString(R.string.WRONG_PASSWORD_CONFIRM_VALIDATION));
            } else {
                ShowToastHelper.show(mPasswordEdit.getContext(), R.string.WRONG_PASSWORD_CONFIRM_VALIDATION, ToastType.ERROR);
            }
            // Focus goes to the confirmation field, even though any error text is placed on the
            // password layout.
            mConfirmPasswordEdit.requestFocus();
            return false;
        } else {
            if (mPasswordLayout != null) {
                mPasswordLayout.setError(null);
            }
            return true;
        }
    }
}
