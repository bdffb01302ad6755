/*
 * Marker event without fields; only its class carries meaning to whoever receives it.
 */
package com.ralvevex.app883.model.eventbus;

public class ErrorDeletingEvent {
    
}
