/*
 * Keeps the counters and flags in SharedPreferences that decide when to offer rating and sharing.
 * Callers bump the rate counter, which counts as reached at three. On the share side, session time
 * accumulates in milliseconds and is compared against a threshold. That threshold starts at ten
 * minutes and doubles on each call to doubleShareTimeThreshold. Separate boolean flags, false
 * until set, record that the user rated or shared.
 */
package com.ralvevex.app883.component.stat;

import android.content.SharedPreferences;

public class MarketingPopupConfig {

    private static final String TILL_RATE_COUNTER_PREF = "TILL_RATE_COUNTER_PREF";
    private static final String IS_RATED_PREF = "IS_RATED_PREF";
    private static final String TILL_SHARE_DURATION_PREF = "TILL_SHARE_DURATION_PREF";
    private static final String SHARE_TIME_THRESHOLD_PREF = "SHARE_TIME_THRESHOLD_PREF";
    private static final String IS_SHARED_PREF = "IS_SHARED_PREF";

    // the rate dialog comes after this many purchases, bookings or posts
    private static final int RATE_COUNTER_THRESHOLD = 3;
    /**
     * 10 * 60 * 1000 = 600000 ms, used whenever no threshold has been stored yet.
     */
    private static final long DEFAULT_SHARE_TIME_THRESHOLD_MS = 10 * 60 * 1000;

    private final SharedPreferences mSharedPreferences;

    public MarketingPopupConfig(SharedPreferences sharedPreferences) {
        mSharedPreferences = sharedPreferences;
    }

    public void incrementTillRateCounter() {
        int counter = mSharedPreferences.getInt(TILL_RATE_COUNTER_PREF, 0);
        // The increment reads the stored value and writes value + 1. apply updates the in-memory
        // preferences at once, so the next read sees it.
        mSharedPreferences.edit().putInt(TILL_RATE_COUNTER_PREF, counter + 1).apply();
    }

    public void clearTillRateCounter() {
        mSharedPreferences.edit().putInt(TILL_RATE_COUNTER_PREF, 0).apply();
    }

    public boolean isCounterForRateReached() {
        // The check uses >=, so counts above three still count as reached until
        // clearTillRateCounter resets the counter to 0.
        return mSharedPreferences.getInt(TILL_RATE_COUNTER_PREF, 0) >= RATE_COUNTER_THRESHOLD;
    }

    public boolean isRated() {
        return mSharedPreferences.getBoolean(IS_RATED_PREF, false);
    }

    public void setIsRatedTrue() {
        mSharedPreferences.edit().putBoolean(IS_RATED_PREF, true).apply();
    }

    public void increaseTillShareDuration(long durationMs) {
        long duration = tillShareSessionDuration();
        // Adds to the running total: 300000 stored plus a 120000 ms session stores 420000.
        mSharedPreferences.edit().putLong(TILL_SHARE_DURATION_PREF, duration + durationMs).apply();
    }

    public long tillShareSessionDuration() {
        return mSharedPreferences.getLong(TILL_SHARE_DURATION_PREF, 0);
    }

    public long shareTimeThreshold() {
        return mSharedPreferences.getLong(SHARE_TIME_THRESHOLD_PREF, DEFAULT_SHARE_TIME_THRESHOLD_MS);
    }

    public void doubleShareTimeThreshold() {
        long threshold = mSharedPreferences.getLong(SHARE_TIME_THRESHOLD_PREF, DEFAULT_SHARE_TIME_THRESHOLD_MS);
        // The first call with nothing stored writes 1200000 from the default, and the next call
        // writes 2400000.
        mSharedPreferences.edit().putLong(SHARE_TIME_THRESHOLD_PREF, threshold * 2).apply();
    }

    public boolean isShared() {
        return mSharedPreferences.getBoolean(IS_SHARED_PREF, false);
    }

    public void setIsSharedTrue() {
        mSharedPreferences.edit().putBoolean(IS_SHARED_PREF, true).apply();
    }
}
