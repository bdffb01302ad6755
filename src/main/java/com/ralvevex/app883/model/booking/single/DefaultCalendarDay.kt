/*
 * Represents one calendar day: its date as a Joda LocalDateTime, plus the sessions Gson reads from
 * the "sessions" key.
 */
package com.ralvevex.app883.model.booking.single

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import org.joda.time.LocalDateTime

@Parcelize
data class DefaultCalendarDay(
    @SerializedName("date")
    val date: LocalDateTime,
    @SerializedName("sessions")
    val sessions: List<Session>
) : Parcelable
