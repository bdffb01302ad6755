/*
 * Gson-mapped and Serializable user preferences: a notifications flag, an AccountLanguage and a
 * currency id. equals treats two settings as equal when the flag, the currency id and the language
 * code all match.
 */
package com.ralvevex.app883.model.account;

import android.support.annotation.NonNull;

import com.ralvevex.app883.model.settings.AccountLanguage;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AccountSettings implements Serializable {

    private static final long serialVersionUID = -5392112129704631476L;

    @SerializedName("showNotifications")
    private boolean mShowNotifications;

    @SerializedName("language")
    private AccountLanguage mLanguage;

    /**
     * Numeric currency id; this class does not define which currency it maps to.
     */
    @SerializedName("currencyId")
    private int mCurrencyId;

    public void setShowNotifications(boolean showNotifications) {
        this.mShowNotifications = showNotifications;
    }

    public boolean showNotifications() {
        return mShowNotifications;
    }

    public void setLanguage(@NonNull AccountLanguage language) {
        this.mLanguage = language;
    }

    public AccountLanguage language() {
        return mLanguage;
    }

    public void setCurrencyId(int currencyId) {
        this.mCurrencyId = currencyId;
    }

    public int currencyId() {
        return mCurrencyId;
    }

    /**
     * The same instance returns true at once, and null or a different runtime class returns false.
     * Otherwise the two are equal only when the notification flag, the currency id and the
     * languages' codes all match; languages are compared only by their code, not by any other
     * field.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        AccountSettings settings = (AccountSettings) obj;
        return !(mShowNotifications != settings.showNotifications() ||
                mCurrencyId != settings.currencyId() ||
                mLanguage.getLanguageCode() != settings.language().getLanguageCode());

    }

    /**
     * Debug text; the language is printed through its own toString under the label languageId.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(AccountSettings.class.getSimpleName())
                .append(", showNotifications<").append(mShowNotifications)
                .append(">, languageId<").append(mLanguage)
                .append(">, currencyId<").append(mCurrencyId).append(">");
        return builder.toString();
    }

}
