/*
 * Holds one booking category parsed by Gson, which maps the JSON keys imageName and name onto
 * image and title; image may be null.
 */
package com.ralvevex.app883.model.booking

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BookingCategory(
    @SerializedName("id")
    val id: Int,
    @SerializedName("imageName")
    val image: String?,
    @SerializedName("name")
    val title: String,
    @SerializedName("isVisible")
    val isVisible: Boolean
) : Parcelable
