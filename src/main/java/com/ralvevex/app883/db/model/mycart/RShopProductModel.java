/*
 * Saves a shop product, with its cart and purchase state, as a tree of Realm rows and restores a
 * ShopProductModel from that tree. toRealmObject copies the scalar fields, stores the picked
 * dimension as its own row, and then fills six lists through RealmUtils, each with the matching R
 * class as its element converter. fromRealm reads back the same fields and lists in the same
 * shape. The nested classes work the same way, so the whole tree is written inside the one write
 * transaction the caller must hold.
 */
package com.ralvevex.app883.db.model.mycart;

import com.ralvevex.app883.db.RealmUtils;
import com.ralvevex.app883.db.model.RealmConvertAdapter;
import com.ralvevex.app883.model.shop.ShopDimensionModel;
import com.ralvevex.app883.model.shop.ShopProductModel;
import com.ralvevex.app883.model.shop.ShopSubProductModel;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;

public class RShopProductModel extends RealmObject implements RealmConvertAdapter<ShopProductModel> {

    private int mId;
    private String mName;
    private String mLink;
    private String mDescription;
    private String mBarcode;

    private boolean mIsWished;
    private boolean mIsAnySubProduct;
    private int mQuantity;

    private boolean mIsDiscount;
    private float mDiscount;

    private RealmList<RPrice> mPrices;
    private RealmList<RGeekFile> mFiles;
    private RealmList<RShopSubProductsCategory> mSubProductCategories;
    private RealmList<RShopSubProductModel> mSubProducts;
    private RealmList<RShopDimensionModel> mDimensions;

    /**
     * Holds the picked sub-products. It is saved from pickedSubProducts and restored through
     * setPickedSubProducts, under a different name than the plain model uses.
     */
    private RealmList<RShopSubProductModel> mPickedComponents;

    // fields used for purchased products
    private double mPrice;
    private String mCurrencySymbol;
    private int mAmount;
    private String mDimensionName;
    /**
     * This is a separate row, not a reference into mDimensions, because
     * RShopDimensionModel.toRealmObject always creates a new object. It stays null when no
     * dimension was picked.
     */
    private RShopDimensionModel mPickedDimension;
    private int mQuantityInCart;

    @Override
    public RealmObject toRealmObject(Realm realm, ShopProductModel realObject) {
        if (realObject == null) {
            return null;
        }

        RShopProductModel rShopProductModel = realm.createObject(RShopProductModel.class);
        rShopProductModel.mId = realObject.id();
        rShopProductModel.mName = realObject.name();
        rShopProductModel.mLink = realObject.getLink();
        rShopProductModel.mDescription = realObject.description();
        rShopProductModel.mBarcode = realObject.getBarcode();
        rShopProductModel.mIsWished = realObject.isWished();
        rShopProductModel.mIsAnySubProduct = realObject.isAnySubProduct();
        rShopProductModel.mQuantity = realObject.quantity();
        rShopProductModel.mIsDiscount = realObject.isDiscount();
        rShopProductModel.mDiscount = realObject.discount();
        // The purchase values are read from the purchased* getters but restored in fromRealm
        // through setPrice, setCurrencySymbol, setAmount and setDimensionName. Both methods must
        // change together when a field is added.
        rShopProductModel.mPrice = realObject.purchasedPrice();
        rShopProductModel.mCurrencySymbol = realObject.purchasedCurrencySymbol();
        rShopProductModel.mAmount = realObject.purchasedAmount();
        rShopProductModel.mDimensionName = realObject.purchasedDimensionName();
        rShopProductModel.mQuantityInCart = realObject.quantityInCart();

        ShopDimensionModel pickedDimension = realObject.pickedDimension();
        if (pickedDimension != null) {
            rShopProductModel.mPickedDimension =
                    (RShopDimensionModel)new RShopDimensionModel().toRealmObject(realm, pickedDimension);
        }

        // Each list belongs to the newly created managed product. The R instance passed with it is
        // built with new and is not stored itself, and its class must match the list's element
        // type.
        RealmUtils.fillRealmList(realm, rShopProductModel.mPrices, realObject.getPrices(), new RPrice());
        RealmUtils.fillRealmList(realm, rShopProductModel.mFiles, realObject.files(), new RGeekFile());
        RealmUtils.fillRealmList(realm, rShopProductModel.mSubProductCategories, realObject.subProductCategories(),
                new RShopSubProductsCategory());
        RealmUtils.fillRealmList(realm, rShopProductModel.mSubProducts, realObject.subProducts(),
                new RShopSubProductModel());
        RealmUtils.fillRealmList(realm, rShopProductModel.mDimensions, realObject.dimensions(),
                new RShopDimensionModel());
        // The picked sub-products go through ShopSubProductModel.arrayCopy before they are stored,
        // unlike the other lists, which are passed directly.
        RealmUtils.fillRealmList(realm, rShopProductModel.mPickedComponents,
                ShopSubProductModel.arrayCopy(realObject.pickedSubProducts()), new RShopSubProductModel());
        return rShopProductModel;
    }

    @Override
    public ShopProductModel fromRealm(RealmObject realmObject) {
        if (realmObject == null) {
            return null;
        }

        // The cast fails unless the argument is an RShopProductModel, such as one returned by
        // toRealmObject.
        RShopProductModel rShopProductModel = (RShopProductModel)realmObject;
        ShopProductModel shopProduct = new ShopProductModel();
        shopProduct.setId(rShopProductModel.mId);
        shopProduct.setName(rShopProductModel.mName);
        shopProduct.setLink(rShopProductModel.mLink);
        shopProduct.setDescription(rShopProductModel.mDescription);
        shopProduct.setBarcode(rShopProductModel.mBarcode);
        shopProduct.setIsWished(rShopProductModel.mIsWished);
        shopProduct.setIsAnySubProduct(rShopProductModel.mIsAnySubProduct);
        shopProduct.setQuantity(rShopProductModel.mQuantity);
        shopProduct.setIsDiscount(rShopProductModel.mIsDiscount);
        shopProduct.setDiscount(rShopProductModel.mDiscount);
        shopProduct.setPrice(rShopProductModel.mPrice);
        shopProduct.setCurrencySymbol(rShopProductModel.mCurrencySymbol);
        shopProduct.setAmount(rShopProductModel.mAmount);
        shopProduct.setDimensionName(rShopProductModel.mDimensionName);
        shopProduct.setQuantityInCart(rShopProductModel.mQuantityInCart);

        // When there is no stored picked dimension, the setter is skipped rather than called with
        // null. The stored row serves as both converter and source.
        RShopDimensionModel pickedDimension = rShopProductModel.mPickedDimension;
        if (pickedDimension != null) {
            shopProduct.setPickedDimension(pickedDimension.fromRealm(pickedDimension));
        }

        // Each list is converted back with the same R class that saved it, so mPickedComponents
        // returns as sub-product models, just as mSubProducts does.
        shopProduct.setPrices(RealmUtils.createListFromRealmList(rShopProductModel.mPrices, new RPrice()));
        shopProduct.setFiles(RealmUtils.createListFromRealmList(rShopProductModel.mFiles, new RGeekFile()));
        shopProduct.setSubProductCategories(RealmUtils.createListFromRealmList(rShopProductModel.mSubProductCategories,
                new RShopSubProductsCategory()));
        shopProduct.setSubProducts(RealmUtils
                .createListFromRealmList(rShopProductModel.mSubProducts, new RShopSubProductModel()));
        shopProduct.setDimensions(RealmUtils
                .createListFromRealmList(rShopProductModel.mDimensions, new RShopDimensionModel()));
        shopProduct.setPickedSubProducts(RealmUtils
                .createListFromRealmList(rShopProductModel.mPickedComponents, new RShopSubProductModel()));
        return shopProduct;
    }

}
