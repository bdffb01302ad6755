/*
 * Keeps the product cart state in Realm as one replaceable record. add removes the first stored
 * RProductCartStorageModel before inserting a copy converted from the given
 * ProductCartStorageModel, and first returns the stored entry as a ProductCartStorageModel. All
 * calls share the Realm instance opened in the constructor, which is tied to that thread and is
 * released only by close.
 */
package com.ralvevex.app883.db.repository.mycart;

import com.ralvevex.app883.db.RealmUtils;
import com.ralvevex.app883.db.model.mycart.newcart.RProductCartStorageModel;
import com.ralvevex.app883.db.repository.Repository;
import com.ralvevex.app883.model.shop.productdetails.ProductCartStorageModel;

import io.realm.Realm;

public class ProductCartRealmRepository extends Repository<ProductCartStorageModel> {

    private final Realm mRealm;

    public ProductCartRealmRepository() {
        mRealm = Realm.getDefaultInstance();
    }

    @Override
    public void add(ProductCartStorageModel item) {
        // Removal runs first so that the insert below replaces the old entry rather than adding
        // one beside it.
        removeOldCartStorage();
        insertNewCartStorage(item);
    }

    @Override
    public void remove(ProductCartStorageModel item) {
    }

    private void insertNewCartStorage(ProductCartStorageModel cartStorageModel) {
        // Realm accepts the insert only inside a write transaction, which commit then persists.
        mRealm.beginTransaction();
        RProductCartStorageModel rCartStorage = new RProductCartStorageModel();
        rCartStorage = (RProductCartStorageModel) rCartStorage.toRealmObject(mRealm, cartStorageModel);
        mRealm.insert(rCartStorage);
        mRealm.commitTransaction();
    }
    
    private void removeOldCartStorage() {
        RProductCartStorageModel cartAttributes = RealmUtils.first(mRealm, RProductCartStorageModel.class);
        RealmUtils.remove(mRealm, cartAttributes);
    }

    @Override
    public ProductCartStorageModel first() {
        ProductCartStorageModel cartStorageModel = RealmUtils.first(mRealm, RProductCartStorageModel.class,
                new RProductCartStorageModel());
        return cartStorageModel;
    }

    @Override
    public void close() {
        mRealm.close();
    }

}
