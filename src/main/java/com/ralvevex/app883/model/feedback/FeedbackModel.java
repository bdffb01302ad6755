/*
 * A Gson model of a feedback form received as JSON: its id, name, owning application id and active
 * flag, plus three separate lists of simple, radio and emoji questions. The type and typeOfShow
 * ints hold the codes named in the nested Type and TypeOfShow constant interfaces. The question
 * lists start as null and stay null when the JSON omits them, so each list must be checked before
 * iterating.
 */
package com.ralvevex.app883.model.feedback;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FeedbackModel implements Serializable {

    /**
     * Named values for the type field: 0 for booking and 1 for purchase.
     */
    public interface Type {
        int BOOKING = 0;
        int PURCHASE = 1;
    }

    /**
     * Named values for the typeOfShow field: 0 for before and 1 for after.
     */
    public interface TypeOfShow {
        int BEFORE = 0;
        int AFTER = 1;
    }

    @SerializedName("feedbackId")
    private int feedbackId;
    @SerializedName("simpleQuestions")
    private List<SimpleQuestion> simpleQuestions = null;
    @SerializedName("radioQuestions")
    private List<RadioQuestion> radioQuestions = null;
    @SerializedName("emojiQuestions")
    private List<EmojiQuestion> emojiQuestions = null;
    @SerializedName("name")
    private String name;
    @SerializedName("type")
    private int type;
    @SerializedName("typeOfShow")
    private int typeOfShow;
    @SerializedName("isActive")
    private boolean isActive;
    @SerializedName("applicationId")
    private int applicationId;

    public int getFeedbackId() {
        return feedbackId;
    }

    public List<SimpleQuestion> getSimpleQuestions() {
        return simpleQuestions;
    }

    public List<RadioQuestion> getRadioQuestions() {
        return radioQuestions;
    }

    public List<EmojiQuestion> getEmojiQuestions() {
        return emojiQuestions;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public int getTypeOfShow() {
        return typeOfShow;
    }

    public boolean isActive() {
        return isActive;
    }
    public int getApplicationId() {
        return applicationId;
    }

}
