/*
 * Holds start and end clock times and an integer duration, mapped from JSON by Gson.
 */
package com.ralvevex.app883.model.booking.single

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import org.joda.time.LocalTime

/**
 * Keys must match JSON field names exactly.
 */
@Parcelize
data class WorkingHours(@SerializedName("startTime") val startTime: LocalTime,
                        @SerializedName("endTime") val endTime: LocalTime,
                        @SerializedName("duration") val duration: Int) : Parcelable
