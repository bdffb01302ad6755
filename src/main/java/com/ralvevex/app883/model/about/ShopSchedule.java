/*
 * Pairs a time offset with a list of daily schedules; an instance can come from Gson parsing or
 * from the constructor.
 */
package com.ralvevex.app883.model.about;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShopSchedule {
    public ShopSchedule(int timeOffsetInHours, List<DailySchedule> dailySchedules) {
        mTimeOffsetInHours = timeOffsetInHours;
        mDailySchedules = dailySchedules;
    }

    @SerializedName("timeOffsetInHours")
    private int mTimeOffsetInHours;

    @SerializedName("dailySchedules")
    private List<DailySchedule> mDailySchedules;

    public int timeOffsetInHours() {
        return mTimeOffsetInHours;
    }

    public List<DailySchedule> dailySchedules() {
        return mDailySchedules;
    }

    /**
     * Valid only when at least one day is present: a null list (for example a missing JSON key) or
     * an empty list returns false. The offset is not checked.
     */
    public boolean isValid() {
        return (mDailySchedules != null && !mDailySchedules.isEmpty());
    }
}
