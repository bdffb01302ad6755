/*
 * Wraps a list of question answers so that Gson serializes them under the JSON key "data" as one
 * request body.
 */
package com.ralvevex.app883.model.feedback;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AnswerModel {

    @SerializedName("data")
    List<QuestionAnswerBody> mQuestionAnswerBodies;

    public void setQuestionAnswerBodies(List<QuestionAnswerBody> questionAnswerBodies) {
        mQuestionAnswerBodies = questionAnswerBodies;
    }

}
