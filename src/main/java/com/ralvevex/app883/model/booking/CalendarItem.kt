/*
 * Bundles staff, services, Joda LocalDateTime times and an isFree flag into one Parcelable
 * calendar entry.
 */
package com.ralvevex.app883.model.booking

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import org.joda.time.LocalDateTime

@Parcelize
data class CalendarItem(
    val staffs: List<Staff>,
    val services: List<BookingService>,
    val times: List<LocalDateTime>,
    val isFree: Boolean
) : Parcelable
