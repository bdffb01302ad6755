/*
 * A Gson model of one option in a radio question, with its id and label value, plus a selection
 * flag. The flag has no SerializedName, starts false and changes only through setIsSelected.
 */
package com.ralvevex.app883.model.feedback;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RadioButtonModel implements Serializable {

    @SerializedName("radioButtonId")
    private int radioButtonId;
    @SerializedName("value")
    private String value;

    private boolean mIsSelected = false;

    public boolean isSelected() {
        return mIsSelected;
    }

    public int getRadioButtonId() {
        return radioButtonId;
    }

    public String getValue() {
        return value;
    }

    public void setIsSelected(boolean isSelected) {
        mIsSelected = isSelected;
    }
}
