/*
 * Discount value paired with a currency id, read by Gson.
 */
package com.ralvevex.app883.model.shop.coupon

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Discount(
        @SerializedName("currencyId") val currencyId: Int,
        @SerializedName("value") val value: Double
) : Parcelable
