/*
 * Trims a phone field and checks it against the platform phone pattern. On failure it shows the
 * error on the surrounding layout if one was given, or as an error toast if not, and then moves
 * focus to the field. On success it clears any earlier layout error.
 */
package com.ralvevex.app883.util.validation;

import android.content.res.Resources;
import android.support.design.widget.TextInputLayout;
import android.widget.EditText;

import com.ralvevex.app883.R;
import com.ralvevex.app883.util.toast.ShowToastHelper;
import com.ralvevex.app883.util.toast.ToastType;
import com.ralvevex.app883.view.EditTextUtils;

public class CellPhoneValidator implements BaseValidator {
    
    private final TextInputLayout mPhoneLayout;
    private final EditText mPhoneEdit;
    private final Resources mResources;

    public CellPhoneValidator(TextInputLayout mPhoneLayout, EditText mPhoneEdit) {
        this.mPhoneLayout = mPhoneLayout;
        this.mPhoneEdit = mPhoneEdit;
        // Resources are read from the edit text, so mPhoneEdit must be non-null, while
        // mPhoneLayout may be null.
        mResources = mPhoneEdit.getResources();
    }
    
    @Override
    public boolean isValid() {
        final String phone = EditTextUtils.trimEditText(mPhoneEdit);

        if (!ValidationUtils.isValidCellPhone(phone)) {
            if (mPhoneLayout != null) {
                mPhoneLayout.setError(mResources.getString(R.string.WRONG_PHONE_NUMBER_VALIDATION));
            } else {
                ShowToastHelper.show(mPhoneEdit.getContext(), R.string.WRONG_PHONE_NUMBER_VALIDATION, ToastType.ERROR);
            }
            mPhoneEdit.requestFocus();
            return false;
        } else {
            if (mPhoneLayout != null) {
                mPhoneLayout.setError(null);
            }
            return true;
        }
    }
}
