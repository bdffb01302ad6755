/*
 * Wraps one FeedModel set in the constructor and read back with feed, with no null check.
 */
package com.ralvevex.app883.model.eventbus.feed;

import com.ralvevex.app883.model.feed.FeedModel;

public class FeedEditEvent {

    private final FeedModel mFeed;

    public FeedEditEvent(FeedModel feed) {
        mFeed = feed;
    }

    public FeedModel feed() {
        return mFeed;
    }

}
