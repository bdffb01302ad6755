/*
 * Gson model of one coupon entry. Every field has a default, so absent JSON keys give empty
 * strings or zero. The target field stays a raw Int, which CouponTarget.fromValue can convert.
 */
package com.ralvevex.app883.model.shop.coupon

import com.google.gson.annotations.SerializedName

data class CouponFeed(
        @SerializedName("imageName") val imageName: String = "",
        @SerializedName("name") val name: String = "",
        @SerializedName("description") val description: String = "",
        @SerializedName("percentDiscountAmount") val percentDiscountAmount: String = "",
        @SerializedName("id") val id: Int = 0,
        @SerializedName("type") val type: Int = 0,
        @SerializedName("couponCode") val couponCode: String = "",
        @SerializedName("target") val target: Int = 0
)
