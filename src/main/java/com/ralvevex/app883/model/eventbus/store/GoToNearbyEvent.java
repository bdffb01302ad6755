/*
 * An empty class; its type is all an instance carries.
 */
package com.ralvevex.app883.model.eventbus.store;

public class GoToNearbyEvent {
}
