/*
 * Pairs working hours with a mutable list of days, so callers can add or remove days after Gson
 * builds the object.
 */
package com.ralvevex.app883.model.booking.single

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DefaultCalendar(
    @SerializedName("workingHours")
    val workingHours: WorkingHours,
    @SerializedName("days")
    val days: MutableList<DefaultCalendarDay>
) : Parcelable
