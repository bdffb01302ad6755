/*
 * Bundles an appointment with its recommended dates and suggested calendar into one Parcelable, so
 * all three travel together between components.
 */
package com.ralvevex.app883.model.booking.suggested

import android.os.Parcelable
import com.ralvevex.app883.model.booking.Appointment
import com.ralvevex.app883.model.booking.RecommendedDate
import kotlinx.android.parcel.Parcelize

@Parcelize
data class FullSuggestedCalendar(
    val appointment: Appointment,
    val recommendedDates: List<RecommendedDate>,
    val suggestedCalendar: SuggestedCalendar) : Parcelable
