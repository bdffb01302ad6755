/*
 * Shared text field, under JSON key text, for the new-comment payload subclasses.
 */
package com.ralvevex.app883.model.comment.newcomment;

import com.google.gson.annotations.SerializedName;

public class BaseNewCommentModel {

    @SerializedName("text")
    protected String mText;
}
