/*
 * Realm's accessor contract for a stored list of app models from recent searches.
 */
package io.realm;

import com.ralvevex.app883.db.model.store.RAppModel;

public interface com_ralvevex_app883_db_model_store_RRecentlySearchAppModelRealmProxyInterface {
    public RealmList<RAppModel> realmGet$mSearchModels();
    public void realmSet$mSearchModels(RealmList<RAppModel> value);
}
