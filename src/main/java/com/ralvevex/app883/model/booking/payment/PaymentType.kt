/*
 * Payment methods, which Gson maps to and from the JSON strings "0" and "1".
 */
package com.ralvevex.app883.model.booking.payment

import com.google.gson.annotations.SerializedName

enum class PaymentType(val value : Int) {
    @SerializedName("0")
    CREDIT_CARD(0),
    @SerializedName("1")
    CASH(1)
}
