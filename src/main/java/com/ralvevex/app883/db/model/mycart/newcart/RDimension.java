/*
 * Stores one product dimension in Realm and rebuilds it as a plain Dimension; a dimension holds
 * its discount data, stock quantity and quantity in the cart. The price and option lists are
 * written and read through RealmUtils. RAdditionalProduct uses this class to save and load its
 * dimensions, so every dimension of a saved additional product passes through toRealmObject here.
 */
package com.ralvevex.app883.db.model.mycart.newcart;

import com.ralvevex.app883.db.RealmUtils;
import com.ralvevex.app883.db.model.RealmConvertAdapter;
import com.ralvevex.app883.db.model.mycart.RPrice;
import com.ralvevex.app883.model.shop.productdetails.Dimension;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;

public class RDimension extends RealmObject implements RealmConvertAdapter<Dimension> {

    /**
     * The discount amount and the boxed mIsDiscount flag are copied separately, so the flag is
     * never worked out from the amount here.
     */
    private float mDiscount;
    private int mId;
    private Boolean mIsDiscount;
    private int mQuantity;
    /**
     * mQuantity and mQuantityInCart are stored independently; neither is derived from the other in
     * either direction.
     */
    private int mQuantityInCart;
    private RealmList<RPrice> mPrices;
    private RealmList<ROption> mOptions;

    @Override
    public RealmObject toRealmObject(Realm realm, Dimension item) {
        if (item == null) {
            return null;
        }
        RDimension rDimension = realm.createObject(RDimension.class);
        rDimension.mId = item.getId();
        rDimension.mDiscount = item.discount();
        rDimension.mQuantity = item.getQuantity();
        rDimension.mIsDiscount = item.isDiscount();
        rDimension.mQuantityInCart = item.getQuantityInCart();
        RealmUtils.fillRealmList(realm, rDimension.mPrices, item.getPrices(), new RPrice());
        RealmUtils.fillRealmList(realm, rDimension.mOptions, item.getOptions(), new ROption());
        return rDimension;
    }

    @Override
    public Dimension fromRealm(RealmObject realmObject) {
        if (realmObject == null) {
            return null;
        }
        // The cast throws ClassCastException if given another Realm class.
        RDimension source = (RDimension) realmObject;
        Dimension item = new Dimension();
        item.setId(source.mId);
        item.setDiscount(source.mDiscount);
        item.setQuantity(source.mQuantity);
        item.setIsDiscount(source.mIsDiscount);
        item.setQuantityInCart(source.mQuantityInCart);
        item.setPrices(RealmUtils.createListFromRealmList(source.mPrices, new RPrice()));
        item.setOptions(RealmUtils.createListFromRealmList(source.mOptions, new ROption()));
        return item;
    }
}
