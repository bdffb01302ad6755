/*
 * Maps the RAdditionalProduct model onto a Realm table: the proxy subclass sends every getter and
 * setter to a row of that table, and static helpers build the expected schema, resolve column
 * indices, create objects from JSON, copy unmanaged object graphs into a Realm, bulk-insert them,
 * and turn managed objects back into plain instances. Column indices are held in
 * RAdditionalProductColumnInfo and read by both the proxy accessors and the static helpers. A
 * proxy must get its ProxyState from realm$injectObjectContext before any accessor runs, and
 * setters act differently while the object is still under construction. The three list fields
 * share one pattern, passing element work to the RPrice, RGeekFile and RDimension proxies.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralvevex.app883.db.model.mycart.RGeekFile;
import com.ralvevex.app883.db.model.mycart.RPrice;
import com.ralvevex.app883.db.model.mycart.newcart.RAdditionalProduct;
import com.ralvevex.app883.db.model.mycart.newcart.RDimension;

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
 * Extends the model class so that code holding an RAdditionalProduct reference transparently reads
 * and writes the backing row. It also implements the proxy interface whose realmGet$/realmSet$
 * methods the static helpers call on both managed and unmanaged instances.
 */
public class com_ralvevex_app883_db_model_mycart_newcart_RAdditionalProductRealmProxy extends RAdditionalProduct
        implements RealmObjectProxy, com_ralvevex_app883_db_model_mycart_newcart_RAdditionalProductRealmProxyInterface {

    /**
     * Holds the native column index of each persisted field of the RAdditionalProduct table. Every
     * accessor and every native set call in the static helpers looks up its column here rather
     * than by name, so the indices must match the table the current Realm actually opened.
     */
    static final class RAdditionalProductColumnInfo extends ColumnInfo {
        long mProductIdIndex;
        long mProductNameIndex;
        long mIsVisibleIndex;
        long mPricesIndex;
        long mFilesIndex;
        long mDimensionsIndex;

        /**
         * Resolves the indices from the schema of an opened Realm. Each addColumnDetails call maps
         * a Java field name to the internal column name (identical here) and returns that column's
         * index within the "RAdditionalProduct" object schema.
         */
        RAdditionalProductColumnInfo(OsSchemaInfo schemaInfo) {
            // Six matches the number of columns registered below; it must change together with the
            // addColumnDetails calls and with the property count in
            // createExpectedObjectSchemaInfo.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RAdditionalProduct");
            this.mProductIdIndex = addColumnDetails("mProductId", "mProductId", objectSchemaInfo);
            this.mProductNameIndex = addColumnDetails("mProductName", "mProductName", objectSchemaInfo);
            this.mIsVisibleIndex = addColumnDetails("mIsVisible", "mIsVisible", objectSchemaInfo);
            this.mPricesIndex = addColumnDetails("mPrices", "mPrices", objectSchemaInfo);
            this.mFilesIndex = addColumnDetails("mFiles", "mFiles", objectSchemaInfo);
            this.mDimensionsIndex = addColumnDetails("mDimensions", "mDimensions", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): it takes the base class state from src and then
         * copies the six indices through copy(src, this), so the new instance reads the same
         * columns.
         */
        RAdditionalProductColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a copy with the requested mutability, built through the copy constructor above.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RAdditionalProductColumnInfo(this, mutable);
        }

        /**
         * Copies every column index from one instance to another. The casts require both arguments
         * to be RAdditionalProductColumnInfo; any other ColumnInfo subtype would throw
         * ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            RAdditionalProductColumnInfo src = (RAdditionalProductColumnInfo) rawSrc;
            RAdditionalProductColumnInfo dst = (RAdditionalProductColumnInfo) rawDst;
            dst.mProductIdIndex = src.mProductIdIndex;
            dst.mProductNameIndex = src.mProductNameIndex;
            dst.mIsVisibleIndex = src.mIsVisibleIndex;
            dst.mPricesIndex = src.mPricesIndex;
            dst.mFilesIndex = src.mFilesIndex;
            dst.mDimensionsIndex = src.mDimensionsIndex;
        }
    }

    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo, so every
     * caller sees the same schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only in realm$injectObjectContext; accessors dereference it without a null check.
     */
    private RAdditionalProductColumnInfo columnInfo;
    /**
     * Links this proxy to its Realm and row. It is null until realm$injectObjectContext runs, and
     * nearly every method here dereferences it.
     */
    private ProxyState<RAdditionalProduct> proxyState;
    /**
     * Cached managed list wrapper for mPrices, created on the first realmGet$mPrices call and
     * returned on every later call; the files and dimensions fields work the same way.
     */
    private RealmList<RPrice> mPricesRealmList;
    private RealmList<RGeekFile> mFilesRealmList;
    private RealmList<RDimension> mDimensionsRealmList;

    /**
     * The body relies on proxyState already being assigned through realm$injectObjectContext
     * before it runs; if it were still null this line would throw NullPointerException. Marking
     * construction finished switches the setters from the default-value path to the normal write
     * path.
     */
    com_ralvevex_app883_db_model_mycart_newcart_RAdditionalProductRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Wires the proxy to the Realm, row and column info held in the thread-local object context.
     * It only does anything on the first call: once proxyState is set, later calls return at once,
     * so a proxy cannot be rebound to another row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context must have been filled in beforehand for this thread; its column info is cast
        // to this class's ColumnInfo type, so it has to come from the RAdditionalProduct table.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RAdditionalProductColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RAdditionalProduct>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Whether setter calls made while under construction should be written as default values;
        // the setters check this flag first.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names of list fields the caller will fill in itself, which the list setters skip while
        // under construction so the JSON import is not overwritten.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the Realm is still usable on this thread before reading.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$mProductId() {
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a 64-bit integer and the cast keeps only the low 32 bits; writes come
        // from an int, so a value stored through realmSet$mProductId round-trips unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.mProductIdIndex);
    }

    /**
     * While under construction, a field initialiser's assignment is written only if default values
     * are accepted, and then through the table call whose last argument marks it as a default;
     * after construction the value is written straight to the row.
     */
    @Override
    public void realmSet$mProductId(int value) {
        // The early return when defaults are rejected keeps field initialisers from overwriting
        // values that a copy will set right after.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.mProductIdIndex, row.getIndex(), value, true);
            return;
        }
        // After construction, writes go straight to the row once the Realm is confirmed usable.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.mProductIdIndex, value);
    }

    /**
     * Returns whatever the row holds, including null, because the schema declares this column
     * nullable.
     */
    @Override
    public String realmGet$mProductName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mProductNameIndex);
    }

    /**
     * Same construction-time rules as realmSet$mProductId; a null value is stored as a real null
     * instead of being turned into an empty string.
     */
    @Override
    public void realmSet$mProductName(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null needs its own table call, since setString takes a non-null value.
            if (value == null) {
                row.getTable().setNull(columnInfo.mProductNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.mProductNameIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mProductNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mProductNameIndex, value);
        }
    }

    /**
     * Returns a boxed Boolean so that a null column can be told apart from false: null in the row
     * gives null here, otherwise the stored value.
     */
    @SuppressWarnings("cast")
    @Override
    public Boolean realmGet$mIsVisible() {
        proxyState.getRealm$realm().checkIfValid();
        // The null check must come before getBoolean, which cannot express a missing value.
        if (proxyState.getRow$realm().isNull(columnInfo.mIsVisibleIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.mIsVisibleIndex);
    }

    /**
     * Unboxing the Boolean for setBoolean would throw on null, so null goes through setNull on
     * both the construction path and the normal path.
     */
    @Override
    public void realmSet$mIsVisible(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mIsVisibleIndex, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(columnInfo.mIsVisibleIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mIsVisibleIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.mIsVisibleIndex, value);
        }
    }

    /**
     * Returns a live managed RealmList backed by the row's link list. The wrapper is built once
     * and cached, so repeated calls return the same object, and changes made through it write to
     * the Realm at once.
     */
    @Override
    public RealmList<RPrice> realmGet$mPrices() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (mPricesRealmList != null) {
            return mPricesRealmList;
        } else {
            // getModelList returns the native list of links stored in the mPrices column of this
            // row.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mPricesIndex);
            mPricesRealmList = new RealmList<RPrice>(RPrice.class, osList, proxyState.getRealm$realm());
            return mPricesRealmList;
        }
    }

    /**
     * Replaces the links in mPrices with the given list. While under construction it returns early
     * if defaults are rejected or the field is in the exclude list, and it copies any unmanaged
     * elements into the Realm first so that every element has a row to link to. Null clears the
     * list.
     */
    @Override
    public void realmSet$mPrices(RealmList<RPrice> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (proxyState.getExcludeFields$realm().contains("mPrices")) {
                return;
            }
            // A managed input list already holds managed rows. For an unmanaged one, a new list is
            // built in which unmanaged items are replaced by their copyToRealm results and nulls
            // or already-managed items are kept as they are.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) this.proxyState.getRealm$realm();
                final RealmList<RPrice> original = value;
                value = new RealmList<RPrice>();
                for (RPrice item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Both the construction path and the normal path end here. From this point every element
        // must be a managed object of this Realm, which checkValidObject enforces before its row
        // index is read.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mPricesIndex);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == osList.size()) {
            // Example: if the stored list has 2 links and value has 2 items, positions 0 and 1 are
            // overwritten in place; nothing is removed, so a value that is itself this same
            // managed list stays intact.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Sizes differ or value is null: all links are dropped first, and the loop below then
            // appends one link per element in order. For example, 2 stored and 3 given leaves
            // exactly those 3 links.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Same lazy, cached managed list as realmGet$mPrices, over the mFiles column.
     */
    @Override
    public RealmList<RGeekFile> realmGet$mFiles() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (mFilesRealmList != null) {
            return mFilesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mFilesIndex);
            mFilesRealmList = new RealmList<RGeekFile>(RGeekFile.class, osList, proxyState.getRealm$realm());
            return mFilesRealmList;
        }
    }

    /**
     * Same replacement rules as realmSet$mPrices: early returns under construction, unmanaged
     * RGeekFile items copied into the Realm first, overwrite in place for equal sizes, otherwise
     * clear and append, and null leaves the list empty.
     */
    @Override
    public void realmSet$mFiles(RealmList<RGeekFile> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (proxyState.getExcludeFields$realm().contains("mFiles")) {
                return;
            }
            // Only unmanaged input lists are rebuilt; each unmanaged item becomes its managed copy
            // so it has a row index for the loops below.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) this.proxyState.getRealm$realm();
                final RealmList<RGeekFile> original = value;
                value = new RealmList<RGeekFile>();
                for (RGeekFile item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mFilesIndex);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Same lazy, cached managed list as realmGet$mPrices, over the mDimensions column.
     */
    @Override
    public RealmList<RDimension> realmGet$mDimensions() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (mDimensionsRealmList != null) {
            return mDimensionsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mDimensionsIndex);
            mDimensionsRealmList = new RealmList<RDimension>(RDimension.class, osList, proxyState.getRealm$realm());
            return mDimensionsRealmList;
        }
    }

    /**
     * Same replacement rules as realmSet$mPrices, applied to the RDimension links in mDimensions.
     */
    @Override
    public void realmSet$mDimensions(RealmList<RDimension> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (proxyState.getExcludeFields$realm().contains("mDimensions")) {
                return;
            }
            // Converts unmanaged RDimension items to managed copies in a new list and keeps null
            // and managed entries unchanged, preserving order.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) this.proxyState.getRealm$realm();
                final RealmList<RDimension> original = value;
                value = new RealmList<RDimension>();
                for (RDimension item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mDimensionsIndex);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Describes the table this proxy expects: six persisted properties and no computed ones, which
     * must stay in step with the ColumnInfo constructor.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RAdditionalProduct", 6, 0);
        // The three booleans are primary key, indexed and required; mProductId is the only
        // required column, which is why the JSON readers reject null for it. No property here is a
        // primary key.
        builder.addPersistedProperty("mProductId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("mProductName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("mIsVisible", RealmFieldType.BOOLEAN, false, false, false);
        // Each list property names the target object type whose table the links point into.
        builder.addPersistedLinkProperty("mPrices", RealmFieldType.LIST, "RPrice");
        builder.addPersistedLinkProperty("mFiles", RealmFieldType.LIST, "RGeekFile");
        builder.addPersistedLinkProperty("mDimensions", RealmFieldType.LIST, "RDimension");
        return builder.build();
    }

    /**
     * Returns the schema description built once when the class loaded.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh column indices for a given opened schema, so each Realm resolves its own
     * indices.
     */
    public static RAdditionalProductColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RAdditionalProductColumnInfo(schemaInfo);
    }

    /**
     * Internal table and class name of this model; it must match the name used in the schema
     * builder and the ColumnInfo lookup.
     */
    public static String getSimpleClassName() {
        return "RAdditionalProduct";
    }

    /**
     * Exposes the same internal class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RAdditionalProduct";
    }

    /**
     * Creates a managed RAdditionalProduct and fills it from a JSONObject. Only keys present in
     * the JSON are touched; absent keys keep whatever the new object received as defaults. The
     * update flag is only passed on to the nested element proxies, and this object is always newly
     * created.
     */
    @SuppressWarnings("cast")
    public static RAdditionalProduct createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // List fields present in the JSON are excluded from default initialisation, so a default
        // list is not built only to be cleared again below. Capacity 3 covers the three list
        // fields.
        final List<String> excludeFields = new ArrayList<String>(3);
        if (json.has("mPrices")) {
            excludeFields.add("mPrices");
        }
        if (json.has("mFiles")) {
            excludeFields.add("mFiles");
        }
        if (json.has("mDimensions")) {
            excludeFields.add("mDimensions");
        }
        // The true argument accepts default values while the object is built; the exclude list
        // limits that for the lists named above.
        RAdditionalProduct obj = realm.createObjectInternal(RAdditionalProduct.class, true, excludeFields);
        final com_ralvevex_app883_db_model_mycart_newcart_RAdditionalProductRealmProxyInterface objProxy = (com_ralvevex_app883_db_model_mycart_newcart_RAdditionalProductRealmProxyInterface) obj;
        // JSON null for the required id throws IllegalArgumentException, leaving the
        // already-created object with its default id.
        if (json.has("mProductId")) {
            if (json.isNull("mProductId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mProductId' to null.");
            } else {
                // getInt coerces numeric JSON values; a non-numeric value throws JSONException.
                objProxy.realmSet$mProductId((int) json.getInt("mProductId"));
            }
        }
        if (json.has("mProductName")) {
            if (json.isNull("mProductName")) {
                objProxy.realmSet$mProductName(null);
            } else {
                objProxy.realmSet$mProductName((String) json.getString("mProductName"));
            }
        }
        // JSON null maps to a null Boolean and is stored as null, not false.
        if (json.has("mIsVisible")) {
            if (json.isNull("mIsVisible")) {
                objProxy.realmSet$mIsVisible(null);
            } else {
                objProxy.realmSet$mIsVisible((boolean) json.getBoolean("mIsVisible"));
            }
        }
        // A null array clears the links; otherwise the list is cleared and refilled in array
        // order. For example, [{...},{...}] gives two RPrice elements, each built through the
        // RPrice proxy with the same update flag.
        if (json.has("mPrices")) {
            if (json.isNull("mPrices")) {
                objProxy.realmSet$mPrices(null);
            } else {
                // Clearing first matters when the object already has defaults; without it the JSON
                // elements would be appended after them.
                objProxy.realmGet$mPrices().clear();
                JSONArray array = json.getJSONArray("mPrices");
                for (int i = 0; i < array.length(); i++) {
                    RPrice item = com_ralvevex_app883_db_model_mycart_RPriceRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$mPrices().add(item);
                }
            }
        }
        if (json.has("mFiles")) {
            if (json.isNull("mFiles")) {
                objProxy.realmSet$mFiles(null);
            } else {
                objProxy.realmGet$mFiles().clear();
                JSONArray array = json.getJSONArray("mFiles");
                for (int i = 0; i < array.length(); i++) {
                    RGeekFile item = com_ralvevex_app883_db_model_mycart_RGeekFileRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$mFiles().add(item);
                }
            }
        }
        if (json.has("mDimensions")) {
            if (json.isNull("mDimensions")) {
                objProxy.realmSet$mDimensions(null);
            } else {
                objProxy.realmGet$mDimensions().clear();
                JSONArray array = json.getJSONArray("mDimensions");
                for (int i = 0; i < array.length(); i++) {
                    RDimension item = com_ralvevex_app883_db_model_mycart_newcart_RDimensionRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$mDimensions().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Builds the object from a streaming JsonReader. Unlike the JSONObject variant, it fills an
     * unmanaged instance first and copies the whole result into the Realm only once the closing
     * brace has been read. Unknown keys are skipped, and a key that appears twice is applied
     * twice, so the last value wins.
     */
    @TargetApi(11)
    public static RAdditionalProduct createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Plain unmanaged instance: its setters only fill Java fields, so nothing reaches the
        // Realm before copyToRealm at the end.
        final RAdditionalProduct obj = new RAdditionalProduct();
        final com_ralvevex_app883_db_model_mycart_newcart_RAdditionalProductRealmProxyInterface objProxy = (com_ralvevex_app883_db_model_mycart_newcart_RAdditionalProductRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("mProductId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null token is consumed before throwing, though the exception ends the
                    // parse anyway and nothing has been written to the Realm yet.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mProductId' to null.");
                } else {
                    objProxy.realmSet$mProductId((int) reader.nextInt());
                }
            } else if (name.equals("mProductName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$mProductName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$mProductName(null);
                }
            } else if (name.equals("mIsVisible")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$mIsVisible((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$mIsVisible(null);
                }
            } else if (name.equals("mPrices")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mPrices(null);
                } else {
                    // A fresh unmanaged list is installed first so that realmGet$mPrices returns
                    // it for appending. Each element is read by the RPrice proxy's streaming
                    // reader, which must consume exactly one array entry.
                    objProxy.realmSet$mPrices(new RealmList<RPrice>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RPrice item = com_ralvevex_app883_db_model_mycart_RPriceRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$mPrices().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("mFiles")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mFiles(null);
                } else {
                    objProxy.realmSet$mFiles(new RealmList<RGeekFile>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RGeekFile item = com_ralvevex_app883_db_model_mycart_RGeekFileRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$mFiles().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("mDimensions")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mDimensions(null);
                } else {
                    objProxy.realmSet$mDimensions(new RealmList<RDimension>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RDimension item = com_ralvevex_app883_db_model_mycart_newcart_RDimensionRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$mDimensions().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Values under unrecognised keys are skipped whole, including nested objects or
                // arrays, so the reader stays aligned on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm walks the unmanaged graph and returns the managed copy; the unmanaged obj
        // itself is not linked to the Realm.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed equivalent of object. An object already managed by a Realm with the same
     * path is returned unchanged, one managed on another thread is rejected, and everything else
     * is copied, with the cache making sure each source object is copied only once.
     */
    public static RAdditionalProduct copyOrUpdate(Realm realm, RAdditionalProduct object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Only proxies with a Realm attached count as managed; plain model instances skip this
        // block entirely.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // Managed objects are tied to the thread of their Realm, so a thread mismatch throws
            // IllegalArgumentException instead of copying.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same file path means the object already lives in this Realm, so no copy is needed. A
            // different path falls through to a field-by-field copy.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to copies made earlier in this operation; a hit returns
        // that copy so shared or cyclic references point to one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RAdditionalProduct) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new managed row and copies every field from newObject into it, recursing into the
     * list elements through their proxies' copyOrUpdate.
     */
    public static RAdditionalProduct copy(Realm realm, RAdditionalProduct newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RAdditionalProduct) cachedRealmObject;
        } else {
            // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
            RAdditionalProduct realmObject = realm.createObjectInternal(RAdditionalProduct.class, false, Collections.<String>emptyList());
            // The copy is cached before any field is copied, so a list element that refers back to
            // newObject resolves to this copy instead of recursing forever.
            cache.put(newObject, (RealmObjectProxy) realmObject);

            final com_ralvevex_app883_db_model_mycart_newcart_RAdditionalProductRealmProxyInterface realmObjectSource = (com_ralvevex_app883_db_model_mycart_newcart_RAdditionalProductRealmProxyInterface) newObject;
            final com_ralvevex_app883_db_model_mycart_newcart_RAdditionalProductRealmProxyInterface realmObjectCopy = (com_ralvevex_app883_db_model_mycart_newcart_RAdditionalProductRealmProxyInterface) realmObject;
            // Scalar fields are copied first; since the managed copy has finished construction,
            // these setters write straight to its row.
            realmObjectCopy.realmSet$mProductId(realmObjectSource.realmGet$mProductId());

            // Setting the remaining fields; it will also recursively call copyOrUpdate on Realm models.
            realmObjectCopy.realmSet$mProductName(realmObjectSource.realmGet$mProductName());
            realmObjectCopy.realmSet$mIsVisible(realmObjectSource.realmGet$mIsVisible());

            // A null source list leaves the new object's list as created. Otherwise the target
            // list is cleared and rebuilt in source order.
            RealmList<RPrice> mPricesList = realmObjectSource.realmGet$mPrices();
            if (mPricesList != null) {
                RealmList<RPrice> mPricesRealmList = realmObjectCopy.realmGet$mPrices();
                mPricesRealmList.clear();
                for (int i = 0; i < mPricesList.size(); i++) {
                    RPrice item = mPricesList.get(i);
                    // An element already copied in this operation is reused; otherwise its proxy's
                    // copyOrUpdate copies it. For example, the same RPrice listed twice produces
                    // one managed row linked twice.
                    RPrice cachePrice = (RPrice) cache.get(item);
                    if (cachePrice != null) {
                        mPricesRealmList.add(cachePrice);
                    } else {
                        mPricesRealmList.add(com_ralvevex_app883_db_model_mycart_RPriceRealmProxy.copyOrUpdate(realm, item, update, cache));
                    }
                }
            }

            RealmList<RGeekFile> mFilesList = realmObjectSource.realmGet$mFiles();
            if (mFilesList != null) {
                RealmList<RGeekFile> mFilesRealmList = realmObjectCopy.realmGet$mFiles();
                mFilesRealmList.clear();
                for (int i = 0; i < mFilesList.size(); i++) {
                    RGeekFile item = mFilesList.get(i);
                    RGeekFile cacheFile = (RGeekFile) cache.get(item);
                    if (cacheFile != null) {
                        mFilesRealmList.add(cacheFile);
                    } else {
                        mFilesRealmList.add(com_ralvevex_app883_db_model_mycart_RGeekFileRealmProxy.copyOrUpdate(realm, item, update, cache));
                    }
                }
            }

            RealmList<RDimension> mDimensionsList = realmObjectSource.realmGet$mDimensions();
            if (mDimensionsList != null) {
                RealmList<RDimension> mDimensionsRealmList = realmObjectCopy.realmGet$mDimensions();
                mDimensionsRealmList.clear();
                for (int i = 0; i < mDimensionsList.size(); i++) {
                    RDimension item = mDimensionsList.get(i);
                    RDimension cacheDimension = (RDimension) cache.get(item);
                    if (cacheDimension != null) {
                        mDimensionsRealmList.add(cacheDimension);
                    } else {
                        mDimensionsRealmList.add(com_ralvevex_app883_db_model_mycart_newcart_RDimensionRealmProxy.copyOrUpdate(realm, item, update, cache));
                    }
                }
            }

            return realmObject;
        }
    }

    /**
     * Writes object straight into the table with native setters, without building a proxy, and
     * returns the row index. The cache maps source objects to their row indices so shared elements
     * are written once.
     */
    public static long insert(Realm realm, RAdditionalProduct object, Map<RealmModel, Long> cache) {
        // An object already managed by a Realm with the same path is not written again; its
        // existing row index is returned and the object is not added to the cache.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // The table, its native pointer and the column indices are fetched once and used for every
        // native set call below.
        Table table = realm.getTable(RAdditionalProduct.class);
        long tableNativePtr = table.getNativePtr();
        RAdditionalProductColumnInfo columnInfo = (RAdditionalProductColumnInfo) realm.getSchema().getColumnInfo(RAdditionalProduct.class);
        // A new empty row is created on every call here; nothing searches for an existing row.
        long rowIndex = OsObject.createRow(table);
        // Cached before the lists are written so that an element linking back to this object finds
        // its row index instead of inserting a duplicate.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.mProductIdIndex, rowIndex, ((com_ralvevex_app883_db_model_mycart_newcart_RAdditionalProductRealmProxyInterface) object).realmGet$mProductId(), false);
        String realmGet$mProductName = ((com_ralvevex_app883_db_model_mycart_newcart_RAdditionalProductRealmProxyInterface) object).realmGet$mProductName();
        // Null values are skipped, so the column keeps whatever value the new row was created
        // with.
        if (realmGet$mProductName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mProductNameIndex, rowIndex, realmGet$mProductName, false);
        }
        Boolean realmGet$mIsVisible = ((com_ralvevex_app883_db_model_mycart_newcart_RAdditionalProductRealmProxyInterface) object).realmGet$mIsVisible();
        if (realmGet$mIsVisible != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.mIsVisibleIndex, rowIndex, realmGet$mIsVisible, false);
        }

        // Each list element's row index comes from the cache, or from inserting it through its own
        // proxy, and is then appended as a link in source order.
        RealmList<RPrice> mPricesList = ((com_ralvevex_app883_db_model_mycart_newcart_RAdditionalProductRealmProxyInterface) object).realmGet$mPrices();
        if (mPricesList != null) {
            // Wraps the link list of the just-created row so links can be appended straight to it.
            OsList mPricesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mPricesIndex);
            for (RPrice mPricesItem : mPricesList) {
                Long cacheItemIndexmPrices = cache.get(mPricesItem);
                if (cacheItemIndexmPrices == null) {
                    cacheItemIndexmPrices = com_ralvevex_app883_db_model_mycart_RPriceRealmProxy.insert(realm, mPricesItem, cache);
                }
                mPricesOsList.addRow(cacheItemIndexmPrices);
            }
        }

        RealmList<RGeekFile> mFilesList = ((com_ralvevex_app883_db_model_mycart_newcart_RAdditionalProductRealmProxyInterface) object).realmGet$mFiles();
        if (mFilesList != null) {
            OsList mFilesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mFilesIndex);
            for (RGeekFile mFilesItem : mFilesList) {
                Long cacheItemIndexmFiles = cache.get(mFilesItem);
                if (cacheItemIndexmFiles == null) {
                    cacheItemIndexmFiles = com_ralvevex_app883_db_model_mycart_RGeekFileRealmProxy.insert(realm, mFilesItem, cache);
                }
                mFilesOsList.addRow(cacheItemIndexmFiles);
            }
        }

        RealmList<RDimension> mDimensionsList = ((com_ralvevex_app883_db_model_mycart_newcart_RAdditionalProductRealmProxyInterface) object).realmGet$mDimensions();
        if (mDimensionsList != null) {
            OsList mDimensionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mDimensionsIndex);
            for (RDimension mDimensionsItem : mDimensionsList) {
                Long cacheItemIndexmDimensions = cache.get(mDimensionsItem);
                if (cacheItemIndexmDimensions == null) {
                    cacheItemIndexmDimensions = com_ralvevex_app883_db_model_mycart_newcart_RDimensionRealmProxy.insert(realm, mDimensionsItem, cache);
                }
                mDimensionsOsList.addRow(cacheItemIndexmDimensions);
            }
        }

        return rowIndex;
    }

    /**
     * Bulk form of insert over an iterator of RAdditionalProduct instances. The table, native
     * pointer and column indices are looked up once for the whole batch, and each object is
     * handled like single insert, with shared elements written once through the cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RAdditionalProduct.class);
        long tableNativePtr = table.getNativePtr();
        RAdditionalProductColumnInfo columnInfo = (RAdditionalProductColumnInfo) realm.getSchema().getColumnInfo(RAdditionalProduct.class);
        RAdditionalProduct object = null;
        while (objects.hasNext()) {
            object = (RAdditionalProduct) objects.next();
            // Objects already in the cache were written earlier in this batch or reached as list
            // elements, so they are skipped.
            if(!cache.containsKey(object)) {
                // Objects already managed by this Realm get their existing row index recorded in
                // the cache and no new row.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // Same steps as single insert from here: create the row, cache it before writing
                // lists, and skip null scalars.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.mProductIdIndex, rowIndex, ((com_ralvevex_app883_db_model_mycart_newcart_RAdditionalProductRealmProxyInterface) object).realmGet$mProductId(), false);
                String realmGet$mProductName = ((com_ralvevex_app883_db_model_mycart_newcart_RAdditionalProductRealmProxyInterface) object).realmGet$mProductName();
                if (realmGet$mProductName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mProductNameIndex, rowIndex, realmGet$mProductName, false);
                }
                Boolean realmGet$mIsVisible = ((com_ralvevex_app883_db_model_mycart_newcart_RAdditionalProductRealmProxyInterface) object).realmGet$mIsVisible();
                if (realmGet$mIsVisible != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.mIsVisibleIndex, rowIndex, realmGet$mIsVisible, false);
                }

                RealmList<RPrice> mPricesList = ((com_ralvevex_app883_db_model_mycart_newcart_RAdditionalProductRealmProxyInterface) object).realmGet$mPrices();
                if (mPricesList != null) {
                    OsList mPricesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mPricesIndex);
                    for (RPrice mPricesItem : mPricesList) {
                        Long cacheItemIndexmPrices = cache.get(mPricesItem);
                        if (cacheItemIndexmPrices == null) {
                            cacheItemIndexmPrices = com_ralvevex_app883_db_model_mycart_RPriceRealmProxy.insert(realm, mPricesItem, cache);
                        }
                        mPricesOsList.addRow(cacheItemIndexmPrices);
                    }
                }

                RealmList<RGeekFile> mFilesList = ((com_ralvevex_app883_db_model_mycart_newcart_RAdditionalProductRealmProxyInterface) object).realmGet$mFiles();
                if (mFilesList != null) {
                    OsList mFilesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mFilesIndex);
                    for (RGeekFile mFilesItem : mFilesList) {
                        Long cacheItemIndexmFiles = cache.get(mFilesItem);
                        if (cacheItemIndexmFiles == null) {
                            cacheItemIndexmFiles = com_ralvevex_app883_db_model_mycart_RGeekFileRealmProxy.insert(realm, mFilesItem, cache);
                        }
                        mFilesOsList.addRow(cacheItemIndexmFiles);
                    }
                }

                RealmList<RDimension> mDimensionsList = ((com_ralvevex_app883_db_model_mycart_newcart_RAdditionalProductRealmProxyInterface) object).realmGet$mDimensions();
                if (mDimensionsList != null) {
                    OsList mDimensionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mDimensionsIndex);
                    for (RDimension mDimensionsItem : mDimensionsList) {
                        Long cacheItemIndexmDimensions = cache.get(mDimensionsItem);
                        if (cacheItemIndexmDimensions == null) {
                            cacheItemIndexmDimensions = com_ralvevex_app883_db_model_mycart_newcart_RDimensionRealmProxy.insert(realm, mDimensionsItem, cache);
                        }
                        mDimensionsOsList.addRow(cacheItemIndexmDimensions);
                    }
                }

            }
        }
    }

    /**
     * Like insert, but nullable scalars are written explicitly even when null, and each list is
     * reconciled with its link list instead of only appended to. List elements go through their
     * proxies' insertOrUpdate. A new row is still created for any object not already managed by
     * this Realm.
     */
    public static long insertOrUpdate(Realm realm, RAdditionalProduct object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RAdditionalProduct.class);
        long tableNativePtr = table.getNativePtr();
        RAdditionalProductColumnInfo columnInfo = (RAdditionalProductColumnInfo) realm.getSchema().getColumnInfo(RAdditionalProduct.class);
        // This call always creates a new row; nothing looks up an existing one.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.mProductIdIndex, rowIndex, ((com_ralvevex_app883_db_model_mycart_newcart_RAdditionalProductRealmProxyInterface) object).realmGet$mProductId(), false);
        String realmGet$mProductName = ((com_ralvevex_app883_db_model_mycart_newcart_RAdditionalProductRealmProxyInterface) object).realmGet$mProductName();
        if (realmGet$mProductName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mProductNameIndex, rowIndex, realmGet$mProductName, false);
        } else {
            // Unlike insert, null is written explicitly so the column holds exactly the source
            // value.
            Table.nativeSetNull(tableNativePtr, columnInfo.mProductNameIndex, rowIndex, false);
        }
        Boolean realmGet$mIsVisible = ((com_ralvevex_app883_db_model_mycart_newcart_RAdditionalProductRealmProxyInterface) object).realmGet$mIsVisible();
        if (realmGet$mIsVisible != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.mIsVisibleIndex, rowIndex, realmGet$mIsVisible, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mIsVisibleIndex, rowIndex, false);
        }

        // The link list is wrapped before the source is read so their sizes can be compared.
        OsList mPricesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mPricesIndex);
        RealmList<RPrice> mPricesList = ((com_ralvevex_app883_db_model_mycart_newcart_RAdditionalProductRealmProxyInterface) object).realmGet$mPrices();
        // Equal sizes mean links are overwritten position by position. Otherwise every link is
        // removed and the source elements, if any, are appended in order; a null source list
        // leaves the list empty.
        if (mPricesList != null && mPricesList.size() == mPricesOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objectCount = mPricesList.size();
            for (int i = 0; i < objectCount; i++) {
                RPrice mPricesItem = mPricesList.get(i);
                Long cacheItemIndexmPrices = cache.get(mPricesItem);
                if (cacheItemIndexmPrices == null) {
                    cacheItemIndexmPrices = com_ralvevex_app883_db_model_mycart_RPriceRealmProxy.insertOrUpdate(realm, mPricesItem, cache);
                }
                mPricesOsList.setRow(i, cacheItemIndexmPrices);
            }
        } else {
            // Removing first and then appending means a stored list of 3 and a source of 1 ends
            // with exactly 1 link.
            mPricesOsList.removeAll();
            if (mPricesList != null) {
                for (RPrice mPricesItem : mPricesList) {
                    Long cacheItemIndexmPrices = cache.get(mPricesItem);
                    if (cacheItemIndexmPrices == null) {
                        cacheItemIndexmPrices = com_ralvevex_app883_db_model_mycart_RPriceRealmProxy.insertOrUpdate(realm, mPricesItem, cache);
                    }
                    mPricesOsList.addRow(cacheItemIndexmPrices);
                }
            }
        }

        OsList mFilesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mFilesIndex);
        RealmList<RGeekFile> mFilesList = ((com_ralvevex_app883_db_model_mycart_newcart_RAdditionalProductRealmProxyInterface) object).realmGet$mFiles();
        if (mFilesList != null && mFilesList.size() == mFilesOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objectCount = mFilesList.size();
            for (int i = 0; i < objectCount; i++) {
                RGeekFile mFilesItem = mFilesList.get(i);
                Long cacheItemIndexmFiles = cache.get(mFilesItem);
                if (cacheItemIndexmFiles == null) {
                    cacheItemIndexmFiles = com_ralvevex_app883_db_model_mycart_RGeekFileRealmProxy.insertOrUpdate(realm, mFilesItem, cache);
                }
                mFilesOsList.setRow(i, cacheItemIndexmFiles);
            }
        } else {
            mFilesOsList.removeAll();
            if (mFilesList != null) {
                for (RGeekFile mFilesItem : mFilesList) {
                    Long cacheItemIndexmFiles = cache.get(mFilesItem);
                    if (cacheItemIndexmFiles == null) {
                        cacheItemIndexmFiles = com_ralvevex_app883_db_model_mycart_RGeekFileRealmProxy.insertOrUpdate(realm, mFilesItem, cache);
                    }
                    mFilesOsList.addRow(cacheItemIndexmFiles);
                }
            }
        }

        OsList mDimensionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mDimensionsIndex);
        RealmList<RDimension> mDimensionsList = ((com_ralvevex_app883_db_model_mycart_newcart_RAdditionalProductRealmProxyInterface) object).realmGet$mDimensions();
        if (mDimensionsList != null && mDimensionsList.size() == mDimensionsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objectCount = mDimensionsList.size();
            for (int i = 0; i < objectCount; i++) {
                RDimension mDimensionsItem = mDimensionsList.get(i);
                Long cacheItemIndexmDimensions = cache.get(mDimensionsItem);
                if (cacheItemIndexmDimensions == null) {
                    cacheItemIndexmDimensions = com_ralvevex_app883_db_model_mycart_newcart_RDimensionRealmProxy.insertOrUpdate(realm, mDimensionsItem, cache);
                }
                mDimensionsOsList.setRow(i, cacheItemIndexmDimensions);
            }
        } else {
            mDimensionsOsList.removeAll();
            if (mDimensionsList != null) {
                for (RDimension mDimensionsItem : mDimensionsList) {
                    Long cacheItemIndexmDimensions = cache.get(mDimensionsItem);
                    if (cacheItemIndexmDimensions == null) {
                        cacheItemIndexmDimensions = com_ralvevex_app883_db_model_mycart_newcart_RDimensionRealmProxy.insertOrUpdate(realm, mDimensionsItem, cache);
                    }
                    mDimensionsOsList.addRow(cacheItemIndexmDimensions);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate: shared lookups are done once per batch, cached objects are
     * skipped, objects already managed by this Realm only get their row index cached, and every
     * other object gets a new row written with the same null and list rules as the single form.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RAdditionalProduct.class);
        long tableNativePtr = table.getNativePtr();
        RAdditionalProductColumnInfo columnInfo = (RAdditionalProductColumnInfo) realm.getSchema().getColumnInfo(RAdditionalProduct.class);
        RAdditionalProduct object = null;
        while (objects.hasNext()) {
            object = (RAdditionalProduct) objects.next();
            // The cache check prevents writing the same object twice when it occurs both in the
            // iterator and as a list element of another object.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.mProductIdIndex, rowIndex, ((com_ralvevex_app883_db_model_mycart_newcart_RAdditionalProductRealmProxyInterface) object).realmGet$mProductId(), false);
                String realmGet$mProductName = ((com_ralvevex_app883_db_model_mycart_newcart_RAdditionalProductRealmProxyInterface) object).realmGet$mProductName();
                if (realmGet$mProductName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mProductNameIndex, rowIndex, realmGet$mProductName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mProductNameIndex, rowIndex, false);
                }
                Boolean realmGet$mIsVisible = ((com_ralvevex_app883_db_model_mycart_newcart_RAdditionalProductRealmProxyInterface) object).realmGet$mIsVisible();
                if (realmGet$mIsVisible != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.mIsVisibleIndex, rowIndex, realmGet$mIsVisible, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mIsVisibleIndex, rowIndex, false);
                }

                OsList mPricesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mPricesIndex);
                RealmList<RPrice> mPricesList = ((com_ralvevex_app883_db_model_mycart_newcart_RAdditionalProductRealmProxyInterface) object).realmGet$mPrices();
                if (mPricesList != null && mPricesList.size() == mPricesOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                    int objectCount = mPricesList.size();
                    for (int i = 0; i < objectCount; i++) {
                        RPrice mPricesItem = mPricesList.get(i);
                        Long cacheItemIndexmPrices = cache.get(mPricesItem);
                        if (cacheItemIndexmPrices == null) {
                            cacheItemIndexmPrices = com_ralvevex_app883_db_model_mycart_RPriceRealmProxy.insertOrUpdate(realm, mPricesItem, cache);
                        }
                        mPricesOsList.setRow(i, cacheItemIndexmPrices);
                    }
                } else {
                    mPricesOsList.removeAll();
                    if (mPricesList != null) {
                        for (RPrice mPricesItem : mPricesList) {
                            Long cacheItemIndexmPrices = cache.get(mPricesItem);
                            if (cacheItemIndexmPrices == null) {
                                cacheItemIndexmPrices = com_ralvevex_app883_db_model_mycart_RPriceRealmProxy.insertOrUpdate(realm, mPricesItem, cache);
                            }
                            mPricesOsList.addRow(cacheItemIndexmPrices);
                        }
                    }
                }

                OsList mFilesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mFilesIndex);
                RealmList<RGeekFile> mFilesList = ((com_ralvevex_app883_db_model_mycart_newcart_RAdditionalProductRealmProxyInterface) object).realmGet$mFiles();
                if (mFilesList != null && mFilesList.size() == mFilesOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                    int objectCount = mFilesList.size();
                    for (int i = 0; i < objectCount; i++) {
                        RGeekFile mFilesItem = mFilesList.get(i);
                        Long cacheItemIndexmFiles = cache.get(mFilesItem);
                        if (cacheItemIndexmFiles == null) {
                            cacheItemIndexmFiles = com_ralvevex_app883_db_model_mycart_RGeekFileRealmProxy.insertOrUpdate(realm, mFilesItem, cache);
                        }
                        mFilesOsList.setRow(i, cacheItemIndexmFiles);
                    }
                } else {
                    mFilesOsList.removeAll();
                    if (mFilesList != null) {
                        for (RGeekFile mFilesItem : mFilesList) {
                            Long cacheItemIndexmFiles = cache.get(mFilesItem);
                            if (cacheItemIndexmFiles == null) {
                                cacheItemIndexmFiles = com_ralvevex_app883_db_model_mycart_RGeekFileRealmProxy.insertOrUpdate(realm, mFilesItem, cache);
                            }
                            mFilesOsList.addRow(cacheItemIndexmFiles);
                        }
                    }
                }

                OsList mDimensionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mDimensionsIndex);
                RealmList<RDimension> mDimensionsList = ((com_ralvevex_app883_db_model_mycart_newcart_RAdditionalProductRealmProxyInterface) object).realmGet$mDimensions();
                if (mDimensionsList != null && mDimensionsList.size() == mDimensionsOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                    int objectCount = mDimensionsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        RDimension mDimensionsItem = mDimensionsList.get(i);
                        Long cacheItemIndexmDimensions = cache.get(mDimensionsItem);
                        if (cacheItemIndexmDimensions == null) {
                            cacheItemIndexmDimensions = com_ralvevex_app883_db_model_mycart_newcart_RDimensionRealmProxy.insertOrUpdate(realm, mDimensionsItem, cache);
                        }
                        mDimensionsOsList.setRow(i, cacheItemIndexmDimensions);
                    }
                } else {
                    mDimensionsOsList.removeAll();
                    if (mDimensionsList != null) {
                        for (RDimension mDimensionsItem : mDimensionsList) {
                            Long cacheItemIndexmDimensions = cache.get(mDimensionsItem);
                            if (cacheItemIndexmDimensions == null) {
                                cacheItemIndexmDimensions = com_ralvevex_app883_db_model_mycart_newcart_RDimensionRealmProxy.insertOrUpdate(realm, mDimensionsItem, cache);
                            }
                            mDimensionsOsList.addRow(cacheItemIndexmDimensions);
                        }
                    }
                }

            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object down to maxDepth levels of links. The cache
     * maps each managed object to its unmanaged copy and the smallest depth it was reached at, so
     * shared objects become one shared copy and cycles end. Returns null for a null input or when
     * currentDepth is already past maxDepth.
     */
    public static RAdditionalProduct createDetachedCopy(RAdditionalProduct realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // For example, a call with currentDepth 2 and maxDepth 1 returns null, which is what ends
        // the recursion when children are copied one level deeper.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // A cache hit at a depth equal to or deeper than before returns the existing copy as is. A
        // hit at a shallower depth reuses the same instance but fills it again, because from here
        // it may reach further down.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RAdditionalProduct unmanagedObject;
        if (cachedObject == null) {
            // Not cached yet: create a new unmanaged instance and remember it in `cache`
            unmanagedObject = new RAdditionalProduct();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Copy already complete for at least this much depth; filling again would change
                // nothing.
                return (RAdditionalProduct)cachedObject.object;
            }
            // The same instance is kept so references already handed out stay valid; recording the
            // smaller depth stops this object from being filled again at this depth.
            unmanagedObject = (RAdditionalProduct)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final com_ralvevex_app883_db_model_mycart_newcart_RAdditionalProductRealmProxyInterface unmanagedCopy = (com_ralvevex_app883_db_model_mycart_newcart_RAdditionalProductRealmProxyInterface) unmanagedObject;
        final com_ralvevex_app883_db_model_mycart_newcart_RAdditionalProductRealmProxyInterface realmSource = (com_ralvevex_app883_db_model_mycart_newcart_RAdditionalProductRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$mProductId(realmSource.realmGet$mProductId());
        unmanagedCopy.realmSet$mProductName(realmSource.realmGet$mProductName());
        unmanagedCopy.realmSet$mIsVisible(realmSource.realmGet$mIsVisible());

        // Deep copy of mPrices
        if (currentDepth == maxDepth) {
            // At the depth limit the lists are set to null, not to empty lists. For example, with
            // maxDepth 0 the top-level copy has scalars only and all three lists null.
            unmanagedCopy.realmSet$mPrices(null);
        } else {
            RealmList<RPrice> managedmPricesList = realmSource.realmGet$mPrices();
            RealmList<RPrice> unmanagedmPricesList = new RealmList<RPrice>();
            unmanagedCopy.realmSet$mPrices(unmanagedmPricesList);
            // Children are copied one level deeper; with maxDepth 1 each RPrice is copied with
            // currentDepth 1, so its own links are cut off there.
            int nextDepth = currentDepth + 1;
            int size = managedmPricesList.size();
            for (int i = 0; i < size; i++) {
                RPrice item = com_ralvevex_app883_db_model_mycart_RPriceRealmProxy.createDetachedCopy(managedmPricesList.get(i), nextDepth, maxDepth, cache);
                unmanagedmPricesList.add(item);
            }
        }

        // Deep copy of mFiles
        if (currentDepth == maxDepth) {
            // Same cut-off as mPrices: at the depth limit mFiles is null on the copy.
            unmanagedCopy.realmSet$mFiles(null);
        } else {
            RealmList<RGeekFile> managedmFilesList = realmSource.realmGet$mFiles();
            RealmList<RGeekFile> unmanagedmFilesList = new RealmList<RGeekFile>();
            unmanagedCopy.realmSet$mFiles(unmanagedmFilesList);
            int nextDepth = currentDepth + 1;
            int size = managedmFilesList.size();
            for (int i = 0; i < size; i++) {
                RGeekFile item = com_ralvevex_app883_db_model_mycart_RGeekFileRealmProxy.createDetachedCopy(managedmFilesList.get(i), nextDepth, maxDepth, cache);
                unmanagedmFilesList.add(item);
            }
        }

        // Deep copy of mDimensions
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$mDimensions(null);
        } else {
            RealmList<RDimension> managedmDimensionsList = realmSource.realmGet$mDimensions();
            RealmList<RDimension> unmanagedmDimensionsList = new RealmList<RDimension>();
            unmanagedCopy.realmSet$mDimensions(unmanagedmDimensionsList);
            int nextDepth = currentDepth + 1;
            int size = managedmDimensionsList.size();
            for (int i = 0; i < size; i++) {
                RDimension item = com_ralvevex_app883_db_model_mycart_newcart_RDimensionRealmProxy.createDetachedCopy(managedmDimensionsList.get(i), nextDepth, maxDepth, cache);
                unmanagedmDimensionsList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Shows scalar values and only the size of each list, for example RAdditionalProduct =
     * proxy[{mProductId:5},{mProductName:null},{mIsVisible:true},{mPrices:RealmList<RPrice>[2]},...].
     * An invalid object returns a fixed text instead of touching its row.
     */
    @Override
    public String toString() {
        // Checked first because reading fields of a deleted object or a closed Realm would throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RAdditionalProduct = proxy[");
        stringBuilder.append("{mProductId:");
        stringBuilder.append(realmGet$mProductId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mProductName:");
        stringBuilder.append(realmGet$mProductName() != null ? realmGet$mProductName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mIsVisible:");
        stringBuilder.append(realmGet$mIsVisible() != null ? realmGet$mIsVisible() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mPrices:");
        // Reading the list builds and caches the managed wrapper if it was not built yet.
        stringBuilder.append("RealmList<RPrice>[").append(realmGet$mPrices().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mFiles:");
        stringBuilder.append("RealmList<RGeekFile>[").append(realmGet$mFiles().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mDimensions:");
        stringBuilder.append("RealmList<RDimension>[").append(realmGet$mDimensions().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives the static helpers and the list setters access to the Realm and row behind this proxy.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hash of Realm path, table name and row index, so it matches equals, which compares the same
     * three values. It says nothing about field contents.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by XOR of its high and low halves; for small indices
        // such as 5 the high half is 0 and the term is 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row of the same table in a Realm with the
     * same path, whatever their field values. Objects of other classes, including plain unmanaged
     * RAdditionalProduct instances, are never equal to a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass equality rather than instanceof keeps the relation symmetric with any other
        // proxy type.
        if (o == null || getClass() != o.getClass()) return false;

        com_ralvevex_app883_db_model_mycart_newcart_RAdditionalProductRealmProxy aRAdditionalProduct = (com_ralvevex_app883_db_model_mycart_newcart_RAdditionalProductRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRAdditionalProduct.proxyState.getRealm$realm().getPath();
        // Paths are compared null-aware: two null paths count as equal, while one null and one
        // non-null do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRAdditionalProduct.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indices are compared last, after path and table, so equal indices in different
        // tables or files do not match.
        if (proxyState.getRow$realm().getIndex() != aRAdditionalProduct.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
