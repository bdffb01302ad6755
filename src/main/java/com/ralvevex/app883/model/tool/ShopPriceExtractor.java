package com.ralvevex.app883.model.tool;

import com.ralvevex.app883.model.Price;

import java.util.List;

public class ShopPriceExtractor {
    
    /**
     * @param currencyId might be -1, then pick first currency element
     * @param prices list of Prices
     * @return price value with specified currencyId or just first value from list
     */
    public static double extract(List<Price> prices, int currencyId) {
        // An empty list and an unmatched currency both give 0.
        if (prices.isEmpty()) {
            return 0;
        }

        if (currencyId == -1) {
            return prices.get(0).value();
        }

        // With several prices in the same currency, the first one wins.
        for (Price price : prices) {
            if (price.currencyId() == currencyId) {
                return price.value();
            }
        }
        return 0;
    }
}
