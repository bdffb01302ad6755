/*
 * Stores the cart attributes in Realm as one replaceable record. add deletes the first stored
 * RCartStorageModel and then inserts one converted from the given CartStorageModel, and first
 * reads it back as a CartStorageModel. Every call uses the Realm opened in the constructor, so the
 * repository must stay on that thread and close must be called when done.
 */
package com.ralvevex.app883.db.repository.mycart;

import com.ralvevex.app883.db.RealmUtils;
import com.ralvevex.app883.db.model.mycart.RCartStorageModel;
import com.ralvevex.app883.db.repository.Repository;
import com.ralvevex.app883.model.shop.CartStorageModel;

import io.realm.Realm;

public class MyCartRealmRepository extends Repository<CartStorageModel> {

    private final Realm mRealm;

    public MyCartRealmRepository() {
        mRealm = Realm.getDefaultInstance();
    }

    @Override
    public void add(CartStorageModel item) {
        removeOldCartStorage();
        insertNewCartStorage(item);
    }

    @Override
    public void remove(CartStorageModel item) {
    }

    private void insertNewCartStorage(CartStorageModel cartStorageModel) {
        mRealm.beginTransaction();
        RCartStorageModel rCartStorage = new RCartStorageModel();
        // The fresh instance only serves to call the converter; its result is cast and replaces
        // it.
        rCartStorage = (RCartStorageModel) rCartStorage.toRealmObject(mRealm, cartStorageModel);
        mRealm.insert(rCartStorage);
        mRealm.commitTransaction();
    }
    
    private void removeOldCartStorage() {
        RCartStorageModel cartAttributes = RealmUtils.first(mRealm, RCartStorageModel.class);
        RealmUtils.remove(mRealm, cartAttributes);
    }

    @Override
    public CartStorageModel first() {
        CartStorageModel cartStorageModel = RealmUtils.first(mRealm, RCartStorageModel.class,
                new RCartStorageModel());
        return cartStorageModel;
    }

    @Override
    public void close() {
        mRealm.close();
    }

}
