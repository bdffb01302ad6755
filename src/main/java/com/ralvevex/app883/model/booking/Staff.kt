/*
 * Staff member that Gson builds from JSON and Android passes as a Parcelable, with the keys
 * staffId and imageName filling id and image.
 */
package com.ralvevex.app883.model.booking

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Staff(
    @SerializedName("staffId")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("color")
    val color: String,
    @SerializedName("imageName")
    val image: String) : Parcelable
