/*
 * Turns a booking service duration given in minutes into a short display string built from
 * localised hour and minute suffixes.
 */
package com.ralvevex.app883.util

import android.content.Context

import com.ralvevex.app883.R

object DurationUtils {

    private val ONE_HOUR_DURATION = 60

    fun getBookingServiceDuration(context: Context, durationInMinutes: Int): String {
        val result: String
        if (durationInMinutes < ONE_HOUR_DURATION) {
            // less then hour
            result = durationInMinutes.toString() + context.getString(R.string.MIN)
        } else {
            // For 135 minutes, hoursCount is 2 and minutesCount is 15, giving "2" + H + " 15" +
            // MIN; 120 minutes gives only "2" + H.
            val hoursCount = durationInMinutes / ONE_HOUR_DURATION
            val minutesCount = durationInMinutes % ONE_HOUR_DURATION
            if (minutesCount == 0) {
                result = hoursCount.toString() + context.getString(R.string.H)
            } else {
                result = hoursCount.toString() + context.getString(R.string.H) + " " + minutesCount + context.getString(R.string.MIN)
            }
        }
        return result
    }

}
