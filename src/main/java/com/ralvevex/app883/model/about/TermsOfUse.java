/*
 * Gson-mapped terms of use with a file name and inline text; AppDetailsModel exposes only the
 * text.
 */
package com.ralvevex.app883.model.about;

import com.google.gson.annotations.SerializedName;

public class TermsOfUse {
    @SerializedName("fileName")
    private String mFileName;

    /**
     * Read through AppDetailsModel.termsOfUseText, which returns null when the whole object is
     * missing.
     */
    @SerializedName("text")
    private String mText;

    public String getFileName() {
        return mFileName;
    }

    public void setFileName(String fileName) {
        this.mFileName = fileName;
    }

    public String getText() {
        return mText;
    }

    public void setText(String text) {
        this.mText = text;
    }
}
