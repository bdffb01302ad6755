/*
 * Bundles an App with a DownloadableIconView, both final and set in the constructor; nulls are
 * stored as given.
 */
package com.ralvevex.app883.model.eventbus.store;

import com.ralvevex.app883.model.store.App;
import com.ralvevex.app883.view.DownloadableIconView;

public class InstallAppClickedEvent {
    /**
     * Holds the App passed in as searchResultModel; getApp returns this field.
     */
    private final App mSearchResultModel;
    private final DownloadableIconView mDownloadableIconView;

    public InstallAppClickedEvent(App searchResultModel, DownloadableIconView downloadableIconView) {
        mSearchResultModel = searchResultModel;
        mDownloadableIconView = downloadableIconView;
    }

    public App getApp() {
        return mSearchResultModel;
    }

    public DownloadableIconView downloadableIconView() {
        return mDownloadableIconView;
    }
}
