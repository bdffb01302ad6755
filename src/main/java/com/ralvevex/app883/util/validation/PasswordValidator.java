/*
 * Requires the untrimmed password field to hold at least six characters, as tested by
 * ValidationUtils.isValidPassword. On failure it shows the wrong-password message on the layout or
 * as an error toast and focuses the field. On success it clears the layout error.
 */
package com.ralvevex.app883.util.validation;

import android.content.res.Resources;
import android.support.design.widget.TextInputLayout;
import android.widget.EditText;

import com.ralvevex.app883.R;
import com.ralvevex.app883.util.toast.ShowToastHelper;
import com.ralvevex.app883.util.toast.ToastType;

public class PasswordValidator implements BaseValidator {

    private final TextInputLayout mPasswordLayout;
    private final EditText mPasswordEdit;
    private final Resources mResources;

    public PasswordValidator(TextInputLayout mPasswordLayout, EditText mPasswordEdit) {
        this.mPasswordLayout = mPasswordLayout;
        this.mPasswordEdit = mPasswordEdit;
        this.mResources = mPasswordEdit.getResources();
    }

    @Override
    public boolean isValid() {
        // Spaces count toward the length, so six spaces pass. Text that contains a line break
        // fails, because the pattern's dot does not match line terminators.
        final String pass = mPasswordEdit.getText().toString();

        if (!ValidationUtils.isValidPassword(pass)) {
            if (mPasswordLayout != null) {
                mPasswordLayout.setError(mResources.getString(R.string.WRONG_PASSWORD_VALIDATION));
            } else {
                ShowToastHelper.show(mPasswordEdit.getContext(), R.string.WRONG_PASSWORD_VALIDATION, ToastType.ERROR);
            }
            mPasswordEdit.requestFocus();
            return false;
        } else {
            if (mPasswordLayout != null) {
                mPasswordLayout.setError(null);
            }
            return true;
        }
    }
}
