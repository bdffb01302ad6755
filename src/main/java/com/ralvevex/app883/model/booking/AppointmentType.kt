/*
 * Gson reads the JSON values "1" and "2" as these constants, and type keeps the same number.
 */
package com.ralvevex.app883.model.booking

import com.google.gson.annotations.SerializedName

enum class AppointmentType(val type: Int) {
    @SerializedName("1")
    Individual(1),
    @SerializedName("2")
    Group(2)
}
