/*
 * Maps between ISO country codes and country names shown in the device's default locale, and reads
 * the user's country from telephony data.
 */
package com.ralvevex.app883.util;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import timber.log.Timber;

public class CountryCodeHelper {

    /**
     * An empty code gives a fixed fallback name. Otherwise the name comes from a Locale built with
     * only that region.
     */
    public static String getCountryName(String isoCode) {
        String retCountry;
        if (Utils.isEmpty(isoCode)) {
            retCountry = "Israel";
        } else {
            Locale loc = new Locale("", isoCode);
            retCountry = loc.getDisplayCountry();
        }
        return retCountry;
    }

    /**
     * Builds code-to-name pairs for every ISO country, logs each pair, and returns the map that
     * MapUtil.sortByValues builds from them.
     */
    public static HashMap<String, String> getCountries() {
        String[] countryCodes = Locale.getISOCountries();
        HashMap<String, String> countries = new HashMap<>();
        for (String countryCode : countryCodes) {
            Locale loc = new Locale("", countryCode);
            String countryName = loc.getDisplayCountry();
            countries.put(countryCode, countryName);
            Timber.d("countries" + countryCode + " " + countryName);
        }
        return MapUtil.sortByValues(countries);
    }

    /**
     * Reverse lookup by exact display name that rebuilds the whole map on each call. A name in
     * another language or spelling gives an empty string.
     */
    public static String getCountryCode(String countryName) {
        Map<String, String> countries = getCountries();
        for (Map.Entry<String, String> entry : countries.entrySet()) {
            if (entry.getValue().equals(countryName)) return entry.getKey();
        }
        return "";
    }

    /**
     * Prefers the two-letter SIM country, then, on phones that are not CDMA, the network country.
     * Either is lowercased with Locale.US so the device locale's case rules do not change it.
     * Returns null when neither is available or when any exception is thrown.
     */
    public static String getUserCountry(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            final String simCountry = tm.getSimCountryIso();
            if (simCountry != null && simCountry.length() == 2) { // SIM country code is available
                return simCountry.toLowerCase(Locale.US);
            }
            else if (tm.getPhoneType() != TelephonyManager.PHONE_TYPE_CDMA) { // not a CDMA phone
                String networkCountry = tm.getNetworkCountryIso();
                if (networkCountry != null && networkCountry.length() == 2) { // network country code is available
                    return networkCountry.toLowerCase(Locale.US);
                }
            }
        } catch (Exception e) { }
        return null;
    }
}
