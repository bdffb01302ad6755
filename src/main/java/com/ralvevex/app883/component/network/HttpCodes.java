/*
 * Holds the HTTP status constant that ResponseSubscriber compares against to spot an unauthorized
 * response.
 */
package com.ralvevex.app883.component.network;

public interface HttpCodes {

    int UNAUTHORIZED = 401;
}
