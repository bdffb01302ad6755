/*
 * Enumerates four background kinds, SINGLE, TOP, MIDDLE and BOTTOM, with no further data.
 */
package com.ralvevex.app883.fragment.chat.room;

public enum BackgroundType {

    SINGLE,
    TOP,
    MIDDLE,
    BOTTOM;

}
