/*
 * Holds a list of apps behind a getter and setter; the list is stored and returned as given.
 */
package com.ralvevex.app883.model.store;

import java.util.List;

public class RecentlySearchAppModel {

    private List<App> mRecentlySearches;

    public List<App> getRecentlySearches() {
        return mRecentlySearches;
    }

    public void setRecentlySearches(List<App> mRecentlySearches) {
        this.mRecentlySearches = mRecentlySearches;
    }
}
