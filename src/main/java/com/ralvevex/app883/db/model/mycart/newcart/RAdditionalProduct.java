/*
 * Stores an additional cart product in Realm and reads it back as a plain AdditionalProduct.
 * Besides the id, name and visibility flag, it holds three lists: prices, files and dimensions.
 * Dimensions are converted through RDimension, which in turn writes its own prices and options.
 * toRealmObject calls realm.createObject, so it needs an open write transaction, and a null model
 * returns null without creating anything.
 */
package com.ralvevex.app883.db.model.mycart.newcart;

import com.ralvevex.app883.db.RealmUtils;
import com.ralvevex.app883.db.model.RealmConvertAdapter;
import com.ralvevex.app883.db.model.mycart.RGeekFile;
import com.ralvevex.app883.db.model.mycart.RPrice;
import com.ralvevex.app883.model.shop.productdetails.AdditionalProduct;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;

public class RAdditionalProduct extends RealmObject implements RealmConvertAdapter<AdditionalProduct> {

    private int mProductId;
    private String mProductName;
    /**
     * Boxed Boolean, so a missing visibility value can be stored as null and fromRealm returns it
     * as it was stored.
     */
    private Boolean mIsVisible;
    private RealmList<RPrice> mPrices;
    private RealmList<RGeekFile> mFiles;
    private RealmList<RDimension> mDimensions;

    @Override
    public RealmObject toRealmObject(Realm realm, AdditionalProduct item) {
        if (item == null) {
            return null;
        }
        RAdditionalProduct rAdditionalProduct = realm.createObject(RAdditionalProduct.class);
        rAdditionalProduct.mProductId = item.getProductId();
        rAdditionalProduct.mProductName = item.getProductName();
        rAdditionalProduct.mIsVisible = item.getIsVisible();
        RealmUtils.fillRealmList(realm, rAdditionalProduct.mPrices, item.getPrices(), new RPrice());
        RealmUtils.fillRealmList(realm, rAdditionalProduct.mFiles, item.getFiles(), new RGeekFile());
        // Dimensions are filled last, and each one adds its own nested price and option objects to
        // the same Realm.
        RealmUtils.fillRealmList(realm, rAdditionalProduct.mDimensions, item.getDimensions(), new RDimension());
        return rAdditionalProduct;
    }

    @Override
    public AdditionalProduct fromRealm(RealmObject realmObject) {
        if (realmObject == null) {
            return null;
        }
        // The cast throws ClassCastException if given another Realm class.
        RAdditionalProduct source = (RAdditionalProduct) realmObject;
        AdditionalProduct item = new AdditionalProduct();
        item.setProductId(source.mProductId);
        item.setProductName(source.mProductName);
        item.setIsVisible(source.mIsVisible);
        item.setPrices(RealmUtils.createListFromRealmList(source.mPrices, new RPrice()));
        item.setFiles(RealmUtils.createListFromRealmList(source.mFiles, new RGeekFile()));
        item.setDimensions(RealmUtils.createListFromRealmList(source.mDimensions, new RDimension()));
        return item;
    }
}
