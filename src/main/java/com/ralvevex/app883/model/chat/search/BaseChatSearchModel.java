/*
 * Base for chat search result items, each of which reports its own view type.
 */
package com.ralvevex.app883.model.chat.search;

public abstract class BaseChatSearchModel {

    public abstract int getViewType();
}
