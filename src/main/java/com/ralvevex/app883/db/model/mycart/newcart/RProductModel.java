/*
 * Converts a full ProductModel, with its prices, dimensions, components, files, descriptions and
 * add-on products, into a managed RProductModel graph and back. Scalar fields are copied directly.
 * The single picked dimension goes through RDimension. Each list goes through RealmUtils with a
 * new unmanaged converter instance of the item type. Writing creates the top row in the realm
 * passed in and hands that realm to every nested converter, so the caller needs an open write
 * transaction for the whole conversion.
 */
package com.ralvevex.app883.db.model.mycart.newcart;

import com.ralvevex.app883.db.RealmUtils;
import com.ralvevex.app883.db.model.RealmConvertAdapter;
import com.ralvevex.app883.db.model.mycart.RGeekFile;
import com.ralvevex.app883.db.model.mycart.RPrice;
import com.ralvevex.app883.model.shop.productdetails.ProductModel;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;

public class RProductModel extends RealmObject implements RealmConvertAdapter<ProductModel> {

    private int mId;
    private RealmList<RPrice> mPrices;
    /**
     * Single optional dimension. fromRealm checks it for null before converting, while the list
     * fields are always passed straight to RealmUtils.
     */
    private RDimension mPickedDimension;
    /**
     * mPickedComponents and mComponents share the RComponent type but are filled and read back as
     * two independent lists.
     */
    private RealmList<RComponent> mPickedComponents;
    private RealmList<RGeekFile> mFiles;
    private float mDiscount;
    private boolean mIsAnyDimension;
    private String mName;
    private int mQuantity;
    private int mQuantityInCart;
    private RealmList<RDescription> mDescriptions;
    private boolean mIsDiscount;
    private RealmList<RDimension> mDimensions;
    private RealmList<RComponent> mComponents;
    private boolean mIsWished;
    /**
     * mAdditionalProducts and mProductsForSet both hold RAdditionalProduct rows and use the same
     * converter type, yet stay separate lists with their own getters and setters.
     */
    private RealmList<RAdditionalProduct> mAdditionalProducts;
    private int mNumberOfFreeComponents;
    private boolean mIsAnyComponent;
    private String mBarcode;
    private RealmList<RAdditionalProduct> mProductsForSet;

    @Override
    public RealmObject toRealmObject(Realm realm, ProductModel object) {
        if (object == null) {
            return null;
        }
        // createObject requires an active write transaction on realm. Each nested converter and
        // RealmUtils call below receives that same realm.
        RProductModel rProductModel = realm.createObject(RProductModel.class);
        rProductModel.mId = object.getId();
        rProductModel.mNumberOfFreeComponents = object.getNumberOfFreeComponents();
        // Source getters mix naming styles, such as discount(), quantityInCart() and
        // pickedDimension(). Each maps to the matching setter used in fromRealm.
        rProductModel.mDiscount = object.discount();
        rProductModel.mBarcode = object.getBarcode();
        rProductModel.mName = object.getName();
        rProductModel.mIsAnyComponent = object.getIsAnyComponent();
        rProductModel.mIsAnyDimension = object.isAnyDimension();
        rProductModel.mIsDiscount = object.isDiscount();
        rProductModel.mIsWished = object.getIsWished();
        rProductModel.mQuantity = object.getQuantity();
        rProductModel.mQuantityInCart = object.quantityInCart();
        // pickedDimension() is passed to the RDimension converter as is. The cast relies on that
        // converter returning an RDimension or null.
        rProductModel.mPickedDimension = (RDimension) new RDimension().toRealmObject(realm, object.pickedDimension());
        // Each list is filled into the RealmList field of the newly created row. A fresh converter
        // instance serves only as the item adapter and carries no state of its own.
        RealmUtils.fillRealmList(
                realm,
                rProductModel.mPickedComponents,
                object.getPickedComponents(),
                new RComponent());
        RealmUtils.fillRealmList(
                realm,
                rProductModel.mFiles,
                object.getFiles(),
                new RGeekFile());
        RealmUtils.fillRealmList(
                realm,
                rProductModel.mPrices,
                object.getPrices(),
                new RPrice());
        RealmUtils.fillRealmList(
                realm,
                rProductModel.mDimensions,
                object.getDimensions(),
                new RDimension());
        RealmUtils.fillRealmList(
                realm,
                rProductModel.mDescriptions,
                object.getDescriptions(),
                new RDescription());
        RealmUtils.fillRealmList(
                realm,
                rProductModel.mComponents,
                object.getComponents(),
                new RComponent());
        RealmUtils.fillRealmList(
                realm,
                rProductModel.mAdditionalProducts,
                object.getAdditionalProducts(),
                new RAdditionalProduct());
        RealmUtils.fillRealmList(
                realm,
                rProductModel.mProductsForSet,
                object.getProductsForSet(),
                new RAdditionalProduct());
        return rProductModel;
    }

    @Override
    public ProductModel fromRealm(RealmObject realmObject) {
        if (realmObject == null) {
            return null;
        }
        // The cast assumes a stored RProductModel. The scalar copies below mirror the writes in
        // toRealmObject one for one.
        RProductModel rProductModel = (RProductModel) realmObject;
        ProductModel productModel = new ProductModel();
        productModel.setId(rProductModel.mId);
        productModel.setNumberOfFreeComponents(rProductModel.mNumberOfFreeComponents);
        productModel.setDiscount(rProductModel.mDiscount);
        productModel.setBarcode(rProductModel.mBarcode);
        productModel.setName(rProductModel.mName);
        productModel.setIsAnyComponent(rProductModel.mIsAnyComponent);
        productModel.setIsAnyDimension(rProductModel.mIsAnyDimension);
        productModel.setIsDiscount(rProductModel.mIsDiscount);
        productModel.setIsWished(rProductModel.mIsWished);
        productModel.setQuantity(rProductModel.mQuantity);
        productModel.setQuantityInCart(rProductModel.mQuantityInCart);
        // The picked dimension is optional, so a null row leaves the ProductModel's default in
        // place instead of calling fromRealm on null.
        if (rProductModel.mPickedDimension != null) {
            // The managed RDimension acts as its own converter here, passing itself in as the
            // object to read.
            productModel.setPickedDimension(rProductModel.mPickedDimension.fromRealm(rProductModel.mPickedDimension));
        }
        // Every list setter is always called, each list rebuilt through RealmUtils with the
        // matching item converter. The two RComponent lists and the two RAdditionalProduct lists
        // read back into their own separate setters.
        productModel.setPrices(RealmUtils.createListFromRealmList(rProductModel.mPrices, new RPrice()));
        productModel.setFiles(RealmUtils.createListFromRealmList(rProductModel.mFiles, new RGeekFile()));
        productModel.setPickedComponents(
                RealmUtils.createListFromRealmList(rProductModel.mPickedComponents, new RComponent()));
        productModel.setDimensions(
                RealmUtils.createListFromRealmList(rProductModel.mDimensions, new RDimension()));
        productModel.setDescriptions(
                RealmUtils.createListFromRealmList(rProductModel.mDescriptions, new RDescription()));
        productModel.setComponents(
                RealmUtils.createListFromRealmList(rProductModel.mComponents, new RComponent()));
        productModel.setAdditionalProducts(
                RealmUtils.createListFromRealmList(rProductModel.mAdditionalProducts, new RAdditionalProduct()));
        productModel.setProductsForSet(
                RealmUtils.createListFromRealmList(rProductModel.mProductsForSet, new RAdditionalProduct()));
        return productModel;
    }

}
