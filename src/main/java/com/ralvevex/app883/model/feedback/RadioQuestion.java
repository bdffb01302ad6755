/*
 * A Gson model of a radio-button question: its id, its text and its RadioButtonModel options, read
 * from "radioButtons". The options list stays null when the JSON has no such key.
 */
package com.ralvevex.app883.model.feedback;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RadioQuestion extends BaseQuestion implements Serializable {

    @SerializedName("radioQuestionId")
    private int radioQuestionId;
    @SerializedName("text")
    private String text;
    @SerializedName("radioButtons")
    private List<RadioButtonModel> radioButtons = null;

    public int getRadioQuestionId() {
        return radioQuestionId;
    }

    public List<RadioButtonModel> getRadioButtons() {
        return radioButtons;
    }

    public String getText() {
        return text;
    }

}
