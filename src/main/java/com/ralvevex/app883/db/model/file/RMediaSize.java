/*
 * Converts a media width and height pair between the plain MediaSize model and a Realm-stored
 * object, in both directions. toRealmObject writes a new stored row and fromRealm builds a fresh
 * plain copy, and each passes null straight through.
 */
package com.ralvevex.app883.db.model.file;

import com.ralvevex.app883.db.model.RealmConvertAdapter;
import com.ralvevex.app883.model.file.MediaSize;

import io.realm.Realm;
import io.realm.RealmObject;

public class RMediaSize extends RealmObject implements RealmConvertAdapter<MediaSize> {
    
    public int width;
    public int height;

    @Override
    public RealmObject toRealmObject(Realm realm, MediaSize realObject) {
        if (realObject == null) {
            return null;
        }

        // createObject adds a new managed row on each call, so Realm requires an open write
        // transaction here.
        RMediaSize rMediaSize = realm.createObject(RMediaSize.class);
        rMediaSize.width = realObject.width();
        rMediaSize.height = realObject.height();
        return rMediaSize;
    }
    
    @Override
    public MediaSize fromRealm(RealmObject realmObject) {
        if (realmObject == null) {
            return null;
        }

        RMediaSize rMediaSize = (RMediaSize)realmObject;
        MediaSize mediaSize = new MediaSize();
        mediaSize.setWidth(rMediaSize.width);
        mediaSize.setHeight(rMediaSize.height);
        return mediaSize;
    }
}
