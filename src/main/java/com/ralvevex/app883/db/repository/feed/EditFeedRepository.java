/*
 * Persists EditFeedModel values through the REditFeedModel adapter in the default Realm, which
 * stays open from construction until close. Removal matches stored rows by their id field against
 * object.id(), and first converts the first stored row back into an EditFeedModel.
 */
package com.ralvevex.app883.db.repository.feed;

import com.ralvevex.app883.db.RealmUtils;
import com.ralvevex.app883.db.model.feed.REditFeedModel;
import com.ralvevex.app883.db.repository.Repository;
import com.ralvevex.app883.model.feed.EditFeedModel;

import io.realm.Realm;

public class EditFeedRepository extends Repository<EditFeedModel> {

    private final Realm mRealm;

    public EditFeedRepository() {
        mRealm = Realm.getDefaultInstance();
    }

    @Override
    public void add(EditFeedModel object) {
        RealmUtils.add(mRealm, object, new REditFeedModel());
    }

    @Override
    public void remove(EditFeedModel object) {
        RealmUtils.remove(mRealm, REditFeedModel.class, "id", object.id());
    }

    @Override
    public void close() {
        mRealm.close();
    }

    @Override
    public EditFeedModel first() {
        return RealmUtils.first(mRealm, REditFeedModel.class, new REditFeedModel());
    }
}
