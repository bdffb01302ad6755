/*
 * Address form base with city, street address, postal code and a country spinner; subclasses
 * choose the layout and build the validator. Each constructor runs init, which inflates the
 * subclass layout, finds the fields and fills the spinner from the country map behind a leading
 * nothing-selected row. Country getters and setters convert between spinner positions and the
 * map's value order, shifted by one for that row, and the text getters return trimmed input.
 */
package com.ralvevex.app883.view.address;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.AppCompatSpinner;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.ralvevex.app883.R;
import com.ralvevex.app883.adapter.NothingSelectedSpinnerAdapter;
import com.ralvevex.app883.util.CountryCodeHelper;
import com.ralvevex.app883.util.validation.BaseValidator;

import java.util.HashMap;

public abstract class BaseAddressContainer extends LinearLayout {
    
    /**
     * Spinner position of the leading prompt row; real countries start at 1.
     */
    protected static final int NOTHING_SELECTED = 0;
    
    protected View mRootView;
    protected EditText mCityView;
    protected EditText mAddressView;
    protected EditText mZipCodeView;
    protected AppCompatSpinner mCountriesSpinner;
    /**
     * Left unset here; subclasses assign it in their init override, and areInputsValid needs it.
     */
    protected BaseValidator mValidationHelper;
    /**
     * Its values() order is the order shown in the spinner and the one country and
     * getPositionByCountry index into, so the map must not change after init.
     */
    protected HashMap<String, String> mAvailableCountries;
    
    public BaseAddressContainer(Context context) {
        super(context);
        init();
    }

    public BaseAddressContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BaseAddressContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
    
    @CallSuper
    protected void init() {
        // getLayoutRes runs here, during the superclass constructor, so subclass implementations
        // must not depend on their own instance fields.
        mRootView = inflate(getContext(), getLayoutRes(), this);
        setOrientation(VERTICAL);
        mCityView = (EditText) mRootView.findViewById(R.id.city);
        mAddressView = (EditText) mRootView.findViewById(R.id.address);
        mZipCodeView = (EditText) mRootView.findViewById(R.id.zip_code);

        mAvailableCountries = CountryCodeHelper.getCountries();
        mCountriesSpinner = (AppCompatSpinner) findViewById(R.id.countries_spinner);
        ArrayAdapter<String> countriesAdapter = new ArrayAdapter(getContext(), android.R.layout.simple_list_item_1, mAvailableCountries.values().toArray(new String[0]));
        countriesAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mCountriesSpinner.setPrompt(getResources().getString(R.string.SELECT_YOUR_COUNTRY));
        String country = getContext().getString(R.string.SELECT_YOUR_COUNTRY);
        // The code below treats position 0 as this adapter's prompt row and position n as country
        // n - 1.
        NothingSelectedSpinnerAdapter nothingSelectedSpinnerAdapter = new NothingSelectedSpinnerAdapter(countriesAdapter, R.layout.country_spinner_item, getContext(), country);
        mCountriesSpinner.setAdapter(nothingSelectedSpinnerAdapter);
    }

    private String getTrimmedText(EditText editText) {
        return editText.getText().toString().trim();
    }

    @LayoutRes
    abstract int getLayoutRes();

    public boolean areInputsValid() {
        return mValidationHelper.isValid();
    }

    /**
     * Takes a country name as displayed, not a code; an unknown or empty name selects the prompt
     * row.
     */
    public void setCountry(String country) {
        mCountriesSpinner.setSelection(getPositionByCountry(country));
    }

    public String country() {
        // Example: selecting position 3 reads the third map value (index 2) and converts that name
        // to its code through CountryCodeHelper.
        int pos = mCountriesSpinner.getSelectedItemPosition();
        if (pos == NOTHING_SELECTED) {
            return "";
        }
        String[] allCountries = mAvailableCountries.values().toArray(new String[0]);
        String selectedCountry = allCountries[pos - 1];
        return CountryCodeHelper.getCountryCode(selectedCountry);
    }

    public void setCity(String city) {
        mCityView.setText(city);
    }

    public String city() {
        return getTrimmedText(mCityView);
    }

    public void setAddress(String address) {
        mAddressView.setText(address);
    }

    public String address() {
        return getTrimmedText(mAddressView);
    }

    public void setZipCode(String zipCode) {
        mZipCodeView.setText(zipCode);
    }

    public String zipCode() {
        return getTrimmedText(mZipCodeView);
    }

    private int getPositionByCountry(String country) {
        String[] allCountries = mAvailableCountries.values().toArray(new String[0]);
        int result = 0; // unselected by default
        if (country == null || country.isEmpty()) {
            return result;
        }
        for (int i = 0; i < allCountries.length; i++) {
            String currentCountry = allCountries[i];
            if (currentCountry.equalsIgnoreCase(country)) {
                result = i + 1; // because of first element is unselected
                break;
            }
        }
        return result;
    }
}
