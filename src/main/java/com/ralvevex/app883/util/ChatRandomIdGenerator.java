package com.ralvevex.app883.util;

import java.util.UUID;

/**
 * Id a sent chat message carries so that the echo from the server can be matched with the local copy.
 */
public final class ChatRandomIdGenerator {

    /**
     * A fresh random UUID string per call; nothing about the message goes into it.
     */
    public static String generate() {
        return UUID.randomUUID().toString();
    }
}
