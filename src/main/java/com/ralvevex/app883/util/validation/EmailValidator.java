/*
 * Checks an email field against the platform email address pattern without trimming it. On failure
 * it shows the EMPTY_FIELD string on the layout or as an error toast, then focuses the field. On
 * success it clears the layout error.
 */
package com.ralvevex.app883.util.validation;

import android.content.res.Resources;
import android.support.design.widget.TextInputLayout;
import android.widget.EditText;

import com.ralvevex.app883.R;
import com.ralvevex.app883.util.toast.ShowToastHelper;
import com.ralvevex.app883.util.toast.ToastType;

public class EmailValidator implements BaseValidator {

    private final TextInputLayout mEmailLayout;
    private final EditText mEmailEdit;
    private final Resources mResources;
    
    public EmailValidator(TextInputLayout mEmailLayout, EditText mEmailEdit) {
        this.mEmailLayout = mEmailLayout;
        this.mEmailEdit = mEmailEdit;
        mResources = mEmailEdit.getResources();
    }
    
    @Override
    public boolean isValid() {
        final String email = mEmailEdit.getText().toString();
        
        if (!ValidationUtils.isValidEmail(email)) {
            if (mEmailLayout != null) {
                mEmailLayout.setError(mResources.getString(R.string.EMPTY_FIELD));
            } else {
                ShowToastHelper.show(mEmailEdit.getContext(), R.string.EMPTY_FIELD, ToastType.ERROR);
            }
            mEmailEdit.requestFocus();
            return false;
        } else {
            if (mEmailLayout != null) {
                mEmailLayout.setError(null);
            }
            return true;
        }
    }
}
