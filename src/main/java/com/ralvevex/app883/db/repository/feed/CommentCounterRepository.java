/*
 * Stores RCommentCounterModel objects directly in the default Realm, with no conversion adapter.
 * first returns the first stored object, or null when none exist, as a managed object tied to this
 * repository's Realm, so it must not be used after close.
 */
package com.ralvevex.app883.db.repository.feed;

import com.ralvevex.app883.db.RealmUtils;
import com.ralvevex.app883.db.model.feed.RCommentCounterModel;
import com.ralvevex.app883.db.repository.Repository;

import io.realm.Realm;

import java.io.IOException;

public class CommentCounterRepository extends Repository<RCommentCounterModel> {

    private final Realm mRealm;

    public CommentCounterRepository() {
        mRealm = Realm.getDefaultInstance();
    }

    @Override
    public void add(RCommentCounterModel object) {
        RealmUtils.add(mRealm, object);
    }

    @Override
    public void remove(RCommentCounterModel object) {
        RealmUtils.remove(mRealm, object);
    }

    @Override
    public RCommentCounterModel first() {
        return mRealm.where(RCommentCounterModel.class).findFirst();
    }

    @Override
    public void close() throws IOException {
        mRealm.close();
    }
}
