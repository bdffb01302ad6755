/*
 * Converts a feed owner's id, user name and image name between the plain Owner model and a Realm
 * row; both directions return null for null input.
 */
package com.ralvevex.app883.db.model.feed;

import com.ralvevex.app883.db.model.RealmConvertAdapter;
import com.ralvevex.app883.model.Owner;

import io.realm.Realm;
import io.realm.RealmObject;

public class RFeedOwner extends RealmObject implements RealmConvertAdapter<Owner> {
    public int id;
    public String userName;
    public String imageName;

    public RFeedOwner() {
    }

    @Override
    public RealmObject toRealmObject(Realm realm, Owner src) {
        if(src == null) {
            return null;
        }

        // Each call creates a new managed row and needs an active write transaction, so saving two
        // posts by one owner stores two owner rows.
        RFeedOwner realmOwner = realm.createObject(RFeedOwner.class);
        realmOwner.id = src.id();
        realmOwner.userName = src.userName();
        realmOwner.imageName = src.imageName();
        return realmOwner;
    }

    @Override
    public Owner fromRealm(RealmObject src) {
        if(src == null) {
            return null;
        }

        RFeedOwner realmOwner = (RFeedOwner) src;
        Owner owner = new Owner();
        owner.setId(realmOwner.id);
        owner.setUserName(realmOwner.userName);
        owner.setImageName(realmOwner.imageName);
        return owner;
    }
}
