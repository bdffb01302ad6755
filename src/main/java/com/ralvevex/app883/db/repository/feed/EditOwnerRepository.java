/*
 * Stores REditOwnerModel objects directly in the default Realm. remove deletes by matching the id
 * field to getId(). first returns the managed object itself, or null when none is stored, and that
 * object stays valid only until close.
 */
package com.ralvevex.app883.db.repository.feed;

import com.ralvevex.app883.db.RealmUtils;
import com.ralvevex.app883.db.model.feed.REditOwnerModel;
import com.ralvevex.app883.db.repository.Repository;

import io.realm.Realm;

public class EditOwnerRepository extends Repository<REditOwnerModel> {

    private final Realm mRealm;

    public EditOwnerRepository() {
        mRealm = Realm.getDefaultInstance();
    }

    @Override
    public void add(REditOwnerModel object) {
        RealmUtils.add(mRealm, object);
    }

    @Override
    public void remove(REditOwnerModel object) {
        RealmUtils.remove(mRealm, REditOwnerModel.class, "id", object.getId());
    }

    @Override
    public void close() {
        mRealm.close();
    }

    @Override
    public REditOwnerModel first() {
        return mRealm.where(REditOwnerModel.class).findFirst();
    }
}
