/*
 * Holds one answer ready to send: the answer text, the id of the question it belongs to and the
 * client id. Gson serializes these under "value", "questionId" and "clientId". Values are set only
 * in the constructor and there are no setters, so an answer does not change once built. toString
 * lists all three fields for logging.
 */
package com.ralvevex.app883.model.feedback;

import com.google.gson.annotations.SerializedName;

public class QuestionAnswerBody {

    @SerializedName("value")
    private String mValue;
    @SerializedName("questionId")
    private int mQuestionId;
    @SerializedName("clientId")
    private int mClientId;

    public QuestionAnswerBody(String value, int questionId, int clientId) {
        mValue = value;
        mQuestionId = questionId;
        mClientId = clientId;
    }

    public String getValue() {
        return mValue;
    }

    public int getQuestionId() {
        return mQuestionId;
    }

    public int getClientId() {
        return mClientId;
    }

    @Override
    public String toString() {
        return "QuestionAnswerBody{" +
                "mValue='" + mValue + '\'' +
                ", mQuestionId=" + mQuestionId +
                ", mClientId=" + mClientId +
                '}';
    }
}
