/*
 * Holds one calendar day and the slot combinations offered on it; the JSON key day fills the date
 * property.
 */
package com.ralvevex.app883.model.booking.suggested

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import org.joda.time.LocalDateTime

@Parcelize
data class SuggestedCalendarDay(
    @SerializedName("day") val date: LocalDateTime,
    @SerializedName("combinations") val combinations: List<Combination>
) : Parcelable
