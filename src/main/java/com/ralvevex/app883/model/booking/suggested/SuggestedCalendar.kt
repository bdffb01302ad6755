/*
 * Pairs working hours with the list of suggested days, read by Gson from the workingHours and days
 * keys.
 */
package com.ralvevex.app883.model.booking.suggested

import android.os.Parcelable
import com.ralvevex.app883.model.booking.single.WorkingHours
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * The days list is mutable, so holders can change it in place.
 */
@Parcelize
data class SuggestedCalendar(
    @SerializedName("workingHours") val workingHours: WorkingHours,
    @SerializedName("days") val days: MutableList<SuggestedCalendarDay>
) : Parcelable
