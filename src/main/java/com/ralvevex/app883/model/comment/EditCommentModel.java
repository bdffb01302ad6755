/*
 * Carries a comment id and its new text under the JSON keys id and text; both are fixed at
 * construction and toString prints them.
 */
package com.ralvevex.app883.model.comment;

import com.google.gson.annotations.SerializedName;

public class EditCommentModel {

    @SerializedName("id")
    private int mId;

    @SerializedName("text")
    private String mText;

    public EditCommentModel(int id, String text) {
        mId = id;
        mText = text;
    }

    public int id() {
        return mId;
    }

    public String text() {
        return mText;
    }

    @Override
    public String toString() {
        return EditCommentModel.class.getSimpleName() + ", id<" + mId + ">, text<" + mText + ">";
    }
}
