/*
 * Copies a price's value, currency id and free flag into a new Realm row, and back into a fresh
 * Price. Null input returns null in either direction.
 */
package com.ralvevex.app883.db.model.mycart;

import com.ralvevex.app883.db.model.RealmConvertAdapter;
import com.ralvevex.app883.model.Price;

import io.realm.Realm;
import io.realm.RealmObject;

public class RPrice extends RealmObject implements RealmConvertAdapter<Price> {
    
    private double mValue;
    private int mCurrencyId;
    private boolean mIsFree;

    @Override
    public RealmObject toRealmObject(Realm realm, Price realObject) {
        if (realObject == null) {
            return null;
        }

        // Each call adds a new row, so saving the same Price twice gives two separate stored
        // prices; this needs an open write transaction.
        RPrice price = realm.createObject(RPrice.class);
        price.mValue = realObject.value();
        price.mCurrencyId = realObject.currencyId();
        price.mIsFree = realObject.isFree();
        return price;
    }

    @Override
    public Price fromRealm(RealmObject realmObject) {
        if (realmObject == null) {
            return null;
        }
        
        RPrice rPrice = (RPrice)realmObject;
        Price price = new Price();
        price.setValue(rPrice.mValue);
        price.setCurrencyId(rPrice.mCurrencyId);
        price.setIsFree(rPrice.mIsFree);
        return price;
    }
    
}
