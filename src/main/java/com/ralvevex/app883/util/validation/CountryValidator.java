/*
 * Fails when the spinner is still at the position that the constructor says means no choice, and
 * shows an info toast asking the user to pick a country. It neither sets a layout error nor
 * requests focus.
 */
package com.ralvevex.app883.util.validation;

import android.widget.Spinner;

import com.ralvevex.app883.R;
import com.ralvevex.app883.util.toast.ShowToastHelper;
import com.ralvevex.app883.util.toast.ToastType;

public class CountryValidator implements BaseValidator {

    private final Spinner mCountrySpinner;
    private final int mNothingSelectedId;

    public CountryValidator(Spinner problemSpinner, int nothingSelecedId) {
        mCountrySpinner = problemSpinner;
        mNothingSelectedId = nothingSelecedId;
    }

    @Override
    public boolean isValid() {
        if (mCountrySpinner.getSelectedItemPosition() == mNothingSelectedId) {
            ShowToastHelper.show(mCountrySpinner.getContext(), R.string.SELECT_YOUR_COUNTRY, ToastType.INFO);
            return false;
        }
        return true;
    }
}
