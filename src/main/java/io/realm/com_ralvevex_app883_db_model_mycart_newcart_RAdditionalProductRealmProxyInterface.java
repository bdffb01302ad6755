/*
 * Exposes Realm's paired accessors for an additional product's stored fields. Prices, files and
 * dimensions are RealmLists linking to other model objects.
 */
package io.realm;

import com.ralvevex.app883.db.model.mycart.RGeekFile;
import com.ralvevex.app883.db.model.mycart.RPrice;
import com.ralvevex.app883.db.model.mycart.newcart.RDimension;

public interface com_ralvevex_app883_db_model_mycart_newcart_RAdditionalProductRealmProxyInterface {
    public int realmGet$mProductId();
    public void realmSet$mProductId(int value);
    public String realmGet$mProductName();
    public void realmSet$mProductName(String value);
    public RealmList<RPrice> realmGet$mPrices();
    public void realmSet$mPrices(RealmList<RPrice> value);
    public RealmList<RGeekFile> realmGet$mFiles();
    public void realmSet$mFiles(RealmList<RGeekFile> value);
    public RealmList<RDimension> realmGet$mDimensions();
    public void realmSet$mDimensions(RealmList<RDimension> value);
    /**
     * Boxed Boolean, unlike the primitive int id, lets visibility be stored as null, so callers of
     * the getter must handle a missing value.
     */
    public Boolean realmGet$mIsVisible();
    public void realmSet$mIsVisible(Boolean value);
}
