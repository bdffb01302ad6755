/*
 * Exposes Realm's paired accessors for a sub-product category's stored fields.
 */
package io.realm;

import com.ralvevex.app883.db.model.mycart.RShopSubProductModel;

public interface com_ralvevex_app883_db_model_mycart_RShopSubProductsCategoryRealmProxyInterface {
    public int realmGet$mId();
    public void realmSet$mId(int value);
    public String realmGet$mName();
    public void realmSet$mName(String value);
    public int realmGet$mNumberOfFree();
    public void realmSet$mNumberOfFree(int value);
    /**
     * The category owns its sub-products through a RealmList of RShopSubProductModel links.
     */
    public RealmList<RShopSubProductModel> realmGet$mSubProducts();
    public void realmSet$mSubProducts(RealmList<RShopSubProductModel> value);
    /**
     * Kept beside mNumberOfFree as a second free count with its own accessors.
     */
    public int realmGet$mLocalNumberOfFree();
    public void realmSet$mLocalNumberOfFree(int value);
}
