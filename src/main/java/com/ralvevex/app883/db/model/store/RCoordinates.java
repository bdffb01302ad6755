/*
 * Persists a Coordinates pair as a Realm object. toRealmObject creates a managed RCoordinates
 * inside the caller's write transaction and copies latitude and longitude into it, and fromRealm
 * copies them back into a new Coordinates. RAppModel uses it for its nested location.
 */
package com.ralvevex.app883.db.model.store;

import com.ralvevex.app883.db.model.RealmConvertAdapter;
import com.ralvevex.app883.model.about.Coordinates;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.com_ralvevex_app883_db_model_store_RCoordinatesRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class RCoordinates extends RealmObject
                          implements RealmConvertAdapter<Coordinates>,
                                     com_ralvevex_app883_db_model_store_RCoordinatesRealmProxyInterface {

    private double mLatitude;

    private double mLongitude;

    public RCoordinates() {
        // A managed proxy binds itself to its Realm context here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public RealmObject toRealmObject(Realm realm, Coordinates object) {
        if (object == null) {
            return null;
        }
        // createObject needs an active write transaction. Values are copied one to one, so
        // latitude 52.5 and longitude 13.4 are stored and read back as 52.5 and 13.4.
        RCoordinates model = realm.createObject(RCoordinates.class);
        model.realmSet$mLatitude(object.latitude());
        model.realmSet$mLongitude(object.longitude());
        return model;
    }

    @Override
    public Coordinates fromRealm(RealmObject object) {
        if (object == null) {
            return null;
        }
        // The receiver is ignored and only the argument's accessors are read; a non-RCoordinates
        // argument throws ClassCastException.
        RCoordinates realmCoordinates = (RCoordinates) object;
        Coordinates model = new Coordinates();
        model.setLatitude(realmCoordinates.realmGet$mLatitude());
        model.setLongitude(realmCoordinates.realmGet$mLongitude());
        return model;
    }

    @Override
    public double realmGet$mLatitude() {
        return mLatitude;
    }

    @Override
    public void realmSet$mLatitude(double latitude) {
        this.mLatitude = latitude;
    }

    @Override
    public double realmGet$mLongitude() {
        return mLongitude;
    }

    @Override
    public void realmSet$mLongitude(double longitude) {
        this.mLongitude = longitude;
    }
}
