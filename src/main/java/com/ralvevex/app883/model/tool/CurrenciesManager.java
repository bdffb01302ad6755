/*
 * Keeps the shop's currency list in memory and persists it as JSON in SharedPreferences under one
 * key. store writes both copies. Every reader first calls tryLazyRestore, which reloads from
 * preferences only while the in-memory list is empty, so reads work after a restart without an
 * explicit load. List order matters: position 0 is the default currency, and toZeroId and
 * toCurrencyId convert between positions and ids.
 */
package com.ralvevex.app883.model.tool;

import android.content.SharedPreferences;
import android.support.annotation.Nullable;

import com.ralvevex.app883.model.settings.Currency;
import com.ralvevex.app883.util.ListParameterizedType;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class CurrenciesManager {

    private static final String CURRENCIES_PREF = "CURRENCIES_PREF";

    private final SharedPreferences mSharedPreferences;
    private final List<Currency> mCurrencies = new ArrayList<>();

    public CurrenciesManager(SharedPreferences sharedPreferences) {
        mSharedPreferences = sharedPreferences;
    }

    public void store(List<Currency> currencies) {
        String jsonCurrencies = new Gson().toJson(currencies);
        // apply() queues the write asynchronously, and the in-memory copy below is updated at
        // once, so readers do not wait on the disk write.
        mSharedPreferences.edit().putString(CURRENCIES_PREF, jsonCurrencies).apply();

        mCurrencies.clear();
        mCurrencies.addAll(currencies);
    }

    private void tryLazyRestore() {
        if (mCurrencies.isEmpty()) {
            // Parses the stored JSON back into a List<Currency>. If the stored list is empty, the
            // cache stays empty and the restore runs again on each later call.
            List<Currency> currencies = new Gson().fromJson(mSharedPreferences.getString(CURRENCIES_PREF, null),
                    new ListParameterizedType(Currency.class));
            // nothing stored yet
            if (currencies != null) {
                mCurrencies.addAll(currencies);
            }
        }
    }

    public List<String> currencyCodes() {
        tryLazyRestore();
        List<String> list = new ArrayList<>();
        for (int i = 0; i < mCurrencies.size(); i++) {
            list.add(mCurrencies.get(i).code());
        }
        return list;
    }
    
    /**
     * Returns the position of the currency with this id, or 0 when none matches. For ids [5, 9], 9
     * maps to 1 and 7 maps to 0.
     */
    public int toZeroId(int currencyId) {
        tryLazyRestore();
        for (int i = 0; i < mCurrencies.size(); i++) {
            if (mCurrencies.get(i).id() == currencyId) {
                return i;
            }
        }
        return 0;
    }

    public boolean isCurrenciesEmpty() {
        tryLazyRestore();
        return mCurrencies.isEmpty();
    }

    /**
     * Inverse of toZeroId. An index outside the list throws IndexOutOfBoundsException.
     */
    public int toCurrencyId(int index) {
        tryLazyRestore();
        return mCurrencies.get(index).id();
    }

    public Currency getDefault() {
        tryLazyRestore();
        return mCurrencies.isEmpty() ? null : mCurrencies.get(0);
    }

    /**
     * Falls back to the first currency when no id matches, so the result is null only when the
     * list is empty.
     */
    @Nullable
    public Currency findById(int currencyId) {
        tryLazyRestore();
        Currency currency = getDefault();
        for (Currency current : mCurrencies) {
            if (currencyId == current.id()) {
                currency = current;
                break;
            }
        }
        return currency;
    }
}
