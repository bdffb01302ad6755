/*
 * Treats spinner position 0 as no selection, so the adapter's first item has to be a placeholder.
 * When that item is selected, it shows the given message as an error toast, focuses the spinner
 * and fails.
 */
package com.ralvevex.app883.util.validation;

import android.support.annotation.StringRes;
import android.support.v7.widget.AppCompatSpinner;

import com.ralvevex.app883.util.toast.ShowToastHelper;
import com.ralvevex.app883.util.toast.ToastType;

public class NothingSelectedSpinnerValidator implements BaseValidator {
    
    private final AppCompatSpinner mSpinner;
    private final int mErrorMsgId;
    
    public NothingSelectedSpinnerValidator(AppCompatSpinner spinner, @StringRes int errorMsgId) {
        this.mSpinner = spinner;
        this.mErrorMsgId = errorMsgId;
    }

    @Override
    public boolean isValid() {
        // Unlike CountryValidator, the no-selection position here is always 0.
        if (mSpinner.getSelectedItemPosition() == 0) {
            ShowToastHelper.show(mSpinner.getContext(), mErrorMsgId, ToastType.ERROR);
            mSpinner.requestFocus();
            return false;
        } else {
            return true;
        }
    }
}
