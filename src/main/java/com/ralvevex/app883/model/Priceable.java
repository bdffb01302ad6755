/*
 * Implemented by types that can report a price in the currency with the given id.
 */
package com.ralvevex.app883.model;

public interface Priceable {
    double price(int currencyId);
}
