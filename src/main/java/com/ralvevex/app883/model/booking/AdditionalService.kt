/*
 * Extra bookable service read from JSON by Gson and made Parcelable by @Parcelize, so it can be
 * put into a Bundle or Intent.
 */
package com.ralvevex.app883.model.booking

import com.ralvevex.app883.model.Price
import com.google.gson.annotations.SerializedName

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * The JSON keys price and imageName fill prices and image, and image may be null.
 */
@Parcelize
data class AdditionalService(@SerializedName("id") val id: Int,
                             @SerializedName("name") val name: String,
                             @SerializedName("price") val prices: List<Price>,
                             @SerializedName("duration") val duration: Int,
                             @SerializedName("imageName") val image: String?) : Parcelable
