/*
 * Maps the RDimension model onto a Realm table row. Field accessors read and write the row through
 * a ProxyState, and static helpers create, copy, insert and detach such rows. A column-index
 * holder built from the schema ties each field to its column, and every accessor reads its index
 * from it, so realm$injectObjectContext must run before any getter or setter. Setters behave two
 * ways: while the object is under construction they write default values only when the context
 * allows it, and afterwards they check the Realm and write directly. The two link lists, mPrices
 * and mOptions, hold row indices of RPrice and ROption rows, and the static helpers recurse into
 * those classes' proxies through a shared identity cache. Equality and hashing rest on Realm path,
 * table name and row index, not on field values.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralvevex.app883.db.model.mycart.RPrice;
import com.ralvevex.app883.db.model.mycart.newcart.RDimension;
import com.ralvevex.app883.db.model.mycart.newcart.ROption;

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
 * Subclasses the model so a managed object can be used wherever RDimension is expected, while each
 * overridden accessor goes to the underlying row instead of Java fields.
 */
public class com_ralvevex_app883_db_model_mycart_newcart_RDimensionRealmProxy extends RDimension
        implements RealmObjectProxy, com_ralvevex_app883_db_model_mycart_newcart_RDimensionRealmProxyInterface {

    /**
     * Holds the column index of each of the seven persisted fields, resolved by name against the
     * RDimension object schema. Accessors and the static insert helpers use these indices instead
     * of looking columns up on every call.
     */
    static final class RDimensionColumnInfo extends ColumnInfo {
        long mIdIndex;
        long mDiscountIndex;
        long mQuantityIndex;
        long mIsDiscountIndex;
        long mQuantityInCartIndex;
        long mPricesIndex;
        long mOptionsIndex;

        RDimensionColumnInfo(OsSchemaInfo schemaInfo) {
            // Seven matches the number of properties declared in createExpectedObjectSchemaInfo.
            // Each addColumnDetails call registers one field name and returns that field's column
            // index in the schema.
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RDimension");
            this.mIdIndex = addColumnDetails("mId", "mId", objectSchemaInfo);
            this.mDiscountIndex = addColumnDetails("mDiscount", "mDiscount", objectSchemaInfo);
            this.mQuantityIndex = addColumnDetails("mQuantity", "mQuantity", objectSchemaInfo);
            this.mIsDiscountIndex = addColumnDetails("mIsDiscount", "mIsDiscount", objectSchemaInfo);
            this.mQuantityInCartIndex = addColumnDetails("mQuantityInCart", "mQuantityInCart", objectSchemaInfo);
            this.mPricesIndex = addColumnDetails("mPrices", "mPrices", objectSchemaInfo);
            this.mOptionsIndex = addColumnDetails("mOptions", "mOptions", objectSchemaInfo);
        }

        /**
         * The base class takes over its own details and the mutable flag. copy(src, this) then
         * carries the seven indices across, because they are fields of this subclass that the base
         * class cannot see.
         */
        RDimensionColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Produces a new holder from this one through the copy constructor, with the requested
            // mutability.
            return new RDimensionColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments are cast to RDimensionColumnInfo, so a holder for another class
            // throws ClassCastException. A field added to the schema needs a matching line here,
            // or copies lose its index.
            final RDimensionColumnInfo src = (RDimensionColumnInfo) rawSrc;
            final RDimensionColumnInfo dst = (RDimensionColumnInfo) rawDst;
            dst.mIdIndex = src.mIdIndex;
            dst.mDiscountIndex = src.mDiscountIndex;
            dst.mQuantityIndex = src.mQuantityIndex;
            dst.mIsDiscountIndex = src.mIsDiscountIndex;
            dst.mQuantityInCartIndex = src.mQuantityInCartIndex;
            dst.mPricesIndex = src.mPricesIndex;
            dst.mOptionsIndex = src.mOptionsIndex;
        }
    }

    public static final class ClassNameHelper {
        /**
         * Equals the table name used in the schema builder, in the column-info lookup and in
         * getSimpleClassName. All of these uses must stay identical.
         */
        public static final String INTERNAL_CLASS_NAME = "RDimension";
    }

    /**
     * Built once when the class loads and then returned unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only in realm$injectObjectContext. Every accessor dereferences it, so it is null until
     * the context has been injected.
     */
    private RDimensionColumnInfo columnInfo;
    /**
     * Carries the Realm, the row, the default-value flag and the excluded field names for this
     * object. Its construction flag decides which branch each setter takes.
     */
    private ProxyState<RDimension> proxyState;
    /**
     * Lazily created wrapper over the mPrices link list, reused by later getter calls.
     * mOptionsRealmList below works the same way for mOptions.
     */
    private RealmList<RPrice> mPricesRealmList;
    private RealmList<ROption> mOptionsRealmList;

    com_ralvevex_app883_db_model_mycart_newcart_RDimensionRealmProxy() {
        // proxyState must already be set when this runs, or the call throws NullPointerException.
        // Marking construction finished switches every setter from the default-value branch to the
        // normal write branch.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early on a second call, so a proxy that is already bound keeps its first row and
        // column info.
        if (this.proxyState != null) {
            return;
        }
        // The per-thread object context carries the Realm, row, column info and flags prepared for
        // the object being created. They are copied into a new ProxyState here, and only the
        // column info is kept in a field of its own.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RDimensionColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RDimension>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public int realmGet$mId() {
        // checkIfValid runs before every read, so an unusable Realm is reported before the row is
        // touched.
        proxyState.getRealm$realm().checkIfValid();
        // The column is stored as a long. Values written through realmSet$mId are int, so the
        // narrowing cast returns them unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.mIdIndex);
    }

    public void realmSet$mId(int value) {
        // During construction the value is treated as a default. It is dropped when the context
        // refuses defaults; otherwise it is written through the table, and the trailing true marks
        // it as a default write.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.mIdIndex, row.getIndex(), value, true);
        } else {
            // After construction the write goes straight to the row, following the same validity
            // check the getter uses.
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.mIdIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public float realmGet$mDiscount() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.mDiscountIndex);
    }

    /**
     * Float values go into a float column unchanged, under the same construction rules as
     * realmSet$mId.
     */
    public void realmSet$mDiscount(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.mDiscountIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setFloat(columnInfo.mDiscountIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$mQuantity() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.mQuantityIndex);
    }

    public void realmSet$mQuantity(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.mQuantityIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.mQuantityIndex, value);
        }
    }

    /**
     * mIsDiscount is the only scalar column declared not required, so the getter checks isNull
     * first. It returns a boxed Boolean, which is null when the cell is null.
     */
    public Boolean realmGet$mIsDiscount() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.mIsDiscountIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.mIsDiscountIndex);
    }

    public void realmSet$mIsDiscount(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // A null value has to go through setNull. setBoolean takes a primitive, and unboxing
            // null would throw NullPointerException.
            if (value == null) {
                row.getTable().setNull(columnInfo.mIsDiscountIndex, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(columnInfo.mIsDiscountIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.mIsDiscountIndex);
            } else {
                proxyState.getRow$realm().setBoolean(columnInfo.mIsDiscountIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$mQuantityInCart() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.mQuantityInCartIndex);
    }

    public void realmSet$mQuantityInCart(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.mQuantityInCartIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.mQuantityInCartIndex, value);
        }
    }

    /**
     * Returns a live view of the stored link list. The wrapper is built on the first call and
     * cached in mPricesRealmList, so later calls return the same instance.
     */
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

    /**
     * Replaces the mPrices links with the elements of value. During construction it returns
     * without writing when defaults are refused or when mPrices is listed among the excluded
     * fields. That exclusion is how the JSON object helper stops a construction default from being
     * written ahead of the JSON list.
     */
    public void realmSet$mPrices(RealmList<RPrice> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("mPrices")) {
                return;
            }
            // An unmanaged list cannot be linked directly, so it is rebuilt. Null or managed
            // elements are kept as they are, and each unmanaged element is first copied into this
            // Realm with copyToRealm. Example: [managedA, unmanagedB] becomes [managedA, copy of
            // B].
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

        // Both construction writes and normal writes reach this point. During construction the
        // list written is the one rebuilt above whenever that branch ran.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mPricesIndex);
        // Equal lengths are rewritten slot by slot; otherwise the list is emptied and rebuilt.
        // Example: 3 stored links and 3 new elements give three setRow calls. 3 stored links and 2
        // new elements give removeAll, then two addRow calls. A null value leaves the list empty.
        if (value != null && value.size() == osList.size()) {
            // Same length: overwrite rows in place.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RPrice linkedObject = value.get(i);
                // Each element goes through checkValidObject before its row index is read. The
                // cast to RealmObjectProxy requires the element to be a proxy object.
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
                RPrice linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Same lazy, cached wrapper as realmGet$mPrices, over the mOptions column.
     */
    public RealmList<ROption> realmGet$mOptions() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (mOptionsRealmList != null) {
            return mOptionsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mOptionsIndex);
            mOptionsRealmList = new RealmList<ROption>(ROption.class, osList, proxyState.getRealm$realm());
            return mOptionsRealmList;
        }
    }

    /**
     * Mirrors realmSet$mPrices for the mOptions column. This includes the exclusion check on the
     * name mOptions and the copying of unmanaged elements during construction.
     */
    public void realmSet$mOptions(RealmList<ROption> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("mOptions")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ROption> original = value;
                value = new RealmList<ROption>();
                for (ROption item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mOptionsIndex);
        if (value != null && value.size() == osList.size()) {
            // Same length: overwrite rows in place.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ROption linkedObject = value.get(i);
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
                ROption linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares seven persisted properties and no computed ones. The three booleans after each
        // type are primary key, indexed and required. No field is a key or indexed, and every
        // scalar is required except mIsDiscount, which is why only that field accepts null
        // elsewhere in this class.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RDimension", 7, 0);
        builder.addPersistedProperty("mId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("mDiscount", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("mQuantity", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("mIsDiscount", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("mQuantityInCart", RealmFieldType.INTEGER, false, false, true);
        // The two list links name their target tables, RPrice and ROption, which the same schema
        // has to define.
        builder.addPersistedLinkProperty("mPrices", RealmFieldType.LIST, "RPrice");
        builder.addPersistedLinkProperty("mOptions", RealmFieldType.LIST, "ROption");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static RDimensionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Builds a new index holder from the given schema info on each call.
        return new RDimensionColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        // Returns the same table name as ClassNameHelper.INTERNAL_CLASS_NAME.
        return "RDimension";
    }

    /**
     * Creates a new RDimension row on every call, because the schema gives the class no primary
     * key to match on. update only reaches the nested RPrice and ROption helpers. Each field
     * present in the JSON is then set, and absent keys keep whatever construction gave them.
     */
    public static RDimension createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Lists the link fields that the JSON will supply, so their setters ignore defaults during
        // construction. Scalar fields are not excluded: they may receive defaults first and then
        // be overwritten below.
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("mPrices")) {
            excludeFields.add("mPrices");
        }
        if (json.has("mOptions")) {
            excludeFields.add("mOptions");
        }
        // The true argument lets construction write default values. The exclusion list switches
        // that off only for the listed link fields.
        RDimension obj = realm.createObjectInternal(RDimension.class, true, excludeFields);
        final com_ralvevex_app883_db_model_mycart_newcart_RDimensionRealmProxyInterface objProxy = (com_ralvevex_app883_db_model_mycart_newcart_RDimensionRealmProxyInterface) obj;
        if (json.has("mId")) {
            // A JSON null for a required column throws IllegalArgumentException, and by then the
            // row has already been created above.
            if (json.isNull("mId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mId' to null.");
            } else {
                objProxy.realmSet$mId((int) json.getInt("mId"));
            }
        }
        if (json.has("mDiscount")) {
            if (json.isNull("mDiscount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mDiscount' to null.");
            } else {
                // JSON numbers are read as double and narrowed to float, so 0.1 is stored as the
                // nearest float, about 0.100000001.
                objProxy.realmSet$mDiscount((float) json.getDouble("mDiscount"));
            }
        }
        if (json.has("mQuantity")) {
            if (json.isNull("mQuantity")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mQuantity' to null.");
            } else {
                objProxy.realmSet$mQuantity((int) json.getInt("mQuantity"));
            }
        }
        if (json.has("mIsDiscount")) {
            if (json.isNull("mIsDiscount")) {
                // mIsDiscount is nullable, so a JSON null is stored as null instead of being
                // rejected.
                objProxy.realmSet$mIsDiscount(null);
            } else {
                objProxy.realmSet$mIsDiscount((boolean) json.getBoolean("mIsDiscount"));
            }
        }
        if (json.has("mQuantityInCart")) {
            if (json.isNull("mQuantityInCart")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mQuantityInCart' to null.");
            } else {
                objProxy.realmSet$mQuantityInCart((int) json.getInt("mQuantityInCart"));
            }
        }
        if (json.has("mPrices")) {
            // A JSON null empties the link list through realmSet$mPrices(null). An array first
            // clears the list, then appends each element created or updated by the RPrice proxy
            // with the same update flag. An empty array therefore leaves an empty list.
            if (json.isNull("mPrices")) {
                objProxy.realmSet$mPrices(null);
            } else {
                objProxy.realmGet$mPrices().clear();
                JSONArray array = json.getJSONArray("mPrices");
                for (int i = 0; i < array.length(); i++) {
                    RPrice item = com_ralvevex_app883_db_model_mycart_RPriceRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$mPrices().add(item);
                }
            }
        }
        // Handled exactly like mPrices, with each element delegated to the ROption proxy.
        if (json.has("mOptions")) {
            if (json.isNull("mOptions")) {
                objProxy.realmSet$mOptions(null);
            } else {
                objProxy.realmGet$mOptions().clear();
                JSONArray array = json.getJSONArray("mOptions");
                for (int i = 0; i < array.length(); i++) {
                    ROption item = com_ralvevex_app883_db_model_mycart_newcart_ROptionRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$mOptions().add(item);
                }
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static RDimension createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        RDimension obj = new RDimension();
        final com_ralvevex_app883_db_model_mycart_newcart_RDimensionRealmProxyInterface objProxy = (com_ralvevex_app883_db_model_mycart_newcart_RDimensionRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("mId")) {
                // The null token is skipped first, and then the required field is rejected.
                // Parsing does not continue after the throw.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mId' to null.");
                } else {
                    objProxy.realmSet$mId((int) reader.nextInt());
                }
            } else if (name.equals("mDiscount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mDiscount' to null.");
                } else {
                    // nextDouble is narrowed to float, as in the JSON object path.
                    objProxy.realmSet$mDiscount((float) reader.nextDouble());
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
                    objProxy.realmSet$mIsDiscount(null);
                } else {
                    objProxy.realmSet$mIsDiscount((boolean) reader.nextBoolean());
                }
            } else if (name.equals("mQuantityInCart")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mQuantityInCart' to null.");
                } else {
                    objProxy.realmSet$mQuantityInCart((int) reader.nextInt());
                }
            } else if (name.equals("mPrices")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mPrices(null);
                } else {
                    // The list is set to a fresh empty one before the array is read. Each element
                    // is parsed by the RPrice proxy, which advances the same reader through that
                    // element's object.
                    objProxy.realmSet$mPrices(new RealmList<RPrice>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RPrice item = com_ralvevex_app883_db_model_mycart_RPriceRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$mPrices().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("mOptions")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mOptions(null);
                } else {
                    objProxy.realmSet$mOptions(new RealmList<ROption>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ROption item = com_ralvevex_app883_db_model_mycart_newcart_ROptionRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$mOptions().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Keys that are not fields of RDimension are skipped, so extra JSON properties are
                // ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm creates the managed row and returns the managed object, not the unmanaged
        // obj built above.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns object unchanged when it is already managed by a Realm at the same path, and rejects
     * a managed object from another thread. Otherwise a source already copied in this pass is
     * returned from the cache, and anything else goes to copy.
     */
    public static RDimension copyOrUpdate(Realm realm, RDimension object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            ProxyState<?> proxyState = proxy.realmGet$proxyState();
            if (proxyState.getRealm$realm() != null) {
                // Thread ids are compared before paths, so an object from another thread fails
                // even when the path matches.
                if (proxyState.getRealm$realm().threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (proxyState.getRealm$realm().getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies, so an RDimension reachable
        // through several links is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RDimension) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new managed row and fills it from newObject. update is only passed on to the
     * nested copyOrUpdate calls, since this class has no key to match an existing row by.
     */
    public static RDimension copy(Realm realm, RDimension newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RDimension) cachedRealmObject;
        } else {
            // false refuses construction defaults, so every field value comes from the source. The
            // empty list means no field is excluded.
            RDimension realmObject = realm.createObjectInternal(RDimension.class, false, Collections.<String>emptyList());
            // Registering the copy before the lists are copied lets a nested object that links
            // back to this source find the copy in the cache, instead of copying it again.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            com_ralvevex_app883_db_model_mycart_newcart_RDimensionRealmProxyInterface realmObjectSource = (com_ralvevex_app883_db_model_mycart_newcart_RDimensionRealmProxyInterface) newObject;
            com_ralvevex_app883_db_model_mycart_newcart_RDimensionRealmProxyInterface realmObjectCopy = (com_ralvevex_app883_db_model_mycart_newcart_RDimensionRealmProxyInterface) realmObject;

            realmObjectCopy.realmSet$mId(realmObjectSource.realmGet$mId());
            realmObjectCopy.realmSet$mDiscount(realmObjectSource.realmGet$mDiscount());
            realmObjectCopy.realmSet$mQuantity(realmObjectSource.realmGet$mQuantity());
            realmObjectCopy.realmSet$mIsDiscount(realmObjectSource.realmGet$mIsDiscount());
            realmObjectCopy.realmSet$mQuantityInCart(realmObjectSource.realmGet$mQuantityInCart());

            RealmList<RPrice> mPricesList = realmObjectSource.realmGet$mPrices();
            // A null source list leaves the new row's list untouched. Otherwise the list is
            // cleared and each element is added, in source order, either from the cache or through
            // the RPrice proxy's copyOrUpdate.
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

            // Same rule for mOptions, through the ROption proxy.
            RealmList<ROption> mOptionsList = realmObjectSource.realmGet$mOptions();
            if (mOptionsList != null) {
                RealmList<ROption> mOptionsRealmList = realmObjectCopy.realmGet$mOptions();
                mOptionsRealmList.clear();
                for (int i = 0; i < mOptionsList.size(); i++) {
                    ROption item = mOptionsList.get(i);
                    ROption cacheitem = (ROption) cache.get(item);
                    if (cacheitem != null) {
                        mOptionsRealmList.add(cacheitem);
                    } else {
                        mOptionsRealmList.add(com_ralvevex_app883_db_model_mycart_newcart_ROptionRealmProxy.copyOrUpdate(realm, item, update, cache));
                    }
                }
            }
            return realmObject;
        }
    }

    /**
     * Writes object as a new row with direct native table calls, without creating a managed proxy,
     * and returns the row index. An object already managed by a Realm at the same path is not
     * written again; its existing row index is returned.
     */
    public static long insert(Realm realm, RDimension object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RDimension.class);
        long tableNativePtr = table.getNativePtr();
        RDimensionColumnInfo columnInfo = (RDimensionColumnInfo) realm.getSchema().getColumnInfo(RDimension.class);
        // The row index goes into the cache before any field or list is written, so nested objects
        // that point back here reuse this row.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        // The trailing false marks each value as a normal write rather than a default.
        Table.nativeSetLong(tableNativePtr, columnInfo.mIdIndex, rowIndex, ((com_ralvevex_app883_db_model_mycart_newcart_RDimensionRealmProxyInterface) object).realmGet$mId(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.mDiscountIndex, rowIndex, ((com_ralvevex_app883_db_model_mycart_newcart_RDimensionRealmProxyInterface) object).realmGet$mDiscount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.mQuantityIndex, rowIndex, ((com_ralvevex_app883_db_model_mycart_newcart_RDimensionRealmProxyInterface) object).realmGet$mQuantity(), false);
        Boolean mIsDiscountObj = ((com_ralvevex_app883_db_model_mycart_newcart_RDimensionRealmProxyInterface) object).realmGet$mIsDiscount();
        // A null mIsDiscount is not written at all, so that cell keeps whatever a freshly created
        // row holds.
        if (mIsDiscountObj != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.mIsDiscountIndex, rowIndex, mIsDiscountObj, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.mQuantityInCartIndex, rowIndex, ((com_ralvevex_app883_db_model_mycart_newcart_RDimensionRealmProxyInterface) object).realmGet$mQuantityInCart(), false);

        RealmList<RPrice> mPricesList = ((com_ralvevex_app883_db_model_mycart_newcart_RDimensionRealmProxyInterface) object).realmGet$mPrices();
        // A null list writes no links. Otherwise each element is linked by its row index, taken
        // from the cache or from inserting it through the RPrice proxy, so an element already
        // cached in this pass is not inserted again.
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

        // Same linking for mOptions, through the ROption proxy.
        RealmList<ROption> mOptionsList = ((com_ralvevex_app883_db_model_mycart_newcart_RDimensionRealmProxyInterface) object).realmGet$mOptions();
        if (mOptionsList != null) {
            OsList mOptionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mOptionsIndex);
            for (ROption mOptionsItem : mOptionsList) {
                Long cacheItemIndexmOptions = cache.get(mOptionsItem);
                if (cacheItemIndexmOptions == null) {
                    cacheItemIndexmOptions = com_ralvevex_app883_db_model_mycart_newcart_ROptionRealmProxy.insert(realm, mOptionsItem, cache);
                }
                mOptionsOsList.addRow(cacheItemIndexmOptions);
            }
        }
        return rowIndex;
    }

    /**
     * Batch form of insert over an iterator, using one table handle and one column info for all
     * objects. Objects already in the cache are skipped, so duplicates in the iterator produce a
     * single row. An object managed by a Realm at the same path is recorded with its existing row
     * index and not written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RDimension.class);
        long tableNativePtr = table.getNativePtr();
        RDimensionColumnInfo columnInfo = (RDimensionColumnInfo) realm.getSchema().getColumnInfo(RDimension.class);
        RDimension object = null;
        while (objects.hasNext()) {
            // The unchecked cast throws ClassCastException if the iterator yields any other model
            // type.
            object = (RDimension) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // The remaining steps repeat the single-object insert, including writing nothing
                // for a null mIsDiscount.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.mIdIndex, rowIndex, ((com_ralvevex_app883_db_model_mycart_newcart_RDimensionRealmProxyInterface) object).realmGet$mId(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.mDiscountIndex, rowIndex, ((com_ralvevex_app883_db_model_mycart_newcart_RDimensionRealmProxyInterface) object).realmGet$mDiscount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.mQuantityIndex, rowIndex, ((com_ralvevex_app883_db_model_mycart_newcart_RDimensionRealmProxyInterface) object).realmGet$mQuantity(), false);
                Boolean mIsDiscountObj = ((com_ralvevex_app883_db_model_mycart_newcart_RDimensionRealmProxyInterface) object).realmGet$mIsDiscount();
                if (mIsDiscountObj != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.mIsDiscountIndex, rowIndex, mIsDiscountObj, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.mQuantityInCartIndex, rowIndex, ((com_ralvevex_app883_db_model_mycart_newcart_RDimensionRealmProxyInterface) object).realmGet$mQuantityInCart(), false);

                RealmList<RPrice> mPricesList = ((com_ralvevex_app883_db_model_mycart_newcart_RDimensionRealmProxyInterface) object).realmGet$mPrices();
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

                RealmList<ROption> mOptionsList = ((com_ralvevex_app883_db_model_mycart_newcart_RDimensionRealmProxyInterface) object).realmGet$mOptions();
                if (mOptionsList != null) {
                    OsList mOptionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mOptionsIndex);
                    for (ROption mOptionsItem : mOptionsList) {
                        Long cacheItemIndexmOptions = cache.get(mOptionsItem);
                        if (cacheItemIndexmOptions == null) {
                            cacheItemIndexmOptions = com_ralvevex_app883_db_model_mycart_newcart_ROptionRealmProxy.insert(realm, mOptionsItem, cache);
                        }
                        mOptionsOsList.addRow(cacheItemIndexmOptions);
                    }
                }
            }
        }
    }

    /**
     * Like insert, but a null mIsDiscount is written as an explicit null, and linked elements go
     * through insertOrUpdate on the nested proxies. A new row is still created for each object not
     * managed by this Realm, because RDimension has no key to find an existing row by.
     */
    public static long insertOrUpdate(Realm realm, RDimension object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RDimension.class);
        long tableNativePtr = table.getNativePtr();
        RDimensionColumnInfo columnInfo = (RDimensionColumnInfo) realm.getSchema().getColumnInfo(RDimension.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.mIdIndex, rowIndex, ((com_ralvevex_app883_db_model_mycart_newcart_RDimensionRealmProxyInterface) object).realmGet$mId(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.mDiscountIndex, rowIndex, ((com_ralvevex_app883_db_model_mycart_newcart_RDimensionRealmProxyInterface) object).realmGet$mDiscount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.mQuantityIndex, rowIndex, ((com_ralvevex_app883_db_model_mycart_newcart_RDimensionRealmProxyInterface) object).realmGet$mQuantity(), false);
        Boolean mIsDiscountObj = ((com_ralvevex_app883_db_model_mycart_newcart_RDimensionRealmProxyInterface) object).realmGet$mIsDiscount();
        if (mIsDiscountObj != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.mIsDiscountIndex, rowIndex, mIsDiscountObj, false);
        } else {
            // Unlike insert, the null is written to the cell explicitly.
            Table.nativeSetNull(tableNativePtr, columnInfo.mIsDiscountIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.mQuantityInCartIndex, rowIndex, ((com_ralvevex_app883_db_model_mycart_newcart_RDimensionRealmProxyInterface) object).realmGet$mQuantityInCart(), false);

        // The list is read from the row just created and then brought in line with the source.
        // Equal sizes are overwritten position by position; otherwise the list is cleared and
        // refilled. A null source list leaves it cleared.
        OsList mPricesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mPricesIndex);
        RealmList<RPrice> mPricesList = ((com_ralvevex_app883_db_model_mycart_newcart_RDimensionRealmProxyInterface) object).realmGet$mPrices();
        if (mPricesList != null && mPricesList.size() == mPricesOsList.size()) {
            // Same length: overwrite rows in place.
            int objects = mPricesList.size();
            for (int i = 0; i < objects; i++) {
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

        // The mOptions link list follows the same overwrite-or-rebuild rule, through the ROption
        // proxy.
        OsList mOptionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mOptionsIndex);
        RealmList<ROption> mOptionsList = ((com_ralvevex_app883_db_model_mycart_newcart_RDimensionRealmProxyInterface) object).realmGet$mOptions();
        if (mOptionsList != null && mOptionsList.size() == mOptionsOsList.size()) {
            // Same length: overwrite rows in place.
            int objects = mOptionsList.size();
            for (int i = 0; i < objects; i++) {
                ROption mOptionsItem = mOptionsList.get(i);
                Long cacheItemIndexmOptions = cache.get(mOptionsItem);
                if (cacheItemIndexmOptions == null) {
                    cacheItemIndexmOptions = com_ralvevex_app883_db_model_mycart_newcart_ROptionRealmProxy.insertOrUpdate(realm, mOptionsItem, cache);
                }
                mOptionsOsList.setRow(i, cacheItemIndexmOptions);
            }
        } else {
            mOptionsOsList.removeAll();
            if (mOptionsList != null) {
                for (ROption mOptionsItem : mOptionsList) {
                    Long cacheItemIndexmOptions = cache.get(mOptionsItem);
                    if (cacheItemIndexmOptions == null) {
                        cacheItemIndexmOptions = com_ralvevex_app883_db_model_mycart_newcart_ROptionRealmProxy.insertOrUpdate(realm, mOptionsItem, cache);
                    }
                    mOptionsOsList.addRow(cacheItemIndexmOptions);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same duplicate and already-managed handling as the
     * batch insert. The loop size is named objectsSize because objects already names the iterator.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RDimension.class);
        long tableNativePtr = table.getNativePtr();
        RDimensionColumnInfo columnInfo = (RDimensionColumnInfo) realm.getSchema().getColumnInfo(RDimension.class);
        RDimension object = null;
        while (objects.hasNext()) {
            object = (RDimension) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.mIdIndex, rowIndex, ((com_ralvevex_app883_db_model_mycart_newcart_RDimensionRealmProxyInterface) object).realmGet$mId(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.mDiscountIndex, rowIndex, ((com_ralvevex_app883_db_model_mycart_newcart_RDimensionRealmProxyInterface) object).realmGet$mDiscount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.mQuantityIndex, rowIndex, ((com_ralvevex_app883_db_model_mycart_newcart_RDimensionRealmProxyInterface) object).realmGet$mQuantity(), false);
                Boolean mIsDiscountObj = ((com_ralvevex_app883_db_model_mycart_newcart_RDimensionRealmProxyInterface) object).realmGet$mIsDiscount();
                if (mIsDiscountObj != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.mIsDiscountIndex, rowIndex, mIsDiscountObj, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mIsDiscountIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.mQuantityInCartIndex, rowIndex, ((com_ralvevex_app883_db_model_mycart_newcart_RDimensionRealmProxyInterface) object).realmGet$mQuantityInCart(), false);

                OsList mPricesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mPricesIndex);
                RealmList<RPrice> mPricesList = ((com_ralvevex_app883_db_model_mycart_newcart_RDimensionRealmProxyInterface) object).realmGet$mPrices();
                // Each element's row index comes from the cache when this pass has already written
                // it, and otherwise from the RPrice proxy's insertOrUpdate.
                if (mPricesList != null && mPricesList.size() == mPricesOsList.size()) {
                    // Same length: overwrite rows in place.
                    int objectsSize = mPricesList.size();
                    for (int i = 0; i < objectsSize; i++) {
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

                OsList mOptionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mOptionsIndex);
                RealmList<ROption> mOptionsList = ((com_ralvevex_app883_db_model_mycart_newcart_RDimensionRealmProxyInterface) object).realmGet$mOptions();
                if (mOptionsList != null && mOptionsList.size() == mOptionsOsList.size()) {
                    // Same length: overwrite rows in place.
                    int objectsSize = mOptionsList.size();
                    for (int i = 0; i < objectsSize; i++) {
                        ROption mOptionsItem = mOptionsList.get(i);
                        Long cacheItemIndexmOptions = cache.get(mOptionsItem);
                        if (cacheItemIndexmOptions == null) {
                            cacheItemIndexmOptions = com_ralvevex_app883_db_model_mycart_newcart_ROptionRealmProxy.insertOrUpdate(realm, mOptionsItem, cache);
                        }
                        mOptionsOsList.setRow(i, cacheItemIndexmOptions);
                    }
                } else {
                    mOptionsOsList.removeAll();
                    if (mOptionsList != null) {
                        for (ROption mOptionsItem : mOptionsList) {
                            Long cacheItemIndexmOptions = cache.get(mOptionsItem);
                            if (cacheItemIndexmOptions == null) {
                                cacheItemIndexmOptions = com_ralvevex_app883_db_model_mycart_newcart_ROptionRealmProxy.insertOrUpdate(realm, mOptionsItem, cache);
                            }
                            mOptionsOsList.addRow(cacheItemIndexmOptions);
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of realmObject down to maxDepth, returning null past maxDepth or
     * for a null input. The cache records each copy with the smallest depth at which it was
     * reached, so a shared object is copied once unless it later turns up closer to the root.
     */
    public static RDimension createDetachedCopy(RDimension realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RDimension unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RDimension();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already copied at this depth or a shallower one, so the existing unmanaged
                // instance is returned as it is.
                return (RDimension)cachedObject.object;
            }
            // Reached at a shallower depth than before, so the same unmanaged instance is refilled
            // and its lists are copied one more level deep. Example: first reached at depth 2 with
            // maxDepth 2, its lists were null; reached again at depth 1, they are copied.
            unmanagedObject = (RDimension)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_ralvevex_app883_db_model_mycart_newcart_RDimensionRealmProxyInterface unmanagedCopy = (com_ralvevex_app883_db_model_mycart_newcart_RDimensionRealmProxyInterface) unmanagedObject;
        com_ralvevex_app883_db_model_mycart_newcart_RDimensionRealmProxyInterface realmSource = (com_ralvevex_app883_db_model_mycart_newcart_RDimensionRealmProxyInterface) realmObject;
        // Scalars are copied at every depth, including a null mIsDiscount.
        unmanagedCopy.realmSet$mId(realmSource.realmGet$mId());
        unmanagedCopy.realmSet$mDiscount(realmSource.realmGet$mDiscount());
        unmanagedCopy.realmSet$mQuantity(realmSource.realmGet$mQuantity());
        unmanagedCopy.realmSet$mIsDiscount(realmSource.realmGet$mIsDiscount());
        unmanagedCopy.realmSet$mQuantityInCart(realmSource.realmGet$mQuantityInCart());

        // Deep copy of mPrices
        if (currentDepth == maxDepth) {
            // At maxDepth the link lists are set to null instead of copied. Example: maxDepth 0
            // gives scalars only. maxDepth 1 copies this object's prices and options, and their
            // own lists come back null.
            unmanagedCopy.realmSet$mPrices(null);
        } else {
            RealmList<RPrice> managedmPricesList = realmSource.realmGet$mPrices();
            RealmList<RPrice> unmanagedmPricesList = new RealmList<RPrice>();
            // The empty unmanaged list is attached before being filled, and each element is copied
            // at currentDepth + 1 through the RPrice proxy. The shared cache keeps cross
            // references pointing at the same unmanaged copies.
            unmanagedCopy.realmSet$mPrices(unmanagedmPricesList);
            int nextDepth = currentDepth + 1;
            int size = managedmPricesList.size();
            for (int i = 0; i < size; i++) {
                RPrice item = com_ralvevex_app883_db_model_mycart_RPriceRealmProxy.createDetachedCopy(managedmPricesList.get(i), nextDepth, maxDepth, cache);
                unmanagedmPricesList.add(item);
            }
        }

        // Deep copy of mOptions
        if (currentDepth == maxDepth) {
            // Same depth rule for mOptions, through the ROption proxy.
            unmanagedCopy.realmSet$mOptions(null);
        } else {
            RealmList<ROption> managedmOptionsList = realmSource.realmGet$mOptions();
            RealmList<ROption> unmanagedmOptionsList = new RealmList<ROption>();
            unmanagedCopy.realmSet$mOptions(unmanagedmOptionsList);
            int nextDepth = currentDepth + 1;
            int size = managedmOptionsList.size();
            for (int i = 0; i < size; i++) {
                ROption item = com_ralvevex_app883_db_model_mycart_newcart_ROptionRealmProxy.createDetachedCopy(managedmOptionsList.get(i), nextDepth, maxDepth, cache);
                unmanagedmOptionsList.add(item);
            }
        }

        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An object that RealmObject.isValid rejects is described as Invalid object, without
        // reading any column.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Lists every field in schema order, for example RDimension =
        // proxy[{mId:5},{mDiscount:0.5},{mQuantity:2},{mIsDiscount:null},{mQuantityInCart:1},{mPrices:RealmList<RPrice>[3]},{mOptions:RealmList<ROption>[0]}].
        // Link lists show only their size.
        StringBuilder stringBuilder = new StringBuilder("RDimension = proxy[");
        stringBuilder.append("{mId:");
        stringBuilder.append(realmGet$mId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mDiscount:");
        stringBuilder.append(realmGet$mDiscount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mQuantity:");
        stringBuilder.append(realmGet$mQuantity());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mIsDiscount:");
        stringBuilder.append(realmGet$mIsDiscount() != null ? realmGet$mIsDiscount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mQuantityInCart:");
        stringBuilder.append(realmGet$mQuantityInCart());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mPrices:");
        stringBuilder.append("RealmList<RPrice>[").append(realmGet$mPrices().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mOptions:");
        stringBuilder.append("RealmList<ROption>[").append(realmGet$mOptions().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Exposes the per-object state to the static helpers, which read the Realm and the row
        // from it.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Hashes the same three values equals compares: Realm path, table name and row index.
        // Starting at 17 and multiplying by 31 at each step mixes them in order. The long row
        // index is folded to an int by xoring its high and low halves, so row 5 contributes 5.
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
        // Two proxies are equal when they point at the same row of the same table in a Realm at
        // the same path, whatever their field values. Null or any other class, including a plain
        // RDimension, is never equal.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_ralvevex_app883_db_model_mycart_newcart_RDimensionRealmProxy aRDimension = (com_ralvevex_app883_db_model_mycart_newcart_RDimensionRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRDimension.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRDimension.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indices are compared last, after the path and the table name have matched.
        if (proxyState.getRow$realm().getIndex() != aRDimension.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
