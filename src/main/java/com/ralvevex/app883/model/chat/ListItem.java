/*
 * Base for chat list rows; getType returns TYPE_DATE or TYPE_MESSAGE so that callers can tell a
 * row's kind without instanceof.
 */
package com.ralvevex.app883.model.chat;

public abstract class ListItem {

    public static final int TYPE_DATE = 0;
    public static final int TYPE_MESSAGE = 1;

    public abstract int getType();

}
