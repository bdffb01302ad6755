/*
 * Scope a coupon covers, from one product or service up to the whole shop or all services; Gson
 * maps string codes "0" to "5", and fromValue maps the same numbers.
 */
package com.ralvevex.app883.model.shop.coupon

import com.google.gson.annotations.SerializedName

enum class CouponTarget(private val type: Int) {
    @SerializedName("0") ONE_PRODUCT(0),
    @SerializedName("1") PRODUCT_CATEGORY(1),
    @SerializedName("2") WHOLE_SHOP(2),
    @SerializedName("3") ONE_SERVICE(3),
    @SerializedName("4") SERVICE_CATEGORY(4),
    @SerializedName("5") ALL_SERVICES(5);

    fun type(): Int = type

    companion object {
        /**
         * Maps an integer code to its constant; for example, 2 gives WHOLE_SHOP, and any value
         * outside 0 to 5 throws IllegalArgumentException.
         */
        fun fromValue(value: Int): CouponTarget = when (value) {
            0 -> ONE_PRODUCT
            1 -> PRODUCT_CATEGORY
            2 -> WHOLE_SHOP
            3 -> ONE_SERVICE
            4 -> SERVICE_CATEGORY
            5 -> ALL_SERVICES
            else -> throw IllegalArgumentException("No enum value for $value")
        }
    }
}
