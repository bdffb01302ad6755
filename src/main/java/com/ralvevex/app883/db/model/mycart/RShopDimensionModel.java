/*
 * Stores a product dimension, meaning its id, name, quantity, discount flag, discount rate and
 * price list, as a Realm row, and rebuilds a ShopDimensionModel from it. The scalar fields are
 * copied one by one. The price list goes through RealmUtils, with RPrice converting each entry in
 * both directions.
 */
package com.ralvevex.app883.db.model.mycart;

import com.ralvevex.app883.db.RealmUtils;
import com.ralvevex.app883.db.model.RealmConvertAdapter;
import com.ralvevex.app883.model.shop.ShopDimensionModel;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;

public class RShopDimensionModel extends RealmObject implements RealmConvertAdapter<ShopDimensionModel> {

    private int mId;
    private String mName;
    private int mQuantity;
    private boolean mIsDiscount;
    private float mDiscount;
    private RealmList<RPrice> mPrices;

    @Override
    public RealmObject toRealmObject(Realm realm, ShopDimensionModel realObject) {
        if (realObject == null) {
            return null;
        }

        RShopDimensionModel realmModel = realm.createObject(RShopDimensionModel.class);
        realmModel.mId = realObject.id();
        realmModel.mName = realObject.name();
        realmModel.mQuantity = realObject.quantity();
        realmModel.mIsDiscount = realObject.isDiscount();
        realmModel.mDiscount = realObject.discount();
        // The list taken is the one on the newly created managed object, so the stored prices
        // belong to this row. The RPrice passed with it is built with new, so Realm does not store
        // that instance itself.
        RealmUtils.fillRealmList(realm, realmModel.mPrices, realObject.getPrices(), new RPrice());
        return realmModel;
    }

    @Override
    public ShopDimensionModel fromRealm(RealmObject realmObject) {
        if (realmObject == null) {
            return null;
        }

        RShopDimensionModel realModel = (RShopDimensionModel)realmObject;
        ShopDimensionModel shopDimensionModel = new ShopDimensionModel();
        shopDimensionModel.setId(realModel.mId);
        shopDimensionModel.setName(realModel.mName);
        shopDimensionModel.setQuantity(realModel.mQuantity);
        shopDimensionModel.setIsDiscount(realModel.mIsDiscount);
        shopDimensionModel.setDiscount(realModel.mDiscount);
        shopDimensionModel.setPrices(RealmUtils.createListFromRealmList(realModel.mPrices, new RPrice()));
        return shopDimensionModel;
    }
    
}
