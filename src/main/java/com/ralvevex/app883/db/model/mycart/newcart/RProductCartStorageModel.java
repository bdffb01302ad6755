/*
 * Stores a cart as a managed RProductCartStorageModel that holds a list of RProductModel rows, and
 * rebuilds a ProductCartStorageModel from it. Both directions hand the list work to RealmUtils. A
 * fresh, unmanaged RProductModel is passed only as the per-item converter. The whole cart graph is
 * therefore written or read in one call.
 */
package com.ralvevex.app883.db.model.mycart.newcart;

import com.ralvevex.app883.db.RealmUtils;
import com.ralvevex.app883.db.model.RealmConvertAdapter;
import com.ralvevex.app883.model.shop.productdetails.ProductCartStorageModel;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;

public class RProductCartStorageModel extends RealmObject implements RealmConvertAdapter<ProductCartStorageModel> {

    private RealmList<RProductModel> mProductModels;

    @Override
    public RealmObject toRealmObject(Realm realm, ProductCartStorageModel object) {
        if (object == null) {
            return null;
        }
        // The container row is created first, inside the caller's write transaction. Its RealmList
        // field then becomes the target that RealmUtils fills with the converted products in the
        // same realm.
        RProductCartStorageModel rProductCartStorageModel = realm.createObject(RProductCartStorageModel.class);
        RealmUtils.fillRealmList(
                realm,
                rProductCartStorageModel.mProductModels,
                object.getProductModels(),
                new RProductModel());
        return rProductCartStorageModel;
    }

    @Override
    public ProductCartStorageModel fromRealm(RealmObject realmObject) {
        if (realmObject == null) {
            return null;
        }
        RProductCartStorageModel rProductCartStorageModel = (RProductCartStorageModel) realmObject;
        ProductCartStorageModel productCartStorageModel = new ProductCartStorageModel();
        productCartStorageModel.setProductModels(
                RealmUtils.createListFromRealmList(
                        rProductCartStorageModel.mProductModels,
                        new RProductModel()));
        return productCartStorageModel;
    }

}
