/*
 * Accessor contract Realm uses for the stored fields of RAppModel, one realmGet$ and realmSet$
 * pair per field, covering id, name, two image names, location and the installed flag.
 */
package io.realm;

import com.ralvevex.app883.db.model.store.RCoordinates;

public interface com_ralvevex_app883_db_model_store_RAppModelRealmProxyInterface {
    public int realmGet$mId();
    public void realmSet$mId(int value);
    public String realmGet$mName();
    public void realmSet$mName(String value);
    public String realmGet$mImageSplashScreenName();
    public void realmSet$mImageSplashScreenName(String value);
    public String realmGet$mImageIconName();
    public void realmSet$mImageIconName(String value);
    /**
     * A link to one stored RCoordinates object.
     */
    public RCoordinates realmGet$mLocation();
    public void realmSet$mLocation(RCoordinates value);
    /**
     * Boxed Boolean, so the installed flag can be null.
     */
    public Boolean realmGet$mIsInstalled();
    public void realmSet$mIsInstalled(Boolean value);
}
