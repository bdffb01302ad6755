/*
 * One opening interval whose start and end are long timestamps parsed by Gson, plus a day label
 * that callers may attach after parsing.
 */
package com.ralvevex.app883.model.about;

import com.ralvevex.app883.util.TimeUtilsKt;
import com.google.gson.annotations.SerializedName;

public class TimePeriod {
    private String mDayOfWeek;

    @SerializedName("startTime")
    private long mStart;

    @SerializedName("endTime")
    private long mEnd;

    public String getDayOfWeek() {
        return mDayOfWeek;
    }

    public void setDayOfWeek(String value) {
        mDayOfWeek = value;
    }

    public long start() {
        return mStart;
    }

    public long end() {
        return mEnd;
    }

    /**
     * Debug text in which both timestamps are formatted by TimeUtilsKt.getFullDateTime instead of
     * being printed as raw numbers.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(TimePeriod.class.getSimpleName())
                .append(", start<").append(TimeUtilsKt.getFullDateTime(mStart))
                .append(">, end<").append(TimeUtilsKt.getFullDateTime(mEnd))
                .append(">");
        return builder.toString();
    }
}
