/*
 * A Gson model of a question that holds only an id and a text, read from "simpleQuestionId" and
 * "text".
 */
package com.ralvevex.app883.model.feedback;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SimpleQuestion extends BaseQuestion implements Serializable {

    @SerializedName("simpleQuestionId")
    private int simpleQuestionId;
    @SerializedName("text")
    private String text;

    public int getSimpleQuestionId() {
        return simpleQuestionId;
    }

    public String getText() {
        return text;
    }
}
