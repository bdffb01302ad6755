/*
 * One calendar day as read by Gson, with a flag telling whether any event falls on it. Both values
 * are read-only.
 */
package com.ralvevex.app883.model.event;

import com.google.gson.annotations.SerializedName;

import org.joda.time.LocalDateTime;

public class EventCalendarItem {

    @SerializedName("day")
    private LocalDateTime mDay;

    @SerializedName("isEventsExists")
    private boolean mIsEventsExists;

    public LocalDateTime getDay() {
        return mDay;
    }

    public boolean isEventsExists() {
        return mIsEventsExists;
    }
}
