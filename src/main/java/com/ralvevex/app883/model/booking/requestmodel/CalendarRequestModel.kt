/*
 * Holds a request's time range, integer suggestions and group flag; Gson writes startDate and
 * endDate under the JSON keys startTime and endTime.
 */
package com.ralvevex.app883.model.booking.requestmodel

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import org.joda.time.LocalDateTime

@Parcelize
data class CalendarRequestModel(
    @SerializedName("startTime")
    val startDate: LocalDateTime,
    @SerializedName("endTime")
    val endDate: LocalDateTime,
    @SerializedName("suggestions")
    val suggestions: List<Int>,
    @SerializedName("isGroupAppointment")
    val isGroupAppointment: Boolean
) : Parcelable
