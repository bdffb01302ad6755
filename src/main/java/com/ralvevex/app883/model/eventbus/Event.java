package com.ralvevex.app883.model.eventbus;

/**
 * Interface for EventBus events.
 */
public interface Event {
    
}
