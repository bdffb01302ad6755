/*
 * Implemented by types that can report a total price in the currency with the given id.
 */
package com.ralvevex.app883.model;

public interface TotalPriceable {
    double totalPrice(int currencyId);
}
