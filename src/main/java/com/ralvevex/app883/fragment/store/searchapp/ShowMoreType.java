/*
 * Tells apart the popular-search list and the recent-search list.
 */
package com.ralvevex.app883.fragment.store.searchapp;

public enum ShowMoreType {
    POPULAR_SEARCH, RECENTLY_SEARCH
}
