/*
 * Maps the RShopProductModel entity onto a Realm table. Each persisted field is read from and
 * written to a native Row through column indexes held in RShopProductModelColumnInfo. The proxy
 * keeps that column info and a ProxyState (realm, row, default-value flag, excluded fields), both
 * set up by realm$injectObjectContext. Plain properties go straight to the row, while list and
 * single-object links go through OsList or link columns and recurse into the proxies of RPrice,
 * RGeekFile, RShopSubProductsCategory, RShopSubProductModel and RShopDimensionModel. Static
 * helpers describe the expected schema, build managed objects from JSON, copy unmanaged graphs
 * into a Realm, insert rows without creating proxies, and make detached copies to a chosen depth,
 * each passing an identity cache so that an object met twice maps to one row or one copy.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed subclass of RShopProductModel that is bound to one table row. Every realmGet$/realmSet$
 * accessor forwards to that row instead of to the superclass fields. The columnInfo and proxyState
 * fields stay null until realm$injectObjectContext runs, so no accessor, hashCode or equals call
 * may happen before that.
 */
@SuppressWarnings("all")
public class com_ralvevex_app883_db_model_mycart_RShopProductModelRealmProxy extends com.ralvevex.app883.db.model.mycart.RShopProductModel
    implements RealmObjectProxy, com_ralvevex_app883_db_model_mycart_RShopProductModelRealmProxyInterface {

    /**
     * Holds the native column index of each of the 22 persisted fields, looked up by column name
     * so that accessors do not depend on column order in the file. The count passed to super must
     * equal the number of addColumnDetails calls. Both copy methods must list every index field,
     * or a copied ColumnInfo would keep stale indexes for the missing ones.
     */
    static final class RShopProductModelColumnInfo extends ColumnInfo {
        /**
         * Column indexes are written only by the two constructors and by copy, and are read by
         * every accessor and static helper in the proxy.
         */
        long mIdIndex;
        long mNameIndex;
        long mLinkIndex;
        long mDescriptionIndex;
        long mBarcodeIndex;
        long mIsWishedIndex;
        long mIsAnySubProductIndex;
        long mQuantityIndex;
        long mIsDiscountIndex;
        long mDiscountIndex;
        long mPriceIndex;
        long mCurrencySymbolIndex;
        long mAmountIndex;
        long mDimensionNameIndex;
        /**
         * From here on, every index except mQuantityInCartIndex names a link column. These are
         * used with getModelList, getLink, setLink or a new OsList, never with scalar getters.
         */
        long mPricesIndex;
        long mFilesIndex;
        long mSubProductCategoriesIndex;
        long mSubProductsIndex;
        long mDimensionsIndex;
        long mQuantityInCartIndex;
        long mPickedDimensionIndex;
        long mPickedComponentsIndex;

        /**
         * Resolves each index from the schema entry named RShopProductModel. For each field the
         * first argument is the Java field name and the second is the column name in the file.
         * They are identical for every field here, and both must match the schema built in
         * createExpectedObjectSchemaInfo, or the lookup cannot find the column.
         */
        RShopProductModelColumnInfo(OsSchemaInfo schemaInfo) {
            super(22);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RShopProductModel");
            this.mIdIndex = addColumnDetails("mId", "mId", objectSchemaInfo);
            this.mNameIndex = addColumnDetails("mName", "mName", objectSchemaInfo);
            this.mLinkIndex = addColumnDetails("mLink", "mLink", objectSchemaInfo);
            this.mDescriptionIndex = addColumnDetails("mDescription", "mDescription", objectSchemaInfo);
            this.mBarcodeIndex = addColumnDetails("mBarcode", "mBarcode", objectSchemaInfo);
            this.mIsWishedIndex = addColumnDetails("mIsWished", "mIsWished", objectSchemaInfo);
            this.mIsAnySubProductIndex = addColumnDetails("mIsAnySubProduct", "mIsAnySubProduct", objectSchemaInfo);
            this.mQuantityIndex = addColumnDetails("mQuantity", "mQuantity", objectSchemaInfo);
            this.mIsDiscountIndex = addColumnDetails("mIsDiscount", "mIsDiscount", objectSchemaInfo);
            this.mDiscountIndex = addColumnDetails("mDiscount", "mDiscount", objectSchemaInfo);
            this.mPriceIndex = addColumnDetails("mPrice", "mPrice", objectSchemaInfo);
            this.mCurrencySymbolIndex = addColumnDetails("mCurrencySymbol", "mCurrencySymbol", objectSchemaInfo);
            this.mAmountIndex = addColumnDetails("mAmount", "mAmount", objectSchemaInfo);
            this.mDimensionNameIndex = addColumnDetails("mDimensionName", "mDimensionName", objectSchemaInfo);
            this.mPricesIndex = addColumnDetails("mPrices", "mPrices", objectSchemaInfo);
            this.mFilesIndex = addColumnDetails("mFiles", "mFiles", objectSchemaInfo);
            this.mSubProductCategoriesIndex = addColumnDetails("mSubProductCategories", "mSubProductCategories", objectSchemaInfo);
            this.mSubProductsIndex = addColumnDetails("mSubProducts", "mSubProducts", objectSchemaInfo);
            this.mDimensionsIndex = addColumnDetails("mDimensions", "mDimensions", objectSchemaInfo);
            this.mQuantityInCartIndex = addColumnDetails("mQuantityInCart", "mQuantityInCart", objectSchemaInfo);
            this.mPickedDimensionIndex = addColumnDetails("mPickedDimension", "mPickedDimension", objectSchemaInfo);
            this.mPickedComponentsIndex = addColumnDetails("mPickedComponents", "mPickedComponents", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base class receives the source and the
         * mutable flag, then copy(src, this) transfers all 22 indexes into the new instance.
         */
        RShopProductModelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a fresh ColumnInfo carrying the same indexes, passing the mutable flag on to the
         * base class through the copy constructor.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RShopProductModelColumnInfo(this, mutable);
        }

        /**
         * Copies the indexes field by field. Both arguments must really be
         * RShopProductModelColumnInfo, otherwise the casts throw ClassCastException. Any index
         * field added to the class has to be added here as well.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RShopProductModelColumnInfo src = (RShopProductModelColumnInfo) rawSrc;
            final RShopProductModelColumnInfo dst = (RShopProductModelColumnInfo) rawDst;
            dst.mIdIndex = src.mIdIndex;
            dst.mNameIndex = src.mNameIndex;
            dst.mLinkIndex = src.mLinkIndex;
            dst.mDescriptionIndex = src.mDescriptionIndex;
            dst.mBarcodeIndex = src.mBarcodeIndex;
            dst.mIsWishedIndex = src.mIsWishedIndex;
            dst.mIsAnySubProductIndex = src.mIsAnySubProductIndex;
            dst.mQuantityIndex = src.mQuantityIndex;
            dst.mIsDiscountIndex = src.mIsDiscountIndex;
            dst.mDiscountIndex = src.mDiscountIndex;
            dst.mPriceIndex = src.mPriceIndex;
            dst.mCurrencySymbolIndex = src.mCurrencySymbolIndex;
            dst.mAmountIndex = src.mAmountIndex;
            dst.mDimensionNameIndex = src.mDimensionNameIndex;
            dst.mPricesIndex = src.mPricesIndex;
            dst.mFilesIndex = src.mFilesIndex;
            dst.mSubProductCategoriesIndex = src.mSubProductCategoriesIndex;
            dst.mSubProductsIndex = src.mSubProductsIndex;
            dst.mDimensionsIndex = src.mDimensionsIndex;
            dst.mQuantityInCartIndex = src.mQuantityInCartIndex;
            dst.mPickedDimensionIndex = src.mPickedDimensionIndex;
            dst.mPickedComponentsIndex = src.mPickedComponentsIndex;
        }
    }

    /**
     * Built once when the class is loaded and handed out by getExpectedObjectSchemaInfo. It
     * describes the columns this proxy expects the Realm file to contain.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column indexes for this object's table, taken from the thread's object context in
     * realm$injectObjectContext and shared with other proxies of the same realm.
     */
    private RShopProductModelColumnInfo columnInfo;
    /**
     * Holds the owning realm, the row, the default-value flag and the excluded field names. Its
     * construction flag decides whether setters take the default-value path or the checked write
     * path.
     */
    private ProxyState<com.ralvevex.app883.db.model.mycart.RShopProductModel> proxyState;
    /**
     * Lazily built RealmList wrappers, one per list column. Each is created by the first realmGet$
     * call for its column and then returned again, so repeated gets hand back the same wrapper
     * over the same native list.
     */
    private RealmList<com.ralvevex.app883.db.model.mycart.RPrice> mPricesRealmList;
    private RealmList<com.ralvevex.app883.db.model.mycart.RGeekFile> mFilesRealmList;
    private RealmList<com.ralvevex.app883.db.model.mycart.RShopSubProductsCategory> mSubProductCategoriesRealmList;
    private RealmList<com.ralvevex.app883.db.model.mycart.RShopSubProductModel> mSubProductsRealmList;
    private RealmList<com.ralvevex.app883.db.model.mycart.RShopDimensionModel> mDimensionsRealmList;
    private RealmList<com.ralvevex.app883.db.model.mycart.RShopSubProductModel> mPickedComponentsRealmList;

    /**
     * Ends the construction phase: from now on, setters write through the checked path instead of
     * treating values as defaults. proxyState is assigned only in realm$injectObjectContext, so
     * that method must already have run for this instance, or this line throws
     * NullPointerException.
     */
    com_ralvevex_app883_db_model_mycart_RShopProductModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the realm, row, column info, default-value flag and excluded fields that
     * the creating code placed in the BaseRealm.objectContext thread-local. The null check turns
     * any second call into a no-op, so the first binding stays in force for the life of the
     * object.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was prepared for the RShopProductModel table; a context
        // left over for another class would fail here.
        this.columnInfo = (RShopProductModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.ralvevex.app883.db.model.mycart.RShopProductModel>(this);
        // Each value is read from the context at the moment of injection and stored in the proxy
        // state that all accessors use.
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the integer column as a long and narrows it to int. checkIfValid runs first so that a
     * closed realm, or use from another thread, fails before the row is touched. A stored value of
     * 2147483648 would come back as -2147483648 through the cast.
     */
    @SuppressWarnings("cast")
    public int realmGet$mId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.mIdIndex);
    }

    /**
     * While the object is still under construction, the value is treated as a default. It is
     * dropped when defaults are not accepted, or else written through the Table with the default
     * flag set. After construction, the realm is checked and the value is written to the row,
     * widened to long without loss.
     */
    public void realmSet$mId(int value) {
        if (proxyState.isUnderConstruction()) {
            // copy creates its row with defaults rejected, so during that construction any value
            // set here is ignored and the column keeps what the new row holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The trailing true marks this write as a default value rather than an ordinary
            // update.
            row.getTable().setLong(columnInfo.mIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.mIdIndex, (long) value);
    }

    /**
     * Returns null when the column holds null; createExpectedObjectSchemaInfo declares this string
     * column nullable.
     */
    public String realmGet$mName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.mNameIndex);
    }

    /**
     * Nullable string setter with the same two paths as realmSet$mId. On both paths a null value
     * is routed to setNull instead of setString, so clearing the name works both during
     * construction and afterwards.
     */
    public void realmSet$mName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // During construction, null must also go through the Table with the default flag,
            // matching the non-null branch below.
            if (value == null) {
                row.getTable().setNull(columnInfo.mNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.mNameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Outside construction, the write goes straight to the row once checkIfValid has passed.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mNameIndex, value);
    }

    /**
     * Nullable link text read from the row; null when it was never set or was cleared.
     */
    public String realmGet$mLink() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.mLinkIndex);
    }

    /**
     * Writes the link string. While under construction it is written as a default only if defaults
     * are accepted. Afterwards it is checked and written, with null mapped to setNull.
     */
    public void realmSet$mLink(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mLinkIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.mLinkIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mLinkIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mLinkIndex, value);
    }

    /**
     * Returns the stored description, or null for an empty column.
     */
    public String realmGet$mDescription() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.mDescriptionIndex);
    }

    /**
     * Same scheme as the other string setters: construction-time values are defaults and may be
     * ignored, and null always becomes setNull on the chosen path.
     */
    public void realmSet$mDescription(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mDescriptionIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.mDescriptionIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mDescriptionIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mDescriptionIndex, value);
    }

    /**
     * Returns the barcode string exactly as stored, or null.
     */
    public String realmGet$mBarcode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.mBarcodeIndex);
    }

    /**
     * Stores the barcode with the standard split between the default-value path during
     * construction and the checked row write afterwards; null clears the column.
     */
    public void realmSet$mBarcode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mBarcodeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.mBarcodeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mBarcodeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mBarcodeIndex, value);
    }

    /**
     * Reads the required boolean column; it cannot hold null.
     */
    public boolean realmGet$mIsWished() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.mIsWishedIndex);
    }

    /**
     * Boolean setter. During construction the value is written with the default flag, or dropped
     * when defaults are rejected. Afterwards the realm is checked and the row updated.
     */
    public void realmSet$mIsWished(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.mIsWishedIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.mIsWishedIndex, value);
    }

    /**
     * Reads the required boolean flag column for this row.
     */
    public boolean realmGet$mIsAnySubProduct() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.mIsAnySubProductIndex);
    }

    /**
     * Writes the flag through the same construction-aware paths as the other primitive setters.
     */
    public void realmSet$mIsAnySubProduct(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.mIsAnySubProductIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.mIsAnySubProductIndex, value);
    }

    /**
     * Reads the quantity column as long and narrows it to int, so only values within the int range
     * come back unchanged.
     */
    @SuppressWarnings("cast")
    public int realmGet$mQuantity() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.mQuantityIndex);
    }

    /**
     * Quantity setter. The int is widened to long for the column, so every int value is stored
     * exactly.
     */
    public void realmSet$mQuantity(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.mQuantityIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.mQuantityIndex, (long) value);
    }

    /**
     * Reads the required boolean discount flag.
     */
    public boolean realmGet$mIsDiscount() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.mIsDiscountIndex);
    }

    /**
     * Writes the discount flag. Construction-time calls become defaults or are ignored, depending
     * on getAcceptDefaultValue$realm.
     */
    public void realmSet$mIsDiscount(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.mIsDiscountIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.mIsDiscountIndex, value);
    }

    /**
     * Reads the float column. It is required, so a row always has a value here.
     */
    public float realmGet$mDiscount() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getFloat(columnInfo.mDiscountIndex);
    }

    /**
     * Float setter. Construction-time writes carry the default flag; later writes are checked and
     * go straight to the row.
     */
    public void realmSet$mDiscount(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.mDiscountIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.mDiscountIndex, value);
    }

    /**
     * Reads the required double column holding the price.
     */
    public double realmGet$mPrice() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.mPriceIndex);
    }

    /**
     * Writes the price with the same two-path rule: default write or no-op while under
     * construction, checked write after.
     */
    public void realmSet$mPrice(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.mPriceIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.mPriceIndex, value);
    }

    /**
     * Returns the currency symbol string, or null.
     */
    public String realmGet$mCurrencySymbol() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.mCurrencySymbolIndex);
    }

    /**
     * Nullable string setter: null becomes setNull, and construction-time values are defaults that
     * may be dropped.
     */
    public void realmSet$mCurrencySymbol(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mCurrencySymbolIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.mCurrencySymbolIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mCurrencySymbolIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mCurrencySymbolIndex, value);
    }

    /**
     * Reads the amount column and narrows it from long to int.
     */
    @SuppressWarnings("cast")
    public int realmGet$mAmount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.mAmountIndex);
    }

    /**
     * Amount setter; the int is widened to long before it reaches the row or table.
     */
    public void realmSet$mAmount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.mAmountIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.mAmountIndex, (long) value);
    }

    /**
     * Returns the stored dimension name, or null.
     */
    public String realmGet$mDimensionName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.mDimensionNameIndex);
    }

    /**
     * Writes or clears the dimension name, following the same default-value rule as the other
     * string setters.
     */
    public void realmSet$mDimensionName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mDimensionNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.mDimensionNameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mDimensionNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mDimensionNameIndex, value);
    }

    /**
     * Returns the cached wrapper when one exists. Otherwise it wraps the native list of the
     * mPrices column and keeps it in mPricesRealmList. The wrapper reads the native list directly,
     * so later changes to the column show through it without being rebuilt.
     */
    public RealmList<com.ralvevex.app883.db.model.mycart.RPrice> realmGet$mPrices() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (mPricesRealmList != null) {
            return mPricesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mPricesIndex);
            mPricesRealmList = new RealmList<com.ralvevex.app883.db.model.mycart.RPrice>(com.ralvevex.app883.db.model.mycart.RPrice.class, osList, proxyState.getRealm$realm());
            return mPricesRealmList;
        }
    }

    /**
     * Replaces the contents of the mPrices list column. During construction it returns early when
     * defaults are rejected or when mPrices is excluded. An unmanaged list is first rebuilt so
     * that each unmanaged element is copied into the realm. The native list is then either
     * overwritten slot by slot, when the lengths match, or cleared and refilled.
     */
    public void realmSet$mPrices(RealmList<com.ralvevex.app883.db.model.mycart.RPrice> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject excludes mPrices when its JSON has that key, so the
            // model's default list is not copied into the realm only to be replaced right after.
            if (proxyState.getExcludeFields$realm().contains("mPrices")) {
                return;
            }
            // Only unmanaged lists are rebuilt. Null elements and elements already managed are
            // kept as they are, while each unmanaged element is replaced by the managed copy that
            // copyToRealm returns.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.ralvevex.app883.db.model.mycart.RPrice> original = value;
                value = new RealmList<com.ralvevex.app883.db.model.mycart.RPrice>();
                for (com.ralvevex.app883.db.model.mycart.RPrice element : original) {
                    if (element == null || RealmObject.isManaged(element)) {
                        value.add(element);
                    } else {
                        value.add(realm.copyToRealm(element));
                    }
                }
            }
        }

        // Both paths meet here. Even on the construction path the realm is checked before the
        // native list is changed.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mPricesIndex);
        // A null value counts as zero elements for the length comparison below.
        int objects = (value == null) ? 0 : value.size();
        // For lists of equal lengths, update the rows in place.
        if (value != null && objects == osList.size()) {
            // Replace all objects in the list.
            for (int i = 0; i < objects; i++) {
                com.ralvevex.app883.db.model.mycart.RPrice linkedObject = value.get(i);
                // The native list stores only row indexes, so each element must be a valid managed
                // object of this realm; checkValidObject rejects unmanaged, invalid or foreign
                // objects.
                proxyState.checkValidObject(linkedObject);
                // Worked case: a native list of 3 rows and a new value of 3 elements is
                // overwritten in place by setRow at positions 0, 1 and 2, and its length stays 3.
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Clear osList.
            osList.removeAll();
            // Null leaves the list emptied by removeAll and stops. An empty, non-null value also
            // ends with an empty list, through a loop that runs zero times.
            if (value == null) {
                return;
            }
            // Add all elements from value to the osList.
            for (int i = 0; i < objects; i++) {
                com.ralvevex.app883.db.model.mycart.RPrice linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Worked case: a native list of 2 rows and a new value of 4 elements is cleared,
                // then 4 row indexes are appended in the order of value.
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Lazily wraps the mFiles native list and caches the wrapper in mFilesRealmList for later
     * calls.
     */
    public RealmList<com.ralvevex.app883.db.model.mycart.RGeekFile> realmGet$mFiles() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (mFilesRealmList != null) {
            return mFilesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mFilesIndex);
            mFilesRealmList = new RealmList<com.ralvevex.app883.db.model.mycart.RGeekFile>(com.ralvevex.app883.db.model.mycart.RGeekFile.class, osList, proxyState.getRealm$realm());
            return mFilesRealmList;
        }
    }

    /**
     * Replaces the RGeekFile list. The construction path skips the call when defaults are rejected
     * or mFiles is excluded, and copies unmanaged elements into the realm. The list is then
     * overwritten in place when the lengths are equal, or cleared and rebuilt otherwise.
     */
    public void realmSet$mFiles(RealmList<com.ralvevex.app883.db.model.mycart.RGeekFile> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("mFiles")) {
                return;
            }
            // A managed value is used as given. An unmanaged one is rebuilt so that each
            // unmanaged, non-null element becomes its managed copy.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.ralvevex.app883.db.model.mycart.RGeekFile> original = value;
                value = new RealmList<com.ralvevex.app883.db.model.mycart.RGeekFile>();
                for (com.ralvevex.app883.db.model.mycart.RGeekFile element : original) {
                    if (element == null || RealmObject.isManaged(element)) {
                        value.add(element);
                    } else {
                        value.add(realm.copyToRealm(element));
                    }
                }
            }
        }

        // The realm is checked again before the shared list-writing code runs on either path.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mFilesIndex);
        int objects = (value == null) ? 0 : value.size();
        // For lists of equal lengths, update the rows in place.
        if (value != null && objects == osList.size()) {
            // Replace all objects in the list.
            for (int i = 0; i < objects; i++) {
                com.ralvevex.app883.db.model.mycart.RGeekFile linkedObject = value.get(i);
                // Each element must be a valid managed object in this realm, because only its row
                // index is stored.
                proxyState.checkValidObject(linkedObject);
                // Equal lengths: slot i is pointed at the row of element i, with no removal or
                // insertion.
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Clear osList.
            osList.removeAll();
            // A null value ends with an empty mFiles list.
            if (value == null) {
                return;
            }
            // Add all elements from value to the osList.
            for (int i = 0; i < objects; i++) {
                com.ralvevex.app883.db.model.mycart.RGeekFile linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Different lengths: the emptied list gets one appended row index per element of
                // value.
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Returns the cached RShopSubProductsCategory wrapper, creating and caching it on first use.
     */
    public RealmList<com.ralvevex.app883.db.model.mycart.RShopSubProductsCategory> realmGet$mSubProductCategories() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (mSubProductCategoriesRealmList != null) {
            return mSubProductCategoriesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mSubProductCategoriesIndex);
            mSubProductCategoriesRealmList = new RealmList<com.ralvevex.app883.db.model.mycart.RShopSubProductsCategory>(com.ralvevex.app883.db.model.mycart.RShopSubProductsCategory.class, osList, proxyState.getRealm$realm());
            return mSubProductCategoriesRealmList;
        }
    }

    /**
     * Writes the sub-product category list with the same steps as realmSet$mPrices:
     * construction-time exclusion and default checks, copying of unmanaged elements, then either
     * an in-place overwrite or a clear-and-append.
     */
    public void realmSet$mSubProductCategories(RealmList<com.ralvevex.app883.db.model.mycart.RShopSubProductsCategory> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Excluded when JSON creation will fill this list itself.
            if (proxyState.getExcludeFields$realm().contains("mSubProductCategories")) {
                return;
            }
            // Unmanaged elements are copied into the realm only here, on the construction path.
            // After construction, every element must already be managed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.ralvevex.app883.db.model.mycart.RShopSubProductsCategory> original = value;
                value = new RealmList<com.ralvevex.app883.db.model.mycart.RShopSubProductsCategory>();
                for (com.ralvevex.app883.db.model.mycart.RShopSubProductsCategory element : original) {
                    if (element == null || RealmObject.isManaged(element)) {
                        value.add(element);
                    } else {
                        value.add(realm.copyToRealm(element));
                    }
                }
            }
        }

        // Shared write path starts; the realm is validated first.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mSubProductCategoriesIndex);
        int objects = (value == null) ? 0 : value.size();
        // For lists of equal lengths, update the rows in place.
        if (value != null && objects == osList.size()) {
            // Replace all objects in the list.
            for (int i = 0; i < objects; i++) {
                com.ralvevex.app883.db.model.mycart.RShopSubProductsCategory linkedObject = value.get(i);
                // Rejects elements that are not valid managed objects of this realm.
                proxyState.checkValidObject(linkedObject);
                // In-place replacement keeps the list length and overwrites every slot.
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Clear osList.
            osList.removeAll();
            // Null empties the category list and returns.
            if (value == null) {
                return;
            }
            // Add all elements from value to the osList.
            for (int i = 0; i < objects; i++) {
                com.ralvevex.app883.db.model.mycart.RShopSubProductsCategory linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Appends in the order of value after the list was cleared.
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Cached wrapper for the mSubProducts list, built from the native list on the first call only.
     */
    public RealmList<com.ralvevex.app883.db.model.mycart.RShopSubProductModel> realmGet$mSubProducts() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (mSubProductsRealmList != null) {
            return mSubProductsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mSubProductsIndex);
            mSubProductsRealmList = new RealmList<com.ralvevex.app883.db.model.mycart.RShopSubProductModel>(com.ralvevex.app883.db.model.mycart.RShopSubProductModel.class, osList, proxyState.getRealm$realm());
            return mSubProductsRealmList;
        }
    }

    /**
     * Replaces the mSubProducts list. While under construction it honours the default-value flag
     * and the exclusion list, and copies unmanaged elements in. It then writes row indexes in
     * place, or clears and appends, depending on whether the lengths match.
     */
    public void realmSet$mSubProducts(RealmList<com.ralvevex.app883.db.model.mycart.RShopSubProductModel> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipped when createOrUpdateUsingJsonObject will set mSubProducts from JSON.
            if (proxyState.getExcludeFields$realm().contains("mSubProducts")) {
                return;
            }
            // An unmanaged input list is rebuilt with managed copies; null and already-managed
            // elements pass through unchanged.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.ralvevex.app883.db.model.mycart.RShopSubProductModel> original = value;
                value = new RealmList<com.ralvevex.app883.db.model.mycart.RShopSubProductModel>();
                for (com.ralvevex.app883.db.model.mycart.RShopSubProductModel element : original) {
                    if (element == null || RealmObject.isManaged(element)) {
                        value.add(element);
                    } else {
                        value.add(realm.copyToRealm(element));
                    }
                }
            }
        }

        // Validity check before the native list is touched on either path.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mSubProductsIndex);
        int objects = (value == null) ? 0 : value.size();
        // For lists of equal lengths, update the rows in place.
        if (value != null && objects == osList.size()) {
            // Replace all objects in the list.
            for (int i = 0; i < objects; i++) {
                com.ralvevex.app883.db.model.mycart.RShopSubProductModel linkedObject = value.get(i);
                // Each linked sub-product must be managed by this realm.
                proxyState.checkValidObject(linkedObject);
                // Same length as the native list: slot i now refers to the row of value[i].
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Clear osList.
            osList.removeAll();
            // Null clears the sub-product list and stops.
            if (value == null) {
                return;
            }
            // Add all elements from value to the osList.
            for (int i = 0; i < objects; i++) {
                com.ralvevex.app883.db.model.mycart.RShopSubProductModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Rebuilds the list in input order after clearing it.
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Wraps and caches the mDimensions native list; later calls return the same wrapper.
     */
    public RealmList<com.ralvevex.app883.db.model.mycart.RShopDimensionModel> realmGet$mDimensions() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (mDimensionsRealmList != null) {
            return mDimensionsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mDimensionsIndex);
            mDimensionsRealmList = new RealmList<com.ralvevex.app883.db.model.mycart.RShopDimensionModel>(com.ralvevex.app883.db.model.mycart.RShopDimensionModel.class, osList, proxyState.getRealm$realm());
            return mDimensionsRealmList;
        }
    }

    /**
     * Replaces the dimension list, following the same construction-time rules and the same
     * in-place or clear-and-append write as the other list setters.
     */
    public void realmSet$mDimensions(RealmList<com.ralvevex.app883.db.model.mycart.RShopDimensionModel> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Excluded when JSON creation fills mDimensions itself.
            if (proxyState.getExcludeFields$realm().contains("mDimensions")) {
                return;
            }
            // Unmanaged elements are turned into managed copies so that their row indexes exist.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.ralvevex.app883.db.model.mycart.RShopDimensionModel> original = value;
                value = new RealmList<com.ralvevex.app883.db.model.mycart.RShopDimensionModel>();
                for (com.ralvevex.app883.db.model.mycart.RShopDimensionModel element : original) {
                    if (element == null || RealmObject.isManaged(element)) {
                        value.add(element);
                    } else {
                        value.add(realm.copyToRealm(element));
                    }
                }
            }
        }

        // The realm is checked before writing on both paths.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mDimensionsIndex);
        int objects = (value == null) ? 0 : value.size();
        // For lists of equal lengths, update the rows in place.
        if (value != null && objects == osList.size()) {
            // Replace all objects in the list.
            for (int i = 0; i < objects; i++) {
                com.ralvevex.app883.db.model.mycart.RShopDimensionModel linkedObject = value.get(i);
                // Only valid managed objects of this realm can be linked by row index.
                proxyState.checkValidObject(linkedObject);
                // Lengths match, so every slot is overwritten and the size is unchanged.
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Clear osList.
            osList.removeAll();
            // Null leaves the dimension list empty.
            if (value == null) {
                return;
            }
            // Add all elements from value to the osList.
            for (int i = 0; i < objects; i++) {
                com.ralvevex.app883.db.model.mycart.RShopDimensionModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Appends each dimension's row index in input order.
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Reads the cart quantity as long and narrows it to int.
     */
    @SuppressWarnings("cast")
    public int realmGet$mQuantityInCart() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.mQuantityInCartIndex);
    }

    /**
     * Cart quantity setter: a default write or no-op during construction, and a checked write
     * widened to long afterwards.
     */
    public void realmSet$mQuantityInCart(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.mQuantityInCartIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.mQuantityInCartIndex, (long) value);
    }

    /**
     * Returns null for an empty link. Otherwise it asks the realm for a RShopDimensionModel bound
     * to the linked row index, with no excluded fields. Unlike the list getters, nothing is
     * cached, so each call looks the row up again.
     */
    public com.ralvevex.app883.db.model.mycart.RShopDimensionModel realmGet$mPickedDimension() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.mPickedDimensionIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.ralvevex.app883.db.model.mycart.RShopDimensionModel.class, proxyState.getRow$realm().getLink(columnInfo.mPickedDimensionIndex), false, Collections.<String>emptyList());
    }

    /**
     * Single-object link. During construction, an unmanaged value is first copied into the realm
     * and then linked by row index with the default flag, and null clears the link. After
     * construction, the value is not copied: it must already be a valid managed object of this
     * realm, or checkValidObject rejects it.
     */
    public void realmSet$mPickedDimension(com.ralvevex.app883.db.model.mycart.RShopDimensionModel value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Excluded when JSON creation will supply the picked dimension itself.
            if (proxyState.getExcludeFields$realm().contains("mPickedDimension")) {
                return;
            }
            // An unmanaged dimension is copied into the realm here so that a row index exists to
            // link to.
            if (value != null && !RealmObject.isManaged(value)) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.mPickedDimensionIndex);
                return;
            }
            proxyState.checkValidObject(value);
            // The link is stored as the target's row index, written through the Table with the
            // default flag set.
            row.getTable().setLink(columnInfo.mPickedDimensionIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Outside construction, null clears the link instead of pointing it anywhere.
            proxyState.getRow$realm().nullifyLink(columnInfo.mPickedDimensionIndex);
            return;
        }
        proxyState.checkValidObject(value);
        // Links to the target's current row index after validating the target.
        proxyState.getRow$realm().setLink(columnInfo.mPickedDimensionIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    public RealmList<com.ralvevex.app883.db.model.mycart.RShopSubProductModel> realmGet$mPickedComponents() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (mPickedComponentsRealmList != null) {
            return mPickedComponentsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mPickedComponentsIndex);
            mPickedComponentsRealmList = new RealmList<com.ralvevex.app883.db.model.mycart.RShopSubProductModel>(com.ralvevex.app883.db.model.mycart.RShopSubProductModel.class, osList, proxyState.getRealm$realm());
            return mPickedComponentsRealmList;
        }
    }

    public void realmSet$mPickedComponents(RealmList<com.ralvevex.app883.db.model.mycart.RShopSubProductModel> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("mPickedComponents")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.ralvevex.app883.db.model.mycart.RShopSubProductModel> original = value;
                value = new RealmList<com.ralvevex.app883.db.model.mycart.RShopSubProductModel>();
                for (com.ralvevex.app883.db.model.mycart.RShopSubProductModel element : original) {
                    if (element == null || RealmObject.isManaged(element)) {
                        value.add(element);
                    } else {
                        value.add(realm.copyToRealm(element));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mPickedComponentsIndex);
        int objects = (value == null) ? 0 : value.size();
        // For lists of equal lengths, update the rows in place.
        if (value != null && objects == osList.size()) {
            // Replace all objects in the list.
            for (int i = 0; i < objects; i++) {
                com.ralvevex.app883.db.model.mycart.RShopSubProductModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Clear osList.
            osList.removeAll();
            if (value == null) {
                return;
            }
            // Add all elements from value to the osList.
            for (int i = 0; i < objects; i++) {
                com.ralvevex.app883.db.model.mycart.RShopSubProductModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Describes the 22 persisted columns: the builder is sized for 22 persisted and 0 computed
     * properties. For addPersistedProperty the three flags are primary key, indexed and required.
     * No column is a primary key or indexed, primitive columns are required, and string columns
     * are nullable. The JSON readers follow this split, rejecting null for required fields and
     * storing it for strings. Link properties name their target class by its internal table name.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RShopProductModel", 22, 0);
        builder.addPersistedProperty("mId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("mName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("mLink", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("mDescription", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("mBarcode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("mIsWished", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("mIsAnySubProduct", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("mQuantity", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("mIsDiscount", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("mDiscount", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("mPrice", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("mCurrencySymbol", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("mAmount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("mDimensionName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("mPrices", RealmFieldType.LIST, "RPrice");
        builder.addPersistedLinkProperty("mFiles", RealmFieldType.LIST, "RGeekFile");
        builder.addPersistedLinkProperty("mSubProductCategories", RealmFieldType.LIST, "RShopSubProductsCategory");
        builder.addPersistedLinkProperty("mSubProducts", RealmFieldType.LIST, "RShopSubProductModel");
        builder.addPersistedLinkProperty("mDimensions", RealmFieldType.LIST, "RShopDimensionModel");
        builder.addPersistedProperty("mQuantityInCart", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty("mPickedDimension", RealmFieldType.OBJECT, "RShopDimensionModel");
        builder.addPersistedLinkProperty("mPickedComponents", RealmFieldType.LIST, "RShopSubProductModel");
        return builder.build();
    }

    /**
     * Returns the instance built when the class was loaded; every call gets the same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves this class's column indexes against an opened schema by building a new
     * RShopProductModelColumnInfo.
     */
    public static RShopProductModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RShopProductModelColumnInfo(schemaInfo);
    }

    /**
     * Internal table name of this class; it is the same value as
     * ClassNameHelper.INTERNAL_CLASS_NAME.
     */
    public static String getSimpleClassName() {
        return "RShopProductModel";
    }

    /**
     * Exposes the internal class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RShopProductModel";
    }

    /**
     * Creates one new managed RShopProductModel and applies each key present in json. Absent keys
     * leave whatever the object got at creation. JSON null clears nullable strings, lists and the
     * link, but throws IllegalArgumentException for primitive fields. Nested objects are built by
     * the matching proxy's createOrUpdateUsingJsonObject, and update is used only by passing it on
     * to those calls. Like any object creation, this must run inside a write transaction.
     */
    @SuppressWarnings("cast")
    public static com.ralvevex.app883.db.model.mycart.RShopProductModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Link fields present in the JSON are excluded at creation, so the setters skip the
        // model's own default lists or link instead of copying them into the realm just before
        // they are replaced. There are seven link fields, hence the capacity of 7.
        final List<String> excludeFields = new ArrayList<String>(7);
        if (json.has("mPrices")) {
            excludeFields.add("mPrices");
        }
        if (json.has("mFiles")) {
            excludeFields.add("mFiles");
        }
        if (json.has("mSubProductCategories")) {
            excludeFields.add("mSubProductCategories");
        }
        if (json.has("mSubProducts")) {
            excludeFields.add("mSubProducts");
        }
        if (json.has("mDimensions")) {
            excludeFields.add("mDimensions");
        }
        if (json.has("mPickedDimension")) {
            excludeFields.add("mPickedDimension");
        }
        if (json.has("mPickedComponents")) {
            excludeFields.add("mPickedComponents");
        }
        // Creates the row with default values accepted, except for the excluded fields.
        com.ralvevex.app883.db.model.mycart.RShopProductModel obj = realm.createObjectInternal(com.ralvevex.app883.db.model.mycart.RShopProductModel.class, true, excludeFields);

        // All writes below go through the proxy interface, so they land on the new row.
        final com_ralvevex_app883_db_model_mycart_RShopProductModelRealmProxyInterface objProxy = (com_ralvevex_app883_db_model_mycart_RShopProductModelRealmProxyInterface) obj;
        // Required int: JSON null is rejected, and a present value goes through getInt, which
        // raises JSONException when it cannot be read as a number.
        if (json.has("mId")) {
            if (json.isNull("mId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mId' to null.");
            } else {
                objProxy.realmSet$mId((int) json.getInt("mId"));
            }
        }
        // Nullable string: an explicit JSON null stores null in the column.
        if (json.has("mName")) {
            if (json.isNull("mName")) {
                objProxy.realmSet$mName(null);
            } else {
                objProxy.realmSet$mName((String) json.getString("mName"));
            }
        }
        if (json.has("mLink")) {
            if (json.isNull("mLink")) {
                objProxy.realmSet$mLink(null);
            } else {
                objProxy.realmSet$mLink((String) json.getString("mLink"));
            }
        }
        if (json.has("mDescription")) {
            if (json.isNull("mDescription")) {
                objProxy.realmSet$mDescription(null);
            } else {
                objProxy.realmSet$mDescription((String) json.getString("mDescription"));
            }
        }
        if (json.has("mBarcode")) {
            if (json.isNull("mBarcode")) {
                objProxy.realmSet$mBarcode(null);
            } else {
                objProxy.realmSet$mBarcode((String) json.getString("mBarcode"));
            }
        }
        // Required boolean: null throws, otherwise getBoolean reads the value.
        if (json.has("mIsWished")) {
            if (json.isNull("mIsWished")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mIsWished' to null.");
            } else {
                objProxy.realmSet$mIsWished((boolean) json.getBoolean("mIsWished"));
            }
        }
        if (json.has("mIsAnySubProduct")) {
            if (json.isNull("mIsAnySubProduct")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mIsAnySubProduct' to null.");
            } else {
                objProxy.realmSet$mIsAnySubProduct((boolean) json.getBoolean("mIsAnySubProduct"));
            }
        }
        // Required int read with getInt; null is rejected before any write.
        if (json.has("mQuantity")) {
            if (json.isNull("mQuantity")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mQuantity' to null.");
            } else {
                objProxy.realmSet$mQuantity((int) json.getInt("mQuantity"));
            }
        }
        if (json.has("mIsDiscount")) {
            if (json.isNull("mIsDiscount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mIsDiscount' to null.");
            } else {
                objProxy.realmSet$mIsDiscount((boolean) json.getBoolean("mIsDiscount"));
            }
        }
        // getDouble followed by narrowing to float, so 0.1 in the JSON is stored as the float
        // nearest 0.1, and values differ from the text in their last digits.
        if (json.has("mDiscount")) {
            if (json.isNull("mDiscount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mDiscount' to null.");
            } else {
                objProxy.realmSet$mDiscount((float) json.getDouble("mDiscount"));
            }
        }
        // Required double: stored at full double precision.
        if (json.has("mPrice")) {
            if (json.isNull("mPrice")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mPrice' to null.");
            } else {
                objProxy.realmSet$mPrice((double) json.getDouble("mPrice"));
            }
        }
        if (json.has("mCurrencySymbol")) {
            if (json.isNull("mCurrencySymbol")) {
                objProxy.realmSet$mCurrencySymbol(null);
            } else {
                objProxy.realmSet$mCurrencySymbol((String) json.getString("mCurrencySymbol"));
            }
        }
        // Required int; a fractional JSON number is truncated by getInt's conversion.
        if (json.has("mAmount")) {
            if (json.isNull("mAmount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mAmount' to null.");
            } else {
                objProxy.realmSet$mAmount((int) json.getInt("mAmount"));
            }
        }
        if (json.has("mDimensionName")) {
            if (json.isNull("mDimensionName")) {
                objProxy.realmSet$mDimensionName(null);
            } else {
                objProxy.realmSet$mDimensionName((String) json.getString("mDimensionName"));
            }
        }
        // JSON null empties the list through the setter. A JSON array replaces the current
        // contents: the list is cleared, then each element is created by RPrice's proxy and
        // appended in array order, so an empty array leaves the list empty.
        if (json.has("mPrices")) {
            if (json.isNull("mPrices")) {
                objProxy.realmSet$mPrices(null);
            } else {
                objProxy.realmGet$mPrices().clear();
                JSONArray array = json.getJSONArray("mPrices");
                for (int i = 0; i < array.length(); i++) {
                    com.ralvevex.app883.db.model.mycart.RPrice item = com_ralvevex_app883_db_model_mycart_RPriceRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    // realmGet$mPrices returns the cached wrapper, so calling it on each pass adds
                    // to the same list.
                    objProxy.realmGet$mPrices().add(item);
                }
            }
        }
        // Same handling for RGeekFile items: null empties, an array clears and refills in order.
        if (json.has("mFiles")) {
            if (json.isNull("mFiles")) {
                objProxy.realmSet$mFiles(null);
            } else {
                objProxy.realmGet$mFiles().clear();
                JSONArray array = json.getJSONArray("mFiles");
                for (int i = 0; i < array.length(); i++) {
                    com.ralvevex.app883.db.model.mycart.RGeekFile item = com_ralvevex_app883_db_model_mycart_RGeekFileRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$mFiles().add(item);
                }
            }
        }
        // Category array: the list is cleared, then one created category is appended per element.
        if (json.has("mSubProductCategories")) {
            if (json.isNull("mSubProductCategories")) {
                objProxy.realmSet$mSubProductCategories(null);
            } else {
                objProxy.realmGet$mSubProductCategories().clear();
                JSONArray array = json.getJSONArray("mSubProductCategories");
                for (int i = 0; i < array.length(); i++) {
                    com.ralvevex.app883.db.model.mycart.RShopSubProductsCategory item = com_ralvevex_app883_db_model_mycart_RShopSubProductsCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$mSubProductCategories().add(item);
                }
            }
        }
        // Sub-product array: the list is cleared, then refilled through RShopSubProductModel's
        // proxy.
        if (json.has("mSubProducts")) {
            if (json.isNull("mSubProducts")) {
                objProxy.realmSet$mSubProducts(null);
            } else {
                objProxy.realmGet$mSubProducts().clear();
                JSONArray array = json.getJSONArray("mSubProducts");
                for (int i = 0; i < array.length(); i++) {
                    com.ralvevex.app883.db.model.mycart.RShopSubProductModel item = com_ralvevex_app883_db_model_mycart_RShopSubProductModelRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$mSubProducts().add(item);
                }
            }
        }
        // Dimension array: the list is cleared, then each element is created and appended in
        // order.
        if (json.has("mDimensions")) {
            if (json.isNull("mDimensions")) {
                objProxy.realmSet$mDimensions(null);
            } else {
                objProxy.realmGet$mDimensions().clear();
                JSONArray array = json.getJSONArray("mDimensions");
                for (int i = 0; i < array.length(); i++) {
                    com.ralvevex.app883.db.model.mycart.RShopDimensionModel item = com_ralvevex_app883_db_model_mycart_RShopDimensionModelRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$mDimensions().add(item);
                }
            }
        }
        // Required int; null throws before anything is written.
        if (json.has("mQuantityInCart")) {
            if (json.isNull("mQuantityInCart")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mQuantityInCart' to null.");
            } else {
                objProxy.realmSet$mQuantityInCart((int) json.getInt("mQuantityInCart"));
            }
        }
        // A JSON object is first made into a managed RShopDimensionModel, so the setter links it
        // directly. JSON null clears the link.
        if (json.has("mPickedDimension")) {
            if (json.isNull("mPickedDimension")) {
                objProxy.realmSet$mPickedDimension(null);
            } else {
                com.ralvevex.app883.db.model.mycart.RShopDimensionModel mPickedDimensionObj = com_ralvevex_app883_db_model_mycart_RShopDimensionModelRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("mPickedDimension"), update);
                objProxy.realmSet$mPickedDimension(mPickedDimensionObj);
            }
        }
        // Picked components use RShopSubProductModel items, the same type as mSubProducts but a
        // separate list column.
        if (json.has("mPickedComponents")) {
            if (json.isNull("mPickedComponents")) {
                objProxy.realmSet$mPickedComponents(null);
            } else {
                objProxy.realmGet$mPickedComponents().clear();
                JSONArray array = json.getJSONArray("mPickedComponents");
                for (int i = 0; i < array.length(); i++) {
                    com.ralvevex.app883.db.model.mycart.RShopSubProductModel item = com_ralvevex_app883_db_model_mycart_RShopSubProductModelRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$mPickedComponents().add(item);
                }
            }
        }
        // The returned object is the managed instance created above.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a new unmanaged RShopProductModel, then copies it
     * into the realm with copyToRealm, so this top-level object is written only after its whole
     * JSON object has been read. Keys may come in any order, unknown keys are skipped, and when a
     * key repeats, the later value wins. JsonReader needs API level 11.
     */
    @TargetApi(11)
    public static com.ralvevex.app883.db.model.mycart.RShopProductModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final com.ralvevex.app883.db.model.mycart.RShopProductModel obj = new com.ralvevex.app883.db.model.mycart.RShopProductModel();
        // The object is unmanaged, so these realmSet$ calls set the model's own values rather than
        // a row.
        final com_ralvevex_app883_db_model_mycart_RShopProductModelRealmProxyInterface objProxy = (com_ralvevex_app883_db_model_mycart_RShopProductModelRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("mId")) {
                // The null token is consumed with skipValue before the exception is thrown, so the
                // reader is already past this value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mId' to null.");
                } else {
                    objProxy.realmSet$mId((int) reader.nextInt());
                }
            } else if (name.equals("mName")) {
                // For nullable strings, the null token is skipped and null is stored instead.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mName(null);
                } else {
                    objProxy.realmSet$mName((String) reader.nextString());
                }
            } else if (name.equals("mLink")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mLink(null);
                } else {
                    objProxy.realmSet$mLink((String) reader.nextString());
                }
            } else if (name.equals("mDescription")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mDescription(null);
                } else {
                    objProxy.realmSet$mDescription((String) reader.nextString());
                }
            } else if (name.equals("mBarcode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mBarcode(null);
                } else {
                    objProxy.realmSet$mBarcode((String) reader.nextString());
                }
            } else if (name.equals("mIsWished")) {
                // Required boolean: JSON null is consumed and then rejected.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mIsWished' to null.");
                } else {
                    objProxy.realmSet$mIsWished((boolean) reader.nextBoolean());
                }
            } else if (name.equals("mIsAnySubProduct")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mIsAnySubProduct' to null.");
                } else {
                    objProxy.realmSet$mIsAnySubProduct((boolean) reader.nextBoolean());
                }
            } else if (name.equals("mQuantity")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mQuantity' to null.");
                } else {
                    objProxy.realmSet$mQuantity((int) reader.nextInt());
                }
            } else if (name.equals("mIsDiscount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mIsDiscount' to null.");
                } else {
                    objProxy.realmSet$mIsDiscount((boolean) reader.nextBoolean());
                }
            } else if (name.equals("mDiscount")) {
                // nextDouble narrowed to float, with the same precision loss as in the JSONObject
                // path.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mDiscount' to null.");
                } else {
                    objProxy.realmSet$mDiscount((float) reader.nextDouble());
                }
            } else if (name.equals("mPrice")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mPrice' to null.");
                } else {
                    objProxy.realmSet$mPrice((double) reader.nextDouble());
                }
            } else if (name.equals("mCurrencySymbol")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mCurrencySymbol(null);
                } else {
                    objProxy.realmSet$mCurrencySymbol((String) reader.nextString());
                }
            } else if (name.equals("mAmount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mAmount' to null.");
                } else {
                    objProxy.realmSet$mAmount((int) reader.nextInt());
                }
            } else if (name.equals("mDimensionName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mDimensionName(null);
                } else {
                    objProxy.realmSet$mDimensionName((String) reader.nextString());
                }
            } else if (name.equals("mPrices")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mPrices(null);
                } else {
                    // A fresh unmanaged list replaces any earlier one, so a repeated mPrices key
                    // keeps only the last array. Items are read one JSON object at a time until
                    // the array ends.
                    objProxy.realmSet$mPrices(new RealmList<com.ralvevex.app883.db.model.mycart.RPrice>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.ralvevex.app883.db.model.mycart.RPrice item = com_ralvevex_app883_db_model_mycart_RPriceRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$mPrices().add(item);
                    }
                    // endArray must match the beginArray above, or the reader's position would be
                    // wrong for the next name.
                    reader.endArray();
                }
            } else if (name.equals("mFiles")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mFiles(null);
                } else {
                    // Same pattern for files: a new list, then one item per array element.
                    objProxy.realmSet$mFiles(new RealmList<com.ralvevex.app883.db.model.mycart.RGeekFile>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.ralvevex.app883.db.model.mycart.RGeekFile item = com_ralvevex_app883_db_model_mycart_RGeekFileRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$mFiles().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("mSubProductCategories")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mSubProductCategories(null);
                } else {
                    // Starts a new category list and fills it from the array.
                    objProxy.realmSet$mSubProductCategories(new RealmList<com.ralvevex.app883.db.model.mycart.RShopSubProductsCategory>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.ralvevex.app883.db.model.mycart.RShopSubProductsCategory item = com_ralvevex_app883_db_model_mycart_RShopSubProductsCategoryRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$mSubProductCategories().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("mSubProducts")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mSubProducts(null);
                } else {
                    // Starts a new sub-product list and fills it from the array.
                    objProxy.realmSet$mSubProducts(new RealmList<com.ralvevex.app883.db.model.mycart.RShopSubProductModel>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.ralvevex.app883.db.model.mycart.RShopSubProductModel item = com_ralvevex_app883_db_model_mycart_RShopSubProductModelRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$mSubProducts().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("mDimensions")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mDimensions(null);
                } else {
                    // Starts a new dimension list and fills it from the array.
                    objProxy.realmSet$mDimensions(new RealmList<com.ralvevex.app883.db.model.mycart.RShopDimensionModel>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.ralvevex.app883.db.model.mycart.RShopDimensionModel item = com_ralvevex_app883_db_model_mycart_RShopDimensionModelRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$mDimensions().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("mQuantityInCart")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // Required cart quantity; null is consumed and then rejected.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mQuantityInCart' to null.");
                } else {
                    objProxy.realmSet$mQuantityInCart((int) reader.nextInt());
                }
            } else if (name.equals("mPickedDimension")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mPickedDimension(null);
                } else {
                    // The nested object is read from the stream through the dimension proxy, and
                    // the result is set as the link.
                    com.ralvevex.app883.db.model.mycart.RShopDimensionModel mPickedDimensionObj = com_ralvevex_app883_db_model_mycart_RShopDimensionModelRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$mPickedDimension(mPickedDimensionObj);
                }
            } else if (name.equals("mPickedComponents")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mPickedComponents(null);
                } else {
                    // Starts a new picked-components list and fills it from the array.
                    objProxy.realmSet$mPickedComponents(new RealmList<com.ralvevex.app883.db.model.mycart.RShopSubProductModel>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.ralvevex.app883.db.model.mycart.RShopSubProductModel item = com_ralvevex_app883_db_model_mycart_RShopSubProductModelRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$mPickedComponents().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown names are skipped together with their whole value, nested or not.
                reader.skipValue();
            }
        }
        // Closes the top-level object; it must match beginObject at the start.
        reader.endObject();
        // copyToRealm writes the object and its links into the realm and returns the managed
        // proxy. The caller gets that proxy, not obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Entry point for putting one object into realm. An object managed by a realm on another
     * thread is rejected. One managed by a realm with the same file path is returned unchanged,
     * since it is already stored there. Anything else is looked up in the cache, so an object
     * already copied in this operation returns its copy, and otherwise copy builds a new row.
     */
    public static com.ralvevex.app883.db.model.mycart.RShopProductModel copyOrUpdate(Realm realm, com.ralvevex.app883.db.model.mycart.RShopProductModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // Managed objects from another thread cannot be read here, so the copy is refused with
            // IllegalArgumentException.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same file: nothing to copy. A managed object from a different file on the same
            // thread falls through and is copied like an unmanaged one.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache holds copies already made in this operation, keyed by source object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.ralvevex.app883.db.model.mycart.RShopProductModel) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row with default values rejected, so the setters drop construction-time values
     * and only the values read from newObject reach the row. Scalars are copied first, then each
     * list and the link, with nested objects going through their own proxy's copyOrUpdate and the
     * same cache.
     */
    public static com.ralvevex.app883.db.model.mycart.RShopProductModel copy(Realm realm, com.ralvevex.app883.db.model.mycart.RShopProductModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.ralvevex.app883.db.model.mycart.RShopProductModel) cachedRealmObject;
        } else {
            final List<String> rejectedDefaultFields = Collections.emptyList();
            com.ralvevex.app883.db.model.mycart.RShopProductModel realmObject = realm.createObjectInternal(com.ralvevex.app883.db.model.mycart.RShopProductModel.class, false, rejectedDefaultFields);
            // The new copy is cached before any links are followed, so a link leading back to
            // newObject, directly or through a cycle, resolves to this copy instead of recursing
            // forever.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            final com_ralvevex_app883_db_model_mycart_RShopProductModelRealmProxyInterface realmObjectSource = (com_ralvevex_app883_db_model_mycart_RShopProductModelRealmProxyInterface) newObject;
            final com_ralvevex_app883_db_model_mycart_RShopProductModelRealmProxyInterface realmObjectCopy = (com_ralvevex_app883_db_model_mycart_RShopProductModelRealmProxyInterface) realmObject;
            // Scalar fields are copied through the proxy interface, so the target setters handle
            // null strings and widening.
            realmObjectCopy.realmSet$mId(realmObjectSource.realmGet$mId());
            realmObjectCopy.realmSet$mName(realmObjectSource.realmGet$mName());
            realmObjectCopy.realmSet$mLink(realmObjectSource.realmGet$mLink());
            realmObjectCopy.realmSet$mDescription(realmObjectSource.realmGet$mDescription());
            realmObjectCopy.realmSet$mBarcode(realmObjectSource.realmGet$mBarcode());
            realmObjectCopy.realmSet$mIsWished(realmObjectSource.realmGet$mIsWished());
            realmObjectCopy.realmSet$mIsAnySubProduct(realmObjectSource.realmGet$mIsAnySubProduct());
            realmObjectCopy.realmSet$mQuantity(realmObjectSource.realmGet$mQuantity());
            realmObjectCopy.realmSet$mIsDiscount(realmObjectSource.realmGet$mIsDiscount());
            realmObjectCopy.realmSet$mDiscount(realmObjectSource.realmGet$mDiscount());
            realmObjectCopy.realmSet$mPrice(realmObjectSource.realmGet$mPrice());
            realmObjectCopy.realmSet$mCurrencySymbol(realmObjectSource.realmGet$mCurrencySymbol());
            realmObjectCopy.realmSet$mAmount(realmObjectSource.realmGet$mAmount());
            realmObjectCopy.realmSet$mDimensionName(realmObjectSource.realmGet$mDimensionName());

            // The copy's list is cleared and refilled in source order. Each element reuses a copy
            // already in the cache, or else is copied through RPrice's copyOrUpdate. A null source
            // list leaves the copy's list as it was created.
            RealmList<com.ralvevex.app883.db.model.mycart.RPrice> mPricesList = realmObjectSource.realmGet$mPrices();
            if (mPricesList != null) {
                RealmList<com.ralvevex.app883.db.model.mycart.RPrice> mPricesRealmList = realmObjectCopy.realmGet$mPrices();
                mPricesRealmList.clear();
                for (int i = 0; i < mPricesList.size(); i++) {
                    com.ralvevex.app883.db.model.mycart.RPrice item = mPricesList.get(i);
                    com.ralvevex.app883.db.model.mycart.RPrice cacheMPrices = (com.ralvevex.app883.db.model.mycart.RPrice) cache.get(item);
                    if (cacheMPrices != null) {
                        mPricesRealmList.add(cacheMPrices);
                    } else {
                        mPricesRealmList.add(com_ralvevex_app883_db_model_mycart_RPriceRealmProxy.copyOrUpdate(realm, item, update, cache));
                    }
                }
            }

            // Same clear-and-refill for files, reusing cached copies where present.
            RealmList<com.ralvevex.app883.db.model.mycart.RGeekFile> mFilesList = realmObjectSource.realmGet$mFiles();
            if (mFilesList != null) {
                RealmList<com.ralvevex.app883.db.model.mycart.RGeekFile> mFilesRealmList = realmObjectCopy.realmGet$mFiles();
                mFilesRealmList.clear();
                for (int i = 0; i < mFilesList.size(); i++) {
                    com.ralvevex.app883.db.model.mycart.RGeekFile item = mFilesList.get(i);
                    com.ralvevex.app883.db.model.mycart.RGeekFile cacheMFiles = (com.ralvevex.app883.db.model.mycart.RGeekFile) cache.get(item);
                    if (cacheMFiles != null) {
                        mFilesRealmList.add(cacheMFiles);
                    } else {
                        mFilesRealmList.add(com_ralvevex_app883_db_model_mycart_RGeekFileRealmProxy.copyOrUpdate(realm, item, update, cache));
                    }
                }
            }

            // Categories are copied in order; cached copies are reused so shared elements stay
            // shared.
            RealmList<com.ralvevex.app883.db.model.mycart.RShopSubProductsCategory> mSubProductCategoriesList = realmObjectSource.realmGet$mSubProductCategories();
            if (mSubProductCategoriesList != null) {
                RealmList<com.ralvevex.app883.db.model.mycart.RShopSubProductsCategory> mSubProductCategoriesRealmList = realmObjectCopy.realmGet$mSubProductCategories();
                mSubProductCategoriesRealmList.clear();
                for (int i = 0; i < mSubProductCategoriesList.size(); i++) {
                    com.ralvevex.app883.db.model.mycart.RShopSubProductsCategory item = mSubProductCategoriesList.get(i);
                    com.ralvevex.app883.db.model.mycart.RShopSubProductsCategory cacheMSubProductCategories = (com.ralvevex.app883.db.model.mycart.RShopSubProductsCategory) cache.get(item);
                    if (cacheMSubProductCategories != null) {
                        mSubProductCategoriesRealmList.add(cacheMSubProductCategories);
                    } else {
                        mSubProductCategoriesRealmList.add(com_ralvevex_app883_db_model_mycart_RShopSubProductsCategoryRealmProxy.copyOrUpdate(realm, item, update, cache));
                    }
                }
            }

            // Sub-products are copied the same way; an element that appears twice maps to one copy
            // through the cache.
            RealmList<com.ralvevex.app883.db.model.mycart.RShopSubProductModel> mSubProductsList = realmObjectSource.realmGet$mSubProducts();
            if (mSubProductsList != null) {
                RealmList<com.ralvevex.app883.db.model.mycart.RShopSubProductModel> mSubProductsRealmList = realmObjectCopy.realmGet$mSubProducts();
                mSubProductsRealmList.clear();
                for (int i = 0; i < mSubProductsList.size(); i++) {
                    com.ralvevex.app883.db.model.mycart.RShopSubProductModel item = mSubProductsList.get(i);
                    com.ralvevex.app883.db.model.mycart.RShopSubProductModel cacheMSubProducts = (com.ralvevex.app883.db.model.mycart.RShopSubProductModel) cache.get(item);
                    if (cacheMSubProducts != null) {
                        mSubProductsRealmList.add(cacheMSubProducts);
                    } else {
                        mSubProductsRealmList.add(com_ralvevex_app883_db_model_mycart_RShopSubProductModelRealmProxy.copyOrUpdate(realm, item, update, cache));
                    }
                }
            }

            // Dimensions are copied in order with cache reuse.
            RealmList<com.ralvevex.app883.db.model.mycart.RShopDimensionModel> mDimensionsList = realmObjectSource.realmGet$mDimensions();
            if (mDimensionsList != null) {
                RealmList<com.ralvevex.app883.db.model.mycart.RShopDimensionModel> mDimensionsRealmList = realmObjectCopy.realmGet$mDimensions();
                mDimensionsRealmList.clear();
                for (int i = 0; i < mDimensionsList.size(); i++) {
                    com.ralvevex.app883.db.model.mycart.RShopDimensionModel item = mDimensionsList.get(i);
                    com.ralvevex.app883.db.model.mycart.RShopDimensionModel cacheMDimensions = (com.ralvevex.app883.db.model.mycart.RShopDimensionModel) cache.get(item);
                    if (cacheMDimensions != null) {
                        mDimensionsRealmList.add(cacheMDimensions);
                    } else {
                        mDimensionsRealmList.add(com_ralvevex_app883_db_model_mycart_RShopDimensionModelRealmProxy.copyOrUpdate(realm, item, update, cache));
                    }
                }
            }

            // mQuantityInCart is copied after the lists; order does not matter for a scalar
            // column.
            realmObjectCopy.realmSet$mQuantityInCart(realmObjectSource.realmGet$mQuantityInCart());

            // A null source link clears the copy's link. Otherwise the cached copy of the
            // dimension is linked, or a new one is made through copyOrUpdate.
            com.ralvevex.app883.db.model.mycart.RShopDimensionModel mPickedDimensionObj = realmObjectSource.realmGet$mPickedDimension();
            if (mPickedDimensionObj == null) {
                realmObjectCopy.realmSet$mPickedDimension(null);
            } else {
                com.ralvevex.app883.db.model.mycart.RShopDimensionModel cacheMPickedDimension = (com.ralvevex.app883.db.model.mycart.RShopDimensionModel) cache.get(mPickedDimensionObj);
                if (cacheMPickedDimension != null) {
                    realmObjectCopy.realmSet$mPickedDimension(cacheMPickedDimension);
                } else {
                    realmObjectCopy.realmSet$mPickedDimension(com_ralvevex_app883_db_model_mycart_RShopDimensionModelRealmProxy.copyOrUpdate(realm, mPickedDimensionObj, update, cache));
                }
            }

            // Picked components are copied like the other lists and can share copies with
            // mSubProducts through the cache.
            RealmList<com.ralvevex.app883.db.model.mycart.RShopSubProductModel> mPickedComponentsList = realmObjectSource.realmGet$mPickedComponents();
            if (mPickedComponentsList != null) {
                RealmList<com.ralvevex.app883.db.model.mycart.RShopSubProductModel> mPickedComponentsRealmList = realmObjectCopy.realmGet$mPickedComponents();
                mPickedComponentsRealmList.clear();
                for (int i = 0; i < mPickedComponentsList.size(); i++) {
                    com.ralvevex.app883.db.model.mycart.RShopSubProductModel item = mPickedComponentsList.get(i);
                    com.ralvevex.app883.db.model.mycart.RShopSubProductModel cacheMPickedComponents = (com.ralvevex.app883.db.model.mycart.RShopSubProductModel) cache.get(item);
                    if (cacheMPickedComponents != null) {
                        mPickedComponentsRealmList.add(cacheMPickedComponents);
                    } else {
                        mPickedComponentsRealmList.add(com_ralvevex_app883_db_model_mycart_RShopSubProductModelRealmProxy.copyOrUpdate(realm, item, update, cache));
                    }
                }
            }

            // Returns the managed copy, which is also the value now stored in the cache.
            return realmObject;
        }
    }

    /**
     * Writes object into a new row through native Table calls, without creating a proxy, and
     * returns the row index. An object already managed by a realm with the same path is not
     * inserted again; its row index is returned. Nested objects are inserted through their
     * proxies' insert with the same cache, so an element already in the cache is linked to its
     * existing row rather than inserted again.
     */
    public static long insert(Realm realm, com.ralvevex.app883.db.model.mycart.RShopProductModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.ralvevex.app883.db.model.mycart.RShopProductModel.class);
        long tableNativePtr = table.getNativePtr();
        // The ColumnInfo comes from the realm's schema, not from an instance, because no proxy
        // exists for the new row.
        RShopProductModelColumnInfo columnInfo = (RShopProductModelColumnInfo) realm.getSchema().getColumnInfo(com.ralvevex.app883.db.model.mycart.RShopProductModel.class);
        long rowIndex = OsObject.createRow(table);
        // Cached before fields and links are written, so a cycle back to object finds this row
        // index.
        cache.put(object, rowIndex);
        // Primitive columns are always written. The trailing false marks these as ordinary writes,
        // not defaults.
        Table.nativeSetLong(tableNativePtr, columnInfo.mIdIndex, rowIndex, ((com_ralvevex_app883_db_model_mycart_RShopProductModelRealmProxyInterface) object).realmGet$mId(), false);
        String realmGet$mName = ((com_ralvevex_app883_db_model_mycart_RShopProductModelRealmProxyInterface) object).realmGet$mName();
        // Null strings are skipped, leaving the column as the new row holds it.
        if (realmGet$mName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mNameIndex, rowIndex, realmGet$mName, false);
        }
        String realmGet$mLink = ((com_ralvevex_app883_db_model_mycart_RShopProductModelRealmProxyInterface) object).realmGet$mLink();
        if (realmGet$mLink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mLinkIndex, rowIndex, realmGet$mLink, false);
        }
        String realmGet$mDescription = ((com_ralvevex_app883_db_model_mycart_RShopProductModelRealmProxyInterface) object).realmGet$mDescription();
        if (realmGet$mDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mDescriptionIndex, rowIndex, realmGet$mDescription, false);
        }
        String realmGet$mBarcode = ((com_ralvevex_app883_db_model_mycart_RShopProductModelRealmProxyInterface) object).realmGet$mBarcode();
        if (realmGet$mBarcode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mBarcodeIndex, rowIndex, realmGet$mBarcode, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.mIsWishedIndex, rowIndex, ((com_ralvevex_app883_db_model_mycart_RShopProductModelRealmProxyInterface) object).realmGet$mIsWished(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.mIsAnySubProductIndex, rowIndex, ((com_ralvevex_app883_db_model_mycart_RShopProductModelRealmProxyInterface) object).realmGet$mIsAnySubProduct(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.mQuantityIndex, rowIndex, ((com_ralvevex_app883_db_model_mycart_RShopProductModelRealmProxyInterface) object).realmGet$mQuantity(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.mIsDiscountIndex, rowIndex, ((com_ralvevex_app883_db_model_mycart_RShopProductModelRealmProxyInterface) object).realmGet$mIsDiscount(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.mDiscountIndex, rowIndex, ((com_ralvevex_app883_db_model_mycart_RShopProductModelRealmProxyInterface) object).realmGet$mDiscount(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.mPriceIndex, rowIndex, ((com_ralvevex_app883_db_model_mycart_RShopProductModelRealmProxyInterface) object).realmGet$mPrice(), false);
        String realmGet$mCurrencySymbol = ((com_ralvevex_app883_db_model_mycart_RShopProductModelRealmProxyInterface) object).realmGet$mCurrencySymbol();
        if (realmGet$mCurrencySymbol != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mCurrencySymbolIndex, rowIndex, realmGet$mCurrencySymbol, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.mAmountIndex, rowIndex, ((com_ralvevex_app883_db_model_mycart_RShopProductModelRealmProxyInterface) object).realmGet$mAmount(), false);
        String realmGet$mDimensionName = ((com_ralvevex_app883_db_model_mycart_RShopProductModelRealmProxyInterface) object).realmGet$mDimensionName();
        if (realmGet$mDimensionName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mDimensionNameIndex, rowIndex, realmGet$mDimensionName, false);
        }

        RealmList<com.ralvevex.app883.db.model.mycart.RPrice> mPricesList = ((com_ralvevex_app883_db_model_mycart_RShopProductModelRealmProxyInterface) object).realmGet$mPrices();
        if (mPricesList != null) {
            // The row is new, so its list column starts empty and is only appended to; nothing
            // needs clearing.
            OsList mPricesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mPricesIndex);
            for (com.ralvevex.app883.db.model.mycart.RPrice mPricesItem : mPricesList) {
                // A cached row index means this element was already inserted during this
                // operation, so it is linked again instead of being inserted twice.
                Long cacheItemIndexmPrices = cache.get(mPricesItem);
                if (cacheItemIndexmPrices == null) {
                    cacheItemIndexmPrices = com_ralvevex_app883_db_model_mycart_RPriceRealmProxy.insert(realm, mPricesItem, cache);
                }
                mPricesOsList.addRow(cacheItemIndexmPrices);
            }
        }

        RealmList<com.ralvevex.app883.db.model.mycart.RGeekFile> mFilesList = ((com_ralvevex_app883_db_model_mycart_RShopProductModelRealmProxyInterface) object).realmGet$mFiles();
        if (mFilesList != null) {
            // Appends one row index per file, inserting files not seen before.
            OsList mFilesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mFilesIndex);
            for (com.ralvevex.app883.db.model.mycart.RGeekFile mFilesItem : mFilesList) {
                Long cacheItemIndexmFiles = cache.get(mFilesItem);
                if (cacheItemIndexmFiles == null) {
                    cacheItemIndexmFiles = com_ralvevex_app883_db_model_mycart_RGeekFileRealmProxy.insert(realm, mFilesItem, cache);
                }
                mFilesOsList.addRow(cacheItemIndexmFiles);
            }
        }

        RealmList<com.ralvevex.app883.db.model.mycart.RShopSubProductsCategory> mSubProductCategoriesList = ((com_ralvevex_app883_db_model_mycart_RShopProductModelRealmProxyInterface) object).realmGet$mSubProductCategories();
        if (mSubProductCategoriesList != null) {
            // Appends categories, reusing cached row indexes.
            OsList mSubProductCategoriesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mSubProductCategoriesIndex);
            for (com.ralvevex.app883.db.model.mycart.RShopSubProductsCategory mSubProductCategoriesItem : mSubProductCategoriesList) {
                Long cacheItemIndexmSubProductCategories = cache.get(mSubProductCategoriesItem);
                if (cacheItemIndexmSubProductCategories == null) {
                    cacheItemIndexmSubProductCategories = com_ralvevex_app883_db_model_mycart_RShopSubProductsCategoryRealmProxy.insert(realm, mSubProductCategoriesItem, cache);
                }
                mSubProductCategoriesOsList.addRow(cacheItemIndexmSubProductCategories);
            }
        }

        RealmList<com.ralvevex.app883.db.model.mycart.RShopSubProductModel> mSubProductsList = ((com_ralvevex_app883_db_model_mycart_RShopProductModelRealmProxyInterface) object).realmGet$mSubProducts();
        if (mSubProductsList != null) {
            // Appends sub-products, reusing cached row indexes.
            OsList mSubProductsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mSubProductsIndex);
            for (com.ralvevex.app883.db.model.mycart.RShopSubProductModel mSubProductsItem : mSubProductsList) {
                Long cacheItemIndexmSubProducts = cache.get(mSubProductsItem);
                if (cacheItemIndexmSubProducts == null) {
                    cacheItemIndexmSubProducts = com_ralvevex_app883_db_model_mycart_RShopSubProductModelRealmProxy.insert(realm, mSubProductsItem, cache);
                }
                mSubProductsOsList.addRow(cacheItemIndexmSubProducts);
            }
        }

        RealmList<com.ralvevex.app883.db.model.mycart.RShopDimensionModel> mDimensionsList = ((com_ralvevex_app883_db_model_mycart_RShopProductModelRealmProxyInterface) object).realmGet$mDimensions();
        if (mDimensionsList != null) {
            // Appends dimensions, reusing cached row indexes.
            OsList mDimensionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mDimensionsIndex);
            for (com.ralvevex.app883.db.model.mycart.RShopDimensionModel mDimensionsItem : mDimensionsList) {
                Long cacheItemIndexmDimensions = cache.get(mDimensionsItem);
                if (cacheItemIndexmDimensions == null) {
                    cacheItemIndexmDimensions = com_ralvevex_app883_db_model_mycart_RShopDimensionModelRealmProxy.insert(realm, mDimensionsItem, cache);
                }
                mDimensionsOsList.addRow(cacheItemIndexmDimensions);
            }
        }

        // Cart quantity written after the lists; every column belongs to the same row, so order
        // has no effect.
        Table.nativeSetLong(tableNativePtr, columnInfo.mQuantityInCartIndex, rowIndex, ((com_ralvevex_app883_db_model_mycart_RShopProductModelRealmProxyInterface) object).realmGet$mQuantityInCart(), false);

        com.ralvevex.app883.db.model.mycart.RShopDimensionModel mPickedDimensionObj = ((com_ralvevex_app883_db_model_mycart_RShopProductModelRealmProxyInterface) object).realmGet$mPickedDimension();
        // A null link is left unset. Otherwise the dimension's row index, from the cache or a
        // fresh insert, is linked.
        if (mPickedDimensionObj != null) {
            Long cacheMPickedDimensionIndex = cache.get(mPickedDimensionObj);
            if (cacheMPickedDimensionIndex == null) {
                cacheMPickedDimensionIndex = com_ralvevex_app883_db_model_mycart_RShopDimensionModelRealmProxy.insert(realm, mPickedDimensionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mPickedDimensionIndex, rowIndex, cacheMPickedDimensionIndex, false);
        }

        RealmList<com.ralvevex.app883.db.model.mycart.RShopSubProductModel> mPickedComponentsList = ((com_ralvevex_app883_db_model_mycart_RShopProductModelRealmProxyInterface) object).realmGet$mPickedComponents();
        if (mPickedComponentsList != null) {
            // Appends picked components; the cache lets them share rows with mSubProducts
            // elements.
            OsList mPickedComponentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mPickedComponentsIndex);
            for (com.ralvevex.app883.db.model.mycart.RShopSubProductModel mPickedComponentsItem : mPickedComponentsList) {
                Long cacheItemIndexmPickedComponents = cache.get(mPickedComponentsItem);
                if (cacheItemIndexmPickedComponents == null) {
                    cacheItemIndexmPickedComponents = com_ralvevex_app883_db_model_mycart_RShopSubProductModelRealmProxy.insert(realm, mPickedComponentsItem, cache);
                }
                mPickedComponentsOsList.addRow(cacheItemIndexmPickedComponents);
            }
        }

        // Returns the index of the row created above.
        return rowIndex;
    }

    /**
     * Inserts every object from the iterator, sharing one Table, native pointer and ColumnInfo
     * lookup. Objects already in the cache are skipped, so the same instance twice in the iterator
     * yields one row. Managed objects from the same realm path are only recorded with their row
     * index. All others follow the same steps as the single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.ralvevex.app883.db.model.mycart.RShopProductModel.class);
        long tableNativePtr = table.getNativePtr();
        RShopProductModelColumnInfo columnInfo = (RShopProductModelColumnInfo) realm.getSchema().getColumnInfo(com.ralvevex.app883.db.model.mycart.RShopProductModel.class);
        com.ralvevex.app883.db.model.mycart.RShopProductModel object = null;
        while (objects.hasNext()) {
            object = (com.ralvevex.app883.db.model.mycart.RShopProductModel) objects.next();
            // Membership in the cache marks an object as handled, whether it was inserted here or
            // reached as a link of an earlier object.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Already stored in this realm: only its row index is recorded, so later links
                    // can find it.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                } else {
                    long rowIndex = OsObject.createRow(table);
                    // Cached immediately, before links are followed, so cycles through this object
                    // end at this row.
                    cache.put(object, rowIndex);
                    Table.nativeSetLong(tableNativePtr, columnInfo.mIdIndex, rowIndex, ((com_ralvevex_app883_db_model_mycart_RShopProductModelRealmProxyInterface) object).realmGet$mId(), false);
                    String realmGet$mName = ((com_ralvevex_app883_db_model_mycart_RShopProductModelRealmProxyInterface) object).realmGet$mName();
                    if (realmGet$mName != null) {
                        // Null strings are skipped, as in the single-object insert.
                        Table.nativeSetString(tableNativePtr, columnInfo.mNameIndex, rowIndex, realmGet$mName, false);
                    }
                    String realmGet$mLink = ((com_ralvevex_app883_db_model_mycart_RShopProductModelRealmProxyInterface) object).realmGet$mLink();
                    if (realmGet$mLink != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.mLinkIndex, rowIndex, realmGet$mLink, false);
                    }
                    String realmGet$mDescription = ((com_ralvevex_app883_db_model_mycart_RShopProductModelRealmProxyInterface) object).realmGet$mDescription();
                    if (realmGet$mDescription != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.mDescriptionIndex, rowIndex, realmGet$mDescription, false);
                    }
                    String realmGet$mBarcode = ((com_ralvevex_app883_db_model_mycart_RShopProductModelRealmProxyInterface) object).realmGet$mBarcode();
                    if (realmGet$mBarcode != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.mBarcodeIndex, rowIndex, realmGet$mBarcode, false);
                    }
                    // Primitive columns are always written with ordinary, non-default writes.
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.mIsWishedIndex, rowIndex, ((com_ralvevex_app883_db_model_mycart_RShopProductModelRealmProxyInterface) object).realmGet$mIsWished(), false);
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.mIsAnySubProductIndex, rowIndex, ((com_ralvevex_app883_db_model_mycart_RShopProductModelRealmProxyInterface) object).realmGet$mIsAnySubProduct(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.mQuantityIndex, rowIndex, ((com_ralvevex_app883_db_model_mycart_RShopProductModelRealmProxyInterface) object).realmGet$mQuantity(), false);
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.mIsDiscountIndex, rowIndex, ((com_ralvevex_app883_db_model_mycart_RShopProductModelRealmProxyInterface) object).realmGet$mIsDiscount(), false);
                    Table.nativeSetFloat(tableNativePtr, columnInfo.mDiscountIndex, rowIndex, ((com_ralvevex_app883_db_model_mycart_RShopProductModelRealmProxyInterface) object).realmGet$mDiscount(), false);
                    Table.nativeSetDouble(tableNativePtr, columnInfo.mPriceIndex, rowIndex, ((com_ralvevex_app883_db_model_mycart_RShopProductModelRealmProxyInterface) object).realmGet$mPrice(), false);
                    String realmGet$mCurrencySymbol = ((com_ralvevex_app883_db_model_mycart_RShopProductModelRealmProxyInterface) object).realmGet$mCurrencySymbol();
                    if (realmGet$mCurrencySymbol != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.mCurrencySymbolIndex, rowIndex, realmGet$mCurrencySymbol, false);
                    }
                    Table.nativeSetLong(tableNativePtr, columnInfo.mAmountIndex, rowIndex, ((com_ralvevex_app883_db_model_mycart_RShopProductModelRealmProxyInterface) object).realmGet$mAmount(), false);
                    String realmGet$mDimensionName = ((com_ralvevex_app883_db_model_mycart_RShopProductModelRealmProxyInterface) object).realmGet$mDimensionName();
                    if (realmGet$mDimensionName != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.mDimensionNameIndex, rowIndex, realmGet$mDimensionName, false);
                    }

                    RealmList<com.ralvevex.app883.db.model.mycart.RPrice> mPricesList = ((com_ralvevex_app883_db_model_mycart_RShopProductModelRealmProxyInterface) object).realmGet$mPrices();
                    if (mPricesList != null) {
                        // The list column of the new row starts empty and is only appended to.
                        OsList mPricesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mPricesIndex);
                        for (com.ralvevex.app883.db.model.mycart.RPrice mPricesItem : mPricesList) {
                            Long cacheItemIndexmPrices = cache.get(mPricesItem);
                            if (cacheItemIndexmPrices == null) {
                                cacheItemIndexmPrices = com_ralvevex_app883_db_model_mycart_RPriceRealmProxy.insert(realm, mPricesItem, cache);
                            }
                            mPricesOsList.addRow(cacheItemIndexmPrices);
                        }
                    }

                    RealmList<com.ralvevex.app883.db.model.mycart.RGeekFile> mFilesList = ((com_ralvevex_app883_db_model_mycart_RShopProductModelRealmProxyInterface) object).realmGet$mFiles();
                    if (mFilesList != null) {
                        // Files are appended with cache reuse.
                        OsList mFilesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mFilesIndex);
                        for (com.ralvevex.app883.db.model.mycart.RGeekFile mFilesItem : mFilesList) {
                            Long cacheItemIndexmFiles = cache.get(mFilesItem);
                            if (cacheItemIndexmFiles == null) {
                                cacheItemIndexmFiles = com_ralvevex_app883_db_model_mycart_RGeekFileRealmProxy.insert(realm, mFilesItem, cache);
                            }
                            mFilesOsList.addRow(cacheItemIndexmFiles);
                        }
                    }

                    RealmList<com.ralvevex.app883.db.model.mycart.RShopSubProductsCategory> mSubProductCategoriesList = ((com_ralvevex_app883_db_model_mycart_RShopProductModelRealmProxyInterface) object).realmGet$mSubProductCategories();
                    if (mSubProductCategoriesList != null) {
                        // Categories are appended with cache reuse.
                        OsList mSubProductCategoriesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mSubProductCategoriesIndex);
                        for (com.ralvevex.app883.db.model.mycart.RShopSubProductsCategory mSubProductCategoriesItem : mSubProductCategoriesList) {
                            Long cacheItemIndexmSubProductCategories = cache.get(mSubProductCategoriesItem);
                            if (cacheItemIndexmSubProductCategories == null) {
                                cacheItemIndexmSubProductCategories = com_ralvevex_app883_db_model_mycart_RShopSubProductsCategoryRealmProxy.insert(realm, mSubProductCategoriesItem, cache);
                            }
                            mSubProductCategoriesOsList.addRow(cacheItemIndexmSubProductCategories);
                        }
                    }

                    RealmList<com.ralvevex.app883.db.model.mycart.RShopSubProductModel> mSubProductsList = ((com_ralvevex_app883_db_model_mycart_RShopProductModelRealmProxyInterface) object).realmGet$mSubProducts();
                    if (mSubProductsList != null) {
                        // Sub-products are appended with cache reuse.
                        OsList mSubProductsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mSubProductsIndex);
                        for (com.ralvevex.app883.db.model.mycart.RShopSubProductModel mSubProductsItem : mSubProductsList) {
                            Long cacheItemIndexmSubProducts = cache.get(mSubProductsItem);
                            if (cacheItemIndexmSubProducts == null) {
                                cacheItemIndexmSubProducts = com_ralvevex_app883_db_model_mycart_RShopSubProductModelRealmProxy.insert(realm, mSubProductsItem, cache);
                            }
                            mSubProductsOsList.addRow(cacheItemIndexmSubProducts);
                        }
                    }

                    RealmList<com.ralvevex.app883.db.model.mycart.RShopDimensionModel> mDimensionsList = ((com_ralvevex_app883_db_model_mycart_RShopProductModelRealmProxyInterface) object).realmGet$mDimensions();
                    if (mDimensionsList != null) {
                        // Dimensions are appended with cache reuse.
                        OsList mDimensionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mDimensionsIndex);
                        for (com.ralvevex.app883.db.model.mycart.RShopDimensionModel mDimensionsItem : mDimensionsList) {
                            Long cacheItemIndexmDimensions = cache.get(mDimensionsItem);
                            if (cacheItemIndexmDimensions == null) {
                                cacheItemIndexmDimensions = com_ralvevex_app883_db_model_mycart_RShopDimensionModelRealmProxy.insert(realm, mDimensionsItem, cache);
                            }
                            mDimensionsOsList.addRow(cacheItemIndexmDimensions);
                        }
                    }

                    Table.nativeSetLong(tableNativePtr, columnInfo.mQuantityInCartIndex, rowIndex, ((com_ralvevex_app883_db_model_mycart_RShopProductModelRealmProxyInterface) object).realmGet$mQuantityInCart(), false);

                    com.ralvevex.app883.db.model.mycart.RShopDimensionModel mPickedDimensionObj = ((com_ralvevex_app883_db_model_mycart_RShopProductModelRealmProxyInterface) object).realmGet$mPickedDimension();
                    // Links the picked dimension by row index; a null dimension leaves the link
                    // unset.
                    if (mPickedDimensionObj != null) {
                        Long cacheMPickedDimensionIndex = cache.get(mPickedDimensionObj);
                        if (cacheMPickedDimensionIndex == null) {
                            cacheMPickedDimensionIndex = com_ralvevex_app883_db_model_mycart_RShopDimensionModelRealmProxy.insert(realm, mPickedDimensionObj, cache);
                        }
                        // Sets the same link as nativeSetLink does in the single-object insert,
                        // through the Table object.
                        table.setLink(columnInfo.mPickedDimensionIndex, rowIndex, cacheMPickedDimensionIndex, false);
                    }

                    RealmList<com.ralvevex.app883.db.model.mycart.RShopSubProductModel> mPickedComponentsList = ((com_ralvevex_app883_db_model_mycart_RShopProductModelRealmProxyInterface) object).realmGet$mPickedComponents();
                    if (mPickedComponentsList != null) {
                        // Picked components are appended last, with cache reuse.
                        OsList mPickedComponentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mPickedComponentsIndex);
                        for (com.ralvevex.app883.db.model.mycart.RShopSubProductModel mPickedComponentsItem : mPickedComponentsList) {
                            Long cacheItemIndexmPickedComponents = cache.get(mPickedComponentsItem);
                            if (cacheItemIndexmPickedComponents == null) {
                                cacheItemIndexmPickedComponents = com_ralvevex_app883_db_model_mycart_RShopSubProductModelRealmProxy.insert(realm, mPickedComponentsItem, cache);
                            }
                            mPickedComponentsOsList.addRow(cacheItemIndexmPickedComponents);
                        }
                    }

                }
            }
        }
    }

    /**
     * Like insert, but null strings are written as explicit nulls, a null picked dimension clears
     * the link, and each list column is reconciled rather than only appended to. Nested objects go
     * through the matching insertOrUpdate. The row here is always newly created, so its lists
     * start empty: an empty source list takes the equal-length branch and does nothing, while a
     * list of 3 elements is cleared and gets 3 row indexes appended.
     */
    public static long insertOrUpdate(Realm realm, com.ralvevex.app883.db.model.mycart.RShopProductModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // A managed object of the same realm path is not written again; its existing row index
            // is returned.
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.ralvevex.app883.db.model.mycart.RShopProductModel.class);
        long tableNativePtr = table.getNativePtr();
        RShopProductModelColumnInfo columnInfo = (RShopProductModelColumnInfo) realm.getSchema().getColumnInfo(com.ralvevex.app883.db.model.mycart.RShopProductModel.class);
        long rowIndex = OsObject.createRow(table);
        // Cached before links are followed, so a reference back to object reuses this row.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.mIdIndex, rowIndex, ((com_ralvevex_app883_db_model_mycart_RShopProductModelRealmProxyInterface) object).realmGet$mId(), false);
        String realmGet$mName = ((com_ralvevex_app883_db_model_mycart_RShopProductModelRealmProxyInterface) object).realmGet$mName();
        if (realmGet$mName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mNameIndex, rowIndex, realmGet$mName, false);
        } else {
            // Writes null explicitly instead of skipping, so the column ends up null whatever it
            // held before.
            Table.nativeSetNull(tableNativePtr, columnInfo.mNameIndex, rowIndex, false);
        }
        String realmGet$mLink = ((com_ralvevex_app883_db_model_mycart_RShopProductModelRealmProxyInterface) object).realmGet$mLink();
        if (realmGet$mLink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mLinkIndex, rowIndex, realmGet$mLink, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mLinkIndex, rowIndex, false);
        }
        String realmGet$mDescription = ((com_ralvevex_app883_db_model_mycart_RShopProductModelRealmProxyInterface) object).realmGet$mDescription();
        if (realmGet$mDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mDescriptionIndex, rowIndex, realmGet$mDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mDescriptionIndex, rowIndex, false);
        }
        String realmGet$mBarcode = ((com_ralvevex_app883_db_model_mycart_RShopProductModelRealmProxyInterface) object).realmGet$mBarcode();
        if (realmGet$mBarcode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mBarcodeIndex, rowIndex, realmGet$mBarcode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mBarcodeIndex, rowIndex, false);
        }
        // Primitive columns are written unconditionally with the non-default flag.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.mIsWishedIndex, rowIndex, ((com_ralvevex_app883_db_model_mycart_RShopProductModelRealmProxyInterface) object).realmGet$mIsWished(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.mIsAnySubProductIndex, rowIndex, ((com_ralvevex_app883_db_model_mycart_RShopProductModelRealmProxyInterface) object).realmGet$mIsAnySubProduct(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.mQuantityIndex, rowIndex, ((com_ralvevex_app883_db_model_mycart_RShopProductModelRealmProxyInterface) object).realmGet$mQuantity(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.mIsDiscountIndex, rowIndex, ((com_ralvevex_app883_db_model_mycart_RShopProductModelRealmProxyInterface) object).realmGet$mIsDiscount(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.mDiscountIndex, rowIndex, ((com_ralvevex_app883_db_model_mycart_RShopProductModelRealmProxyInterface) object).realmGet$mDiscount(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.mPriceIndex, rowIndex, ((com_ralvevex_app883_db_model_mycart_RShopProductModelRealmProxyInterface) object).realmGet$mPrice(), false);
        String realmGet$mCurrencySymbol = ((com_ralvevex_app883_db_model_mycart_RShopProductModelRealmProxyInterface) object).realmGet$mCurrencySymbol();
        if (realmGet$mCurrencySymbol != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mCurrencySymbolIndex, rowIndex, realmGet$mCurrencySymbol, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mCurrencySymbolIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.mAmountIndex, rowIndex, ((com_ralvevex_app883_db_model_mycart_RShopProductModelRealmProxyInterface) object).realmGet$mAmount(), false);
        String realmGet$mDimensionName = ((com_ralvevex_app883_db_model_mycart_RShopProductModelRealmProxyInterface) object).realmGet$mDimensionName();
        if (realmGet$mDimensionName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mDimensionNameIndex, rowIndex, realmGet$mDimensionName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mDimensionNameIndex, rowIndex, false);
        }
        // The native list is opened before the source list is read, so its size can decide between
        // in-place setRow and clear-and-append.
        OsList mPricesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mPricesIndex);
        RealmList<com.ralvevex.app883.db.model.mycart.RPrice> mPricesList = ((com_ralvevex_app883_db_model_mycart_RShopProductModelRealmProxyInterface) object).realmGet$mPrices();
        if (mPricesList != null && mPricesList.size() == mPricesOsList.size()) {
            // For lists of equal lengths, update the rows in place.
            int objectCount = mPricesList.size();
            // Equal lengths: each slot is pointed at its element's row, which comes from the cache
            // or from a recursive insertOrUpdate.
            for (int i = 0; i < objectCount; i++) {
                com.ralvevex.app883.db.model.mycart.RPrice mPricesItem = mPricesList.get(i);
                Long cacheItemIndexmPrices = cache.get(mPricesItem);
                if (cacheItemIndexmPrices == null) {
                    cacheItemIndexmPrices = com_ralvevex_app883_db_model_mycart_RPriceRealmProxy.insertOrUpdate(realm, mPricesItem, cache);
                }
                mPricesOsList.setRow(i, cacheItemIndexmPrices);
            }
        } else {
            // Delete all of the existing elements and re-insert the whole list again.
            mPricesOsList.removeAll();
            // A null source list leaves the native list empty after removeAll.
            if (mPricesList != null) {
                for (com.ralvevex.app883.db.model.mycart.RPrice mPricesItem : mPricesList) {
                    Long cacheItemIndexmPrices = cache.get(mPricesItem);
                    if (cacheItemIndexmPrices == null) {
                        cacheItemIndexmPrices = com_ralvevex_app883_db_model_mycart_RPriceRealmProxy.insertOrUpdate(realm, mPricesItem, cache);
                    }
                    mPricesOsList.addRow(cacheItemIndexmPrices);
                }
            }
        }

        // Files are reconciled the same way as prices.
        OsList mFilesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mFilesIndex);
        RealmList<com.ralvevex.app883.db.model.mycart.RGeekFile> mFilesList = ((com_ralvevex_app883_db_model_mycart_RShopProductModelRealmProxyInterface) object).realmGet$mFiles();
        if (mFilesList != null && mFilesList.size() == mFilesOsList.size()) {
            // For lists of equal lengths, update the rows in place.
            int objectCount = mFilesList.size();
            for (int i = 0; i < objectCount; i++) {
                com.ralvevex.app883.db.model.mycart.RGeekFile mFilesItem = mFilesList.get(i);
                Long cacheItemIndexmFiles = cache.get(mFilesItem);
                if (cacheItemIndexmFiles == null) {
                    cacheItemIndexmFiles = com_ralvevex_app883_db_model_mycart_RGeekFileRealmProxy.insertOrUpdate(realm, mFilesItem, cache);
                }
                mFilesOsList.setRow(i, cacheItemIndexmFiles);
            }
        } else {
            // Delete all of the existing elements and re-insert the whole list again.
            mFilesOsList.removeAll();
            if (mFilesList != null) {
                for (com.ralvevex.app883.db.model.mycart.RGeekFile mFilesItem : mFilesList) {
                    Long cacheItemIndexmFiles = cache.get(mFilesItem);
                    if (cacheItemIndexmFiles == null) {
                        cacheItemIndexmFiles = com_ralvevex_app883_db_model_mycart_RGeekFileRealmProxy.insertOrUpdate(realm, mFilesItem, cache);
                    }
                    mFilesOsList.addRow(cacheItemIndexmFiles);
                }
            }
        }

        // Categories are reconciled: in place when the lengths match, otherwise cleared and
        // re-appended.
        OsList mSubProductCategoriesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mSubProductCategoriesIndex);
        RealmList<com.ralvevex.app883.db.model.mycart.RShopSubProductsCategory> mSubProductCategoriesList = ((com_ralvevex_app883_db_model_mycart_RShopProductModelRealmProxyInterface) object).realmGet$mSubProductCategories();
        if (mSubProductCategoriesList != null && mSubProductCategoriesList.size() == mSubProductCategoriesOsList.size()) {
            // For lists of equal lengths, update the rows in place.
            int objectCount = mSubProductCategoriesList.size();
            for (int i = 0; i < objectCount; i++) {
                com.ralvevex.app883.db.model.mycart.RShopSubProductsCategory mSubProductCategoriesItem = mSubProductCategoriesList.get(i);
                Long cacheItemIndexmSubProductCategories = cache.get(mSubProductCategoriesItem);
                if (cacheItemIndexmSubProductCategories == null) {
                    cacheItemIndexmSubProductCategories = com_ralvevex_app883_db_model_mycart_RShopSubProductsCategoryRealmProxy.insertOrUpdate(realm, mSubProductCategoriesItem, cache);
                }
                mSubProductCategoriesOsList.setRow(i, cacheItemIndexmSubProductCategories);
            }
        } else {
            // Delete all of the existing elements and re-insert the whole list again.
            mSubProductCategoriesOsList.removeAll();
            if (mSubProductCategoriesList != null) {
                for (com.ralvevex.app883.db.model.mycart.RShopSubProductsCategory mSubProductCategoriesItem : mSubProductCategoriesList) {
                    Long cacheItemIndexmSubProductCategories = cache.get(mSubProductCategoriesItem);
                    if (cacheItemIndexmSubProductCategories == null) {
                        cacheItemIndexmSubProductCategories = com_ralvevex_app883_db_model_mycart_RShopSubProductsCategoryRealmProxy.insertOrUpdate(realm, mSubProductCategoriesItem, cache);
                    }
                    mSubProductCategoriesOsList.addRow(cacheItemIndexmSubProductCategories);
                }
            }
        }

        // Sub-products are reconciled with the same two branches.
        OsList mSubProductsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mSubProductsIndex);
        RealmList<com.ralvevex.app883.db.model.mycart.RShopSubProductModel> mSubProductsList = ((com_ralvevex_app883_db_model_mycart_RShopProductModelRealmProxyInterface) object).realmGet$mSubProducts();
        if (mSubProductsList != null && mSubProductsList.size() == mSubProductsOsList.size()) {
            // For lists of equal lengths, update the rows in place.
            int objectCount = mSubProductsList.size();
            for (int i = 0; i < objectCount; i++) {
                com.ralvevex.app883.db.model.mycart.RShopSubProductModel mSubProductsItem = mSubProductsList.get(i);
                Long cacheItemIndexmSubProducts = cache.get(mSubProductsItem);
                if (cacheItemIndexmSubProducts == null) {
                    cacheItemIndexmSubProducts = com_ralvevex_app883_db_model_mycart_RShopSubProductModelRealmProxy.insertOrUpdate(realm, mSubProductsItem, cache);
                }
                mSubProductsOsList.setRow(i, cacheItemIndexmSubProducts);
            }
        } else {
            // Delete all of the existing elements and re-insert the whole list again.
            mSubProductsOsList.removeAll();
            if (mSubProductsList != null) {
                for (com.ralvevex.app883.db.model.mycart.RShopSubProductModel mSubProductsItem : mSubProductsList) {
                    Long cacheItemIndexmSubProducts = cache.get(mSubProductsItem);
                    if (cacheItemIndexmSubProducts == null) {
                        cacheItemIndexmSubProducts = com_ralvevex_app883_db_model_mycart_RShopSubProductModelRealmProxy.insertOrUpdate(realm, mSubProductsItem, cache);
                    }
                    mSubProductsOsList.addRow(cacheItemIndexmSubProducts);
                }
            }
        }

        // Dimensions are reconciled with the same two branches.
        OsList mDimensionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mDimensionsIndex);
        RealmList<com.ralvevex.app883.db.model.mycart.RShopDimensionModel> mDimensionsList = ((com_ralvevex_app883_db_model_mycart_RShopProductModelRealmProxyInterface) object).realmGet$mDimensions();
        if (mDimensionsList != null && mDimensionsList.size() == mDimensionsOsList.size()) {
            // For lists of equal lengths, update the rows in place.
            int objectCount = mDimensionsList.size();
            for (int i = 0; i < objectCount; i++) {
                com.ralvevex.app883.db.model.mycart.RShopDimensionModel mDimensionsItem = mDimensionsList.get(i);
                Long cacheItemIndexmDimensions = cache.get(mDimensionsItem);
                if (cacheItemIndexmDimensions == null) {
                    cacheItemIndexmDimensions = com_ralvevex_app883_db_model_mycart_RShopDimensionModelRealmProxy.insertOrUpdate(realm, mDimensionsItem, cache);
                }
                mDimensionsOsList.setRow(i, cacheItemIndexmDimensions);
            }
        } else {
            // Delete all of the existing elements and re-insert the whole list again.
            mDimensionsOsList.removeAll();
            if (mDimensionsList != null) {
                for (com.ralvevex.app883.db.model.mycart.RShopDimensionModel mDimensionsItem : mDimensionsList) {
                    Long cacheItemIndexmDimensions = cache.get(mDimensionsItem);
                    if (cacheItemIndexmDimensions == null) {
                        cacheItemIndexmDimensions = com_ralvevex_app883_db_model_mycart_RShopDimensionModelRealmProxy.insertOrUpdate(realm, mDimensionsItem, cache);
                    }
                    mDimensionsOsList.addRow(cacheItemIndexmDimensions);
                }
            }
        }

        // Cart quantity is written as an ordinary required int.
        Table.nativeSetLong(tableNativePtr, columnInfo.mQuantityInCartIndex, rowIndex, ((com_ralvevex_app883_db_model_mycart_RShopProductModelRealmProxyInterface) object).realmGet$mQuantityInCart(), false);

        com.ralvevex.app883.db.model.mycart.RShopDimensionModel mPickedDimensionObj = ((com_ralvevex_app883_db_model_mycart_RShopProductModelRealmProxyInterface) object).realmGet$mPickedDimension();
        // Links the picked dimension's row, inserting it first when it is not cached.
        if (mPickedDimensionObj != null) {
            Long cacheMPickedDimensionIndex = cache.get(mPickedDimensionObj);
            if (cacheMPickedDimensionIndex == null) {
                cacheMPickedDimensionIndex = com_ralvevex_app883_db_model_mycart_RShopDimensionModelRealmProxy.insertOrUpdate(realm, mPickedDimensionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mPickedDimensionIndex, rowIndex, cacheMPickedDimensionIndex, false);
        } else {
            // Clears the link explicitly when the source has no picked dimension.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.mPickedDimensionIndex, rowIndex);
        }

        // Picked components are reconciled last, like the other lists.
        OsList mPickedComponentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mPickedComponentsIndex);
        RealmList<com.ralvevex.app883.db.model.mycart.RShopSubProductModel> mPickedComponentsList = ((com_ralvevex_app883_db_model_mycart_RShopProductModelRealmProxyInterface) object).realmGet$mPickedComponents();
        if (mPickedComponentsList != null && mPickedComponentsList.size() == mPickedComponentsOsList.size()) {
            // For lists of equal lengths, update the rows in place.
            int objectCount = mPickedComponentsList.size();
            for (int i = 0; i < objectCount; i++) {
                com.ralvevex.app883.db.model.mycart.RShopSubProductModel mPickedComponentsItem = mPickedComponentsList.get(i);
                Long cacheItemIndexmPickedComponents = cache.get(mPickedComponentsItem);
                if (cacheItemIndexmPickedComponents == null) {
                    cacheItemIndexmPickedComponents = com_ralvevex_app883_db_model_mycart_RShopSubProductModelRealmProxy.insertOrUpdate(realm, mPickedComponentsItem, cache);
                }
                mPickedComponentsOsList.setRow(i, cacheItemIndexmPickedComponents);
            }
        } else {
            // Delete all of the existing elements and re-insert the whole list again.
            mPickedComponentsOsList.removeAll();
            if (mPickedComponentsList != null) {
                for (com.ralvevex.app883.db.model.mycart.RShopSubProductModel mPickedComponentsItem : mPickedComponentsList) {
                    Long cacheItemIndexmPickedComponents = cache.get(mPickedComponentsItem);
                    if (cacheItemIndexmPickedComponents == null) {
                        cacheItemIndexmPickedComponents = com_ralvevex_app883_db_model_mycart_RShopSubProductModelRealmProxy.insertOrUpdate(realm, mPickedComponentsItem, cache);
                    }
                    mPickedComponentsOsList.addRow(cacheItemIndexmPickedComponents);
                }
            }
        }

        // Returns the row index cached for object.
        return rowIndex;
    }

    /**
     * Iterator form of insertOrUpdate. It shares the table lookups across objects, skips objects
     * already in the cache, and records managed objects of the same realm path by row index. Every
     * other object gets a new row filled exactly as the single-object insertOrUpdate fills it,
     * including explicit nulls and list reconciliation.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.ralvevex.app883.db.model.mycart.RShopProductModel.class);
        long tableNativePtr = table.getNativePtr();
        RShopProductModelColumnInfo columnInfo = (RShopProductModelColumnInfo) realm.getSchema().getColumnInfo(com.ralvevex.app883.db.model.mycart.RShopProductModel.class);
        com.ralvevex.app883.db.model.mycart.RShopProductModel object = null;
        while (objects.hasNext()) {
            object = (com.ralvevex.app883.db.model.mycart.RShopProductModel) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Already stored here: only the mapping is recorded and no columns are
                    // written.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                } else {
                    long rowIndex = OsObject.createRow(table);
                    // Cached before links so cycles end at this row.
                    cache.put(object, rowIndex);
                    Table.nativeSetLong(tableNativePtr, columnInfo.mIdIndex, rowIndex, ((com_ralvevex_app883_db_model_mycart_RShopProductModelRealmProxyInterface) object).realmGet$mId(), false);
                    String realmGet$mName = ((com_ralvevex_app883_db_model_mycart_RShopProductModelRealmProxyInterface) object).realmGet$mName();
                    if (realmGet$mName != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.mNameIndex, rowIndex, realmGet$mName, false);
                    } else {
                        // Null strings are written as explicit nulls in this variant.
                        Table.nativeSetNull(tableNativePtr, columnInfo.mNameIndex, rowIndex, false);
                    }
                    String realmGet$mLink = ((com_ralvevex_app883_db_model_mycart_RShopProductModelRealmProxyInterface) object).realmGet$mLink();
                    if (realmGet$mLink != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.mLinkIndex, rowIndex, realmGet$mLink, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.mLinkIndex, rowIndex, false);
                    }
                    String realmGet$mDescription = ((com_ralvevex_app883_db_model_mycart_RShopProductModelRealmProxyInterface) object).realmGet$mDescription();
                    if (realmGet$mDescription != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.mDescriptionIndex, rowIndex, realmGet$mDescription, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.mDescriptionIndex, rowIndex, false);
                    }
                    String realmGet$mBarcode = ((com_ralvevex_app883_db_model_mycart_RShopProductModelRealmProxyInterface) object).realmGet$mBarcode();
                    if (realmGet$mBarcode != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.mBarcodeIndex, rowIndex, realmGet$mBarcode, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.mBarcodeIndex, rowIndex, false);
                    }
                    // Primitive columns are always written.
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.mIsWishedIndex, rowIndex, ((com_ralvevex_app883_db_model_mycart_RShopProductModelRealmProxyInterface) object).realmGet$mIsWished(), false);
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.mIsAnySubProductIndex, rowIndex, ((com_ralvevex_app883_db_model_mycart_RShopProductModelRealmProxyInterface) object).realmGet$mIsAnySubProduct(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.mQuantityIndex, rowIndex, ((com_ralvevex_app883_db_model_mycart_RShopProductModelRealmProxyInterface) object).realmGet$mQuantity(), false);
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.mIsDiscountIndex, rowIndex, ((com_ralvevex_app883_db_model_mycart_RShopProductModelRealmProxyInterface) object).realmGet$mIsDiscount(), false);
                    Table.nativeSetFloat(tableNativePtr, columnInfo.mDiscountIndex, rowIndex, ((com_ralvevex_app883_db_model_mycart_RShopProductModelRealmProxyInterface) object).realmGet$mDiscount(), false);
                    Table.nativeSetDouble(tableNativePtr, columnInfo.mPriceIndex, rowIndex, ((com_ralvevex_app883_db_model_mycart_RShopProductModelRealmProxyInterface) object).realmGet$mPrice(), false);
                    String realmGet$mCurrencySymbol = ((com_ralvevex_app883_db_model_mycart_RShopProductModelRealmProxyInterface) object).realmGet$mCurrencySymbol();
                    if (realmGet$mCurrencySymbol != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.mCurrencySymbolIndex, rowIndex, realmGet$mCurrencySymbol, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.mCurrencySymbolIndex, rowIndex, false);
                    }
                    Table.nativeSetLong(tableNativePtr, columnInfo.mAmountIndex, rowIndex, ((com_ralvevex_app883_db_model_mycart_RShopProductModelRealmProxyInterface) object).realmGet$mAmount(), false);
                    String realmGet$mDimensionName = ((com_ralvevex_app883_db_model_mycart_RShopProductModelRealmProxyInterface) object).realmGet$mDimensionName();
                    if (realmGet$mDimensionName != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.mDimensionNameIndex, rowIndex, realmGet$mDimensionName, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.mDimensionNameIndex, rowIndex, false);
                    }
                    OsList mPricesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mPricesIndex);
                    RealmList<com.ralvevex.app883.db.model.mycart.RPrice> mPricesList = ((com_ralvevex_app883_db_model_mycart_RShopProductModelRealmProxyInterface) object).realmGet$mPrices();
                    // The new row's list starts empty, so this branch runs only for an empty
                    // source list and then loops zero times.
                    if (mPricesList != null && mPricesList.size() == mPricesOsList.size()) {
                        int objectCount = mPricesList.size();
                        for (int i = 0; i < objectCount; i++) {
                            com.ralvevex.app883.db.model.mycart.RPrice mPricesItem = mPricesList.get(i);
                            Long cacheItemIndexmPrices = cache.get(mPricesItem);
                            if (cacheItemIndexmPrices == null) {
                                cacheItemIndexmPrices = com_ralvevex_app883_db_model_mycart_RPriceRealmProxy.insertOrUpdate(realm, mPricesItem, cache);
                            }
                            mPricesOsList.setRow(i, cacheItemIndexmPrices);
                        }
                    } else {
                        // Clear-and-append path, taken whenever the source list is null or has
                        // elements.
                        mPricesOsList.removeAll();
                        if (mPricesList != null) {
                            for (com.ralvevex.app883.db.model.mycart.RPrice mPricesItem : mPricesList) {
                                Long cacheItemIndexmPrices = cache.get(mPricesItem);
                                if (cacheItemIndexmPrices == null) {
                                    cacheItemIndexmPrices = com_ralvevex_app883_db_model_mycart_RPriceRealmProxy.insertOrUpdate(realm, mPricesItem, cache);
                                }
                                mPricesOsList.addRow(cacheItemIndexmPrices);
                            }
                        }
                    }

                    OsList mFilesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mFilesIndex);
                    RealmList<com.ralvevex.app883.db.model.mycart.RGeekFile> mFilesList = ((com_ralvevex_app883_db_model_mycart_RShopProductModelRealmProxyInterface) object).realmGet$mFiles();
                    // Files: same reconciliation as prices.
                    if (mFilesList != null && mFilesList.size() == mFilesOsList.size()) {
                        int objectCount = mFilesList.size();
                        for (int i = 0; i < objectCount; i++) {
                            com.ralvevex.app883.db.model.mycart.RGeekFile mFilesItem = mFilesList.get(i);
                            Long cacheItemIndexmFiles = cache.get(mFilesItem);
                            if (cacheItemIndexmFiles == null) {
                                cacheItemIndexmFiles = com_ralvevex_app883_db_model_mycart_RGeekFileRealmProxy.insertOrUpdate(realm, mFilesItem, cache);
                            }
                            mFilesOsList.setRow(i, cacheItemIndexmFiles);
                        }
                    } else {
                        mFilesOsList.removeAll();
                        if (mFilesList != null) {
                            for (com.ralvevex.app883.db.model.mycart.RGeekFile mFilesItem : mFilesList) {
                                Long cacheItemIndexmFiles = cache.get(mFilesItem);
                                if (cacheItemIndexmFiles == null) {
                                    cacheItemIndexmFiles = com_ralvevex_app883_db_model_mycart_RGeekFileRealmProxy.insertOrUpdate(realm, mFilesItem, cache);
                                }
                                mFilesOsList.addRow(cacheItemIndexmFiles);
                            }
                        }
                    }

                    OsList mSubProductCategoriesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mSubProductCategoriesIndex);
                    RealmList<com.ralvevex.app883.db.model.mycart.RShopSubProductsCategory> mSubProductCategoriesList = ((com_ralvevex_app883_db_model_mycart_RShopProductModelRealmProxyInterface) object).realmGet$mSubProductCategories();
                    // Categories: same reconciliation.
                    if (mSubProductCategoriesList != null && mSubProductCategoriesList.size() == mSubProductCategoriesOsList.size()) {
                        int objectCount = mSubProductCategoriesList.size();
                        for (int i = 0; i < objectCount; i++) {
                            com.ralvevex.app883.db.model.mycart.RShopSubProductsCategory mSubProductCategoriesItem = mSubProductCategoriesList.get(i);
                            Long cacheItemIndexmSubProductCategories = cache.get(mSubProductCategoriesItem);
                            if (cacheItemIndexmSubProductCategories == null) {
                                cacheItemIndexmSubProductCategories = com_ralvevex_app883_db_model_mycart_RShopSubProductsCategoryRealmProxy.insertOrUpdate(realm, mSubProductCategoriesItem, cache);
                            }
                            mSubProductCategoriesOsList.setRow(i, cacheItemIndexmSubProductCategories);
                        }
                    } else {
                        mSubProductCategoriesOsList.removeAll();
                        if (mSubProductCategoriesList != null) {
                            for (com.ralvevex.app883.db.model.mycart.RShopSubProductsCategory mSubProductCategoriesItem : mSubProductCategoriesList) {
                                Long cacheItemIndexmSubProductCategories = cache.get(mSubProductCategoriesItem);
                                if (cacheItemIndexmSubProductCategories == null) {
                                    cacheItemIndexmSubProductCategories = com_ralvevex_app883_db_model_mycart_RShopSubProductsCategoryRealmProxy.insertOrUpdate(realm, mSubProductCategoriesItem, cache);
                                }
                                mSubProductCategoriesOsList.addRow(cacheItemIndexmSubProductCategories);
                            }
                        }
                    }

                    OsList mSubProductsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mSubProductsIndex);
                    RealmList<com.ralvevex.app883.db.model.mycart.RShopSubProductModel> mSubProductsList = ((com_ralvevex_app883_db_model_mycart_RShopProductModelRealmProxyInterface) object).realmGet$mSubProducts();
                    // Sub-products: same reconciliation.
                    if (mSubProductsList != null && mSubProductsList.size() == mSubProductsOsList.size()) {
                        int objectCount = mSubProductsList.size();
                        for (int i = 0; i < objectCount; i++) {
                            com.ralvevex.app883.db.model.mycart.RShopSubProductModel mSubProductsItem = mSubProductsList.get(i);
                            Long cacheItemIndexmSubProducts = cache.get(mSubProductsItem);
                            if (cacheItemIndexmSubProducts == null) {
                                cacheItemIndexmSubProducts = com_ralvevex_app883_db_model_mycart_RShopSubProductModelRealmProxy.insertOrUpdate(realm, mSubProductsItem, cache);
                            }
                            mSubProductsOsList.setRow(i, cacheItemIndexmSubProducts);
                        }
                    } else {
                        mSubProductsOsList.removeAll();
                        if (mSubProductsList != null) {
                            for (com.ralvevex.app883.db.model.mycart.RShopSubProductModel mSubProductsItem : mSubProductsList) {
                                Long cacheItemIndexmSubProducts = cache.get(mSubProductsItem);
                                if (cacheItemIndexmSubProducts == null) {
                                    cacheItemIndexmSubProducts = com_ralvevex_app883_db_model_mycart_RShopSubProductModelRealmProxy.insertOrUpdate(realm, mSubProductsItem, cache);
                                }
                                mSubProductsOsList.addRow(cacheItemIndexmSubProducts);
                            }
                        }
                    }

                    OsList mDimensionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mDimensionsIndex);
                    RealmList<com.ralvevex.app883.db.model.mycart.RShopDimensionModel> mDimensionsList = ((com_ralvevex_app883_db_model_mycart_RShopProductModelRealmProxyInterface) object).realmGet$mDimensions();
                    // Dimensions: same reconciliation.
                    if (mDimensionsList != null && mDimensionsList.size() == mDimensionsOsList.size()) {
                        int objectCount = mDimensionsList.size();
                        for (int i = 0; i < objectCount; i++) {
                            com.ralvevex.app883.db.model.mycart.RShopDimensionModel mDimensionsItem = mDimensionsList.get(i);
                            Long cacheItemIndexmDimensions = cache.get(mDimensionsItem);
                            if (cacheItemIndexmDimensions == null) {
                                cacheItemIndexmDimensions = com_ralvevex_app883_db_model_mycart_RShopDimensionModelRealmProxy.insertOrUpdate(realm, mDimensionsItem, cache);
                            }
                            mDimensionsOsList.setRow(i, cacheItemIndexmDimensions);
                        }
                    } else {
                        mDimensionsOsList.removeAll();
                        if (mDimensionsList != null) {
                            for (com.ralvevex.app883.db.model.mycart.RShopDimensionModel mDimensionsItem : mDimensionsList) {
                                Long cacheItemIndexmDimensions = cache.get(mDimensionsItem);
                                if (cacheItemIndexmDimensions == null) {
                                    cacheItemIndexmDimensions = com_ralvevex_app883_db_model_mycart_RShopDimensionModelRealmProxy.insertOrUpdate(realm, mDimensionsItem, cache);
                                }
                                mDimensionsOsList.addRow(cacheItemIndexmDimensions);
                            }
                        }
                    }

                    // Cart quantity written after the lists; the order of columns does not matter.
                    Table.nativeSetLong(tableNativePtr, columnInfo.mQuantityInCartIndex, rowIndex, ((com_ralvevex_app883_db_model_mycart_RShopProductModelRealmProxyInterface) object).realmGet$mQuantityInCart(), false);

                    com.ralvevex.app883.db.model.mycart.RShopDimensionModel mPickedDimensionObj = ((com_ralvevex_app883_db_model_mycart_RShopProductModelRealmProxyInterface) object).realmGet$mPickedDimension();
                    // Links the dimension row, or clears the link below when the source has none.
                    if (mPickedDimensionObj != null) {
                        Long cacheMPickedDimensionIndex = cache.get(mPickedDimensionObj);
                        if (cacheMPickedDimensionIndex == null) {
                            cacheMPickedDimensionIndex = com_ralvevex_app883_db_model_mycart_RShopDimensionModelRealmProxy.insertOrUpdate(realm, mPickedDimensionObj, cache);
                        }
                        Table.nativeSetLink(tableNativePtr, columnInfo.mPickedDimensionIndex, rowIndex, cacheMPickedDimensionIndex, false);
                    } else {
                        Table.nativeNullifyLink(tableNativePtr, columnInfo.mPickedDimensionIndex, rowIndex);
                    }
                    OsList mPickedComponentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mPickedComponentsIndex);
                    RealmList<com.ralvevex.app883.db.model.mycart.RShopSubProductModel> mPickedComponentsList = ((com_ralvevex_app883_db_model_mycart_RShopProductModelRealmProxyInterface) object).realmGet$mPickedComponents();
                    // Picked components: same reconciliation as the other lists.
                    if (mPickedComponentsList != null && mPickedComponentsList.size() == mPickedComponentsOsList.size()) {
                        int objectCount = mPickedComponentsList.size();
                        for (int i = 0; i < objectCount; i++) {
                            com.ralvevex.app883.db.model.mycart.RShopSubProductModel mPickedComponentsItem = mPickedComponentsList.get(i);
                            Long cacheItemIndexmPickedComponents = cache.get(mPickedComponentsItem);
                            if (cacheItemIndexmPickedComponents == null) {
                                cacheItemIndexmPickedComponents = com_ralvevex_app883_db_model_mycart_RShopSubProductModelRealmProxy.insertOrUpdate(realm, mPickedComponentsItem, cache);
                            }
                            mPickedComponentsOsList.setRow(i, cacheItemIndexmPickedComponents);
                        }
                    } else {
                        mPickedComponentsOsList.removeAll();
                        if (mPickedComponentsList != null) {
                            for (com.ralvevex.app883.db.model.mycart.RShopSubProductModel mPickedComponentsItem : mPickedComponentsList) {
                                Long cacheItemIndexmPickedComponents = cache.get(mPickedComponentsItem);
                                if (cacheItemIndexmPickedComponents == null) {
                                    cacheItemIndexmPickedComponents = com_ralvevex_app883_db_model_mycart_RShopSubProductModelRealmProxy.insertOrUpdate(realm, mPickedComponentsItem, cache);
                                }
                                mPickedComponentsOsList.addRow(cacheItemIndexmPickedComponents);
                            }
                        }
                    }

                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of realmObject, following links down to maxDepth. It returns null
     * when realmObject is null or currentDepth is beyond maxDepth. The cache maps each managed
     * object to its copy and the smallest depth at which it was reached, so shared and cyclic
     * references reuse one copy instead of recursing without end.
     */
    public static com.ralvevex.app883.db.model.mycart.RShopProductModel createDetachedCopy(com.ralvevex.app883.db.model.mycart.RShopProductModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth check first: with maxDepth 2, an object reached at depth 3 becomes null in its
        // parent's list or link.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        final RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ralvevex.app883.db.model.mycart.RShopProductModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.ralvevex.app883.db.model.mycart.RShopProductModel();
            // The new copy is cached before its fields are filled, so a cycle back to realmObject
            // returns this same instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already copied at this depth or a shallower one, so its links were followed at
                // least as far as they could be now. Example: first reached at depth 2 and met
                // again at depth 3, it is returned as it is.
                return (com.ralvevex.app883.db.model.mycart.RShopProductModel)cachedObject.object;
            }
            // Reached now at a shallower depth than before. The same instance is reused, minDepth
            // is lowered and its fields are refilled below, so links cut off earlier are followed
            // further. Example: first met at depth 2 with maxDepth 2, its lists were null; met
            // again at depth 1, they are copied one level down.
            unmanagedObject = (com.ralvevex.app883.db.model.mycart.RShopProductModel)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_ralvevex_app883_db_model_mycart_RShopProductModelRealmProxyInterface unmanagedCopy = (com_ralvevex_app883_db_model_mycart_RShopProductModelRealmProxyInterface) unmanagedObject;
        com_ralvevex_app883_db_model_mycart_RShopProductModelRealmProxyInterface realmSource = (com_ralvevex_app883_db_model_mycart_RShopProductModelRealmProxyInterface) realmObject;
        // Scalars are copied at every depth; only links are limited by maxDepth.
        unmanagedCopy.realmSet$mId(realmSource.realmGet$mId());
        unmanagedCopy.realmSet$mName(realmSource.realmGet$mName());
        unmanagedCopy.realmSet$mLink(realmSource.realmGet$mLink());
        unmanagedCopy.realmSet$mDescription(realmSource.realmGet$mDescription());
        unmanagedCopy.realmSet$mBarcode(realmSource.realmGet$mBarcode());
        unmanagedCopy.realmSet$mIsWished(realmSource.realmGet$mIsWished());
        unmanagedCopy.realmSet$mIsAnySubProduct(realmSource.realmGet$mIsAnySubProduct());
        unmanagedCopy.realmSet$mQuantity(realmSource.realmGet$mQuantity());
        unmanagedCopy.realmSet$mIsDiscount(realmSource.realmGet$mIsDiscount());
        unmanagedCopy.realmSet$mDiscount(realmSource.realmGet$mDiscount());
        unmanagedCopy.realmSet$mPrice(realmSource.realmGet$mPrice());
        unmanagedCopy.realmSet$mCurrencySymbol(realmSource.realmGet$mCurrencySymbol());
        unmanagedCopy.realmSet$mAmount(realmSource.realmGet$mAmount());
        unmanagedCopy.realmSet$mDimensionName(realmSource.realmGet$mDimensionName());

        // Deep copy of mPrices
        if (currentDepth == maxDepth) {
            // At the depth limit, lists are set to null rather than to an empty list, so a cut-off
            // list stays distinct from a truly empty one.
            unmanagedCopy.realmSet$mPrices(null);
        } else {
            RealmList<com.ralvevex.app883.db.model.mycart.RPrice> managedmPricesList = realmSource.realmGet$mPrices();
            RealmList<com.ralvevex.app883.db.model.mycart.RPrice> unmanagedmPricesList = new RealmList<com.ralvevex.app883.db.model.mycart.RPrice>();
            // The empty unmanaged list is attached before it is filled. This branch runs only when
            // currentDepth is below maxDepth, so nextDepth never exceeds maxDepth for the
            // elements.
            unmanagedCopy.realmSet$mPrices(unmanagedmPricesList);
            int nextDepth = currentDepth + 1;
            int size = managedmPricesList.size();
            for (int i = 0; i < size; i++) {
                com.ralvevex.app883.db.model.mycart.RPrice item = com_ralvevex_app883_db_model_mycart_RPriceRealmProxy.createDetachedCopy(managedmPricesList.get(i), nextDepth, maxDepth, cache);
                unmanagedmPricesList.add(item);
            }
        }

        // Deep copy of mFiles
        if (currentDepth == maxDepth) {
            // Same depth cut-off for files.
            unmanagedCopy.realmSet$mFiles(null);
        } else {
            RealmList<com.ralvevex.app883.db.model.mycart.RGeekFile> managedmFilesList = realmSource.realmGet$mFiles();
            RealmList<com.ralvevex.app883.db.model.mycart.RGeekFile> unmanagedmFilesList = new RealmList<com.ralvevex.app883.db.model.mycart.RGeekFile>();
            // Files are copied one level deeper and appended in order.
            unmanagedCopy.realmSet$mFiles(unmanagedmFilesList);
            int nextDepth = currentDepth + 1;
            int size = managedmFilesList.size();
            for (int i = 0; i < size; i++) {
                com.ralvevex.app883.db.model.mycart.RGeekFile item = com_ralvevex_app883_db_model_mycart_RGeekFileRealmProxy.createDetachedCopy(managedmFilesList.get(i), nextDepth, maxDepth, cache);
                unmanagedmFilesList.add(item);
            }
        }

        // Deep copy of mSubProductCategories
        if (currentDepth == maxDepth) {
            // Same depth cut-off for categories.
            unmanagedCopy.realmSet$mSubProductCategories(null);
        } else {
            RealmList<com.ralvevex.app883.db.model.mycart.RShopSubProductsCategory> managedmSubProductCategoriesList = realmSource.realmGet$mSubProductCategories();
            RealmList<com.ralvevex.app883.db.model.mycart.RShopSubProductsCategory> unmanagedmSubProductCategoriesList = new RealmList<com.ralvevex.app883.db.model.mycart.RShopSubProductsCategory>();
            // Categories are copied one level deeper and appended in order.
            unmanagedCopy.realmSet$mSubProductCategories(unmanagedmSubProductCategoriesList);
            int nextDepth = currentDepth + 1;
            int size = managedmSubProductCategoriesList.size();
            for (int i = 0; i < size; i++) {
                com.ralvevex.app883.db.model.mycart.RShopSubProductsCategory item = com_ralvevex_app883_db_model_mycart_RShopSubProductsCategoryRealmProxy.createDetachedCopy(managedmSubProductCategoriesList.get(i), nextDepth, maxDepth, cache);
                unmanagedmSubProductCategoriesList.add(item);
            }
        }

        // Deep copy of mSubProducts
        if (currentDepth == maxDepth) {
            // Same depth cut-off for sub-products.
            unmanagedCopy.realmSet$mSubProducts(null);
        } else {
            RealmList<com.ralvevex.app883.db.model.mycart.RShopSubProductModel> managedmSubProductsList = realmSource.realmGet$mSubProducts();
            RealmList<com.ralvevex.app883.db.model.mycart.RShopSubProductModel> unmanagedmSubProductsList = new RealmList<com.ralvevex.app883.db.model.mycart.RShopSubProductModel>();
            // Sub-products are copied one level deeper and appended in order.
            unmanagedCopy.realmSet$mSubProducts(unmanagedmSubProductsList);
            int nextDepth = currentDepth + 1;
            int size = managedmSubProductsList.size();
            for (int i = 0; i < size; i++) {
                com.ralvevex.app883.db.model.mycart.RShopSubProductModel item = com_ralvevex_app883_db_model_mycart_RShopSubProductModelRealmProxy.createDetachedCopy(managedmSubProductsList.get(i), nextDepth, maxDepth, cache);
                unmanagedmSubProductsList.add(item);
            }
        }

        // Deep copy of mDimensions
        if (currentDepth == maxDepth) {
            // Same depth cut-off for dimensions.
            unmanagedCopy.realmSet$mDimensions(null);
        } else {
            RealmList<com.ralvevex.app883.db.model.mycart.RShopDimensionModel> managedmDimensionsList = realmSource.realmGet$mDimensions();
            RealmList<com.ralvevex.app883.db.model.mycart.RShopDimensionModel> unmanagedmDimensionsList = new RealmList<com.ralvevex.app883.db.model.mycart.RShopDimensionModel>();
            // Dimensions are copied one level deeper and appended in order.
            unmanagedCopy.realmSet$mDimensions(unmanagedmDimensionsList);
            int nextDepth = currentDepth + 1;
            int size = managedmDimensionsList.size();
            for (int i = 0; i < size; i++) {
                com.ralvevex.app883.db.model.mycart.RShopDimensionModel item = com_ralvevex_app883_db_model_mycart_RShopDimensionModelRealmProxy.createDetachedCopy(managedmDimensionsList.get(i), nextDepth, maxDepth, cache);
                unmanagedmDimensionsList.add(item);
            }
        }

        // After the cart quantity, the single link below has no depth guard of its own. It is
        // passed currentDepth + 1, and the child copy returns null when that exceeds maxDepth, or
        // when there is no linked dimension. With maxDepth 0, for example, the link becomes null
        // just as the lists do.
        unmanagedCopy.realmSet$mQuantityInCart(realmSource.realmGet$mQuantityInCart());

        // Deep copy of mPickedDimension
        unmanagedCopy.realmSet$mPickedDimension(com_ralvevex_app883_db_model_mycart_RShopDimensionModelRealmProxy.createDetachedCopy(realmSource.realmGet$mPickedDimension(), currentDepth + 1, maxDepth, cache));

        // Deep copy of mPickedComponents
        if (currentDepth == maxDepth) {
            // Same depth cut-off for picked components.
            unmanagedCopy.realmSet$mPickedComponents(null);
        } else {
            RealmList<com.ralvevex.app883.db.model.mycart.RShopSubProductModel> managedmPickedComponentsList = realmSource.realmGet$mPickedComponents();
            RealmList<com.ralvevex.app883.db.model.mycart.RShopSubProductModel> unmanagedmPickedComponentsList = new RealmList<com.ralvevex.app883.db.model.mycart.RShopSubProductModel>();
            // Picked components are copied one level deeper and can share copies with mSubProducts
            // through the cache.
            unmanagedCopy.realmSet$mPickedComponents(unmanagedmPickedComponentsList);
            int nextDepth = currentDepth + 1;
            int size = managedmPickedComponentsList.size();
            for (int i = 0; i < size; i++) {
                com.ralvevex.app883.db.model.mycart.RShopSubProductModel item = com_ralvevex_app883_db_model_mycart_RShopSubProductModelRealmProxy.createDetachedCopy(managedmPickedComponentsList.get(i), nextDepth, maxDepth, cache);
                unmanagedmPickedComponentsList.add(item);
            }
        }

        // Returns the copy, which may be the cached instance refilled above.
        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" when the row was deleted or the realm is closed. Otherwise it lists
     * every field as {name:value}, with lists shown only by element type and size, such as
     * {mPrices:RealmList<RPrice>[3]}, and the link only by its type name or null. Building the
     * string therefore never walks into linked objects.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Null strings are printed as the text null instead of failing.
        StringBuilder stringBuilder = new StringBuilder("RShopProductModel = proxy[");
        stringBuilder.append("{mId:");
        stringBuilder.append(realmGet$mId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mName:");
        stringBuilder.append(realmGet$mName() != null ? realmGet$mName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mLink:");
        stringBuilder.append(realmGet$mLink() != null ? realmGet$mLink() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mDescription:");
        stringBuilder.append(realmGet$mDescription() != null ? realmGet$mDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mBarcode:");
        stringBuilder.append(realmGet$mBarcode() != null ? realmGet$mBarcode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mIsWished:");
        stringBuilder.append(realmGet$mIsWished());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mIsAnySubProduct:");
        stringBuilder.append(realmGet$mIsAnySubProduct());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mQuantity:");
        stringBuilder.append(realmGet$mQuantity());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mIsDiscount:");
        stringBuilder.append(realmGet$mIsDiscount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mDiscount:");
        stringBuilder.append(realmGet$mDiscount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mPrice:");
        stringBuilder.append(realmGet$mPrice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mCurrencySymbol:");
        stringBuilder.append(realmGet$mCurrencySymbol() != null ? realmGet$mCurrencySymbol() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mAmount:");
        stringBuilder.append(realmGet$mAmount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mDimensionName:");
        stringBuilder.append(realmGet$mDimensionName() != null ? realmGet$mDimensionName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mPrices:");
        stringBuilder.append("RealmList<RPrice>[").append(realmGet$mPrices().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mFiles:");
        stringBuilder.append("RealmList<RGeekFile>[").append(realmGet$mFiles().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mSubProductCategories:");
        stringBuilder.append("RealmList<RShopSubProductsCategory>[").append(realmGet$mSubProductCategories().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mSubProducts:");
        stringBuilder.append("RealmList<RShopSubProductModel>[").append(realmGet$mSubProducts().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mDimensions:");
        stringBuilder.append("RealmList<RShopDimensionModel>[").append(realmGet$mDimensions().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mQuantityInCart:");
        stringBuilder.append(realmGet$mQuantityInCart());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mPickedDimension:");
        // Only whether the link is set is shown, not the linked object's contents.
        stringBuilder.append(realmGet$mPickedDimension() != null ? "RShopDimensionModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mPickedComponents:");
        stringBuilder.append("RealmList<RShopSubProductModel>[").append(realmGet$mPickedComponents().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives other code access to the realm and row behind this proxy; it is null until
     * realm$injectObjectContext has run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash is built from the realm file path, the table name and the row index, which are the
     * same values equals compares, so two proxies for the same row hash alike. The 64-bit row
     * index is folded to 32 bits by xor-ing its halves; row 5 contributes 5.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        // The usual 31-multiplier scheme; a null path or table name contributes 0.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they have the same proxy class and point at the same row
     * index of the same table in the same realm path. Field values are never compared, and a null
     * path or table name matches only another null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Exact class comparison, so an unmanaged RShopProductModel is never equal to a proxy.
        if (!getClass().equals(o.getClass())) return false;

        com_ralvevex_app883_db_model_mycart_RShopProductModelRealmProxy aRShopProductModel = (com_ralvevex_app883_db_model_mycart_RShopProductModelRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRShopProductModel.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRShopProductModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same file and table, so the row index alone decides identity.
        if (proxyState.getRow$realm().getIndex() != aRShopProductModel.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
