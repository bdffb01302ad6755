/*
 * Event wrapping one Coordinates object, set by the constructor and returned as is by
 * getCoordinates.
 */
package com.ralvevex.app883.model.eventbus.chat;

import com.ralvevex.app883.model.about.Coordinates;

public class OpenMapEvent {

    private Coordinates mCoordinates;

    public OpenMapEvent(Coordinates coordinates) {
        mCoordinates = coordinates;
    }

    public Coordinates getCoordinates() {
        return mCoordinates;
    }
}
