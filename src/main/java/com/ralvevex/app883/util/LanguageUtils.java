/*
 * Looks up AccountLanguage values by short name or by numeric code, falling back to a first entry
 * when nothing matches.
 */
package com.ralvevex.app883.util;

import com.ralvevex.app883.model.settings.AccountLanguage;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

public class LanguageUtils {

    public static final String ENGLISH_LANGUAGE_CODE = "en";

    public static List<AccountLanguage> getLanguageCodes() {
        // EnumSet iterates in declaration order, so the list follows the enum's order.
        return new ArrayList<>(EnumSet.allOf(AccountLanguage.class));
    }

    /**
     * Case-sensitive exact match. With no match it returns the list's first element, so an empty
     * list throws IndexOutOfBoundsException.
     */
    public static AccountLanguage getLanguageByShortName(String languageByShortName, List<AccountLanguage> languageCodesList) {
        for (AccountLanguage language : languageCodesList) {
            if (languageByShortName.equals(language.getLanguageShortName())) {
                return language;
            }
        }
        return languageCodesList.get(0);
    }

    /**
     * Returns the first constant with that code, or the first declared constant when none has it.
     */
    public static AccountLanguage getLanguageById(int languageCode) {
        AccountLanguage[] langArray = AccountLanguage.values();
        for (AccountLanguage language : langArray) {
            if (language.getLanguageCode() == languageCode) {
                return language;
            }
        }
        return langArray[0];
    }
}
