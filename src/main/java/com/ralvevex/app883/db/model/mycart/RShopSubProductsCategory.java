/*
 * Stores a shop sub-products category in Realm and rebuilds it, along with its sub-products, each
 * of which is converted through RShopSubProductModel. Saving a category therefore also creates
 * managed sub-product objects, with their own prices and files, all inside the caller's write
 * transaction. A null argument to either method returns null.
 */
package com.ralvevex.app883.db.model.mycart;

import com.ralvevex.app883.db.RealmUtils;
import com.ralvevex.app883.db.model.RealmConvertAdapter;
import com.ralvevex.app883.model.shop.ShopSubProductsCategory;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;

public class RShopSubProductsCategory extends RealmObject implements RealmConvertAdapter<ShopSubProductsCategory> {

    private int mId;
    private String mName;
    private int mNumberOfFree;
    private int mLocalNumberOfFree;
    private RealmList<RShopSubProductModel> mSubProducts;

    @Override
    public RealmObject toRealmObject(Realm realm, ShopSubProductsCategory item) {
        if (item == null) {
            return null;
        }
        RShopSubProductsCategory rSubProductsCategory = realm.createObject(RShopSubProductsCategory.class);
        rSubProductsCategory.mId = item.id();
        rSubProductsCategory.mName = item.name();
        rSubProductsCategory.mNumberOfFree = item.numberOfFree();
        // The local counter starts from the category's number of free items
        rSubProductsCategory.mLocalNumberOfFree = item.numberOfFree();
        RealmUtils.fillRealmList(realm, rSubProductsCategory.mSubProducts, item.subProducts(), new RShopSubProductModel());
        return rSubProductsCategory;
    }

    @Override
    public ShopSubProductsCategory fromRealm(RealmObject realmObject) {
        if (realmObject == null) {
            return null;
        }
        // The cast throws ClassCastException when given a different Realm class.
        RShopSubProductsCategory source = (RShopSubProductsCategory) realmObject;
        ShopSubProductsCategory item = new ShopSubProductsCategory();
        item.setId(source.mId);
        item.setName(source.mName);
        item.setNumberOfFree(source.mNumberOfFree);
        // Because toRealmObject sets this from numberOfFree, the two values match when read back:
        // a category saved with numberOfFree 3 reloads with a local count of 3, whatever local
        // value the model held.
        item.setLocalNumberOfFree(source.mLocalNumberOfFree);
        item.setSubProducts(RealmUtils.createListFromRealmList(source.mSubProducts, new RShopSubProductModel()));
        return item;
    }
}
