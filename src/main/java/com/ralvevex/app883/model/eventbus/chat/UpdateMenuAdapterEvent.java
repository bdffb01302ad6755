/*
 * Empty event class; its type is the whole message to subscribers.
 */
package com.ralvevex.app883.model.eventbus.chat;

public class UpdateMenuAdapterEvent {
    
}
