/*
 * Groups an appointment, its recommended dates and a calendar into one parcelable value.
 */
package com.ralvevex.app883.model.booking.single

import android.os.Parcelable
import com.ralvevex.app883.model.booking.Appointment
import com.ralvevex.app883.model.booking.RecommendedDate
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize requires each property type to be parcelable too.
 */
@Parcelize
data class FullCalendar(val appointment: Appointment,
                   val recommendedDates: List<RecommendedDate>,
                   val calendar: DefaultCalendar) : Parcelable
