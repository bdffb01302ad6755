/*
 * Copies an ImageInfo to and from a Realm-stored RImageInfo, pairing the image name with a nested
 * RMediaSize that is converted through its own adapter in both directions.
 */
package com.ralvevex.app883.db.model.mycart.newcart;

import com.ralvevex.app883.db.model.RealmConvertAdapter;
import com.ralvevex.app883.db.model.file.RMediaSize;
import com.ralvevex.app883.model.shop.productdetails.ImageInfo;

import io.realm.Realm;
import io.realm.RealmObject;

public class RImageInfo extends RealmObject implements RealmConvertAdapter<ImageInfo> {

    private String mImageName;
    private RMediaSize mMediaSize;

    @Override
    public RealmObject toRealmObject(Realm realm, ImageInfo object) {
        if (object == null) {
            return null;
        }
        // createObject adds a managed row to the given realm, so this must run inside an open
        // Realm write transaction.
        RImageInfo rImageInfo = realm.createObject(RImageInfo.class);
        rImageInfo.mImageName = object.getImageName();
        rImageInfo.mMediaSize = (RMediaSize) new RMediaSize().toRealmObject(realm, object.getMediaSize());
        return rImageInfo;
    }

    @Override
    public ImageInfo fromRealm(RealmObject realmObject) {
        if (realmObject == null) {
            return null;
        }
        RImageInfo rImageInfo = (RImageInfo) realmObject;
        ImageInfo imageInfo = new ImageInfo();
        imageInfo.setImageName(rImageInfo.mImageName);
        RMediaSize rMediaSize = rImageInfo.mMediaSize;
        // A missing stored media size leaves the ImageInfo's size unset rather than handing null
        // to the nested converter.
        if (rMediaSize != null) {
            imageInfo.setMediaSize(rMediaSize.fromRealm(rMediaSize));
        }
        return imageInfo;
    }

}
