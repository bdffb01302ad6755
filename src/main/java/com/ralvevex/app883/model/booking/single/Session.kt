/*
 * Represents a staff member giving a service between a start and end time, read from JSON by Gson
 * and parcelable for Android.
 */
package com.ralvevex.app883.model.booking.single

import android.os.Parcelable
import com.ralvevex.app883.model.booking.BookingService
import com.ralvevex.app883.model.booking.Staff
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import org.joda.time.LocalDateTime

/**
 * Nothing checks that startTime precedes endTime.
 */
@Parcelize
data class Session(@SerializedName("staff") val staff: Staff,
                   @SerializedName("service") val service: BookingService,
                   @SerializedName("startTime") val startTime: LocalDateTime,
                   @SerializedName("endTime") val endTime: LocalDateTime
) : Parcelable
