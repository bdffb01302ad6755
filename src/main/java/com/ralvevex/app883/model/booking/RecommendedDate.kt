/*
 * Wraps a single Joda LocalDateTime taken from the JSON key date, as a Parcelable value.
 */
package com.ralvevex.app883.model.booking

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import org.joda.time.LocalDateTime

@Parcelize
data class RecommendedDate(
    @SerializedName("date")
    val date: LocalDateTime
) : Parcelable
