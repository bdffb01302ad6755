/*
 * Address form variant using the TextInputLayout-wrapped layout. After the base init builds the
 * fields, it looks up each field's wrapper and assembles a validator chain: a country check
 * followed by non-empty checks for city, address and postal code, each bound to its wrapper and
 * error message.
 */
package com.ralvevex.app883.view.address;

import android.content.Context;
import android.support.design.widget.TextInputLayout;
import android.util.AttributeSet;

import com.ralvevex.app883.R;
import com.ralvevex.app883.util.validation.CountryValidator;
import com.ralvevex.app883.util.validation.EmptyEditTextValidator;
import com.ralvevex.app883.util.validation.ValidationHelper;

public class BlueberryAddressContainer extends BaseAddressContainer {

    public BlueberryAddressContainer(Context context) {
        super(context);
    }

    public BlueberryAddressContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlueberryAddressContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init() {
        super.init();
        // These lookups must follow super.init, since mRootView and the edit texts are only set
        // there.
        TextInputLayout cityTextLayout = (TextInputLayout) mRootView.findViewById(R.id.city_layout);
        TextInputLayout addressTextLayout = (TextInputLayout) mRootView.findViewById(R.id.address_layout);
        TextInputLayout zipCodeTextLayout = (TextInputLayout) mRootView.findViewById(R.id.zip_code_layout);
        // The country check receives the prompt row's position, NOTHING_SELECTED.
        mValidationHelper = new ValidationHelper()
                .add(new CountryValidator(mCountriesSpinner, NOTHING_SELECTED))
                .add(new EmptyEditTextValidator(cityTextLayout, mCityView, R.string.WRONG_CITY_VALIDATION))
                .add(new EmptyEditTextValidator(addressTextLayout, mAddressView, R.string.WRONG_ADDRESS_VALIDATION))
                .add(new EmptyEditTextValidator(zipCodeTextLayout, mZipCodeView, R.string.WRONG_ZIPCODE_VALIDATION));
    }

    @Override
    int getLayoutRes() {
        return R.layout.address_inputs_blueberry;
    }
}
