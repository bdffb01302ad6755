/*
 * Converts a shop sub-product between its plain model and a Realm-stored form, copying each scalar
 * field and passing the price and file lists to RealmUtils in both directions. toRealmObject
 * creates a managed object with realm.createObject, so it must run inside a write transaction on
 * that Realm. The nested prices and files are written in the same call. fromRealm only reads the
 * stored object and builds a new plain model from it.
 */
package com.ralvevex.app883.db.model.mycart;

import com.ralvevex.app883.db.RealmUtils;
import com.ralvevex.app883.db.model.RealmConvertAdapter;
import com.ralvevex.app883.model.shop.ShopSubProductModel;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;

public class RShopSubProductModel extends RealmObject implements RealmConvertAdapter<ShopSubProductModel> {

    private int mAmount;
    private String mCurrencySymbol;
    private String mDescription;
    private int mId;
    private String mName;
    private int mNumberOfFree;
    private int mNumberOfNonFree;
    private double mPrice;
    private RealmList<RPrice> mPrices;
    private RealmList<RGeekFile> mFiles;

    @Override
    public RealmObject toRealmObject(Realm realm, ShopSubProductModel item) {
        if (item == null) {
            return null;
        }
        RShopSubProductModel rShopSubProduct = realm.createObject(RShopSubProductModel.class);
        rShopSubProduct.mId = item.id();
        rShopSubProduct.mName = item.name();
        rShopSubProduct.mDescription = item.getDescription();
        // The stored price, currency and amount come from the model's purchased values, but
        // fromRealm returns them through setPrice, setCurrencySymbol and setAmount; a model saved
        // with purchasedPrice 4.5 reloads with price 4.5.
        rShopSubProduct.mPrice = item.purchasedPrice();
        rShopSubProduct.mCurrencySymbol = item.purchasedCurrencySymbol();
        rShopSubProduct.mAmount = item.purchasedAmount();
        rShopSubProduct.mNumberOfNonFree = item.numberOfNonFree();
        rShopSubProduct.mNumberOfFree = item.numberOfFree();
        // The new RPrice and RGeekFile instances are only passed to the helper and are never kept
        // in this object.
        RealmUtils.fillRealmList(realm, rShopSubProduct.mPrices, item.getPrices(), new RPrice());
        RealmUtils.fillRealmList(realm, rShopSubProduct.mFiles, item.files(), new RGeekFile());
        return rShopSubProduct;
    }

    @Override
    public ShopSubProductModel fromRealm(RealmObject realmObject) {
        if (realmObject == null) {
            return null;
        }
        // The cast throws ClassCastException if the argument is some other Realm class.
        RShopSubProductModel source = (RShopSubProductModel) realmObject;
        ShopSubProductModel item = new ShopSubProductModel();
        item.setId(source.mId);
        item.setName(source.mName);
        item.setDescription(source.mDescription);
        item.setPrice(source.mPrice);
        item.setCurrencySymbol(source.mCurrencySymbol);
        item.setAmount(source.mAmount);
        item.setNumberOfNonFree(source.mNumberOfNonFree);
        item.setNumberOfFree(source.mNumberOfFree);
        item.setPrices(RealmUtils.createListFromRealmList(source.mPrices, new RPrice()));
        item.setFiles(RealmUtils.createListFromRealmList(source.mFiles, new RGeekFile()));
        return item;
    }
}
