/*
 * Pairs a feed id with its comment count; both default to zero, and with no primary key several
 * rows may share one feed id.
 */
package com.ralvevex.app883.db.model.feed;

import io.realm.RealmObject;

public class RCommentCounterModel extends RealmObject {
    private int mFeedId;
    private int mCommentCount;

    public void setFeedId(int feedId) {
        mFeedId = feedId;
    }

    public void setCommentCount(int count) {
        mCommentCount = count;
    }

    public int getFeedId() {
        return mFeedId;
    }

    public int getCommentCount() {
        return mCommentCount;
    }
}
