/*
 * Holds one App set in the constructor and returned by getApp; the field is not final, but no
 * setter changes it.
 */
package com.ralvevex.app883.model.eventbus.store;

import com.ralvevex.app883.model.store.App;

public class SearchAppClickEvent {

    private App mApp;

    public SearchAppClickEvent(App app) {
        mApp = app;
    }

    public App getApp() {
        return mApp;
    }
}
