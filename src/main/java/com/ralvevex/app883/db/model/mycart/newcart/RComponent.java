/*
 * Maps a product component between the plain Component model and a Realm object, including the
 * counts of free and non-free selections and an optional quantity. toRealmObject creates the
 * managed object in the given Realm, so the caller must be inside a write transaction. It then
 * copies the scalar fields and fills the price and file lists through RealmUtils. fromRealm does
 * the reverse into a new Component; it sets the fields in a different order than the write, which
 * has no effect because each setter receives its own value.
 */
package com.ralvevex.app883.db.model.mycart.newcart;

import com.ralvevex.app883.db.RealmUtils;
import com.ralvevex.app883.db.model.RealmConvertAdapter;
import com.ralvevex.app883.db.model.mycart.RGeekFile;
import com.ralvevex.app883.db.model.mycart.RPrice;
import com.ralvevex.app883.model.shop.productdetails.Component;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;

public class RComponent extends RealmObject implements RealmConvertAdapter<Component> {

    private int mProductId;
    private Boolean mIsVisible;
    private String mProductName;
    /**
     * The free and non-free selection counts are stored separately and copied one to one in both
     * directions; neither is computed from the other here.
     */
    private int mSelectedFreeCount;
    private int mSelectedNotFreeCount;
    /**
     * Boxed Integer, so a null quantity can be stored and passed back instead of becoming 0.
     */
    private Integer mComponentQuantity;
    private RealmList<RPrice> mPrices;
    private RealmList<RGeekFile> mFiles;

    @Override
    public RealmObject toRealmObject(Realm realm, Component item) {
        if (item == null) {
            return null;
        }
        RComponent rComponent = realm.createObject(RComponent.class);
        rComponent.mProductId = item.getProductId();
        rComponent.mIsVisible = item.getIsVisible();
        rComponent.mProductName = item.getProductName();
        rComponent.mSelectedFreeCount = item.getSelectedFreeCount();
        rComponent.mSelectedNotFreeCount = item.getSelectedNotFreeCount();
        rComponent.mComponentQuantity = item.getComponentQuantity();
        RealmUtils.fillRealmList(realm, rComponent.mPrices, item.getPrices(), new RPrice());
        RealmUtils.fillRealmList(realm, rComponent.mFiles, item.getFiles(), new RGeekFile());
        return rComponent;
    }

    @Override
    public Component fromRealm(RealmObject realmObject) {
        if (realmObject == null) {
            return null;
        }
        // The cast throws ClassCastException when given a different Realm class.
        RComponent source = (RComponent) realmObject;
        Component item = new Component();
        item.setProductId(source.mProductId);
        item.setIsVisible(source.mIsVisible);
        item.setSelectedFreeCount(source.mSelectedFreeCount);
        item.setSelectedNotFreeCount(source.mSelectedNotFreeCount);
        item.setProductName(source.mProductName);
        item.setComponentQuantity(source.mComponentQuantity);
        item.setPrices(RealmUtils.createListFromRealmList(source.mPrices, new RPrice()));
        item.setFiles(RealmUtils.createListFromRealmList(source.mFiles, new RGeekFile()));
        return item;
    }
}
