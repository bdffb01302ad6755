/*
 * Declares the getter and setter pairs through which Realm reads and writes each stored field of a
 * cart sub-product. The model class implements these methods, and each realmGet$ has a realmSet$
 * of the same type.
 */
package io.realm;

import com.ralvevex.app883.db.model.mycart.RGeekFile;
import com.ralvevex.app883.db.model.mycart.RPrice;

public interface com_ralvevex_app883_db_model_mycart_RShopSubProductModelRealmProxyInterface {
    public int realmGet$mId();
    public void realmSet$mId(int value);
    public String realmGet$mName();
    public void realmSet$mName(String value);
    public String realmGet$mDescription();
    public void realmSet$mDescription(String value);
    public double realmGet$mPrice();
    public void realmSet$mPrice(double value);
    /**
     * Prices and files are RealmLists of other Realm model types, so they are held as links to
     * those objects.
     */
    public RealmList<RPrice> realmGet$mPrices();
    public void realmSet$mPrices(RealmList<RPrice> value);
    public RealmList<RGeekFile> realmGet$mFiles();
    public void realmSet$mFiles(RealmList<RGeekFile> value);
    public String realmGet$mCurrencySymbol();
    public void realmSet$mCurrencySymbol(String value);
    /**
     * Free and non-free counts are primitive ints, so they can never be null.
     */
    public int realmGet$mNumberOfFree();
    public void realmSet$mNumberOfFree(int value);
    public int realmGet$mNumberOfNonFree();
    public void realmSet$mNumberOfNonFree(int value);
    public int realmGet$mAmount();
    public void realmSet$mAmount(int value);
}
