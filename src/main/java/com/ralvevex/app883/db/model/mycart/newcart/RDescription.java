/*
 * Copies a product description (an id, text and title) into a Realm object and back into a plain
 * Description. It has no nested lists.
 */
package com.ralvevex.app883.db.model.mycart.newcart;

import com.ralvevex.app883.db.model.RealmConvertAdapter;
import com.ralvevex.app883.model.shop.productdetails.Description;

import io.realm.Realm;
import io.realm.RealmObject;

public class RDescription extends RealmObject implements RealmConvertAdapter<Description> {

    /**
     * Boxed Long, so a description without an id can keep null through a save and reload instead
     * of becoming 0.
     */
    private Long mId;
    private String mText;
    private String mTitle;

    @Override
    public RealmObject toRealmObject(Realm realm, Description item) {
        if (item == null) {
            return null;
        }
        // Requires an active write transaction on realm; a null item returns before any object is
        // created.
        RDescription rDescription = realm.createObject(RDescription.class);
        rDescription.mId = item.getId();
        rDescription.mText = item.getText();
        rDescription.mTitle = item.getTitle();
        return rDescription;
    }

    @Override
    public Description fromRealm(RealmObject realmObject) {
        if (realmObject == null) {
            return null;
        }
        RDescription source = (RDescription) realmObject;
        Description item = new Description();
        item.setId(source.mId);
        item.setText(source.mText);
        item.setTitle(source.mTitle);
        return item;
    }
}
