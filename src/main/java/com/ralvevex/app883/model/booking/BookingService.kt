/*
 * Describes one bookable service parsed by Gson, where the JSON keys price, requestDeposit and
 * suggestions fill prices, deposits and additionalServices.
 */
package com.ralvevex.app883.model.booking

import android.os.Parcelable
import com.ralvevex.app883.model.Price
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * oldPrices has no SerializedName, so by default Gson reads it under its own field name; it is
 * nullable and may be absent.
 */
@Parcelize
data class BookingService(
    @SerializedName("id")
    val id: Int,
    @SerializedName("imageName")
    val image: String?,
    @SerializedName("name")
    val title: String,
    @SerializedName("duration")
    val duration: Int,
    @SerializedName("price")
    val prices: List<Price>,
    @SerializedName("requestDeposit")
    val deposits: List<Price>,
    @SerializedName("isGroupAppointment")
    val isGroupAppointment: Boolean,
    @SerializedName("suggestions")
    val additionalServices: List<AdditionalService>,
    val oldPrices: List<Price>?
) : Parcelable
