/*
 * Formats the price for one currency: the first entry whose currencyId equals the currency's id
 * goes through PriceFormatter, and an empty or unmatched list yields an empty string.
 */
package com.ralvevex.app883.util

import com.ralvevex.app883.model.Price
import com.ralvevex.app883.model.settings.Currency

object PriceUtils {

    fun getBookingServiceFormattedPrice(currency: Currency, prices: List<Price>): String {
        if (prices.isNullOrEmpty()) {
            return ""
        }
        return prices
                .filter { it.currencyId() == currency.id() }
                .map { it.value() }
                .map { PriceFormatter.format(currency, it.toDouble()) }
                .firstOrNull() ?: ""
    }
}
