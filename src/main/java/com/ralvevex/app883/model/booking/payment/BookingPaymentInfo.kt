/*
 * Payment choice for a booking, read and written by Gson and parcelable, where the JSON key type
 * holds a PaymentType.
 */
package com.ralvevex.app883.model.booking.payment

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BookingPaymentInfo(
        @SerializedName("type") val paymentType: PaymentType,
        @SerializedName("currencyId") val currencyId: Int,
        @SerializedName("isFull") val isFull: Boolean) : Parcelable
