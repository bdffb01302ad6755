/*
 * One day's opening hours as Gson parses them: a day-of-week number plus a list of time periods.
 */
package com.ralvevex.app883.model.about;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DailySchedule {
    @SerializedName("dayOfWeek")
    private int mDayOfWeek;

    /**
     * The JSON key is "sessions", although the Java names call these work times.
     */
    @SerializedName("sessions")
    private List<TimePeriod> mWorkTimes;

    public int dayOfWeek() {
        return mDayOfWeek;
    }

    public List<TimePeriod> workTimes() {
        return mWorkTimes;
    }

    /**
     * Debug text; the list is printed through each TimePeriod's own toString.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(DailySchedule.class.getSimpleName())
                .append(", dayOfWeek<").append(mDayOfWeek)
                .append(">, workTimes<").append(mWorkTimes)
                .append(">");
        return builder.toString();
    }
}
