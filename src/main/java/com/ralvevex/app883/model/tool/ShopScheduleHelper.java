/*
 * Decides whether a shop is open right now from its weekly schedule. The current time is taken in
 * the configured time zone and shifted by the schedule's hour offset. That shifted moment picks
 * the day's schedule and is compared with the day's first work period. The period's start and end
 * times of day are placed on the same date as the shifted moment. A period whose end hour is
 * earlier than its start hour is treated as running past midnight.
 */
package com.ralvevex.app883.model.tool;

import com.ralvevex.app883.Configuration;
import com.ralvevex.app883.model.about.DailySchedule;
import com.ralvevex.app883.model.about.ShopSchedule;
import com.ralvevex.app883.model.about.TimePeriod;
import com.ralvevex.app883.util.Utils;

import java.util.Calendar;

import timber.log.Timber;

public class ShopScheduleHelper {

    public static boolean isShopOpenNow(ShopSchedule schedule) {
        Calendar calendar = Calendar.getInstance(Configuration.GMT_TIME_ZONE);
        calendar.add(Calendar.HOUR_OF_DAY, schedule.timeOffsetInHours());
        // Calendar numbers days from 1 (Sunday) to 7 (Saturday). Subtracting 1 gives 0 to 6, the
        // range compared with dayOfWeek below.
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        Timber.d("now dayOfWeek %s", dayOfWeek);

        DailySchedule todaySchedule = null;
        for (DailySchedule dailySchedule : schedule.dailySchedules()) {
            if (dayOfWeek == dailySchedule.dayOfWeek()) {
                todaySchedule = dailySchedule;
                break;
            }
        }

        if (todaySchedule == null || Utils.isEmpty(todaySchedule.workTimes())) {
            return false;
        }

        // only the first work period of the day is taken into account
        TimePeriod timePeriod = null;
        for (TimePeriod timePeriod_ : todaySchedule.workTimes()) {
            timePeriod = timePeriod_;
            break;
        }

        // The end is built after the start because it needs the start hour to detect an overnight
        // period.
        Calendar startCalendar = getStartCalendar(timePeriod.start(), calendar);
        Calendar endCalendar = getEndCalendar(timePeriod.end(), calendar, startCalendar);
        
        // Start is inclusive and end is exclusive. With 09:00–18:00, 09:00 counts as open and
        // 18:00 as closed.
        return !calendar.before(startCalendar) && calendar.before(endCalendar);
    }

    private static Calendar getStartCalendar(long startTimeMillis, Calendar calendar) {
        Calendar startCalendar = Calendar.getInstance(Configuration.GMT_TIME_ZONE);
        startCalendar.setTimeInMillis(startTimeMillis);
        setDateNow(startCalendar, calendar);
        return startCalendar;
    }

    private static Calendar getEndCalendar(long endTimeMillis, Calendar calendar, Calendar startCalendar) {
        Calendar endCalendar = Calendar.getInstance(Configuration.GMT_TIME_ZONE);
        endCalendar.setTimeInMillis(endTimeMillis);
        setDateNow(endCalendar, calendar);

        int startHour = startCalendar.get(Calendar.HOUR_OF_DAY);
        // Compares hours only. Example: 20:00–02:00 moves the end to 02:00 on the next day, so
        // 23:00 counts as open.
        boolean shouldAbridge24 = endCalendar.get(Calendar.HOUR_OF_DAY) < startHour;
        if (shouldAbridge24) {
            endCalendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return endCalendar;
    }

    /**
     * set(year, month, day) replaces only the date fields and keeps the time of day already read
     * from the millis.
     */
    private static void setDateNow(Calendar calendarToCopyTo, Calendar calendarToCopyFrom) {
        int dayOfMonth = calendarToCopyFrom.get(Calendar.DAY_OF_MONTH);
        int monthOfYear = calendarToCopyFrom.get(Calendar.MONTH);
        int year = calendarToCopyFrom.get(Calendar.YEAR);
        calendarToCopyTo.set(year, monthOfYear, dayOfMonth);
    }
}
