/*
 * Accessor contract Realm uses for the stored fields of RDimension, one realmGet$ and realmSet$
 * pair per field, covering the discount, id, quantities and the price and option lists.
 */
package io.realm;

import com.ralvevex.app883.db.model.mycart.RPrice;
import com.ralvevex.app883.db.model.mycart.newcart.ROption;

public interface com_ralvevex_app883_db_model_mycart_newcart_RDimensionRealmProxyInterface {
    public float realmGet$mDiscount();
    public void realmSet$mDiscount(float value);
    public int realmGet$mId();
    public void realmSet$mId(int value);
    /**
     * Boxed Boolean, so the field can hold null, unlike the primitive fields here.
     */
    public Boolean realmGet$mIsDiscount();
    public void realmSet$mIsDiscount(Boolean value);
    public int realmGet$mQuantity();
    public void realmSet$mQuantity(int value);
    public int realmGet$mQuantityInCart();
    public void realmSet$mQuantityInCart(int value);
    /**
     * RealmList fields hold links to other stored RPrice and ROption objects rather than copies
     * inside this record.
     */
    public RealmList<RPrice> realmGet$mPrices();
    public void realmSet$mPrices(RealmList<RPrice> value);
    public RealmList<ROption> realmGet$mOptions();
    public void realmSet$mOptions(RealmList<ROption> value);
}
