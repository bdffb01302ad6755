/*
 * Stores an App as a Realm object and converts between the two. toRealmObject copies an App's
 * fields into a new managed RAppModel and nests its location as an RCoordinates built the same
 * way; fromRealm reads the fields back into a fresh App. Both conversions are instance methods
 * that ignore the receiver's own fields, so any throwaway instance, even an unmanaged new
 * RAppModel(), can serve as the adapter. Fields are read and written only through the
 * realmGet$/realmSet$ pairs, which a managed proxy overrides to reach the database.
 */
package com.ralvevex.app883.db.model.store;

import com.ralvevex.app883.db.model.RealmConvertAdapter;
import com.ralvevex.app883.model.store.App;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.com_ralvevex_app883_db_model_store_RAppModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class RAppModel extends RealmObject
                       implements RealmConvertAdapter<App>,
                                  com_ralvevex_app883_db_model_store_RAppModelRealmProxyInterface {

    private int mId;

    private String mName;

    private String mImageSplashScreenName;

    private String mImageIconName;

    private RCoordinates mLocation;

    private Boolean mIsInstalled;

    /**
     * An unmanaged instance made with new skips this branch and keeps its values in the plain
     * fields.
     */
    public RAppModel() {
        // A managed proxy binds itself to its Realm context here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public RealmObject toRealmObject(Realm realm, App object) {
        if (object == null) {
            return null;
        }
        // Realm's createObject needs an open write transaction on realm, so this method must run
        // inside one, and the caller owns that transaction.
        RAppModel model = realm.createObject(RAppModel.class);
        model.realmSet$mId(object.id());
        model.realmSet$mImageIconName(object.iconName());
        model.realmSet$mIsInstalled(object.isInstalled());
        model.realmSet$mName(object.name());
        model.realmSet$mImageSplashScreenName(object.imageSplashScreenName());
        // A null location makes RCoordinates.toRealmObject return null, so mLocation is stored as
        // null.
        RCoordinates coordinates = (RCoordinates) new RCoordinates().toRealmObject(realm, object.location());
        model.realmSet$mLocation(coordinates);
        return model;
    }

    @Override
    public App fromRealm(RealmObject object) {
        if (object == null) {
            return null;
        }
        // A RealmObject that is not an RAppModel fails here with a ClassCastException.
        RAppModel realmObject = (RAppModel) object;
        App appModel = new App();
        appModel.setId(realmObject.realmGet$mId());
        appModel.setName(realmObject.realmGet$mName());
        appModel.setImageIconName(realmObject.realmGet$mImageIconName());
        appModel.setIsInstalled(realmObject.realmGet$mIsInstalled());
        appModel.setImageSplashScreenName(realmObject.realmGet$mImageSplashScreenName());
        RCoordinates coordinates = realmObject.realmGet$mLocation();
        // With no stored location, the App's location setter is never called.
        if (coordinates != null) {
            appModel.setLocation(coordinates.fromRealm(coordinates));
        }
        return appModel;
    }

    @Override
    public int realmGet$mId() {
        return mId;
    }

    @Override
    public void realmSet$mId(int id) {
        this.mId = id;
    }

    @Override
    public String realmGet$mName() {
        return mName;
    }

    @Override
    public void realmSet$mName(String name) {
        this.mName = name;
    }

    @Override
    public String realmGet$mImageSplashScreenName() {
        return mImageSplashScreenName;
    }

    @Override
    public void realmSet$mImageSplashScreenName(String imageSplashScreenName) {
        this.mImageSplashScreenName = imageSplashScreenName;
    }

    @Override
    public String realmGet$mImageIconName() {
        return mImageIconName;
    }

    @Override
    public void realmSet$mImageIconName(String imageIconName) {
        this.mImageIconName = imageIconName;
    }

    @Override
    public RCoordinates realmGet$mLocation() {
        return mLocation;
    }

    @Override
    public void realmSet$mLocation(RCoordinates location) {
        this.mLocation = location;
    }

    @Override
    public Boolean realmGet$mIsInstalled() {
        return mIsInstalled;
    }

    @Override
    public void realmSet$mIsInstalled(Boolean isInstalled) {
        this.mIsInstalled = isInstalled;
    }
}
