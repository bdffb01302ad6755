/*
 * Carries a start time, integer suggestions and a group flag with no end time; Gson writes
 * startDate under the key startTime.
 */
package com.ralvevex.app883.model.booking.requestmodel

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import org.joda.time.LocalDateTime

@Parcelize
data class SuggestedDatesRequestModel(
    @SerializedName("suggestions")
    val suggestions: List<Int>,
    @SerializedName("startTime")
    val startDate: LocalDateTime,
    @SerializedName("isGroupAppointment")
    val isGroupAppointment: Boolean
) : Parcelable
