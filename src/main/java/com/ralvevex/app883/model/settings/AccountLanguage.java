/*
 * Account languages, each with a numeric code and a short language tag. Gson reads and writes them
 * as the strings "0" and "1", which match their numeric codes.
 */
package com.ralvevex.app883.model.settings;

import com.google.gson.annotations.SerializedName;

public enum AccountLanguage {
    @SerializedName("0")
    ENGLISH(0, "en"),
    @SerializedName("1")
    CHINESE(1, "zh");

    private final int mLanguageCode;
    private final String mLanguageShortName;

    private AccountLanguage(int languageCode, String languageShortName) {
        this.mLanguageCode = languageCode;
        this.mLanguageShortName = languageShortName;
    }

    public int getLanguageCode() {
        return mLanguageCode;
    }

    public String getLanguageShortName() {
        return mLanguageShortName;
    }
}
