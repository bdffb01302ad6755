/*
 * An empty class with no state, so a receiver can tell it apart only by its type.
 */
package com.ralvevex.app883.model.eventbus.feed;

public class FeedFocusLostEvent {
}
