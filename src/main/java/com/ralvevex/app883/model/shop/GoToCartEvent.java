/*
 * Empty class with no state, so only its type carries meaning.
 */
package com.ralvevex.app883.model.shop;

public class GoToCartEvent {
}
