/*
 * Top-level time helpers: Joda-Time patterns held in private constants turn LocalDateTime,
 * LocalTime or millisecond values into display strings, and a few helpers derive a start-of-day
 * Date, hour counts, relative spans and a timestamped voice file path. Helpers that format with a
 * pattern alone use the default locale for month and weekday names.
 */
package com.ralvevex.app883.util

import android.text.format.DateUtils

import com.ralvevex.app883.Configuration

import java.util.Calendar
import java.util.Date
import java.util.Locale

import org.joda.time.DateTimeZone
import org.joda.time.LocalDateTime
import org.joda.time.LocalTime

private const val SECOND_MS = 1000
private const val MINUTE_MS = SECOND_MS * 60
private const val HOUR_MS = MINUTE_MS * 60

private const val DEFAULT_TIME_FORMAT = "HH:mm"
private const val DEFAULT_DATE_FORMAT = "dd/MM/yyyy"
private const val TIME_WEEK_FORMAT = "HH:mm, EEE"
private const val SPACE_DATE_FORMAT = "dd MMM YYYY"
private const val WEEK_DATE_FORMAT = "EEEE dd.MM"
private const val DEFAULT_DAY_MONTH_FORMAT = "dd/MM"
private const val SPACE_DAY_MONTH_FORMAT = "dd MMM"
private const val MONTH_DAY_FORMAT = "MMM dd"
private const val FULL_DATE_TIME_FORMAT = "dd/MMM/yyyy HH:mm:ss"
private const val FULL_SPACE_DATE_TIME_FORMAT = "dd MMM yyyy, HH:mm"
private const val DOT_DATE_FORMAT = "dd.MM.yyyy"
private const val DOT_DAY_MONTH_FORMAT = "dd.MM"
private const val DOT_TIME_FORMAT = "HH.mm"
private const val AM_PM_TIME_FORMAT = "HH:mm a"

/**
 * Every %1$t conversion reads the same Calendar argument, giving the day, the abbreviated month
 * name, the four-digit year, then hour, minute and second, before the .mp4 suffix.
 */
private const val AUDIO_FILE_NAME = "VOICE_%1\$td%1\$tb%1\$tY_%1\$tH%1\$tM%1\$tS.mp4"

/**
 * The name is recomputed on every read, so each call gives the current second in
 * Configuration.DEFAULT_TIME_ZONE, prefixed with the voice directory.
 */
val audioTimeFileName: String
    get() {
        val time = Calendar.getInstance(Configuration.DEFAULT_TIME_ZONE)
        val locale = Locale.getDefault()
        val fileName = String.format(locale, AUDIO_FILE_NAME, time)
        return Configuration.PROJECT_VOICE_DIR + fileName
    }

/**
 * The given instant replaces the value from now() inside a DateTime in the default zone, which is
 * then cut back to that zone's midnight.
 */
fun getDate(time: Long): Date = LocalDateTime.now().toDateTime().withMillis(time).withTimeAtStartOfDay().toDate()

/**
 * Integer division truncates, so 5,400,000 ms gives 1.
 */
fun msToHours(timeMs: Long): Long = timeMs / HOUR_MS

fun getRelativeTime(timeMillis: Long): String {
    // With DAY_IN_MILLIS as the minimum resolution, spans are described in days or coarser units,
    // not in minutes or hours.
    val relativeDate = DateUtils.getRelativeTimeSpanString(timeMillis,
            System.currentTimeMillis(), DateUtils.DAY_IN_MILLIS)
    return relativeDate.toString()
}

fun getFullDateTime(timeMillis: Long): String = LocalDateTime.now(DateTimeZone.UTC).toDateTime().withMillis(timeMillis).toString(FULL_DATE_TIME_FORMAT, Locale.getDefault())

/**
 * As in getDefaultTime below, the given instant replaces the value from now() and is formatted in
 * the default time zone and locale.
 */
fun getFullSpaceDateTime(timeMillis: Long): String = LocalDateTime.now().toDateTime().withMillis(timeMillis).toString(FULL_SPACE_DATE_TIME_FORMAT, Locale.getDefault())

fun getDefaultTime(timeMillis: Long): String = LocalDateTime.now().toDateTime().withMillis(timeMillis).toString(DEFAULT_TIME_FORMAT, Locale.getDefault())

fun getDefaultDateWithDefaultLocale(date: LocalDateTime): String = date.toString(DEFAULT_DATE_FORMAT, Locale.getDefault())

fun getDefaultDate(date: LocalDateTime): String = date.toString(DEFAULT_DATE_FORMAT)

fun getSpaceDate(localDateTime: LocalDateTime): String = localDateTime.toString(SPACE_DATE_FORMAT)

fun getDotDate(date: LocalDateTime): String = date.toString(DOT_DATE_FORMAT)

fun getDefaultTime(localTime: LocalTime): String = localTime.toString(DEFAULT_TIME_FORMAT)

fun getDotTime(localTime: LocalDateTime): String = localTime.toString(DOT_TIME_FORMAT)

fun getDefaultDayMonth(localDateTime: LocalDateTime): String = localDateTime.toString(DEFAULT_DAY_MONTH_FORMAT)

fun getMonthDay(localDateTime: LocalDateTime): String = localDateTime.toString(MONTH_DAY_FORMAT)

fun getSpaceDayMonth(date: LocalDateTime): String = date.toString(SPACE_DAY_MONTH_FORMAT)

fun getTimeWeek(date: LocalDateTime): String = date.toString(TIME_WEEK_FORMAT)

fun getWeekDate(date: LocalDateTime): String = date.toString(WEEK_DATE_FORMAT)

/**
 * dayOfWeek().asText gives the full weekday name in the default locale, which is joined to the
 * dd.MM date by a space.
 */
fun getBookingComfirmServiceDate(localDateTime: LocalDateTime): String {
    val dayOfWeekString = localDateTime.dayOfWeek().asText
    val dateTimeString = localDateTime.toString(DOT_DAY_MONTH_FORMAT)
    return dayOfWeekString + " " + dateTimeString
}

/**
 * The start uses plain HH:mm, while the end uses the AM_PM pattern, which appends a locale am/pm
 * marker after the 24-hour time.
 */
fun getBookingConfirmServiceTime(startDate: LocalDateTime, endDate: LocalDateTime): String{
    val startTimeString = startDate.toString(DEFAULT_TIME_FORMAT)
    val endTimeString = endDate.toString(AM_PM_TIME_FORMAT)
    return "$startTimeString - $endTimeString"
}
