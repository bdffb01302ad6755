/*
 * Persists the cart as a Realm object that holds a list of stored products, and rebuilds the plain
 * CartStorageModel from it. Saving creates a new stored cart and fills its product list through
 * RealmUtils, with RShopProductModel as the element converter. Loading reverses that, so each
 * product's own conversion handles its nested prices, files and dimensions.
 */
package com.ralvevex.app883.db.model.mycart;

import com.ralvevex.app883.db.RealmUtils;
import com.ralvevex.app883.db.model.RealmConvertAdapter;
import com.ralvevex.app883.model.shop.CartStorageModel;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;

public class RCartStorageModel extends RealmObject implements RealmConvertAdapter<CartStorageModel> {

    private RealmList<RShopProductModel> mShopProductModels;

    @Override
    public RealmObject toRealmObject(Realm realm, CartStorageModel cartStorageModel) {
        if (cartStorageModel == null) {
            return null;
        }
        RCartStorageModel realmCartStorageModel = realm.createObject(RCartStorageModel.class);
        RealmUtils.fillRealmList(realm, realmCartStorageModel.mShopProductModels,
                cartStorageModel.getShopProductModels(), new RShopProductModel());
        return realmCartStorageModel;
    }

    @Override
    public CartStorageModel fromRealm(RealmObject realmObject) {
        if (realmObject == null) {
            return null;
        }
        // The cast fails for any object that is not an RCartStorageModel, so callers must pass one
        // made by toRealmObject or read from the realm.
        RCartStorageModel rCartStorageModel = (RCartStorageModel)realmObject;
        CartStorageModel cartStorageModel = new CartStorageModel();
        cartStorageModel.setShopProductModels(RealmUtils
                .createListFromRealmList(rCartStorageModel.mShopProductModels, new RShopProductModel()));
        return cartStorageModel;
    }
    
}
