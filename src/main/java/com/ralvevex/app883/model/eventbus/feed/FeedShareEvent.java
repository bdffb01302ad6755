/*
 * Wraps a single FeedModel given at construction and returned unchanged by feed; null is allowed.
 */
package com.ralvevex.app883.model.eventbus.feed;

import com.ralvevex.app883.model.feed.FeedModel;

public class FeedShareEvent {
    private final FeedModel mFeed;

    public FeedShareEvent(FeedModel feed) {
        mFeed = feed;
    }

    public FeedModel feed() {
        return mFeed;
    }

}
