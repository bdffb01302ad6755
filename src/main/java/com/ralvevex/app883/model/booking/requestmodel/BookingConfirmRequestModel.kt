/*
 * Request body that confirms bookings, carrying the appointment type, a comment, an optional
 * coupon, payment details and a list of BookingConfirmModel slots in one object.
 */
package com.ralvevex.app883.model.booking.requestmodel

import android.os.Parcelable
import com.ralvevex.app883.model.booking.AppointmentType
import com.ralvevex.app883.model.booking.payment.BookingPaymentInfo
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * BookingPaymentInfo and BookingConfirmModel are Parcelable too, so Parcelize can write the whole
 * request, including the bookings list.
 */
@Parcelize
data class BookingConfirmRequestModel(@SerializedName("type") val type: AppointmentType,
                                      @SerializedName("comment") val comment: String,
                                      @SerializedName("coupon") val coupon: String?,
                                      @SerializedName("paymentInfo") val paymentInfo: BookingPaymentInfo,
                                      @SerializedName("bookings") val bookings: List<BookingConfirmModel>) : Parcelable
