/*
 * Holds one final FeedModel from the constructor, returned by feed without any null check.
 */
package com.ralvevex.app883.model.eventbus.feed;

import com.ralvevex.app883.model.feed.FeedModel;

public class FeedLikeEvent {
    private final FeedModel mFeed;

    public FeedLikeEvent(FeedModel feed) {
        mFeed = feed;
    }

    public FeedModel feed() {
        return mFeed;
    }

}
