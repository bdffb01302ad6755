/*
 * A search entry that carries only a title string, given at construction and read back through
 * getDelimiterText.
 */
package com.ralvevex.app883.model.store;

public class SearchDelimiterModel implements BaseSearchModel {

    private String mSearchDelimiterTitle;

    public SearchDelimiterModel(String searchDelimiterTitle) {
        mSearchDelimiterTitle = searchDelimiterTitle;
    }

    public String getDelimiterText() {
        return mSearchDelimiterTitle;
    }
}
