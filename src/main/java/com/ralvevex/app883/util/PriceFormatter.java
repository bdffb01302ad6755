/*
 * Formats prices as the currency symbol followed by the amount with two decimals. The amount for
 * the currency's id comes from a priced, discounted or totalled model, or a raw value is given. An
 * empty string is returned when the currency is null.
 */
package com.ralvevex.app883.util;

import com.ralvevex.app883.model.Priceable;
import com.ralvevex.app883.model.TotalPriceable;
import com.ralvevex.app883.model.settings.Currency;
import com.ralvevex.app883.model.shop.Discountable;

import java.util.Locale;

public class PriceFormatter {

    private static final String PRICE_FORMAT = "%.2f";

    public static String format(Currency currency, Priceable priceable) {
        return isCurrencyValid(currency) ? getFormattedPrice(currency, priceable.price(currency.id())) : "";
    }

    public static String format(Currency currency, Discountable priceable) {
        // Only this overload also returns an empty string when the model is null.
        return isCurrencyValid(currency) && priceable != null ? getFormattedPrice(currency, priceable.discountedPrice(currency.id())) : "";
    }

    public static String format(Currency currency, TotalPriceable priceable) {
        return isCurrencyValid(currency) ? getFormattedPrice(currency, priceable.totalPrice(currency.id())) : "";
    }

    public static String format(Currency currency, double priceValue) {
        return isCurrencyValid(currency) ? getFormattedPrice(currency, priceValue) : "";
    }

    private static String getFormattedPrice(Currency currency, double price) {
        // The default locale sets the decimal mark, so symbol "$" and 3.5 give "$3.50" in an
        // English locale and "$3,50" in a German one.
        return String.format(Locale.getDefault(), currency.symbol() + PRICE_FORMAT, price);
    }

    private static boolean isCurrencyValid (Currency currency) {
        return currency != null;
    }

}
