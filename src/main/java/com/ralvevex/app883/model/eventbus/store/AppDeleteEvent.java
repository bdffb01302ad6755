/*
 * Wraps a single final App from the constructor, read back through app; null is allowed.
 */
package com.ralvevex.app883.model.eventbus.store;

import com.ralvevex.app883.model.store.App;

public class AppDeleteEvent {

    private final App mApp;

    public AppDeleteEvent(App app) {
        mApp = app;
    }

    public App app() {
        return mApp;
    }

}
