/*
 * One attribute value of a dimension, read from JSON with an id, name, value and an integer type
 * code whose constants are listed in the nested OptionType interface. mPickerValueState holds one
 * of the PickerValueState codes and is set locally rather than from a named JSON key. Copies are
 * made field for field, and equality looks only at the value text.
 */
package com.ralvevex.app883.model.shop.productdetails;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Option implements Serializable {

    /**
     * Integer codes matched against the JSON type field stored in mOptionType.
     */
    public interface OptionType {
        int COLOR = 0;
        int SIZE = 1;
        int WEIGHT = 2;
        int VOLUME = 3;
        int DIAGONAL = 4;
        int LENGTH = 5;
        int WIDTH = 6;
        int HEIGHT = 7;
        int CUSTOM = 8;
    }

    /**
     * Codes stored in mPickerValueState through setPickerValueState.
     */
    public interface PickerValueState {
        int SELECTED = 0;
        int UNSELECTED = 1;
        int DISABLE = 2;
    }

    public Option() {
    }

    public Option(Option option) {
        mId = option.mId;
        mName = option.mName;
        mValue = option.mValue;
        mOptionType = option.mOptionType;
        mPickerValueState = option.mPickerValueState;
    }

    /**
     * Null input yields null; otherwise each option is copied into a new list in the same order.
     */
    public static List<Option> arrayCopy(List<Option> array) {
        List<Option> copy = null;
        if (array != null) {
            copy = new ArrayList<>();
            for (Option option : array) {
                copy.add(new Option(option));
            }
        }
        return copy;
    }

    @SerializedName("id")
    private Long mId;

    @SerializedName("name")
    private String mName;

    @SerializedName("value")
    private String mValue;

    @SerializedName("type")
    private int mOptionType;

    private int mPickerValueState;

    public int getPickerValueState() {
        return mPickerValueState;
    }

    public void setPickerValueState(int mPickerValueState) {
        this.mPickerValueState = mPickerValueState;
    }

    public int getOptionType() {
        return mOptionType;
    }

    public void setOptionType(int optionType) {
        mOptionType = optionType;
    }

    public Long getId() {
        return mId;
    }

    public void setId(Long id) {
        this.mId = id;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        this.mName = name;
    }

    public String getValue() {
        return mValue;
    }

    public void setValue(String value) {
        this.mValue = value;
    }

    /**
     * Only mValue is compared, ignoring case, so options with values "Red" and "red" are equal
     * even if their id, name or type differ; two null values are also equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        Option option = (Option) obj;
        return mValue != null ? mValue.equalsIgnoreCase(option.mValue) : option.mValue == null;
    }
}
