/*
 * One slot to confirm: a service, an optional staff member and a Joda LocalDateTime. Gson writes
 * serviceId under the key appointmentId.
 */
package com.ralvevex.app883.model.booking.requestmodel

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import org.joda.time.LocalDateTime

@Parcelize
data class BookingConfirmModel(
    @SerializedName("appointmentId") val serviceId: Int,
    @SerializedName("staffId") val staffId: Int?,
    @SerializedName("bookingTime") val bookingTime: LocalDateTime) : Parcelable
