/*
 * Declares an empty class; an instance conveys nothing beyond its type.
 */
package com.ralvevex.app883.model.eventbus.event;

public class CancelPopupsEvent {

}
