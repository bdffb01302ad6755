/*
 * Gson model holding the booking interval read from the settings JSON.
 */
package com.ralvevex.app883.model.settings

import com.google.gson.annotations.SerializedName

data class BookingConfig(
        @SerializedName("bookingInterval") val bookingInterval: Int)
