/*
 * Empty marker interface that App, SearchDelimiterModel and ShowMoreModel implement.
 */
package com.ralvevex.app883.model.store;

public interface BaseSearchModel {
}
