/*
 * Persists the store's recent-search list in Realm as a single record. add deletes the first
 * stored RRecentlySearchAppModel and then inserts one built from the given RecentlySearchAppModel,
 * and first converts the stored record back. One Realm instance, opened at construction, serves
 * every call, so use stays on the creating thread until close.
 */
package com.ralvevex.app883.db.repository.store;

import com.ralvevex.app883.db.RealmUtils;
import com.ralvevex.app883.db.model.store.RRecentlySearchAppModel;
import com.ralvevex.app883.db.repository.Repository;
import com.ralvevex.app883.model.store.RecentlySearchAppModel;

import io.realm.Realm;

public class RecentlySearchRepository extends Repository<RecentlySearchAppModel> {

    private final Realm mRealm;

    public RecentlySearchRepository() {
        mRealm = Realm.getDefaultInstance();
    }

    @Override
    public void add(RecentlySearchAppModel item) {
        removeOldSearchList();
        insertNewSearch(item);
    }

    @Override
    public void remove(RecentlySearchAppModel item) {
    }

    private void insertNewSearch(RecentlySearchAppModel recentlySearchList) {
        mRealm.beginTransaction();
        RRecentlySearchAppModel rRecentlySearchList = new RRecentlySearchAppModel();
        // toRealmObject builds the Realm copy from the domain list; the placeholder object only
        // provides the method and is replaced by the cast result.
        rRecentlySearchList = (RRecentlySearchAppModel) rRecentlySearchList.toRealmObject(mRealm, recentlySearchList);
        mRealm.insert(rRecentlySearchList);
        mRealm.commitTransaction();
    }
    
    private void removeOldSearchList() {
        RRecentlySearchAppModel recentlySearchList = RealmUtils.first(mRealm, RRecentlySearchAppModel.class);
        RealmUtils.remove(mRealm, recentlySearchList);
    }

    @Override
    public RecentlySearchAppModel first() {
        RecentlySearchAppModel recentlySearchAppModel = RealmUtils.first(mRealm, RRecentlySearchAppModel.class,
                new RRecentlySearchAppModel());
        return recentlySearchAppModel;
    }

    @Override
    public void close() {
        mRealm.close();
    }

}
