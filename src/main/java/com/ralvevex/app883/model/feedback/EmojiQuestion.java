/*
 * A Gson model of one emoji-rated question, holding its id, its text and the emoji variants
 * offered as answers, each variant with a value and an image URL.
 */
package com.ralvevex.app883.model.feedback;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class EmojiQuestion extends BaseQuestion implements Serializable {

    @SerializedName("emojiQuestionId")
    private int emojiQuestionId;
    @SerializedName("text")
    private String text;
    @SerializedName("variants")
    private List<EmojiVariantsModel> variants;

    /**
     * This is null when the JSON has no "variants" key, because the field has no default list.
     */
    public List<EmojiVariantsModel> getVariants() {
        return variants;
    }

    public int getEmojiQuestionId() {
        return emojiQuestionId;
    }

    public String getText() {
        return text;
    }
}
