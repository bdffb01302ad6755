/*
 * Address form variant on the plain-input layout. After the base init it builds the same validator
 * chain as the wrapped variant, a country check and non-empty checks for city, address and postal
 * code, but with no wrapping layout passed to any of them.
 */
package com.ralvevex.app883.view.address;

import android.content.Context;
import android.util.AttributeSet;

import com.ralvevex.app883.R;
import com.ralvevex.app883.util.validation.CountryValidator;
import com.ralvevex.app883.util.validation.EmptyEditTextValidator;
import com.ralvevex.app883.util.validation.ValidationHelper;

public class SubstanceAddressContainer extends BaseAddressContainer {
    
    public SubstanceAddressContainer(Context context) {
        super(context);
    }

    public SubstanceAddressContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SubstanceAddressContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init() {
        super.init();
        // Each text check gets null for its layout argument; only the edit text and message id are
        // supplied.
        mValidationHelper = new ValidationHelper()
                .add(new CountryValidator(mCountriesSpinner, NOTHING_SELECTED))
                .add(new EmptyEditTextValidator(null, mCityView, R.string.WRONG_CITY_VALIDATION))
                .add(new EmptyEditTextValidator(null, mAddressView, R.string.WRONG_ADDRESS_VALIDATION))
                .add(new EmptyEditTextValidator(null, mZipCodeView, R.string.WRONG_ZIPCODE_VALIDATION));
    }

    @Override
    int getLayoutRes() {
        return R.layout.address_inputs_substance;
    }
}
