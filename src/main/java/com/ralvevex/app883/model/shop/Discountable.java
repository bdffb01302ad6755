/*
 * Contract for items with a discount flag, a discount value and a per-currency discounted price.
 */
package com.ralvevex.app883.model.shop;

public interface Discountable {
    boolean isDiscount();
    float discount();
    double discountedPrice(int currencyId);
}
