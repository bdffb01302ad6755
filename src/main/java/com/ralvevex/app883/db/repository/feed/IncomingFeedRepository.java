/*
 * Persists incoming FeedModel values through the RFeedModel adapter in a default Realm that stays
 * open until close. remove matches stored rows by id against object.id(), and first converts the
 * first stored row back into a FeedModel.
 */
package com.ralvevex.app883.db.repository.feed;

import com.ralvevex.app883.db.RealmUtils;
import com.ralvevex.app883.db.model.feed.RFeedModel;
import com.ralvevex.app883.db.repository.Repository;
import com.ralvevex.app883.model.feed.FeedModel;

import io.realm.Realm;

public class IncomingFeedRepository extends Repository<FeedModel> {

    private final Realm mRealm;

    public IncomingFeedRepository() {
        mRealm = Realm.getDefaultInstance();
    }

    @Override
    public void add(FeedModel object) {
        RealmUtils.add(mRealm, object, new RFeedModel());
    }

    @Override
    public void remove(FeedModel object) {
        RealmUtils.remove(mRealm, RFeedModel.class, "id", object.id());
    }

    @Override
    public void close() {
        mRealm.close();
    }

    @Override
    public FeedModel first() {
        return RealmUtils.first(mRealm, RFeedModel.class, new RFeedModel());
    }
}
