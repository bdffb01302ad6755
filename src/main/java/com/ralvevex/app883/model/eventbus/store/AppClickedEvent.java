/*
 * Holds one App fixed at construction and returned by app without a null check.
 */
package com.ralvevex.app883.model.eventbus.store;

import com.ralvevex.app883.model.store.App;

public class AppClickedEvent {
    private final App mApp;

    public AppClickedEvent(App app) {
        mApp = app;
    }

    public App app() {
        return mApp;
    }
}
