/*
 * Persists a list of recently searched apps as one Realm object holding a RealmList of RAppModel
 * entries. RealmUtils converts the list in both directions, with a fresh RAppModel passed as the
 * per-element adapter, so each App goes through RAppModel's own toRealmObject and fromRealm.
 */
package com.ralvevex.app883.db.model.store;

import com.ralvevex.app883.db.RealmUtils;
import com.ralvevex.app883.db.model.RealmConvertAdapter;
import com.ralvevex.app883.model.store.App;
import com.ralvevex.app883.model.store.RecentlySearchAppModel;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_ralvevex_app883_db_model_store_RRecentlySearchAppModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.List;

public class RRecentlySearchAppModel extends RealmObject
                                     implements RealmConvertAdapter<RecentlySearchAppModel>,
                                                com_ralvevex_app883_db_model_store_RRecentlySearchAppModelRealmProxyInterface {

    /**
     * Stays null on an unmanaged instance; on a managed one the proxy accessor supplies the stored
     * list.
     */
    private RealmList<RAppModel> mSearchModels;

    public RRecentlySearchAppModel() {
        // A managed proxy binds itself to its Realm context here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public RealmObject toRealmObject(Realm realm, RecentlySearchAppModel object) {
        if (object == null) {
            return null;
        }
        // The list comes from the newly created managed object, so entries are filled into the
        // stored list, which needs the caller's open write transaction.
        RRecentlySearchAppModel model = realm.createObject(RRecentlySearchAppModel.class);
        RealmUtils.fillRealmList(realm, model.realmGet$mSearchModels(), object.getRecentlySearches(), new RAppModel());
        return model;
    }

    @Override
    public RecentlySearchAppModel fromRealm(RealmObject object) {
        if (object == null) {
            return null;
        }
        RRecentlySearchAppModel realmObject = (RRecentlySearchAppModel) object;
        RecentlySearchAppModel model = new RecentlySearchAppModel();
        // The RAppModel instance here only acts as the element converter.
        List<App> appModels = RealmUtils.createListFromRealmList(realmObject.realmGet$mSearchModels(), new RAppModel());
        model.setRecentlySearches(appModels);
        return model;
    }

    @Override
    public RealmList realmGet$mSearchModels() {
        return mSearchModels;
    }

    @Override
    public void realmSet$mSearchModels(RealmList searchModels) {
        this.mSearchModels = searchModels;
    }
}
