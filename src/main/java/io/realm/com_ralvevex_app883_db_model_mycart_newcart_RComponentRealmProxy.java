/*
 * Maps the RComponent model onto a Realm table row. A nested column-index holder resolves the
 * eight column positions from the schema, and the instance accessors read and write those columns
 * through a ProxyState that binds the object to one Realm and one row. Static helpers build the
 * expected schema, create managed objects from a JSONObject or a streaming JsonReader, copy
 * unmanaged objects into a Realm, write rows in bulk through native table calls, and produce
 * depth-limited unmanaged copies. The two list fields, mPrices and mFiles, link to RPrice and
 * RGeekFile rows, and the static copy, insert, JSON and detach helpers hand each list element to
 * the matching RPrice or RGeekFile proxy helper. A cache map passed through those calls lets one
 * source object map to one target, so an object reached twice is written or copied once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralvevex.app883.db.model.mycart.RGeekFile;
import com.ralvevex.app883.db.model.mycart.RPrice;
import com.ralvevex.app883.db.model.mycart.newcart.RComponent;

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
 * Extends the model class so that callers holding an RComponent can get a row-backed object. Each
 * realmGet$/realmSet$ override sends field access to the table row of the bound Realm.
 */
public class com_ralvevex_app883_db_model_mycart_newcart_RComponentRealmProxy extends RComponent
    implements RealmObjectProxy, com_ralvevex_app883_db_model_mycart_newcart_RComponentRealmProxyInterface {

    /**
     * Holds the native column index of each persisted RComponent property. Each index is looked up
     * by property name in the schema, so the accessors do not depend on column order.
     */
    static final class RComponentColumnInfo extends ColumnInfo {
        /**
         * Each index field below holds the column key that addColumnDetails returned for the
         * property of the same name. The accessors and the native insert helpers pass these keys
         * to Row, Table and OsList calls.
         */
        long mProductIdIndex;
        long mIsVisibleIndex;
        long mProductNameIndex;
        long mComponentQuantityIndex;
        long mPricesIndex;
        long mFilesIndex;
        long mSelectedNotFreeCountIndex;
        long mSelectedFreeCountIndex;

        /**
         * The 8 passed to super sizes the holder for the eight addColumnDetails calls below.
         * Adding a property means changing that count, adding an index field, and extending
         * copy(src, dst).
         */
        RComponentColumnInfo(OsSchemaInfo schemaInfo) {
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RComponent");
            this.mProductIdIndex = addColumnDetails("mProductId", "mProductId", objectSchemaInfo);
            this.mIsVisibleIndex = addColumnDetails("mIsVisible", "mIsVisible", objectSchemaInfo);
            this.mProductNameIndex = addColumnDetails("mProductName", "mProductName", objectSchemaInfo);
            this.mComponentQuantityIndex = addColumnDetails("mComponentQuantity", "mComponentQuantity", objectSchemaInfo);
            this.mPricesIndex = addColumnDetails("mPrices", "mPrices", objectSchemaInfo);
            this.mFilesIndex = addColumnDetails("mFiles", "mFiles", objectSchemaInfo);
            this.mSelectedNotFreeCountIndex = addColumnDetails("mSelectedNotFreeCount", "mSelectedNotFreeCount", objectSchemaInfo);
            this.mSelectedFreeCountIndex = addColumnDetails("mSelectedFreeCount", "mSelectedFreeCount", objectSchemaInfo);
        }

        /**
         * The base class copies its own state from src, then copy(src, this) copies the eight
         * indices. The result can differ from src only in its mutability flag.
         */
        RComponentColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Goes through the copy constructor, so the index values are shared and only
            // mutability is chosen by the caller.
            return new RComponentColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RComponentColumnInfo src = (RComponentColumnInfo) rawSrc;
            final RComponentColumnInfo dst = (RComponentColumnInfo) rawDst;
            dst.mProductIdIndex = src.mProductIdIndex;
            dst.mIsVisibleIndex = src.mIsVisibleIndex;
            dst.mProductNameIndex = src.mProductNameIndex;
            dst.mComponentQuantityIndex = src.mComponentQuantityIndex;
            dst.mPricesIndex = src.mPricesIndex;
            dst.mFilesIndex = src.mFilesIndex;
            dst.mSelectedNotFreeCountIndex = src.mSelectedNotFreeCountIndex;
            dst.mSelectedFreeCountIndex = src.mSelectedFreeCountIndex;
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext. Every accessor reads its column index from here,
     * so an accessor used before injection has no index to read.
     */
    private RComponentColumnInfo columnInfo;
    /**
     * Binds this proxy to its Realm and row, and carries the construction-time flags that the
     * setters consult: whether default values are accepted and which fields are excluded.
     */
    private ProxyState<RComponent> proxyState;
    /**
     * Lazily built wrapper over the row's mPrices link list. Later realmGet$mPrices calls reuse it
     * instead of creating a new wrapper.
     */
    private RealmList<RPrice> mPricesRealmList;
    /**
     * Lazily built wrapper over the row's mFiles link list, reused by later realmGet$mFiles calls
     * in the same way as the mPrices wrapper.
     */
    private RealmList<RGeekFile> mFilesRealmList;

    /**
     * Marks construction as finished, so later setter calls skip the construction branch and write
     * through the row after a validity check. proxyState is assigned only by
     * realm$injectObjectContext, so that method must have run before this line; otherwise this
     * call throws NullPointerException.
     */
    com_ralvevex_app883_db_model_mycart_newcart_RComponentRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context is thread-local, so it must have been filled on this same thread with the
        // Realm, row, column info and flags of the object being built.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RComponentColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RComponent>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$mProductId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.mProductIdIndex);
    }

    @Override
    public void realmSet$mProductId(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.mProductIdIndex, row$realm.getIndex(), value, true);
            return;
        }

        // After construction, the Realm is checked first and the value is then written directly to
        // the bound row.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.mProductIdIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$mIsVisible() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.mIsVisibleIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.mIsVisibleIndex);
    }

    @Override
    public void realmSet$mIsVisible(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.mIsVisibleIndex, row$realm.getIndex(), true);
                return;
            }
            row$realm.getTable().setBoolean(columnInfo.mIsVisibleIndex, row$realm.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mIsVisibleIndex);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.mIsVisibleIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$mProductName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mProductNameIndex);
    }

    @Override
    public void realmSet$mProductName(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.mProductNameIndex, row$realm.getIndex(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.mProductNameIndex, row$realm.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mProductNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mProductNameIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$mComponentQuantity() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.mComponentQuantityIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.mComponentQuantityIndex);
    }

    @Override
    public void realmSet$mComponentQuantity(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.mComponentQuantityIndex, row$realm.getIndex(), true);
                return;
            }
            row$realm.getTable().setLong(columnInfo.mComponentQuantityIndex, row$realm.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mComponentQuantityIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.mComponentQuantityIndex, value);
    }

    @Override
    public RealmList<RPrice> realmGet$mPrices() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (mPricesRealmList != null) {
            return mPricesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mPricesIndex);
            mPricesRealmList = new RealmList<RPrice>(RPrice.class, osList, proxyState.getRealm$realm());
            return mPricesRealmList;
        }
    }

    @Override
    public void realmSet$mPrices(RealmList<RPrice> value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts mPrices in the exclude set when its JSON has that
            // key. A construction-time write is then skipped, and the JSON array is the only
            // content written to the list.
            if (proxyState.getExcludeFields$realm().contains("mPrices")) {
                return;
            }
            // An unmanaged list may hold unmanaged RPrice objects, which have no row to link to.
            // Each of those is copied into the Realm first, while managed items and nulls are
            // kept. Example: [managed p1, unmanaged p2] becomes [p1, copyToRealm(p2)].
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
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

        // The construction path falls through to here as well. Both paths fetch the link list
        // fresh from the row rather than from the cached wrapper.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mPricesIndex);
        // For lists of equal lengths, set each element directly.
        if (value != null && value.size() == osList.size()) {
            // setRow overwrites slot i in place and so avoids the remove-then-append of the other
            // branch. Example: with 3 stored links and 3 new objects, this makes three setRow
            // calls and never resizes the list.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RPrice linkedObject = value.get(i);
                // Each element passes checkValidObject before the next line casts it to
                // RealmObjectProxy and reads its row index. That cast needs the element to be a
                // managed proxy.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Lengths differ or value is null, so every stored link is removed first. A null value
            // therefore leaves the list empty rather than unchanged.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RPrice linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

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

    @Override
    public void realmSet$mFiles(RealmList<RGeekFile> value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("mFiles")) {
                return;
            }
            // Unmanaged RGeekFile items are copied into the Realm with copyToRealm, so that every
            // element has a row index to link. Nulls and managed items are added to the new list
            // unchanged.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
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
        // For lists of equal lengths, set each element directly.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RGeekFile linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // When the lengths differ, or value is null, the list is emptied first and then
            // refilled in the given order.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RGeekFile linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$mSelectedNotFreeCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.mSelectedNotFreeCountIndex);
    }

    @Override
    public void realmSet$mSelectedNotFreeCount(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.mSelectedNotFreeCountIndex, row$realm.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.mSelectedNotFreeCountIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$mSelectedFreeCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.mSelectedFreeCountIndex);
    }

    @Override
    public void realmSet$mSelectedFreeCount(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.mSelectedFreeCountIndex, row$realm.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.mSelectedFreeCountIndex, value);
    }

    /**
     * Declares the eight properties under the same names that RComponentColumnInfo looks up. The
     * builder is sized for 8 persisted and 0 computed properties. The last flag of
     * addPersistedProperty is true only for the three primitive int fields, which are the fields
     * whose JSON null is rejected on import.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RComponent", 8, 0);
        builder.addPersistedProperty("mProductId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("mIsVisible", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("mProductName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("mComponentQuantity", RealmFieldType.INTEGER, false, false, false);
        // The list properties link to other tables by their internal class names, here RPrice and
        // RGeekFile.
        builder.addPersistedLinkProperty("mPrices", RealmFieldType.LIST, "RPrice");
        builder.addPersistedLinkProperty("mFiles", RealmFieldType.LIST, "RGeekFile");
        builder.addPersistedProperty("mSelectedNotFreeCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("mSelectedFreeCount", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column indices against the live schema passed in, which may place columns
     * differently from the expected schema.
     */
    public static RComponentColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RComponentColumnInfo(schemaInfo);
    }

    /**
     * This name must match the one used in createExpectedObjectSchemaInfo and in the
     * RComponentColumnInfo lookup.
     */
    public static String getSimpleClassName() {
        return "RComponent";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RComponent";
    }

    @SuppressWarnings("cast")
    public static RComponent createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The list keys present in the JSON are excluded, so the list setters do nothing during
        // construction. The lists are then filled only from the arrays below.
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("mPrices")) {
            excludeFields.add("mPrices");
        }
        if (json.has("mFiles")) {
            excludeFields.add("mFiles");
        }
        // The true argument accepts default values, so setters that run during construction do
        // write their values into the new row.
        RComponent obj = realm.createObjectInternal(RComponent.class, true, excludeFields);
        final com_ralvevex_app883_db_model_mycart_newcart_RComponentRealmProxyInterface objProxy = (com_ralvevex_app883_db_model_mycart_newcart_RComponentRealmProxyInterface) obj;
        if (json.has("mProductId")) {
            if (json.isNull("mProductId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mProductId' to null.");
            } else {
                // org.json getInt throws JSONException for a value that is not a number. The
                // fields handled before this point then stay written in the row.
                objProxy.realmSet$mProductId((int) json.getInt("mProductId"));
            }
        }
        if (json.has("mIsVisible")) {
            if (json.isNull("mIsVisible")) {
                objProxy.realmSet$mIsVisible(null);
            } else {
                objProxy.realmSet$mIsVisible((boolean) json.getBoolean("mIsVisible"));
            }
        }
        if (json.has("mProductName")) {
            if (json.isNull("mProductName")) {
                objProxy.realmSet$mProductName(null);
            } else {
                objProxy.realmSet$mProductName((String) json.getString("mProductName"));
            }
        }
        if (json.has("mComponentQuantity")) {
            if (json.isNull("mComponentQuantity")) {
                objProxy.realmSet$mComponentQuantity(null);
            } else {
                objProxy.realmSet$mComponentQuantity((int) json.getInt("mComponentQuantity"));
            }
        }
        if (json.has("mPrices")) {
            if (json.isNull("mPrices")) {
                objProxy.realmSet$mPrices(null);
            } else {
                // The list is cleared and then rebuilt, so it ends with exactly the array's
                // elements in array order. An empty array leaves it empty.
                objProxy.realmGet$mPrices().clear();
                JSONArray array = json.getJSONArray("mPrices");
                for (int i = 0; i < array.length(); i++) {
                    // Each array element becomes its own managed RPrice through that helper, with
                    // the same update flag, before it is appended to this object's list.
                    RPrice item = com_ralvevex_app883_db_model_mycart_RPriceRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$mPrices().add(item);
                }
            }
        }
        if (json.has("mFiles")) {
            if (json.isNull("mFiles")) {
                objProxy.realmSet$mFiles(null);
            } else {
                // Same rebuild as for mPrices: clear the list, then append one managed RGeekFile
                // per array element, in array order.
                objProxy.realmGet$mFiles().clear();
                JSONArray array = json.getJSONArray("mFiles");
                for (int i = 0; i < array.length(); i++) {
                    RGeekFile item = com_ralvevex_app883_db_model_mycart_RGeekFileRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$mFiles().add(item);
                }
            }
        }
        // Like mProductId, an explicit JSON null for this int field is rejected rather than stored
        // as 0.
        if (json.has("mSelectedNotFreeCount")) {
            if (json.isNull("mSelectedNotFreeCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mSelectedNotFreeCount' to null.");
            } else {
                objProxy.realmSet$mSelectedNotFreeCount((int) json.getInt("mSelectedNotFreeCount"));
            }
        }
        if (json.has("mSelectedFreeCount")) {
            if (json.isNull("mSelectedFreeCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mSelectedFreeCount' to null.");
            } else {
                objProxy.realmSet$mSelectedFreeCount((int) json.getInt("mSelectedFreeCount"));
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static RComponent createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        RComponent obj = new RComponent();
        final com_ralvevex_app883_db_model_mycart_newcart_RComponentRealmProxyInterface objProxy = (com_ralvevex_app883_db_model_mycart_newcart_RComponentRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("mProductId")) {
                // For the non-nullable fields, the null token is consumed before the exception is
                // thrown.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mProductId' to null.");
                } else {
                    objProxy.realmSet$mProductId((int) reader.nextInt());
                }
            } else if (name.equals("mIsVisible")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mIsVisible(null);
                } else {
                    objProxy.realmSet$mIsVisible((boolean) reader.nextBoolean());
                }
            } else if (name.equals("mProductName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mProductName(null);
                } else {
                    objProxy.realmSet$mProductName((String) reader.nextString());
                }
            } else if (name.equals("mComponentQuantity")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mComponentQuantity(null);
                } else {
                    objProxy.realmSet$mComponentQuantity((int) reader.nextInt());
                }
            } else if (name.equals("mPrices")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mPrices(null);
                } else {
                    // A fresh list is set first so that the loop has a list to append to. Each
                    // helper call consumes exactly one complete array element from the reader.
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
            } else if (name.equals("mSelectedNotFreeCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mSelectedNotFreeCount' to null.");
                } else {
                    objProxy.realmSet$mSelectedNotFreeCount((int) reader.nextInt());
                }
            } else if (name.equals("mSelectedFreeCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mSelectedFreeCount' to null.");
                } else {
                    objProxy.realmSet$mSelectedFreeCount((int) reader.nextInt());
                }
            } else {
                // Unknown keys are skipped along with their whole value, nested or not, so extra
                // JSON fields do not stop the import.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm turns the unmanaged object and its lists into managed rows. The managed
        // result is returned, not obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns object unchanged when it is already managed by a Realm with the same path, and
     * throws when it belongs to a Realm instance on another thread. Otherwise it returns the copy
     * already in cache for this operation, or makes a new one.
     */
    public static RComponent copyOrUpdate(Realm realm, RComponent object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // The thread check runs before the path check, so an object from the same file but a
            // different thread's instance is still rejected.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RComponent) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row and copies every field from newObject, recursing into both lists.
     */
    public static RComponent copy(Realm realm, RComponent newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RComponent) cachedRealmObject;
        } else {
            // rejecting default values
            RComponent realmObject = realm.createObjectInternal(RComponent.class, false, Collections.<String>emptyList());
            // The new proxy goes into the cache before the lists are copied. Any lookup of
            // newObject during the nested copies then finds this copy instead of making a second
            // row.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            com_ralvevex_app883_db_model_mycart_newcart_RComponentRealmProxyInterface realmObjectSource = (com_ralvevex_app883_db_model_mycart_newcart_RComponentRealmProxyInterface) newObject;
            com_ralvevex_app883_db_model_mycart_newcart_RComponentRealmProxyInterface realmObjectCopy = (com_ralvevex_app883_db_model_mycart_newcart_RComponentRealmProxyInterface) realmObject;

            realmObjectCopy.realmSet$mProductId(realmObjectSource.realmGet$mProductId());
            realmObjectCopy.realmSet$mIsVisible(realmObjectSource.realmGet$mIsVisible());
            realmObjectCopy.realmSet$mProductName(realmObjectSource.realmGet$mProductName());
            realmObjectCopy.realmSet$mComponentQuantity(realmObjectSource.realmGet$mComponentQuantity());

            // A null source list leaves the new list as it is. Otherwise the target list is
            // cleared, and each element is reused from the cache or passed to RPrice's
            // copyOrUpdate with the same cache.
            RealmList<RPrice> mPricesList = realmObjectSource.realmGet$mPrices();
            if (mPricesList != null) {
                RealmList<RPrice> mPricesRealmList = realmObjectCopy.realmGet$mPrices();
                mPricesRealmList.clear();
                for (int i = 0; i < mPricesList.size(); i++) {
                    RPrice item = mPricesList.get(i);
                    RPrice cacheitem = (RPrice) cache.get(item);
                    if (cacheitem != null) {
                        mPricesRealmList.add(cacheitem);
                    } else {
                        mPricesRealmList.add(com_ralvevex_app883_db_model_mycart_RPriceRealmProxy.copyOrUpdate(realm, item, update, cache));
                    }
                }
            }

            // Same element handling for mFiles, through RGeekFile's copyOrUpdate and the shared
            // cache.
            RealmList<RGeekFile> mFilesList = realmObjectSource.realmGet$mFiles();
            if (mFilesList != null) {
                RealmList<RGeekFile> mFilesRealmList = realmObjectCopy.realmGet$mFiles();
                mFilesRealmList.clear();
                for (int i = 0; i < mFilesList.size(); i++) {
                    RGeekFile item = mFilesList.get(i);
                    RGeekFile cacheitem = (RGeekFile) cache.get(item);
                    if (cacheitem != null) {
                        mFilesRealmList.add(cacheitem);
                    } else {
                        mFilesRealmList.add(com_ralvevex_app883_db_model_mycart_RGeekFileRealmProxy.copyOrUpdate(realm, item, update, cache));
                    }
                }
            }

            realmObjectCopy.realmSet$mSelectedNotFreeCount(realmObjectSource.realmGet$mSelectedNotFreeCount());
            realmObjectCopy.realmSet$mSelectedFreeCount(realmObjectSource.realmGet$mSelectedFreeCount());
            return realmObject;
        }
    }

    /**
     * Writes object as a new row through native table calls without building a proxy, and returns
     * its row index. An object already managed by a Realm with the same path only returns its
     * existing index. Null nullable fields are not written, so those cells stay as createRow left
     * them.
     */
    public static long insert(Realm realm, RComponent object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RComponent.class);
        // The native table pointer and the column info are fetched once and reused for every cell
        // of the new row.
        long tableNativePtr = table.getNativePtr();
        RComponentColumnInfo columnInfo = (RComponentColumnInfo) realm.getSchema().getColumnInfo(RComponent.class);
        long rowIndex = OsObject.createRow(table);
        // rowIndex is cached before the lists are written, so any nested insert that reaches this
        // object again finds its row in the cache.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.mProductIdIndex, rowIndex, ((com_ralvevex_app883_db_model_mycart_newcart_RComponentRealmProxyInterface) object).realmGet$mProductId(), false);
        Boolean realmGet$mIsVisible = ((com_ralvevex_app883_db_model_mycart_newcart_RComponentRealmProxyInterface) object).realmGet$mIsVisible();
        if (realmGet$mIsVisible != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.mIsVisibleIndex, rowIndex, ((com_ralvevex_app883_db_model_mycart_newcart_RComponentRealmProxyInterface) object).realmGet$mIsVisible(), false);
        }
        String realmGet$mProductName = ((com_ralvevex_app883_db_model_mycart_newcart_RComponentRealmProxyInterface) object).realmGet$mProductName();
        if (realmGet$mProductName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mProductNameIndex, rowIndex, realmGet$mProductName, false);
        }
        Number realmGet$mComponentQuantity = ((com_ralvevex_app883_db_model_mycart_newcart_RComponentRealmProxyInterface) object).realmGet$mComponentQuantity();
        if (realmGet$mComponentQuantity != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.mComponentQuantityIndex, rowIndex, realmGet$mComponentQuantity.longValue(), false);
        }

        RealmList<RPrice> mPricesList = ((com_ralvevex_app883_db_model_mycart_newcart_RComponentRealmProxyInterface) object).realmGet$mPrices();
        if (mPricesList != null) {
            // The OsList is opened on the new row's list column, and the elements are appended in
            // source order.
            OsList mPricesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mPricesIndex);
            for (RPrice rPriceItem : mPricesList) {
                // An element already in the cache reuses its stored index instead of being
                // inserted again. Example: if element a maps to 5 in the cache, both entries of
                // [a, a] append 5.
                Long cacheItemIndexmPrices = cache.get(rPriceItem);
                if (cacheItemIndexmPrices == null) {
                    cacheItemIndexmPrices = com_ralvevex_app883_db_model_mycart_RPriceRealmProxy.insert(realm, rPriceItem, cache);
                }
                mPricesOsList.addRow(cacheItemIndexmPrices);
            }
        }

        RealmList<RGeekFile> mFilesList = ((com_ralvevex_app883_db_model_mycart_newcart_RComponentRealmProxyInterface) object).realmGet$mFiles();
        if (mFilesList != null) {
            // Same append loop for mFiles, with the RGeekFile insert helper and the same cache.
            OsList mFilesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mFilesIndex);
            for (RGeekFile rGeekFileItem : mFilesList) {
                Long cacheItemIndexmFiles = cache.get(rGeekFileItem);
                if (cacheItemIndexmFiles == null) {
                    cacheItemIndexmFiles = com_ralvevex_app883_db_model_mycart_RGeekFileRealmProxy.insert(realm, rGeekFileItem, cache);
                }
                mFilesOsList.addRow(cacheItemIndexmFiles);
            }
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.mSelectedNotFreeCountIndex, rowIndex, ((com_ralvevex_app883_db_model_mycart_newcart_RComponentRealmProxyInterface) object).realmGet$mSelectedNotFreeCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.mSelectedFreeCountIndex, rowIndex, ((com_ralvevex_app883_db_model_mycart_newcart_RComponentRealmProxyInterface) object).realmGet$mSelectedFreeCount(), false);
        return rowIndex;
    }

    /**
     * Batch form of the single-object insert. The table, its pointer and the column info are
     * looked up once for the whole iterator, and each element is cast to RComponent.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RComponent.class);
        long tableNativePtr = table.getNativePtr();
        RComponentColumnInfo columnInfo = (RComponentColumnInfo) realm.getSchema().getColumnInfo(RComponent.class);
        RComponent object = null;
        while (objects.hasNext()) {
            object = (RComponent) objects.next();
            // Objects already in the cache are skipped entirely. An object managed by a Realm with
            // the same path is only recorded with its existing row index.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.mProductIdIndex, rowIndex, ((com_ralvevex_app883_db_model_mycart_newcart_RComponentRealmProxyInterface) object).realmGet$mProductId(), false);
                Boolean realmGet$mIsVisible = ((com_ralvevex_app883_db_model_mycart_newcart_RComponentRealmProxyInterface) object).realmGet$mIsVisible();
                if (realmGet$mIsVisible != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.mIsVisibleIndex, rowIndex, ((com_ralvevex_app883_db_model_mycart_newcart_RComponentRealmProxyInterface) object).realmGet$mIsVisible(), false);
                }
                String realmGet$mProductName = ((com_ralvevex_app883_db_model_mycart_newcart_RComponentRealmProxyInterface) object).realmGet$mProductName();
                if (realmGet$mProductName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mProductNameIndex, rowIndex, realmGet$mProductName, false);
                }
                Number realmGet$mComponentQuantity = ((com_ralvevex_app883_db_model_mycart_newcart_RComponentRealmProxyInterface) object).realmGet$mComponentQuantity();
                if (realmGet$mComponentQuantity != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.mComponentQuantityIndex, rowIndex, realmGet$mComponentQuantity.longValue(), false);
                }

                RealmList<RPrice> mPricesList = ((com_ralvevex_app883_db_model_mycart_newcart_RComponentRealmProxyInterface) object).realmGet$mPrices();
                if (mPricesList != null) {
                    OsList mPricesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mPricesIndex);
                    for (RPrice rPriceItem : mPricesList) {
                        Long cacheItemIndexmPrices = cache.get(rPriceItem);
                        if (cacheItemIndexmPrices == null) {
                            cacheItemIndexmPrices = com_ralvevex_app883_db_model_mycart_RPriceRealmProxy.insert(realm, rPriceItem, cache);
                        }
                        mPricesOsList.addRow(cacheItemIndexmPrices);
                    }
                }

                RealmList<RGeekFile> mFilesList = ((com_ralvevex_app883_db_model_mycart_newcart_RComponentRealmProxyInterface) object).realmGet$mFiles();
                if (mFilesList != null) {
                    OsList mFilesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mFilesIndex);
                    for (RGeekFile rGeekFileItem : mFilesList) {
                        Long cacheItemIndexmFiles = cache.get(rGeekFileItem);
                        if (cacheItemIndexmFiles == null) {
                            cacheItemIndexmFiles = com_ralvevex_app883_db_model_mycart_RGeekFileRealmProxy.insert(realm, rGeekFileItem, cache);
                        }
                        mFilesOsList.addRow(cacheItemIndexmFiles);
                    }
                }

                Table.nativeSetLong(tableNativePtr, columnInfo.mSelectedNotFreeCountIndex, rowIndex, ((com_ralvevex_app883_db_model_mycart_newcart_RComponentRealmProxyInterface) object).realmGet$mSelectedNotFreeCount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.mSelectedFreeCountIndex, rowIndex, ((com_ralvevex_app883_db_model_mycart_newcart_RComponentRealmProxyInterface) object).realmGet$mSelectedFreeCount(), false);
            }
        }
    }

    /**
     * Like insert, but a null in a nullable field is written explicitly as null, and the list
     * columns are reconciled rather than just appended. An object not already managed by a Realm
     * with the same path gets a new row from OsObject.createRow on every call.
     */
    public static long insertOrUpdate(Realm realm, RComponent object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RComponent.class);
        long tableNativePtr = table.getNativePtr();
        RComponentColumnInfo columnInfo = (RComponentColumnInfo) realm.getSchema().getColumnInfo(RComponent.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.mProductIdIndex, rowIndex, ((com_ralvevex_app883_db_model_mycart_newcart_RComponentRealmProxyInterface) object).realmGet$mProductId(), false);
        Boolean realmGet$mIsVisible = ((com_ralvevex_app883_db_model_mycart_newcart_RComponentRealmProxyInterface) object).realmGet$mIsVisible();
        if (realmGet$mIsVisible != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.mIsVisibleIndex, rowIndex, ((com_ralvevex_app883_db_model_mycart_newcart_RComponentRealmProxyInterface) object).realmGet$mIsVisible(), false);
        } else {
            // An explicit null write, so the cell ends null whatever createRow left there.
            Table.nativeSetNull(tableNativePtr, columnInfo.mIsVisibleIndex, rowIndex, false);
        }
        String realmGet$mProductName = ((com_ralvevex_app883_db_model_mycart_newcart_RComponentRealmProxyInterface) object).realmGet$mProductName();
        if (realmGet$mProductName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mProductNameIndex, rowIndex, realmGet$mProductName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mProductNameIndex, rowIndex, false);
        }
        Number realmGet$mComponentQuantity = ((com_ralvevex_app883_db_model_mycart_newcart_RComponentRealmProxyInterface) object).realmGet$mComponentQuantity();
        if (realmGet$mComponentQuantity != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.mComponentQuantityIndex, rowIndex, realmGet$mComponentQuantity.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mComponentQuantityIndex, rowIndex, false);
        }

        // The list column of the just-created row is opened before the source list is read,
        // because its size decides between in-place setRow and clear-then-append.
        OsList mPricesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mPricesIndex);
        RealmList<RPrice> mPricesList = ((com_ralvevex_app883_db_model_mycart_newcart_RComponentRealmProxyInterface) object).realmGet$mPrices();
        if (mPricesList != null && mPricesList.size() == mPricesOsList.size()) {
            // For lists of equal lengths, set each element directly.
            int objects = mPricesList.size();
            for (int i = 0; i < objects; i++) {
                RPrice rPriceItem = mPricesList.get(i);
                Long cacheItemIndexmPrices = cache.get(rPriceItem);
                if (cacheItemIndexmPrices == null) {
                    // The shared cache is passed down, so nested calls can reuse rows written
                    // earlier in this operation.
                    cacheItemIndexmPrices = com_ralvevex_app883_db_model_mycart_RPriceRealmProxy.insertOrUpdate(realm, rPriceItem, cache);
                }
                mPricesOsList.setRow(i, cacheItemIndexmPrices);
            }
        } else {
            // When the sizes differ, or the source list is null, the stored list is emptied.
            // Elements are then appended only for a non-null source.
            mPricesOsList.removeAll();
            if (mPricesList != null) {
                for (RPrice rPriceItem : mPricesList) {
                    Long cacheItemIndexmPrices = cache.get(rPriceItem);
                    if (cacheItemIndexmPrices == null) {
                        cacheItemIndexmPrices = com_ralvevex_app883_db_model_mycart_RPriceRealmProxy.insertOrUpdate(realm, rPriceItem, cache);
                    }
                    mPricesOsList.addRow(cacheItemIndexmPrices);
                }
            }
        }

        OsList mFilesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mFilesIndex);
        RealmList<RGeekFile> mFilesList = ((com_ralvevex_app883_db_model_mycart_newcart_RComponentRealmProxyInterface) object).realmGet$mFiles();
        // Same reconciliation for mFiles, using RGeekFile's insertOrUpdate for elements not yet in
        // the cache.
        if (mFilesList != null && mFilesList.size() == mFilesOsList.size()) {
            // For lists of equal lengths, set each element directly.
            int objects = mFilesList.size();
            for (int i = 0; i < objects; i++) {
                RGeekFile rGeekFileItem = mFilesList.get(i);
                Long cacheItemIndexmFiles = cache.get(rGeekFileItem);
                if (cacheItemIndexmFiles == null) {
                    cacheItemIndexmFiles = com_ralvevex_app883_db_model_mycart_RGeekFileRealmProxy.insertOrUpdate(realm, rGeekFileItem, cache);
                }
                mFilesOsList.setRow(i, cacheItemIndexmFiles);
            }
        } else {
            mFilesOsList.removeAll();
            if (mFilesList != null) {
                for (RGeekFile rGeekFileItem : mFilesList) {
                    Long cacheItemIndexmFiles = cache.get(rGeekFileItem);
                    if (cacheItemIndexmFiles == null) {
                        cacheItemIndexmFiles = com_ralvevex_app883_db_model_mycart_RGeekFileRealmProxy.insertOrUpdate(realm, rGeekFileItem, cache);
                    }
                    mFilesOsList.addRow(cacheItemIndexmFiles);
                }
            }
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.mSelectedNotFreeCountIndex, rowIndex, ((com_ralvevex_app883_db_model_mycart_newcart_RComponentRealmProxyInterface) object).realmGet$mSelectedNotFreeCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.mSelectedFreeCountIndex, rowIndex, ((com_ralvevex_app883_db_model_mycart_newcart_RComponentRealmProxyInterface) object).realmGet$mSelectedFreeCount(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. The loop counters are named objectsCount because objects is
     * already the iterator parameter.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RComponent.class);
        long tableNativePtr = table.getNativePtr();
        RComponentColumnInfo columnInfo = (RComponentColumnInfo) realm.getSchema().getColumnInfo(RComponent.class);
        RComponent object = null;
        while (objects.hasNext()) {
            object = (RComponent) objects.next();
            // As in the batch insert, cached objects are skipped and objects managed by a Realm
            // with the same path only record their existing index.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.mProductIdIndex, rowIndex, ((com_ralvevex_app883_db_model_mycart_newcart_RComponentRealmProxyInterface) object).realmGet$mProductId(), false);
                Boolean realmGet$mIsVisible = ((com_ralvevex_app883_db_model_mycart_newcart_RComponentRealmProxyInterface) object).realmGet$mIsVisible();
                if (realmGet$mIsVisible != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.mIsVisibleIndex, rowIndex, ((com_ralvevex_app883_db_model_mycart_newcart_RComponentRealmProxyInterface) object).realmGet$mIsVisible(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mIsVisibleIndex, rowIndex, false);
                }
                String realmGet$mProductName = ((com_ralvevex_app883_db_model_mycart_newcart_RComponentRealmProxyInterface) object).realmGet$mProductName();
                if (realmGet$mProductName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mProductNameIndex, rowIndex, realmGet$mProductName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mProductNameIndex, rowIndex, false);
                }
                Number realmGet$mComponentQuantity = ((com_ralvevex_app883_db_model_mycart_newcart_RComponentRealmProxyInterface) object).realmGet$mComponentQuantity();
                if (realmGet$mComponentQuantity != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.mComponentQuantityIndex, rowIndex, realmGet$mComponentQuantity.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mComponentQuantityIndex, rowIndex, false);
                }

                // Each row gets its own OsList over its own list column, so the reconciliation
                // below touches only this object's links.
                OsList mPricesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mPricesIndex);
                RealmList<RPrice> mPricesList = ((com_ralvevex_app883_db_model_mycart_newcart_RComponentRealmProxyInterface) object).realmGet$mPrices();
                if (mPricesList != null && mPricesList.size() == mPricesOsList.size()) {
                    // For lists of equal lengths, set each element directly.
                    int objectsCount = mPricesList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        RPrice rPriceItem = mPricesList.get(i);
                        Long cacheItemIndexmPrices = cache.get(rPriceItem);
                        if (cacheItemIndexmPrices == null) {
                            cacheItemIndexmPrices = com_ralvevex_app883_db_model_mycart_RPriceRealmProxy.insertOrUpdate(realm, rPriceItem, cache);
                        }
                        mPricesOsList.setRow(i, cacheItemIndexmPrices);
                    }
                } else {
                    mPricesOsList.removeAll();
                    if (mPricesList != null) {
                        for (RPrice rPriceItem : mPricesList) {
                            Long cacheItemIndexmPrices = cache.get(rPriceItem);
                            if (cacheItemIndexmPrices == null) {
                                cacheItemIndexmPrices = com_ralvevex_app883_db_model_mycart_RPriceRealmProxy.insertOrUpdate(realm, rPriceItem, cache);
                            }
                            mPricesOsList.addRow(cacheItemIndexmPrices);
                        }
                    }
                }

                OsList mFilesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mFilesIndex);
                RealmList<RGeekFile> mFilesList = ((com_ralvevex_app883_db_model_mycart_newcart_RComponentRealmProxyInterface) object).realmGet$mFiles();
                if (mFilesList != null && mFilesList.size() == mFilesOsList.size()) {
                    // For lists of equal lengths, set each element directly.
                    int objectsCount = mFilesList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        RGeekFile rGeekFileItem = mFilesList.get(i);
                        Long cacheItemIndexmFiles = cache.get(rGeekFileItem);
                        if (cacheItemIndexmFiles == null) {
                            cacheItemIndexmFiles = com_ralvevex_app883_db_model_mycart_RGeekFileRealmProxy.insertOrUpdate(realm, rGeekFileItem, cache);
                        }
                        mFilesOsList.setRow(i, cacheItemIndexmFiles);
                    }
                } else {
                    mFilesOsList.removeAll();
                    if (mFilesList != null) {
                        for (RGeekFile rGeekFileItem : mFilesList) {
                            Long cacheItemIndexmFiles = cache.get(rGeekFileItem);
                            if (cacheItemIndexmFiles == null) {
                                cacheItemIndexmFiles = com_ralvevex_app883_db_model_mycart_RGeekFileRealmProxy.insertOrUpdate(realm, rGeekFileItem, cache);
                            }
                            mFilesOsList.addRow(cacheItemIndexmFiles);
                        }
                    }
                }

                Table.nativeSetLong(tableNativePtr, columnInfo.mSelectedNotFreeCountIndex, rowIndex, ((com_ralvevex_app883_db_model_mycart_newcart_RComponentRealmProxyInterface) object).realmGet$mSelectedNotFreeCount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.mSelectedFreeCountIndex, rowIndex, ((com_ralvevex_app883_db_model_mycart_newcart_RComponentRealmProxyInterface) object).realmGet$mSelectedFreeCount(), false);
            }
        }
    }

    /**
     * Builds an unmanaged RComponent from a managed one, descending into the lists until maxDepth.
     * The cache keeps one copy per source object, together with the smallest depth at which it was
     * filled. Example: at depth 0 with maxDepth 2, the lists are filled with elements copied at
     * depth 1.
     */
    public static RComponent createDetachedCopy(RComponent realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond maxDepth, or for a null source, nothing is copied and the caller gets null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        RComponent unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RComponent();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy reached again at the same or a deeper level is returned as it is. One reached
            // at a shallower level is refilled so its lists can go deeper. Example: a copy first
            // made at depth 2 and met again at depth 1 is refilled with minDepth lowered to 1,
            // while meeting it at depth 3 returns it unchanged.
            if (currentDepth >= cachedObject.minDepth) {
                return (RComponent) cachedObject.object;
            }
            unmanagedObject = (RComponent) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_ralvevex_app883_db_model_mycart_newcart_RComponentRealmProxyInterface unmanagedObjectProxy = (com_ralvevex_app883_db_model_mycart_newcart_RComponentRealmProxyInterface) unmanagedObject;
        com_ralvevex_app883_db_model_mycart_newcart_RComponentRealmProxyInterface realmObjectProxy = (com_ralvevex_app883_db_model_mycart_newcart_RComponentRealmProxyInterface) realmObject;
        unmanagedObjectProxy.realmSet$mProductId(realmObjectProxy.realmGet$mProductId());
        unmanagedObjectProxy.realmSet$mIsVisible(realmObjectProxy.realmGet$mIsVisible());
        unmanagedObjectProxy.realmSet$mProductName(realmObjectProxy.realmGet$mProductName());
        unmanagedObjectProxy.realmSet$mComponentQuantity(realmObjectProxy.realmGet$mComponentQuantity());

        // Deep copy of mPrices
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null rather than to an empty list.
            unmanagedObjectProxy.realmSet$mPrices(null);
        } else {
            RealmList<RPrice> managedmPricesList = realmObjectProxy.realmGet$mPrices();
            RealmList<RPrice> unmanagedmPricesList = new RealmList<RPrice>();
            // The unmanaged list is attached first and then filled; items are added to that same
            // list object.
            unmanagedObjectProxy.realmSet$mPrices(unmanagedmPricesList);
            // nextDepth never exceeds maxDepth here, because this branch runs only while
            // currentDepth is below maxDepth. So an element copy returns null only when the source
            // element is null.
            int nextDepth = currentDepth + 1;
            int size = managedmPricesList.size();
            for (int i = 0; i < size; i++) {
                RPrice item = com_ralvevex_app883_db_model_mycart_RPriceRealmProxy.createDetachedCopy(managedmPricesList.get(i), nextDepth, maxDepth, cache);
                unmanagedmPricesList.add(item);
            }
        }

        // Deep copy of mFiles
        if (currentDepth == maxDepth) {
            // The mFiles list follows the same depth rule: null at the limit, otherwise a new list
            // of RGeekFile copies made one level deeper.
            unmanagedObjectProxy.realmSet$mFiles(null);
        } else {
            RealmList<RGeekFile> managedmFilesList = realmObjectProxy.realmGet$mFiles();
            RealmList<RGeekFile> unmanagedmFilesList = new RealmList<RGeekFile>();
            unmanagedObjectProxy.realmSet$mFiles(unmanagedmFilesList);
            int nextDepth = currentDepth + 1;
            int size = managedmFilesList.size();
            for (int i = 0; i < size; i++) {
                RGeekFile item = com_ralvevex_app883_db_model_mycart_RGeekFileRealmProxy.createDetachedCopy(managedmFilesList.get(i), nextDepth, maxDepth, cache);
                unmanagedmFilesList.add(item);
            }
        }

        // The int counters are copied last, as plain values that need no depth handling.
        unmanagedObjectProxy.realmSet$mSelectedNotFreeCount(realmObjectProxy.realmGet$mSelectedNotFreeCount());
        unmanagedObjectProxy.realmSet$mSelectedFreeCount(realmObjectProxy.realmGet$mSelectedFreeCount());
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RComponent = proxy[");
        stringBuilder.append("{mProductId:");
        stringBuilder.append(realmGet$mProductId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mIsVisible:");
        stringBuilder.append(realmGet$mIsVisible() != null ? realmGet$mIsVisible() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mProductName:");
        stringBuilder.append(realmGet$mProductName() != null ? realmGet$mProductName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mComponentQuantity:");
        stringBuilder.append(realmGet$mComponentQuantity() != null ? realmGet$mComponentQuantity() : "null");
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
        stringBuilder.append("{mSelectedNotFreeCount:");
        stringBuilder.append(realmGet$mSelectedNotFreeCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mSelectedFreeCount:");
        stringBuilder.append(realmGet$mSelectedFreeCount());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means an unmanaged RComponent never equals a proxy, even when
        // their field values match.
        if (o == null || getClass() != o.getClass()) return false;
        com_ralvevex_app883_db_model_mycart_newcart_RComponentRealmProxy aRComponent = (com_ralvevex_app883_db_model_mycart_newcart_RComponentRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRComponent.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRComponent.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aRComponent.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
