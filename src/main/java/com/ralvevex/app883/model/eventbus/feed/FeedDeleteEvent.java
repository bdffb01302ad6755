/*
 * Holds one FeedModel fixed at construction and exposes it through feed; null is stored as given.
 */
package com.ralvevex.app883.model.eventbus.feed;

import com.ralvevex.app883.model.feed.FeedModel;

public class FeedDeleteEvent {

    private final FeedModel mFeed;

    public FeedDeleteEvent(FeedModel feed) {
        mFeed = feed;
    }

    public FeedModel feed() {
        return mFeed;
    }

}
