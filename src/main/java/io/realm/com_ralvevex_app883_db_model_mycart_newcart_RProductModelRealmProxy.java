/*
 * Backs RProductModel with a database row, so each realmGet$ and realmSet$ accessor reads or
 * writes one column of the row held in proxyState. Column positions are looked up once into
 * RProductModelColumnInfo. Scalar fields map to integer, float, string and boolean columns, while
 * eight list fields and one single-object field link to rows of other model tables through those
 * types' proxy classes. Static helpers build the expected schema, create objects from JSON, copy
 * object graphs into a Realm, bulk-insert rows with native table calls, and make detached copies
 * to a chosen depth. realm$injectObjectContext must run before the constructor body or any
 * accessor, since every one of them reaches the row through proxyState and columnInfo.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralvevex.app883.db.model.mycart.RGeekFile;
import com.ralvevex.app883.db.model.mycart.RPrice;
import com.ralvevex.app883.db.model.mycart.newcart.RAdditionalProduct;
import com.ralvevex.app883.db.model.mycart.newcart.RComponent;
import com.ralvevex.app883.db.model.mycart.newcart.RDescription;
import com.ralvevex.app883.db.model.mycart.newcart.RDimension;
import com.ralvevex.app883.db.model.mycart.newcart.RProductModel;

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
 * Subclasses the model type, so callers hold an RProductModel while every field access reaches the
 * database row. The proxy interface supplies the realmGet$ and realmSet$ accessors. The static
 * helpers below cast both managed proxies and plain RProductModel objects to that interface to
 * read and write fields uniformly.
 */
public class com_ralvevex_app883_db_model_mycart_newcart_RProductModelRealmProxy
  extends RProductModel
  implements RealmObjectProxy, com_ralvevex_app883_db_model_mycart_newcart_RProductModelRealmProxyInterface
{
  /**
   * Built once when the class loads. getExpectedObjectSchemaInfo hands out this same object every
   * time, so the description of the expected table is not rebuilt per call.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
  /**
   * Column index table for RProductModel, taken from the object context in
   * realm$injectObjectContext. Every accessor reads an index field from it instead of looking a
   * column up by name, so it must be set before the first accessor call.
   */
  private RProductModelColumnInfo columnInfo;
  /**
   * Cached wrappers for the link-list columns, one per list field. Each starts null and is filled
   * by the first realmGet$ call for its field. After that the same RealmList is returned to every
   * caller. The two RAdditionalProduct lists and the two RComponent lists are separate columns and
   * have separate caches.
   */
  private RealmList<RAdditionalProduct> mAdditionalProductsRealmList;
  private RealmList<RComponent> mComponentsRealmList;
  private RealmList<RDescription> mDescriptionsRealmList;
  private RealmList<RDimension> mDimensionsRealmList;
  private RealmList<RGeekFile> mFilesRealmList;
  private RealmList<RComponent> mPickedComponentsRealmList;
  private RealmList<RPrice> mPricesRealmList;
  private RealmList<RAdditionalProduct> mProductsForSetRealmList;
  /**
   * Holds this object's Realm, row, default-value flag and excluded field names. It has no
   * initializer, stays null until realm$injectObjectContext fills it, and every accessor
   * dereferences it without a null check.
   */
  private ProxyState<RProductModel> proxyState;
  
  com_ralvevex_app883_db_model_mycart_newcart_RProductModelRealmProxy()
  {
    // Ends the construction phase, so later setter calls write directly to the row instead of
    // taking the default-value path. proxyState must already be populated by
    // realm$injectObjectContext here, or this line throws NullPointerException.
    proxyState.setConstructionFinished();
  }
  
  /**
   * Binds this proxy to its row by copying the values staged in BaseRealm.objectContext. These are
   * the Realm, the row, whether initial field values should be written, and which fields to leave
   * for the caller.
   */
  public void realm$injectObjectContext()
  {
    // A second call returns at once, so a proxy that is already bound keeps its original row and
    // column info.
    if (proxyState != null) {
      return;
    }
    // No arguments come in. Everything is read from the context staged for the object currently
    // being created.
    BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext)BaseRealm.objectContext.get();
    // The cast assumes the staged column info belongs to RProductModel. Column info of another
    // model class would raise ClassCastException here.
    columnInfo = ((RProductModelColumnInfo)context.getColumnInfo());
    proxyState = new ProxyState(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    // The default-value flag and the excluded field names only matter while the object is under
    // construction. The setters consult them to decide whether an initial value is written or
    // dropped.
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }
  
  /**
   * Checks that the owning Realm is still usable, then narrows the stored 64-bit integer to int. A
   * stored value above Integer.MAX_VALUE would wrap: 2147483648 reads back as -2147483648.
   */
  public int realmGet$mId()
  {
    proxyState.getRealm$realm().checkIfValid();
    return (int)proxyState.getRow$realm().getLong(columnInfo.mIdIndex);
  }
  
  /**
   * Has two paths. During construction the write goes through the table with the default flag;
   * afterwards it goes straight to the row after a validity check.
   */
  public void realmSet$mId(int value)
  {
    if (proxyState.isUnderConstruction())
    {
      // During construction, a false acceptDefaultValue drops the value coming from the model's
      // own initializer. The column then keeps the value the row was created with.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      // The trailing true marks this as a default-value write, as opposed to the explicit update
      // made after construction.
      row.getTable().setLong(columnInfo.mIdIndex, row.getIndex(), value, true);
      return;
    }
    // After construction, a write on a closed or invalid Realm fails here before the row is
    // touched.
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.mIdIndex, value);
  }
  
  /**
   * Uses the same long-to-int narrowing as realmGet$mId. The schema marks this column required, so
   * the read never meets a null.
   */
  public int realmGet$mNumberOfFreeComponents()
  {
    proxyState.getRealm$realm().checkIfValid();
    return (int)proxyState.getRow$realm().getLong(columnInfo.mNumberOfFreeComponentsIndex);
  }
  
  /**
   * Mirrors realmSet$mId. It writes a default-flagged value during construction, and a direct row
   * write afterwards.
   */
  public void realmSet$mNumberOfFreeComponents(int value)
  {
    if (proxyState.isUnderConstruction())
    {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.mNumberOfFreeComponentsIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.mNumberOfFreeComponentsIndex, value);
  }
  
  /**
   * Reads the FLOAT column as stored. The JSON helpers are where a double gets narrowed, before
   * this setter's counterpart is called.
   */
  public float realmGet$mDiscount()
  {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getFloat(columnInfo.mDiscountIndex);
  }
  
  /**
   * Float setter with the same construction gating as the integer setters.
   * createOrUpdateUsingJsonObject passes it a double cast to float, so 0.15 from JSON is stored as
   * the nearest float value.
   */
  public void realmSet$mDiscount(float value)
  {
    if (proxyState.isUnderConstruction())
    {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setFloat(columnInfo.mDiscountIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setFloat(columnInfo.mDiscountIndex, value);
  }
  
  /**
   * The schema marks the string columns as not required, so this can return null. toString and the
   * insert helpers each handle that case.
   */
  public String realmGet$mBarcode()
  {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.mBarcodeIndex);
  }
  
  /**
   * Strings need a null branch on both paths, because null is written with setNull rather than
   * setString.
   */
  public void realmSet$mBarcode(String value)
  {
    if (proxyState.isUnderConstruction())
    {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      // A null arriving during construction is still written, as a default null, provided default
      // values are accepted.
      if (value == null)
      {
        row.getTable().setNull(columnInfo.mBarcodeIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.mBarcodeIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    // After construction, null clears the column through setNull; any other value is stored as
    // given.
    if (value == null)
    {
      proxyState.getRow$realm().setNull(columnInfo.mBarcodeIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.mBarcodeIndex, value);
  }
  
  /**
   * Nullable string read, handled the same way as mBarcode.
   */
  public String realmGet$mName()
  {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.mNameIndex);
  }
  
  /**
   * Same construction gate and null handling as realmSet$mBarcode, applied to the mName column.
   */
  public void realmSet$mName(String value)
  {
    if (proxyState.isUnderConstruction())
    {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null)
      {
        row.getTable().setNull(columnInfo.mNameIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.mNameIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null)
    {
      proxyState.getRow$realm().setNull(columnInfo.mNameIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.mNameIndex, value);
  }
  
  /**
   * Boolean columns are required in the schema, so the row always yields true or false here.
   */
  public boolean realmGet$mIsAnyComponent()
  {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getBoolean(columnInfo.mIsAnyComponentIndex);
  }
  
  /**
   * Boolean setter with the construction gate. A dropped default leaves the row's initial value in
   * place.
   */
  public void realmSet$mIsAnyComponent(boolean value)
  {
    if (proxyState.isUnderConstruction())
    {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.mIsAnyComponentIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.mIsAnyComponentIndex, value);
  }
  
  /**
   * Reads the mIsAnyDimension flag after the same validity check the other getters make.
   */
  public boolean realmGet$mIsAnyDimension()
  {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getBoolean(columnInfo.mIsAnyDimensionIndex);
  }
  
  /**
   * Follows the boolean setter pattern: default-flagged write under construction, direct row write
   * afterwards.
   */
  public void realmSet$mIsAnyDimension(boolean value)
  {
    if (proxyState.isUnderConstruction())
    {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.mIsAnyDimensionIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.mIsAnyDimensionIndex, value);
  }
  
  /**
   * Reads the mIsDiscount flag. It is stored independently of the mDiscount float column; nothing
   * here ties the two together.
   */
  public boolean realmGet$mIsDiscount()
  {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getBoolean(columnInfo.mIsDiscountIndex);
  }
  
  /**
   * Writes mIsDiscount only. Changing it does not touch mDiscount, and the reverse holds as well.
   */
  public void realmSet$mIsDiscount(boolean value)
  {
    if (proxyState.isUnderConstruction())
    {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.mIsDiscountIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.mIsDiscountIndex, value);
  }
  
  /**
   * Reads the mIsWished flag from the row.
   */
  public boolean realmGet$mIsWished()
  {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getBoolean(columnInfo.mIsWishedIndex);
  }
  
  /**
   * Boolean setter for mIsWished, gated during construction like the others.
   */
  public void realmSet$mIsWished(boolean value)
  {
    if (proxyState.isUnderConstruction())
    {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.mIsWishedIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.mIsWishedIndex, value);
  }
  
  /**
   * Same long-to-int narrowing as the other integer getters. mQuantity and mQuantityInCart are
   * separate columns.
   */
  public int realmGet$mQuantity()
  {
    proxyState.getRealm$realm().checkIfValid();
    return (int)proxyState.getRow$realm().getLong(columnInfo.mQuantityIndex);
  }
  
  /**
   * Integer setter for mQuantity. It is default-gated during construction and validity-checked
   * afterwards.
   */
  public void realmSet$mQuantity(int value)
  {
    if (proxyState.isUnderConstruction())
    {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.mQuantityIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.mQuantityIndex, value);
  }
  
  /**
   * Lazily wraps the row's mFiles link list in a RealmList and keeps it in mFilesRealmList. The
   * wrapper sits on the row's OsList, so later changes to the list are seen through it without
   * fetching again.
   */
  public RealmList<RGeekFile> realmGet$mFiles()
  {
    proxyState.getRealm$realm().checkIfValid();
    // Every call after the first returns the cached wrapper. The validity check above still runs
    // each time.
    if (mFilesRealmList != null) {
      return mFilesRealmList;
    }
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mFilesIndex);
    mFilesRealmList = new RealmList(RGeekFile.class, osList, proxyState.getRealm$realm());
    return mFilesRealmList;
  }
  
  /**
   * Replaces the contents of the mFiles link list with the given items. During construction, an
   * unmanaged list is first turned into a list of managed objects. The row's list is then either
   * overwritten in place or cleared and rebuilt, depending on whether the lengths match.
   */
  public void realmSet$mFiles(RealmList<RGeekFile> value)
  {
    if (proxyState.isUnderConstruction())
    {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // createOrUpdateUsingJsonObject puts link fields found in the JSON into the excluded set.
      // Their initial model value is therefore not written here, only to be replaced a moment
      // later.
      if (proxyState.getExcludeFields$realm().contains("mFiles")) {
        return;
      }
      // Only an unmanaged list needs converting. A managed list already refers to rows and is used
      // as it is.
      if ((value != null) && (!value.isManaged()))
      {
        Realm realm = (Realm)proxyState.getRealm$realm();
        RealmList<RGeekFile> managedList = new RealmList();
        for (RGeekFile item : value) {
          // Null items and already managed items are kept as they are. Each unmanaged item is
          // copied into the Realm and its managed copy takes its place. A new list is built, and
          // the caller's list object is left unchanged.
          if ((item == null) || (RealmObject.isManaged(item))) {
            managedList.add(item);
          } else {
            managedList.add(realm.copyToRealm(item));
          }
        }
        value = managedList;
      }
    }
    // From here on the same code serves both the construction path and ordinary writes.
    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mFilesIndex);
    // Equal lengths allow an overwrite in place. With 3 links present and 3 new items, position i
    // is pointed at item i's row through setRow, with no removals or inserts.
    if ((value != null) && (value.size() == osList.size()))
    {
      int size = value.size();
      for (int i = 0; i < size; i++)
      {
        RGeekFile item = value.get(i);
        // checkValidObject rejects an item that is not a valid managed object of this Realm.
        // Outside construction, the caller must therefore pass managed items.
        proxyState.checkValidObject(item);
        // Links are stored as target row indices, read from each item's own proxy state.
        osList.setRow(i, ((RealmObjectProxy)item).realmGet$proxyState().getRow$realm().getIndex());
      }
    }
    else
    {
      // Different lengths, or a null value, clear every existing link first. With 3 links present
      // and 5 new items, the list ends with exactly those 5 rows in their given order.
      osList.removeAll();
      // A null value therefore just leaves the list empty.
      if (value == null) {
        return;
      }
      int size = value.size();
      for (int i = 0; i < size; i++)
      {
        RGeekFile item = value.get(i);
        proxyState.checkValidObject(item);
        osList.addRow(((RealmObjectProxy)item).realmGet$proxyState().getRow$realm().getIndex());
      }
    }
  }
  
  /**
   * Lazily builds and caches the wrapper for the mPrices link list, the same way realmGet$mFiles
   * does.
   */
  public RealmList<RPrice> realmGet$mPrices()
  {
    proxyState.getRealm$realm().checkIfValid();
    if (mPricesRealmList != null) {
      return mPricesRealmList;
    }
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mPricesIndex);
    mPricesRealmList = new RealmList(RPrice.class, osList, proxyState.getRealm$realm());
    return mPricesRealmList;
  }
  
  /**
   * Same replace logic as realmSet$mFiles, for RPrice links. Unmanaged prices are copied in during
   * construction, then the list is overwritten in place or rebuilt.
   */
  public void realmSet$mPrices(RealmList<RPrice> value)
  {
    if (proxyState.isUnderConstruction())
    {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // Skipped when mPrices is excluded, for example because a JSON import fills it itself.
      if (proxyState.getExcludeFields$realm().contains("mPrices")) {
        return;
      }
      if ((value != null) && (!value.isManaged()))
      {
        Realm realm = (Realm)proxyState.getRealm$realm();
        RealmList<RPrice> managedList = new RealmList();
        for (RPrice item : value) {
          if ((item == null) || (RealmObject.isManaged(item))) {
            managedList.add(item);
          } else {
            managedList.add(realm.copyToRealm(item));
          }
        }
        value = managedList;
      }
    }
    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mPricesIndex);
    // Example: the row holds 2 prices and the new list has 2, so both positions are overwritten. A
    // new list of 4 falls to the rebuild branch instead.
    if ((value != null) && (value.size() == osList.size()))
    {
      int size = value.size();
      for (int i = 0; i < size; i++)
      {
        RPrice item = value.get(i);
        proxyState.checkValidObject(item);
        osList.setRow(i, ((RealmObjectProxy)item).realmGet$proxyState().getRow$realm().getIndex());
      }
    }
    else
    {
      // Removes all links before appending. Null clears the list and returns.
      osList.removeAll();
      if (value == null) {
        return;
      }
      int size = value.size();
      for (int i = 0; i < size; i++)
      {
        RPrice item = value.get(i);
        proxyState.checkValidObject(item);
        osList.addRow(((RealmObjectProxy)item).realmGet$proxyState().getRow$realm().getIndex());
      }
    }
  }
  
  /**
   * Cached lazy wrapper for the mDimensions list. It is independent of the single mPickedDimension
   * link, even though both target RDimension rows.
   */
  public RealmList<RDimension> realmGet$mDimensions()
  {
    proxyState.getRealm$realm().checkIfValid();
    if (mDimensionsRealmList != null) {
      return mDimensionsRealmList;
    }
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mDimensionsIndex);
    mDimensionsRealmList = new RealmList(RDimension.class, osList, proxyState.getRealm$realm());
    return mDimensionsRealmList;
  }
  
  /**
   * Replaces the mDimensions links, following the same rules as the other list setters.
   */
  public void realmSet$mDimensions(RealmList<RDimension> value)
  {
    if (proxyState.isUnderConstruction())
    {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("mDimensions")) {
        return;
      }
      // Only unmanaged lists are converted element by element; a managed RealmList goes straight
      // to the row update below.
      if ((value != null) && (!value.isManaged()))
      {
        Realm realm = (Realm)proxyState.getRealm$realm();
        RealmList<RDimension> managedList = new RealmList();
        for (RDimension item : value) {
          if ((item == null) || (RealmObject.isManaged(item))) {
            managedList.add(item);
          } else {
            managedList.add(realm.copyToRealm(item));
          }
        }
        value = managedList;
      }
    }
    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mDimensionsIndex);
    if ((value != null) && (value.size() == osList.size()))
    {
      int size = value.size();
      for (int i = 0; i < size; i++)
      {
        RDimension item = value.get(i);
        proxyState.checkValidObject(item);
        osList.setRow(i, ((RealmObjectProxy)item).realmGet$proxyState().getRow$realm().getIndex());
      }
    }
    else
    {
      osList.removeAll();
      if (value == null) {
        return;
      }
      int size = value.size();
      for (int i = 0; i < size; i++)
      {
        RDimension item = value.get(i);
        proxyState.checkValidObject(item);
        osList.addRow(((RealmObjectProxy)item).realmGet$proxyState().getRow$realm().getIndex());
      }
    }
  }
  
  /**
   * Cached lazy wrapper for the mDescriptions link list.
   */
  public RealmList<RDescription> realmGet$mDescriptions()
  {
    proxyState.getRealm$realm().checkIfValid();
    if (mDescriptionsRealmList != null) {
      return mDescriptionsRealmList;
    }
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mDescriptionsIndex);
    mDescriptionsRealmList = new RealmList(RDescription.class, osList, proxyState.getRealm$realm());
    return mDescriptionsRealmList;
  }
  
  /**
   * Replaces the mDescriptions links. Under construction it honours the default flag and the
   * excluded set before converting unmanaged items.
   */
  public void realmSet$mDescriptions(RealmList<RDescription> value)
  {
    if (proxyState.isUnderConstruction())
    {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("mDescriptions")) {
        return;
      }
      if ((value != null) && (!value.isManaged()))
      {
        Realm realm = (Realm)proxyState.getRealm$realm();
        RealmList<RDescription> managedList = new RealmList();
        for (RDescription item : value) {
          if ((item == null) || (RealmObject.isManaged(item))) {
            managedList.add(item);
          } else {
            managedList.add(realm.copyToRealm(item));
          }
        }
        value = managedList;
      }
    }
    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mDescriptionsIndex);
    // Same-length lists are overwritten position by position, so no row is unlinked and relinked.
    if ((value != null) && (value.size() == osList.size()))
    {
      int size = value.size();
      for (int i = 0; i < size; i++)
      {
        RDescription item = value.get(i);
        proxyState.checkValidObject(item);
        osList.setRow(i, ((RealmObjectProxy)item).realmGet$proxyState().getRow$realm().getIndex());
      }
    }
    else
    {
      osList.removeAll();
      if (value == null) {
        return;
      }
      int size = value.size();
      for (int i = 0; i < size; i++)
      {
        RDescription item = value.get(i);
        proxyState.checkValidObject(item);
        osList.addRow(((RealmObjectProxy)item).realmGet$proxyState().getRow$realm().getIndex());
      }
    }
  }
  
  /**
   * Cached lazy wrapper for mComponents. mPickedComponents is a separate column over the same
   * RComponent table and has its own cache.
   */
  public RealmList<RComponent> realmGet$mComponents()
  {
    proxyState.getRealm$realm().checkIfValid();
    if (mComponentsRealmList != null) {
      return mComponentsRealmList;
    }
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mComponentsIndex);
    mComponentsRealmList = new RealmList(RComponent.class, osList, proxyState.getRealm$realm());
    return mComponentsRealmList;
  }
  
  /**
   * Replaces the mComponents links. Setting this list does not change mPickedComponents, even when
   * both hold the same components.
   */
  public void realmSet$mComponents(RealmList<RComponent> value)
  {
    if (proxyState.isUnderConstruction())
    {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("mComponents")) {
        return;
      }
      if ((value != null) && (!value.isManaged()))
      {
        Realm realm = (Realm)proxyState.getRealm$realm();
        RealmList<RComponent> managedList = new RealmList();
        for (RComponent item : value) {
          if ((item == null) || (RealmObject.isManaged(item))) {
            managedList.add(item);
          } else {
            managedList.add(realm.copyToRealm(item));
          }
        }
        value = managedList;
      }
    }
    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mComponentsIndex);
    // The in-place branch keeps the list's length. The rebuild branch handles growth, shrinkage
    // and null alike.
    if ((value != null) && (value.size() == osList.size()))
    {
      int size = value.size();
      for (int i = 0; i < size; i++)
      {
        RComponent item = value.get(i);
        proxyState.checkValidObject(item);
        osList.setRow(i, ((RealmObjectProxy)item).realmGet$proxyState().getRow$realm().getIndex());
      }
    }
    else
    {
      osList.removeAll();
      if (value == null) {
        return;
      }
      int size = value.size();
      for (int i = 0; i < size; i++)
      {
        RComponent item = value.get(i);
        proxyState.checkValidObject(item);
        osList.addRow(((RealmObjectProxy)item).realmGet$proxyState().getRow$realm().getIndex());
      }
    }
  }
  
  /**
   * Cached lazy wrapper for the mProductsForSet list of RAdditionalProduct rows.
   */
  public RealmList<RAdditionalProduct> realmGet$mProductsForSet()
  {
    proxyState.getRealm$realm().checkIfValid();
    if (mProductsForSetRealmList != null) {
      return mProductsForSetRealmList;
    }
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mProductsForSetIndex);
    mProductsForSetRealmList = new RealmList(RAdditionalProduct.class, osList, proxyState.getRealm$realm());
    return mProductsForSetRealmList;
  }
  
  /**
   * Replaces the mProductsForSet links. It uses the same RAdditionalProduct target table as
   * mAdditionalProducts, but a separate column.
   */
  public void realmSet$mProductsForSet(RealmList<RAdditionalProduct> value)
  {
    if (proxyState.isUnderConstruction())
    {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("mProductsForSet")) {
        return;
      }
      if ((value != null) && (!value.isManaged()))
      {
        Realm realm = (Realm)proxyState.getRealm$realm();
        RealmList<RAdditionalProduct> managedList = new RealmList();
        for (RAdditionalProduct item : value) {
          if ((item == null) || (RealmObject.isManaged(item))) {
            managedList.add(item);
          } else {
            managedList.add(realm.copyToRealm(item));
          }
        }
        value = managedList;
      }
    }
    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mProductsForSetIndex);
    // Overwrites in place when the lengths match; otherwise clears and appends, as in the other
    // list setters.
    if ((value != null) && (value.size() == osList.size()))
    {
      int size = value.size();
      for (int i = 0; i < size; i++)
      {
        RAdditionalProduct item = value.get(i);
        proxyState.checkValidObject(item);
        osList.setRow(i, ((RealmObjectProxy)item).realmGet$proxyState().getRow$realm().getIndex());
      }
    }
    else
    {
      osList.removeAll();
      if (value == null) {
        return;
      }
      int size = value.size();
      for (int i = 0; i < size; i++)
      {
        RAdditionalProduct item = value.get(i);
        proxyState.checkValidObject(item);
        osList.addRow(((RealmObjectProxy)item).realmGet$proxyState().getRow$realm().getIndex());
      }
    }
  }
  
  /**
   * Cached lazy wrapper for the mAdditionalProducts list.
   */
  public RealmList<RAdditionalProduct> realmGet$mAdditionalProducts()
  {
    proxyState.getRealm$realm().checkIfValid();
    if (mAdditionalProductsRealmList != null) {
      return mAdditionalProductsRealmList;
    }
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mAdditionalProductsIndex);
    mAdditionalProductsRealmList = new RealmList(RAdditionalProduct.class, osList, proxyState.getRealm$realm());
    return mAdditionalProductsRealmList;
  }
  
  /**
   * Replaces the mAdditionalProducts links with the given RAdditionalProduct items, using the
   * shared list-setter rules.
   */
  public void realmSet$mAdditionalProducts(RealmList<RAdditionalProduct> value)
  {
    if (proxyState.isUnderConstruction())
    {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("mAdditionalProducts")) {
        return;
      }
      if ((value != null) && (!value.isManaged()))
      {
        Realm realm = (Realm)proxyState.getRealm$realm();
        RealmList<RAdditionalProduct> managedList = new RealmList();
        for (RAdditionalProduct item : value) {
          if ((item == null) || (RealmObject.isManaged(item))) {
            managedList.add(item);
          } else {
            managedList.add(realm.copyToRealm(item));
          }
        }
        value = managedList;
      }
    }
    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mAdditionalProductsIndex);
    // A list of equal length rewrites each link slot. Any other length, or null, empties the list
    // first.
    if ((value != null) && (value.size() == osList.size()))
    {
      int size = value.size();
      for (int i = 0; i < size; i++)
      {
        RAdditionalProduct item = value.get(i);
        proxyState.checkValidObject(item);
        osList.setRow(i, ((RealmObjectProxy)item).realmGet$proxyState().getRow$realm().getIndex());
      }
    }
    else
    {
      osList.removeAll();
      if (value == null) {
        return;
      }
      int size = value.size();
      for (int i = 0; i < size; i++)
      {
        RAdditionalProduct item = value.get(i);
        proxyState.checkValidObject(item);
        osList.addRow(((RealmObjectProxy)item).realmGet$proxyState().getRow$realm().getIndex());
      }
    }
  }
  
  /**
   * Integer getter for mQuantityInCart, narrowed from the stored long like the other integer
   * fields.
   */
  public int realmGet$mQuantityInCart()
  {
    proxyState.getRealm$realm().checkIfValid();
    return (int)proxyState.getRow$realm().getLong(columnInfo.mQuantityInCartIndex);
  }
  
  /**
   * Integer setter for mQuantityInCart, with the same default gating during construction.
   */
  public void realmSet$mQuantityInCart(int value)
  {
    if (proxyState.isUnderConstruction())
    {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.mQuantityInCartIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.mQuantityInCartIndex, value);
  }
  
  /**
   * Single-object link. An unset link yields null; otherwise Realm.get builds a proxy for the
   * target RDimension row from its index. A new proxy is created on every call, since nothing is
   * cached as it is for the lists.
   */
  public RDimension realmGet$mPickedDimension()
  {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.mPickedDimensionIndex)) {
      return null;
    }
    return (RDimension)proxyState.getRealm$realm().get(RDimension.class, proxyState.getRow$realm().getLink(columnInfo.mPickedDimensionIndex), false, Collections.emptyList());
  }
  
  /**
   * Sets or clears the single RDimension link. During construction an unmanaged value is copied
   * into the Realm first. After construction the value must already be a managed object of this
   * Realm.
   */
  public void realmSet$mPickedDimension(RDimension value)
  {
    if (proxyState.isUnderConstruction())
    {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // An excluded mPickedDimension is left for the caller, as createOrUpdateUsingJsonObject does
      // when the JSON names it.
      if (proxyState.getExcludeFields$realm().contains("mPickedDimension")) {
        return;
      }
      if ((value != null) && (!RealmObject.isManaged(value))) {
        // copyToRealm returns the managed copy. It replaces value so the link below refers to a
        // real row.
        value = ((Realm)proxyState.getRealm$realm()).copyToRealm(value);
      }
      Row row = proxyState.getRow$realm();
      if (value == null)
      {
        // Null removes the link, because there is no row index to store.
        row.nullifyLink(columnInfo.mPickedDimensionIndex);
        return;
      }
      proxyState.checkValidObject(value);
      // Default-flagged link write, pointing at the target's row index.
      row.getTable().setLink(columnInfo.mPickedDimensionIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null)
    {
      proxyState.getRow$realm().nullifyLink(columnInfo.mPickedDimensionIndex);
      return;
    }
    proxyState.checkValidObject(value);
    // Direct link write once the target has passed checkValidObject.
    proxyState.getRow$realm().setLink(columnInfo.mPickedDimensionIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
  }
  
  /**
   * Cached lazy wrapper for mPickedComponents, separate from the mComponents wrapper.
   */
  public RealmList<RComponent> realmGet$mPickedComponents()
  {
    proxyState.getRealm$realm().checkIfValid();
    if (mPickedComponentsRealmList != null) {
      return mPickedComponentsRealmList;
    }
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mPickedComponentsIndex);
    mPickedComponentsRealmList = new RealmList(RComponent.class, osList, proxyState.getRealm$realm());
    return mPickedComponentsRealmList;
  }
  
  /**
   * Replaces the mPickedComponents links, following the shared list-setter rules.
   */
  public void realmSet$mPickedComponents(RealmList<RComponent> value)
  {
    if (proxyState.isUnderConstruction())
    {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("mPickedComponents")) {
        return;
      }
      if ((value != null) && (!value.isManaged()))
      {
        Realm realm = (Realm)proxyState.getRealm$realm();
        RealmList<RComponent> managedList = new RealmList();
        for (RComponent item : value) {
          if ((item == null) || (RealmObject.isManaged(item))) {
            managedList.add(item);
          } else {
            managedList.add(realm.copyToRealm(item));
          }
        }
        value = managedList;
      }
    }
    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mPickedComponentsIndex);
    // Example: 1 picked component present and 1 given means an overwrite in place; 0 given means
    // the list is cleared.
    if ((value != null) && (value.size() == osList.size()))
    {
      int size = value.size();
      for (int i = 0; i < size; i++)
      {
        RComponent item = value.get(i);
        proxyState.checkValidObject(item);
        osList.setRow(i, ((RealmObjectProxy)item).realmGet$proxyState().getRow$realm().getIndex());
      }
    }
    else
    {
      osList.removeAll();
      if (value == null) {
        return;
      }
      int size = value.size();
      for (int i = 0; i < size; i++)
      {
        RComponent item = value.get(i);
        proxyState.checkValidObject(item);
        osList.addRow(((RealmObjectProxy)item).realmGet$proxyState().getRow$realm().getIndex());
      }
    }
  }
  
  /**
   * Describes the table the code expects: 20 persisted properties and no computed ones. That count
   * matches the 20 index fields of RProductModelColumnInfo and the 20 passed to its base
   * constructor.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo()
  {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RProductModel", 20, 0);
    // The flags after the type are primary key, indexed and required. No property is a primary key
    // or indexed, and only the two strings are optional. That is why only the string setters carry
    // null branches.
    builder.addPersistedProperty("mId", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("mNumberOfFreeComponents", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("mDiscount", RealmFieldType.FLOAT, false, false, true);
    builder.addPersistedProperty("mBarcode", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("mName", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("mIsAnyComponent", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("mIsAnyDimension", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("mIsDiscount", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("mIsWished", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("mQuantity", RealmFieldType.INTEGER, false, false, true);
    // Link properties name their target table by model name. mProductsForSet and
    // mAdditionalProducts both target RAdditionalProduct, and mComponents and mPickedComponents
    // both target RComponent.
    builder.addPersistedLinkProperty("mFiles", RealmFieldType.LIST, "RGeekFile");
    builder.addPersistedLinkProperty("mPrices", RealmFieldType.LIST, "RPrice");
    builder.addPersistedLinkProperty("mDimensions", RealmFieldType.LIST, "RDimension");
    builder.addPersistedLinkProperty("mDescriptions", RealmFieldType.LIST, "RDescription");
    builder.addPersistedLinkProperty("mComponents", RealmFieldType.LIST, "RComponent");
    builder.addPersistedLinkProperty("mProductsForSet", RealmFieldType.LIST, "RAdditionalProduct");
    builder.addPersistedLinkProperty("mAdditionalProducts", RealmFieldType.LIST, "RAdditionalProduct");
    builder.addPersistedProperty("mQuantityInCart", RealmFieldType.INTEGER, false, false, true);
    // OBJECT rather than LIST, so mPickedDimension holds at most one RDimension row.
    builder.addPersistedLinkProperty("mPickedDimension", RealmFieldType.OBJECT, "RDimension");
    builder.addPersistedLinkProperty("mPickedComponents", RealmFieldType.LIST, "RComponent");
    return builder.build();
  }
  
  /**
   * Returns the instance built when the class loaded.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo()
  {
    return expectedObjectSchemaInfo;
  }
  
  /**
   * Resolves column indices against the schema actually present, through the
   * RProductModelColumnInfo constructor.
   */
  public static RProductModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo)
  {
    return new RProductModelColumnInfo(schemaInfo);
  }
  
  /**
   * Creates a new managed RProductModel row and fills it from a JSONObject. Keys missing from the
   * JSON are left alone, so those columns keep the values set while the object was created. Each
   * nested object or array element is built by the matching child proxy's own JSON helper, which
   * also receives update. Nothing here looks for an existing row, so every call adds one.
   */
  public static RProductModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
    throws JSONException
  {
    // Capacity 9 covers every field that can be excluded: the eight link lists plus
    // mPickedDimension.
    List<String> excludeFields = new ArrayList(9);
    // A link field present in the JSON is excluded, so the model's initial value for it is not
    // written during creation and the JSON value is applied further down. A key whose value is
    // JSON null still counts as present.
    if (json.has("mFiles")) {
      excludeFields.add("mFiles");
    }
    if (json.has("mPrices")) {
      excludeFields.add("mPrices");
    }
    if (json.has("mDimensions")) {
      excludeFields.add("mDimensions");
    }
    if (json.has("mDescriptions")) {
      excludeFields.add("mDescriptions");
    }
    if (json.has("mComponents")) {
      excludeFields.add("mComponents");
    }
    if (json.has("mProductsForSet")) {
      excludeFields.add("mProductsForSet");
    }
    if (json.has("mAdditionalProducts")) {
      excludeFields.add("mAdditionalProducts");
    }
    if (json.has("mPickedDimension")) {
      excludeFields.add("mPickedDimension");
    }
    if (json.has("mPickedComponents")) {
      excludeFields.add("mPickedComponents");
    }
    // true accepts initial values from the model, so scalar fields set by its initializer are
    // written. Only the link fields listed above are held back.
    RProductModel obj = realm.createObjectInternal(RProductModel.class, true, excludeFields);
    com_ralvevex_app883_db_model_mycart_newcart_RProductModelRealmProxyInterface objProxy = (com_ralvevex_app883_db_model_mycart_newcart_RProductModelRealmProxyInterface)obj;
    // Non-nullable numeric and boolean columns reject an explicit JSON null with
    // IllegalArgumentException. The exception is thrown after the row was created above.
    if (json.has("mId"))
    {
      if (json.isNull("mId")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'mId' to null.");
      }
      objProxy.realmSet$mId(json.getInt("mId"));
    }
    if (json.has("mNumberOfFreeComponents"))
    {
      if (json.isNull("mNumberOfFreeComponents")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'mNumberOfFreeComponents' to null.");
      }
      objProxy.realmSet$mNumberOfFreeComponents(json.getInt("mNumberOfFreeComponents"));
    }
    if (json.has("mDiscount"))
    {
      if (json.isNull("mDiscount")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'mDiscount' to null.");
      }
      // The JSON number is read as a double and narrowed to float, so digits beyond a float's
      // precision are lost.
      objProxy.realmSet$mDiscount((float)json.getDouble("mDiscount"));
    }
    // String keys accept an explicit JSON null and store null in the column.
    if (json.has("mBarcode"))
    {
      if (json.isNull("mBarcode")) {
        objProxy.realmSet$mBarcode(null);
      } else {
        objProxy.realmSet$mBarcode(json.getString("mBarcode"));
      }
    }
    if (json.has("mName"))
    {
      if (json.isNull("mName")) {
        objProxy.realmSet$mName(null);
      } else {
        objProxy.realmSet$mName(json.getString("mName"));
      }
    }
    if (json.has("mIsAnyComponent"))
    {
      if (json.isNull("mIsAnyComponent")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'mIsAnyComponent' to null.");
      }
      objProxy.realmSet$mIsAnyComponent(json.getBoolean("mIsAnyComponent"));
    }
    if (json.has("mIsAnyDimension"))
    {
      if (json.isNull("mIsAnyDimension")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'mIsAnyDimension' to null.");
      }
      objProxy.realmSet$mIsAnyDimension(json.getBoolean("mIsAnyDimension"));
    }
    if (json.has("mIsDiscount"))
    {
      if (json.isNull("mIsDiscount")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'mIsDiscount' to null.");
      }
      objProxy.realmSet$mIsDiscount(json.getBoolean("mIsDiscount"));
    }
    if (json.has("mIsWished"))
    {
      if (json.isNull("mIsWished")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'mIsWished' to null.");
      }
      objProxy.realmSet$mIsWished(json.getBoolean("mIsWished"));
    }
    if (json.has("mQuantity"))
    {
      if (json.isNull("mQuantity")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'mQuantity' to null.");
      }
      objProxy.realmSet$mQuantity(json.getInt("mQuantity"));
    }
    // For a list key, JSON null clears the list through the setter. Otherwise the list is emptied
    // and refilled one element at a time, in array order.
    if (json.has("mFiles")) {
      if (json.isNull("mFiles"))
      {
        objProxy.realmSet$mFiles(null);
      }
      else
      {
        // Emptied before filling, so a 2-element array leaves exactly 2 links whatever the list
        // held before.
        objProxy.realmGet$mFiles().clear();
        JSONArray array = json.getJSONArray("mFiles");
        for (int i = 0; i < array.length(); i++)
        {
          // Each array element becomes its own managed RGeekFile through the child helper, and the
          // result is appended to this row's list.
          RGeekFile item = com_ralvevex_app883_db_model_mycart_RGeekFileRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          // realmGet$mFiles returns the cached wrapper, so calling it on every iteration does not
          // build a new list each time.
          objProxy.realmGet$mFiles().add(item);
        }
      }
    }
    if (json.has("mPrices")) {
      if (json.isNull("mPrices"))
      {
        objProxy.realmSet$mPrices(null);
      }
      else
      {
        objProxy.realmGet$mPrices().clear();
        JSONArray array = json.getJSONArray("mPrices");
        for (int i = 0; i < array.length(); i++)
        {
          // Each price object in the array is created by the RPrice helper with the same update
          // flag, then linked in array order.
          RPrice item = com_ralvevex_app883_db_model_mycart_RPriceRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          objProxy.realmGet$mPrices().add(item);
        }
      }
    }
    if (json.has("mDimensions")) {
      if (json.isNull("mDimensions"))
      {
        objProxy.realmSet$mDimensions(null);
      }
      else
      {
        objProxy.realmGet$mDimensions().clear();
        JSONArray array = json.getJSONArray("mDimensions");
        for (int i = 0; i < array.length(); i++)
        {
          // Dimension elements are created through the RDimension helper. They fill mDimensions
          // only and do not set mPickedDimension.
          RDimension item = com_ralvevex_app883_db_model_mycart_newcart_RDimensionRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          objProxy.realmGet$mDimensions().add(item);
        }
      }
    }
    if (json.has("mDescriptions")) {
      if (json.isNull("mDescriptions"))
      {
        objProxy.realmSet$mDescriptions(null);
      }
      else
      {
        objProxy.realmGet$mDescriptions().clear();
        JSONArray array = json.getJSONArray("mDescriptions");
        for (int i = 0; i < array.length(); i++)
        {
          RDescription item = com_ralvevex_app883_db_model_mycart_newcart_RDescriptionRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          objProxy.realmGet$mDescriptions().add(item);
        }
      }
    }
    if (json.has("mComponents")) {
      if (json.isNull("mComponents"))
      {
        objProxy.realmSet$mComponents(null);
      }
      else
      {
        objProxy.realmGet$mComponents().clear();
        JSONArray array = json.getJSONArray("mComponents");
        for (int i = 0; i < array.length(); i++)
        {
          // Components from this array go to mComponents. mPickedComponents is filled from its own
          // key further down.
          RComponent item = com_ralvevex_app883_db_model_mycart_newcart_RComponentRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          objProxy.realmGet$mComponents().add(item);
        }
      }
    }
    if (json.has("mProductsForSet")) {
      if (json.isNull("mProductsForSet"))
      {
        objProxy.realmSet$mProductsForSet(null);
      }
      else
      {
        objProxy.realmGet$mProductsForSet().clear();
        JSONArray array = json.getJSONArray("mProductsForSet");
        for (int i = 0; i < array.length(); i++)
        {
          // The RAdditionalProduct helper serves both mProductsForSet and mAdditionalProducts, but
          // each array is read from its own key.
          RAdditionalProduct item = com_ralvevex_app883_db_model_mycart_newcart_RAdditionalProductRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          objProxy.realmGet$mProductsForSet().add(item);
        }
      }
    }
    if (json.has("mAdditionalProducts")) {
      if (json.isNull("mAdditionalProducts"))
      {
        objProxy.realmSet$mAdditionalProducts(null);
      }
      else
      {
        objProxy.realmGet$mAdditionalProducts().clear();
        JSONArray array = json.getJSONArray("mAdditionalProducts");
        for (int i = 0; i < array.length(); i++)
        {
          RAdditionalProduct item = com_ralvevex_app883_db_model_mycart_newcart_RAdditionalProductRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          objProxy.realmGet$mAdditionalProducts().add(item);
        }
      }
    }
    // mQuantityInCart is checked for null like the other required integers.
    if (json.has("mQuantityInCart"))
    {
      if (json.isNull("mQuantityInCart")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'mQuantityInCart' to null.");
      }
      objProxy.realmSet$mQuantityInCart(json.getInt("mQuantityInCart"));
    }
    // A single nested object, created through the RDimension helper and then linked. JSON null
    // removes the link.
    if (json.has("mPickedDimension"))
    {
      if (json.isNull("mPickedDimension")) {
        objProxy.realmSet$mPickedDimension(null);
      } else {
        objProxy.realmSet$mPickedDimension(com_ralvevex_app883_db_model_mycart_newcart_RDimensionRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("mPickedDimension"), update));
      }
    }
    if (json.has("mPickedComponents")) {
      if (json.isNull("mPickedComponents"))
      {
        objProxy.realmSet$mPickedComponents(null);
      }
      else
      {
        objProxy.realmGet$mPickedComponents().clear();
        JSONArray array = json.getJSONArray("mPickedComponents");
        for (int i = 0; i < array.length(); i++)
        {
          RComponent item = com_ralvevex_app883_db_model_mycart_newcart_RComponentRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          objProxy.realmGet$mPickedComponents().add(item);
        }
      }
    }
    // Returns the managed proxy created at the start, now filled.
    return obj;
  }
  
  /**
   * Reads one JSON object from the stream into a new unmanaged RProductModel, then copies it into
   * the Realm in one step. Keys may come in any order, and unknown keys are skipped. While the
   * instance is being filled nothing is written to the database; that happens only at the final
   * copyToRealm. The annotation reflects that android.util.JsonReader exists from API level 11.
   */
  @TargetApi(11)
  public static RProductModel createUsingJsonStream(Realm realm, JsonReader reader)
    throws IOException
  {
    // A plain instance rather than a proxy, so the values set below are held in memory until the
    // copy at the end.
    RProductModel obj = new RProductModel();
    com_ralvevex_app883_db_model_mycart_newcart_RProductModelRealmProxyInterface objProxy = (com_ralvevex_app883_db_model_mycart_newcart_RProductModelRealmProxyInterface)obj;
    reader.beginObject();
    while (reader.hasNext())
    {
      String name = reader.nextName();
      if (name.equals("mId"))
      {
        // peek looks at the next token without consuming it. On null, skipValue consumes the token
        // before the exception is thrown.
        if (reader.peek() == JsonToken.NULL)
        {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'mId' to null.");
        }
        objProxy.realmSet$mId(reader.nextInt());
      }
      else if (name.equals("mNumberOfFreeComponents"))
      {
        if (reader.peek() == JsonToken.NULL)
        {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'mNumberOfFreeComponents' to null.");
        }
        objProxy.realmSet$mNumberOfFreeComponents(reader.nextInt());
      }
      else if (name.equals("mDiscount"))
      {
        if (reader.peek() == JsonToken.NULL)
        {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'mDiscount' to null.");
        }
        objProxy.realmSet$mDiscount((float)reader.nextDouble());
      }
      else if (name.equals("mBarcode"))
      {
        // Strings accept null: the null token is consumed and null is stored.
        if (reader.peek() != JsonToken.NULL)
        {
          objProxy.realmSet$mBarcode(reader.nextString());
        }
        else
        {
          reader.skipValue();
          objProxy.realmSet$mBarcode(null);
        }
      }
      else if (name.equals("mName"))
      {
        if (reader.peek() != JsonToken.NULL)
        {
          objProxy.realmSet$mName(reader.nextString());
        }
        else
        {
          reader.skipValue();
          objProxy.realmSet$mName(null);
        }
      }
      else if (name.equals("mIsAnyComponent"))
      {
        if (reader.peek() == JsonToken.NULL)
        {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'mIsAnyComponent' to null.");
        }
        objProxy.realmSet$mIsAnyComponent(reader.nextBoolean());
      }
      else if (name.equals("mIsAnyDimension"))
      {
        if (reader.peek() == JsonToken.NULL)
        {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'mIsAnyDimension' to null.");
        }
        objProxy.realmSet$mIsAnyDimension(reader.nextBoolean());
      }
      else if (name.equals("mIsDiscount"))
      {
        if (reader.peek() == JsonToken.NULL)
        {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'mIsDiscount' to null.");
        }
        objProxy.realmSet$mIsDiscount(reader.nextBoolean());
      }
      else if (name.equals("mIsWished"))
      {
        if (reader.peek() == JsonToken.NULL)
        {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'mIsWished' to null.");
        }
        objProxy.realmSet$mIsWished(reader.nextBoolean());
      }
      else if (name.equals("mQuantity"))
      {
        if (reader.peek() == JsonToken.NULL)
        {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'mQuantity' to null.");
        }
        objProxy.realmSet$mQuantity(reader.nextInt());
      }
      else if (name.equals("mFiles"))
      {
        if (reader.peek() == JsonToken.NULL)
        {
          reader.skipValue();
          objProxy.realmSet$mFiles(null);
        }
        else
        {
          // A fresh empty RealmList is set first, and each element read by the child helper is
          // appended to it. A key that appears twice therefore keeps only the last array.
          objProxy.realmSet$mFiles(new RealmList());
          // beginArray and endArray bracket the elements. Each child call is handed the reader
          // positioned at the next element object.
          reader.beginArray();
          while (reader.hasNext())
          {
            RGeekFile item = com_ralvevex_app883_db_model_mycart_RGeekFileRealmProxy.createUsingJsonStream(realm, reader);
            objProxy.realmGet$mFiles().add(item);
          }
          reader.endArray();
        }
      }
      else if (name.equals("mPrices"))
      {
        if (reader.peek() == JsonToken.NULL)
        {
          reader.skipValue();
          objProxy.realmSet$mPrices(null);
        }
        else
        {
          objProxy.realmSet$mPrices(new RealmList());
          reader.beginArray();
          while (reader.hasNext())
          {
            RPrice item = com_ralvevex_app883_db_model_mycart_RPriceRealmProxy.createUsingJsonStream(realm, reader);
            objProxy.realmGet$mPrices().add(item);
          }
          reader.endArray();
        }
      }
      else if (name.equals("mDimensions"))
      {
        if (reader.peek() == JsonToken.NULL)
        {
          reader.skipValue();
          objProxy.realmSet$mDimensions(null);
        }
        else
        {
          objProxy.realmSet$mDimensions(new RealmList());
          reader.beginArray();
          while (reader.hasNext())
          {
            RDimension item = com_ralvevex_app883_db_model_mycart_newcart_RDimensionRealmProxy.createUsingJsonStream(realm, reader);
            objProxy.realmGet$mDimensions().add(item);
          }
          reader.endArray();
        }
      }
      else if (name.equals("mDescriptions"))
      {
        if (reader.peek() == JsonToken.NULL)
        {
          reader.skipValue();
          objProxy.realmSet$mDescriptions(null);
        }
        else
        {
          objProxy.realmSet$mDescriptions(new RealmList());
          reader.beginArray();
          while (reader.hasNext())
          {
            RDescription item = com_ralvevex_app883_db_model_mycart_newcart_RDescriptionRealmProxy.createUsingJsonStream(realm, reader);
            objProxy.realmGet$mDescriptions().add(item);
          }
          reader.endArray();
        }
      }
      else if (name.equals("mComponents"))
      {
        if (reader.peek() == JsonToken.NULL)
        {
          reader.skipValue();
          objProxy.realmSet$mComponents(null);
        }
        else
        {
          objProxy.realmSet$mComponents(new RealmList());
          reader.beginArray();
          while (reader.hasNext())
          {
            RComponent item = com_ralvevex_app883_db_model_mycart_newcart_RComponentRealmProxy.createUsingJsonStream(realm, reader);
            objProxy.realmGet$mComponents().add(item);
          }
          reader.endArray();
        }
      }
      else if (name.equals("mProductsForSet"))
      {
        if (reader.peek() == JsonToken.NULL)
        {
          reader.skipValue();
          objProxy.realmSet$mProductsForSet(null);
        }
        else
        {
          objProxy.realmSet$mProductsForSet(new RealmList());
          reader.beginArray();
          while (reader.hasNext())
          {
            RAdditionalProduct item = com_ralvevex_app883_db_model_mycart_newcart_RAdditionalProductRealmProxy.createUsingJsonStream(realm, reader);
            objProxy.realmGet$mProductsForSet().add(item);
          }
          reader.endArray();
        }
      }
      else if (name.equals("mAdditionalProducts"))
      {
        if (reader.peek() == JsonToken.NULL)
        {
          reader.skipValue();
          objProxy.realmSet$mAdditionalProducts(null);
        }
        else
        {
          objProxy.realmSet$mAdditionalProducts(new RealmList());
          reader.beginArray();
          while (reader.hasNext())
          {
            RAdditionalProduct item = com_ralvevex_app883_db_model_mycart_newcart_RAdditionalProductRealmProxy.createUsingJsonStream(realm, reader);
            objProxy.realmGet$mAdditionalProducts().add(item);
          }
          reader.endArray();
        }
      }
      else if (name.equals("mQuantityInCart"))
      {
        if (reader.peek() == JsonToken.NULL)
        {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'mQuantityInCart' to null.");
        }
        objProxy.realmSet$mQuantityInCart(reader.nextInt());
      }
      else if (name.equals("mPickedDimension"))
      {
        if (reader.peek() == JsonToken.NULL)
        {
          reader.skipValue();
          objProxy.realmSet$mPickedDimension(null);
        }
        else
        {
          // The child helper reads the nested object, and its result becomes the picked dimension.
          objProxy.realmSet$mPickedDimension(com_ralvevex_app883_db_model_mycart_newcart_RDimensionRealmProxy.createUsingJsonStream(realm, reader));
        }
      }
      else if (name.equals("mPickedComponents"))
      {
        if (reader.peek() == JsonToken.NULL)
        {
          reader.skipValue();
          objProxy.realmSet$mPickedComponents(null);
        }
        else
        {
          objProxy.realmSet$mPickedComponents(new RealmList());
          reader.beginArray();
          while (reader.hasNext())
          {
            RComponent item = com_ralvevex_app883_db_model_mycart_newcart_RComponentRealmProxy.createUsingJsonStream(realm, reader);
            objProxy.realmGet$mPickedComponents().add(item);
          }
          reader.endArray();
        }
      }
      else
      {
        // Unknown names have their value skipped, nested objects and arrays included, so extra
        // keys do not stop the parse.
        reader.skipValue();
      }
    }
    // Closes the object. copyToRealm then persists it with the objects it links to, and returns
    // the managed copy that the caller receives.
    reader.endObject();
    return realm.copyToRealm(obj);
  }
  
  /**
   * Returns a managed RProductModel for object in this Realm, copying only when needed. A proxy
   * already in a Realm at the same file path is returned as it is, and one from a Realm on another
   * thread is refused. Anything else is taken from cache if it was copied earlier in the same
   * operation, or else copied.
   */
  public static RProductModel copyOrUpdate(Realm realm, RProductModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache)
  {
    if ((object instanceof RealmObjectProxy))
    {
      RealmObjectProxy proxy = (RealmObjectProxy)object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null)
      {
        BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
        // Managed objects cannot move between threads, so differing thread ids raise
        // IllegalArgumentException before any copy is tried.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Same file path means the object already lives in this Realm. It is returned unchanged
        // and update has no effect on it.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext)BaseRealm.objectContext.get();
    // The cache maps source objects to copies made so far in this operation, so an object reached
    // through several links is copied once.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (RProductModel)cachedRealmObject;
    }
    // update is passed on to copy, which hands it to the child copiers. This method does nothing
    // different itself when it is true.
    return copy(realm, object, update, cache);
  }
  
  /**
   * Creates a new managed row and copies every field from newObject into it. Linked objects are
   * copied through their proxies' copyOrUpdate, and any copy already present in cache is reused.
   */
  public static RProductModel copy(Realm realm, RProductModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache)
  {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (RProductModel)cachedRealmObject;
    }
    // Created with acceptDefaultValue false and no excluded fields. Every field is then assigned
    // explicitly below.
    RProductModel realmObject = realm.createObjectInternal(RProductModel.class, false, Collections.<String>emptyList());
    // The copy is registered in cache before any link is followed. A linked object that points
    // back to newObject then finds this copy instead of recursing without end.
    cache.put(newObject, (RealmObjectProxy)realmObject);
    com_ralvevex_app883_db_model_mycart_newcart_RProductModelRealmProxyInterface realmObjectSource = (com_ralvevex_app883_db_model_mycart_newcart_RProductModelRealmProxyInterface)newObject;
    com_ralvevex_app883_db_model_mycart_newcart_RProductModelRealmProxyInterface realmObjectCopy = (com_ralvevex_app883_db_model_mycart_newcart_RProductModelRealmProxyInterface)realmObject;
    realmObjectCopy.realmSet$mId(realmObjectSource.realmGet$mId());
    realmObjectCopy.realmSet$mNumberOfFreeComponents(realmObjectSource.realmGet$mNumberOfFreeComponents());
    realmObjectCopy.realmSet$mDiscount(realmObjectSource.realmGet$mDiscount());
    realmObjectCopy.realmSet$mBarcode(realmObjectSource.realmGet$mBarcode());
    realmObjectCopy.realmSet$mName(realmObjectSource.realmGet$mName());
    realmObjectCopy.realmSet$mIsAnyComponent(realmObjectSource.realmGet$mIsAnyComponent());
    realmObjectCopy.realmSet$mIsAnyDimension(realmObjectSource.realmGet$mIsAnyDimension());
    realmObjectCopy.realmSet$mIsDiscount(realmObjectSource.realmGet$mIsDiscount());
    realmObjectCopy.realmSet$mIsWished(realmObjectSource.realmGet$mIsWished());
    realmObjectCopy.realmSet$mQuantity(realmObjectSource.realmGet$mQuantity());
    RealmList<RGeekFile> filesList = realmObjectSource.realmGet$mFiles();
    // A null source list leaves the new row's list empty. A non-null one is cleared and refilled
    // in source order.
    if (filesList != null)
    {
      RealmList<RGeekFile> filesRealmList = realmObjectCopy.realmGet$mFiles();
      filesRealmList.clear();
      for (int i = 0; i < filesList.size(); i++)
      {
        RGeekFile filesItem = filesList.get(i);
        RGeekFile cacheFiles = (RGeekFile)cache.get(filesItem);
        // A cached copy is reused, so two links to the same source RGeekFile end up pointing at
        // one managed row.
        if (cacheFiles != null) {
          filesRealmList.add(cacheFiles);
        } else {
          filesRealmList.add(com_ralvevex_app883_db_model_mycart_RGeekFileRealmProxy.copyOrUpdate(realm, filesItem, update, cache));
        }
      }
    }
    RealmList<RPrice> pricesList = realmObjectSource.realmGet$mPrices();
    if (pricesList != null)
    {
      RealmList<RPrice> pricesRealmList = realmObjectCopy.realmGet$mPrices();
      pricesRealmList.clear();
      for (int i = 0; i < pricesList.size(); i++)
      {
        RPrice pricesItem = pricesList.get(i);
        RPrice cachePrices = (RPrice)cache.get(pricesItem);
        if (cachePrices != null) {
          pricesRealmList.add(cachePrices);
        } else {
          // Prices not yet copied go through the RPrice copier, which records its own result in
          // the same cache.
          pricesRealmList.add(com_ralvevex_app883_db_model_mycart_RPriceRealmProxy.copyOrUpdate(realm, pricesItem, update, cache));
        }
      }
    }
    RealmList<RDimension> dimensionsList = realmObjectSource.realmGet$mDimensions();
    if (dimensionsList != null)
    {
      RealmList<RDimension> dimensionsRealmList = realmObjectCopy.realmGet$mDimensions();
      dimensionsRealmList.clear();
      for (int i = 0; i < dimensionsList.size(); i++)
      {
        RDimension dimensionsItem = dimensionsList.get(i);
        RDimension cacheDimensions = (RDimension)cache.get(dimensionsItem);
        if (cacheDimensions != null) {
          dimensionsRealmList.add(cacheDimensions);
        } else {
          // Dimensions in the list are copied independently of mPickedDimension. If both refer to
          // the same source object, the cache makes them share one copy.
          dimensionsRealmList.add(com_ralvevex_app883_db_model_mycart_newcart_RDimensionRealmProxy.copyOrUpdate(realm, dimensionsItem, update, cache));
        }
      }
    }
    RealmList<RDescription> descriptionsList = realmObjectSource.realmGet$mDescriptions();
    if (descriptionsList != null)
    {
      RealmList<RDescription> descriptionsRealmList = realmObjectCopy.realmGet$mDescriptions();
      descriptionsRealmList.clear();
      for (int i = 0; i < descriptionsList.size(); i++)
      {
        RDescription descriptionsItem = descriptionsList.get(i);
        RDescription cacheDescriptions = (RDescription)cache.get(descriptionsItem);
        if (cacheDescriptions != null) {
          descriptionsRealmList.add(cacheDescriptions);
        } else {
          descriptionsRealmList.add(com_ralvevex_app883_db_model_mycart_newcart_RDescriptionRealmProxy.copyOrUpdate(realm, descriptionsItem, update, cache));
        }
      }
    }
    RealmList<RComponent> componentsList = realmObjectSource.realmGet$mComponents();
    if (componentsList != null)
    {
      RealmList<RComponent> componentsRealmList = realmObjectCopy.realmGet$mComponents();
      componentsRealmList.clear();
      for (int i = 0; i < componentsList.size(); i++)
      {
        RComponent componentsItem = componentsList.get(i);
        RComponent cacheComponents = (RComponent)cache.get(componentsItem);
        if (cacheComponents != null) {
          componentsRealmList.add(cacheComponents);
        } else {
          // Component copies land in cache, so a component that also appears in mPickedComponents
          // is linked to the same managed row there.
          componentsRealmList.add(com_ralvevex_app883_db_model_mycart_newcart_RComponentRealmProxy.copyOrUpdate(realm, componentsItem, update, cache));
        }
      }
    }
    RealmList<RAdditionalProduct> productsForSetList = realmObjectSource.realmGet$mProductsForSet();
    if (productsForSetList != null)
    {
      RealmList<RAdditionalProduct> productsForSetRealmList = realmObjectCopy.realmGet$mProductsForSet();
      productsForSetRealmList.clear();
      for (int i = 0; i < productsForSetList.size(); i++)
      {
        RAdditionalProduct productsForSetItem = productsForSetList.get(i);
        RAdditionalProduct cacheProductsForSet = (RAdditionalProduct)cache.get(productsForSetItem);
        if (cacheProductsForSet != null) {
          productsForSetRealmList.add(cacheProductsForSet);
        } else {
          // mProductsForSet and mAdditionalProducts share the cache, so one source product in both
          // lists becomes one row.
          productsForSetRealmList.add(com_ralvevex_app883_db_model_mycart_newcart_RAdditionalProductRealmProxy.copyOrUpdate(realm, productsForSetItem, update, cache));
        }
      }
    }
    RealmList<RAdditionalProduct> additionalProductsList = realmObjectSource.realmGet$mAdditionalProducts();
    if (additionalProductsList != null)
    {
      RealmList<RAdditionalProduct> additionalProductsRealmList = realmObjectCopy.realmGet$mAdditionalProducts();
      additionalProductsRealmList.clear();
      for (int i = 0; i < additionalProductsList.size(); i++)
      {
        RAdditionalProduct additionalProductsItem = additionalProductsList.get(i);
        RAdditionalProduct cacheAdditionalProducts = (RAdditionalProduct)cache.get(additionalProductsItem);
        if (cacheAdditionalProducts != null) {
          additionalProductsRealmList.add(cacheAdditionalProducts);
        } else {
          additionalProductsRealmList.add(com_ralvevex_app883_db_model_mycart_newcart_RAdditionalProductRealmProxy.copyOrUpdate(realm, additionalProductsItem, update, cache));
        }
      }
    }
    realmObjectCopy.realmSet$mQuantityInCart(realmObjectSource.realmGet$mQuantityInCart());
    RDimension pickedDimensionObj = realmObjectSource.realmGet$mPickedDimension();
    // A null picked dimension clears the link on the copy. Otherwise the cached or newly copied
    // RDimension is linked.
    if (pickedDimensionObj == null)
    {
      realmObjectCopy.realmSet$mPickedDimension(null);
    }
    else
    {
      RDimension cachePickedDimension = (RDimension)cache.get(pickedDimensionObj);
      if (cachePickedDimension != null) {
        realmObjectCopy.realmSet$mPickedDimension(cachePickedDimension);
      } else {
        realmObjectCopy.realmSet$mPickedDimension(com_ralvevex_app883_db_model_mycart_newcart_RDimensionRealmProxy.copyOrUpdate(realm, pickedDimensionObj, update, cache));
      }
    }
    RealmList<RComponent> pickedComponentsList = realmObjectSource.realmGet$mPickedComponents();
    if (pickedComponentsList != null)
    {
      RealmList<RComponent> pickedComponentsRealmList = realmObjectCopy.realmGet$mPickedComponents();
      pickedComponentsRealmList.clear();
      for (int i = 0; i < pickedComponentsList.size(); i++)
      {
        RComponent pickedComponentsItem = pickedComponentsList.get(i);
        RComponent cachePickedComponents = (RComponent)cache.get(pickedComponentsItem);
        if (cachePickedComponents != null) {
          pickedComponentsRealmList.add(cachePickedComponents);
        } else {
          pickedComponentsRealmList.add(com_ralvevex_app883_db_model_mycart_newcart_RComponentRealmProxy.copyOrUpdate(realm, pickedComponentsItem, update, cache));
        }
      }
    }
    // Returns the managed copy, which is also stored in cache under newObject.
    return realmObject;
  }
  
  /**
   * Writes object into a new row with direct native table calls, without building a proxy, and
   * returns the row index. Linked objects without a row in cache are inserted first. Null strings
   * and a null picked dimension are not written, so those columns keep a fresh row's initial
   * values.
   */
  public static long insert(Realm realm, RProductModel object, Map<RealmModel, Long> cache)
  {
    if ((object instanceof RealmObjectProxy))
    {
      RealmObjectProxy proxy = (RealmObjectProxy)object;
      // An object already managed by a Realm at the same path is not inserted again; its existing
      // row index is returned.
      if ((proxy.realmGet$proxyState().getRealm$realm() != null) && (proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath()))) {
        return proxy.realmGet$proxyState().getRow$realm().getIndex();
      }
    }
    Table table = realm.getTable(RProductModel.class);
    long tableNativePtr = table.getNativePtr();
    RProductModelColumnInfo columnInfo = (RProductModelColumnInfo)realm.getSchema().getColumnInfo(RProductModel.class);
    // createRow appends an empty row. Its index goes into cache at once, so a cycle back to object
    // resolves to this row.
    long rowIndex = OsObject.createRow(table);
    cache.put(object, Long.valueOf(rowIndex));
    com_ralvevex_app883_db_model_mycart_newcart_RProductModelRealmProxyInterface objectProxy = (com_ralvevex_app883_db_model_mycart_newcart_RProductModelRealmProxyInterface)object;
    // The trailing false on each native setter marks the write as not a default value.
    Table.nativeSetLong(tableNativePtr, columnInfo.mIdIndex, rowIndex, objectProxy.realmGet$mId(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.mNumberOfFreeComponentsIndex, rowIndex, objectProxy.realmGet$mNumberOfFreeComponents(), false);
    Table.nativeSetFloat(tableNativePtr, columnInfo.mDiscountIndex, rowIndex, objectProxy.realmGet$mDiscount(), false);
    String barcode = objectProxy.realmGet$mBarcode();
    if (barcode != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.mBarcodeIndex, rowIndex, barcode, false);
    }
    String name = objectProxy.realmGet$mName();
    if (name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.mNameIndex, rowIndex, name, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.mIsAnyComponentIndex, rowIndex, objectProxy.realmGet$mIsAnyComponent(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.mIsAnyDimensionIndex, rowIndex, objectProxy.realmGet$mIsAnyDimension(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.mIsDiscountIndex, rowIndex, objectProxy.realmGet$mIsDiscount(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.mIsWishedIndex, rowIndex, objectProxy.realmGet$mIsWished(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.mQuantityIndex, rowIndex, objectProxy.realmGet$mQuantity(), false);
    RealmList<RGeekFile> filesList = objectProxy.realmGet$mFiles();
    // Each element's row index comes from cache if the element was already written in this
    // operation, or from inserting it now. A list holding the same RGeekFile twice therefore gets
    // two links to one row.
    if (filesList != null)
    {
      // The OsList is bound to the new row's list column and starts empty, so appending is all
      // that is needed.
      OsList filesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mFilesIndex);
      for (RGeekFile filesItem : filesList)
      {
        Long cacheItemIndex = cache.get(filesItem);
        if (cacheItemIndex == null) {
          cacheItemIndex = com_ralvevex_app883_db_model_mycart_RGeekFileRealmProxy.insert(realm, filesItem, cache);
        }
        filesOsList.addRow(cacheItemIndex.longValue());
      }
    }
    RealmList<RPrice> pricesList = objectProxy.realmGet$mPrices();
    if (pricesList != null)
    {
      OsList pricesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mPricesIndex);
      for (RPrice pricesItem : pricesList)
      {
        Long cacheItemIndex = cache.get(pricesItem);
        if (cacheItemIndex == null) {
          // Missing prices are inserted through the RPrice proxy, which returns the row index to
          // link.
          cacheItemIndex = com_ralvevex_app883_db_model_mycart_RPriceRealmProxy.insert(realm, pricesItem, cache);
        }
        pricesOsList.addRow(cacheItemIndex.longValue());
      }
    }
    RealmList<RDimension> dimensionsList = objectProxy.realmGet$mDimensions();
    if (dimensionsList != null)
    {
      OsList dimensionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mDimensionsIndex);
      for (RDimension dimensionsItem : dimensionsList)
      {
        Long cacheItemIndex = cache.get(dimensionsItem);
        if (cacheItemIndex == null) {
          cacheItemIndex = com_ralvevex_app883_db_model_mycart_newcart_RDimensionRealmProxy.insert(realm, dimensionsItem, cache);
        }
        dimensionsOsList.addRow(cacheItemIndex.longValue());
      }
    }
    RealmList<RDescription> descriptionsList = objectProxy.realmGet$mDescriptions();
    if (descriptionsList != null)
    {
      OsList descriptionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mDescriptionsIndex);
      for (RDescription descriptionsItem : descriptionsList)
      {
        Long cacheItemIndex = cache.get(descriptionsItem);
        if (cacheItemIndex == null) {
          cacheItemIndex = com_ralvevex_app883_db_model_mycart_newcart_RDescriptionRealmProxy.insert(realm, descriptionsItem, cache);
        }
        descriptionsOsList.addRow(cacheItemIndex.longValue());
      }
    }
    RealmList<RComponent> componentsList = objectProxy.realmGet$mComponents();
    if (componentsList != null)
    {
      OsList componentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mComponentsIndex);
      for (RComponent componentsItem : componentsList)
      {
        Long cacheItemIndex = cache.get(componentsItem);
        if (cacheItemIndex == null) {
          cacheItemIndex = com_ralvevex_app883_db_model_mycart_newcart_RComponentRealmProxy.insert(realm, componentsItem, cache);
        }
        componentsOsList.addRow(cacheItemIndex.longValue());
      }
    }
    RealmList<RAdditionalProduct> productsForSetList = objectProxy.realmGet$mProductsForSet();
    if (productsForSetList != null)
    {
      OsList productsForSetOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mProductsForSetIndex);
      for (RAdditionalProduct productsForSetItem : productsForSetList)
      {
        Long cacheItemIndex = cache.get(productsForSetItem);
        if (cacheItemIndex == null) {
          cacheItemIndex = com_ralvevex_app883_db_model_mycart_newcart_RAdditionalProductRealmProxy.insert(realm, productsForSetItem, cache);
        }
        productsForSetOsList.addRow(cacheItemIndex.longValue());
      }
    }
    RealmList<RAdditionalProduct> additionalProductsList = objectProxy.realmGet$mAdditionalProducts();
    if (additionalProductsList != null)
    {
      OsList additionalProductsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mAdditionalProductsIndex);
      for (RAdditionalProduct additionalProductsItem : additionalProductsList)
      {
        Long cacheItemIndex = cache.get(additionalProductsItem);
        if (cacheItemIndex == null) {
          cacheItemIndex = com_ralvevex_app883_db_model_mycart_newcart_RAdditionalProductRealmProxy.insert(realm, additionalProductsItem, cache);
        }
        additionalProductsOsList.addRow(cacheItemIndex.longValue());
      }
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.mQuantityInCartIndex, rowIndex, objectProxy.realmGet$mQuantityInCart(), false);
    RDimension pickedDimensionObj = objectProxy.realmGet$mPickedDimension();
    // A null picked dimension is skipped, leaving the new row's link unset.
    if (pickedDimensionObj != null)
    {
      Long cachePickedDimension = cache.get(pickedDimensionObj);
      if (cachePickedDimension == null) {
        // The child insert returns a primitive long, boxed here so it matches the cache's Long
        // values.
        cachePickedDimension = Long.valueOf(com_ralvevex_app883_db_model_mycart_newcart_RDimensionRealmProxy.insert(realm, pickedDimensionObj, cache));
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.mPickedDimensionIndex, rowIndex, cachePickedDimension.longValue(), false);
    }
    RealmList<RComponent> pickedComponentsList = objectProxy.realmGet$mPickedComponents();
    if (pickedComponentsList != null)
    {
      OsList pickedComponentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mPickedComponentsIndex);
      for (RComponent pickedComponentsItem : pickedComponentsList)
      {
        Long cacheItemIndex = cache.get(pickedComponentsItem);
        if (cacheItemIndex == null) {
          cacheItemIndex = com_ralvevex_app883_db_model_mycart_newcart_RComponentRealmProxy.insert(realm, pickedComponentsItem, cache);
        }
        pickedComponentsOsList.addRow(cacheItemIndex.longValue());
      }
    }
    // The returned index lets a parent's insert link to this row.
    return rowIndex;
  }
  
  /**
   * Inserts every RProductModel from the iterator in the same way as the single-object insert. The
   * table, its native pointer and the column info are looked up once for the whole batch.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache)
  {
    Table table = realm.getTable(RProductModel.class);
    long tableNativePtr = table.getNativePtr();
    RProductModelColumnInfo columnInfo = (RProductModelColumnInfo)realm.getSchema().getColumnInfo(RProductModel.class);
    while (objects.hasNext())
    {
      RProductModel object = (RProductModel)objects.next();
      // An object seen before, in this batch or as a link of another object, already has a row and
      // is skipped.
      if (cache.containsKey(object)) {
        continue;
      }
      if ((object instanceof RealmObjectProxy))
      {
        RealmObjectProxy proxy = (RealmObjectProxy)object;
        if ((proxy.realmGet$proxyState().getRealm$realm() != null) && (proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())))
        {
          // A managed object of the same Realm gets its existing row recorded in cache, so later
          // links to it reuse that row.
          cache.put(object, Long.valueOf(proxy.realmGet$proxyState().getRow$realm().getIndex()));
          continue;
        }
      }
      long rowIndex = OsObject.createRow(table);
      cache.put(object, Long.valueOf(rowIndex));
      com_ralvevex_app883_db_model_mycart_newcart_RProductModelRealmProxyInterface objectProxy = (com_ralvevex_app883_db_model_mycart_newcart_RProductModelRealmProxyInterface)object;
      Table.nativeSetLong(tableNativePtr, columnInfo.mIdIndex, rowIndex, objectProxy.realmGet$mId(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.mNumberOfFreeComponentsIndex, rowIndex, objectProxy.realmGet$mNumberOfFreeComponents(), false);
      Table.nativeSetFloat(tableNativePtr, columnInfo.mDiscountIndex, rowIndex, objectProxy.realmGet$mDiscount(), false);
      String barcode = objectProxy.realmGet$mBarcode();
      if (barcode != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.mBarcodeIndex, rowIndex, barcode, false);
      }
      String name = objectProxy.realmGet$mName();
      if (name != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.mNameIndex, rowIndex, name, false);
      }
      Table.nativeSetBoolean(tableNativePtr, columnInfo.mIsAnyComponentIndex, rowIndex, objectProxy.realmGet$mIsAnyComponent(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.mIsAnyDimensionIndex, rowIndex, objectProxy.realmGet$mIsAnyDimension(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.mIsDiscountIndex, rowIndex, objectProxy.realmGet$mIsDiscount(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.mIsWishedIndex, rowIndex, objectProxy.realmGet$mIsWished(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.mQuantityIndex, rowIndex, objectProxy.realmGet$mQuantity(), false);
      RealmList<RGeekFile> filesList = objectProxy.realmGet$mFiles();
      if (filesList != null)
      {
        OsList filesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mFilesIndex);
        for (RGeekFile filesItem : filesList)
        {
          Long cacheItemIndex = cache.get(filesItem);
          if (cacheItemIndex == null) {
            cacheItemIndex = com_ralvevex_app883_db_model_mycart_RGeekFileRealmProxy.insert(realm, filesItem, cache);
          }
          filesOsList.addRow(cacheItemIndex.longValue());
        }
      }
      RealmList<RPrice> pricesList = objectProxy.realmGet$mPrices();
      if (pricesList != null)
      {
        OsList pricesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mPricesIndex);
        for (RPrice pricesItem : pricesList)
        {
          Long cacheItemIndex = cache.get(pricesItem);
          if (cacheItemIndex == null) {
            cacheItemIndex = com_ralvevex_app883_db_model_mycart_RPriceRealmProxy.insert(realm, pricesItem, cache);
          }
          pricesOsList.addRow(cacheItemIndex.longValue());
        }
      }
      RealmList<RDimension> dimensionsList = objectProxy.realmGet$mDimensions();
      if (dimensionsList != null)
      {
        OsList dimensionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mDimensionsIndex);
        for (RDimension dimensionsItem : dimensionsList)
        {
          Long cacheItemIndex = cache.get(dimensionsItem);
          if (cacheItemIndex == null) {
            cacheItemIndex = com_ralvevex_app883_db_model_mycart_newcart_RDimensionRealmProxy.insert(realm, dimensionsItem, cache);
          }
          dimensionsOsList.addRow(cacheItemIndex.longValue());
        }
      }
      RealmList<RDescription> descriptionsList = objectProxy.realmGet$mDescriptions();
      if (descriptionsList != null)
      {
        OsList descriptionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mDescriptionsIndex);
        for (RDescription descriptionsItem : descriptionsList)
        {
          Long cacheItemIndex = cache.get(descriptionsItem);
          if (cacheItemIndex == null) {
            cacheItemIndex = com_ralvevex_app883_db_model_mycart_newcart_RDescriptionRealmProxy.insert(realm, descriptionsItem, cache);
          }
          descriptionsOsList.addRow(cacheItemIndex.longValue());
        }
      }
      RealmList<RComponent> componentsList = objectProxy.realmGet$mComponents();
      if (componentsList != null)
      {
        OsList componentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mComponentsIndex);
        for (RComponent componentsItem : componentsList)
        {
          Long cacheItemIndex = cache.get(componentsItem);
          if (cacheItemIndex == null) {
            cacheItemIndex = com_ralvevex_app883_db_model_mycart_newcart_RComponentRealmProxy.insert(realm, componentsItem, cache);
          }
          componentsOsList.addRow(cacheItemIndex.longValue());
        }
      }
      RealmList<RAdditionalProduct> productsForSetList = objectProxy.realmGet$mProductsForSet();
      if (productsForSetList != null)
      {
        OsList productsForSetOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mProductsForSetIndex);
        for (RAdditionalProduct productsForSetItem : productsForSetList)
        {
          Long cacheItemIndex = cache.get(productsForSetItem);
          if (cacheItemIndex == null) {
            cacheItemIndex = com_ralvevex_app883_db_model_mycart_newcart_RAdditionalProductRealmProxy.insert(realm, productsForSetItem, cache);
          }
          productsForSetOsList.addRow(cacheItemIndex.longValue());
        }
      }
      RealmList<RAdditionalProduct> additionalProductsList = objectProxy.realmGet$mAdditionalProducts();
      if (additionalProductsList != null)
      {
        OsList additionalProductsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mAdditionalProductsIndex);
        for (RAdditionalProduct additionalProductsItem : additionalProductsList)
        {
          Long cacheItemIndex = cache.get(additionalProductsItem);
          if (cacheItemIndex == null) {
            cacheItemIndex = com_ralvevex_app883_db_model_mycart_newcart_RAdditionalProductRealmProxy.insert(realm, additionalProductsItem, cache);
          }
          additionalProductsOsList.addRow(cacheItemIndex.longValue());
        }
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.mQuantityInCartIndex, rowIndex, objectProxy.realmGet$mQuantityInCart(), false);
      RDimension pickedDimensionObj = objectProxy.realmGet$mPickedDimension();
      if (pickedDimensionObj != null)
      {
        Long cachePickedDimension = cache.get(pickedDimensionObj);
        if (cachePickedDimension == null) {
          // Here the child insert result is assigned to the Long directly through autoboxing.
          cachePickedDimension = com_ralvevex_app883_db_model_mycart_newcart_RDimensionRealmProxy.insert(realm, pickedDimensionObj, cache);
        }
        // Sets the link through the Table object rather than the static native call used in the
        // single-object insert. Both store the target row index in mPickedDimension.
        table.setLink(columnInfo.mPickedDimensionIndex, rowIndex, cachePickedDimension.longValue(), false);
      }
      RealmList<RComponent> pickedComponentsList = objectProxy.realmGet$mPickedComponents();
      if (pickedComponentsList != null)
      {
        OsList pickedComponentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mPickedComponentsIndex);
        for (RComponent pickedComponentsItem : pickedComponentsList)
        {
          Long cacheItemIndex = cache.get(pickedComponentsItem);
          if (cacheItemIndex == null) {
            cacheItemIndex = com_ralvevex_app883_db_model_mycart_newcart_RComponentRealmProxy.insert(realm, pickedComponentsItem, cache);
          }
          pickedComponentsOsList.addRow(cacheItemIndex.longValue());
        }
      }
    }
  }
  
  /**
   * Like insert, except that nulls are written explicitly, each link list is reconciled, and
   * children are written through their own insertOrUpdate. The schema has no primary key, so no
   * existing row is searched for. An object not already managed by this Realm always gets a new
   * row.
   */
  public static long insertOrUpdate(Realm realm, RProductModel object, Map<RealmModel, Long> cache)
  {
    if ((object instanceof RealmObjectProxy))
    {
      RealmObjectProxy proxy = (RealmObjectProxy)object;
      // A managed object of the same Realm is returned by row index and left unwritten.
      if ((proxy.realmGet$proxyState().getRealm$realm() != null) && (proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath()))) {
        return proxy.realmGet$proxyState().getRow$realm().getIndex();
      }
    }
    Table table = realm.getTable(RProductModel.class);
    long tableNativePtr = table.getNativePtr();
    RProductModelColumnInfo columnInfo = (RProductModelColumnInfo)realm.getSchema().getColumnInfo(RProductModel.class);
    long rowIndex = OsObject.createRow(table);
    cache.put(object, Long.valueOf(rowIndex));
    com_ralvevex_app883_db_model_mycart_newcart_RProductModelRealmProxyInterface objectProxy = (com_ralvevex_app883_db_model_mycart_newcart_RProductModelRealmProxyInterface)object;
    Table.nativeSetLong(tableNativePtr, columnInfo.mIdIndex, rowIndex, objectProxy.realmGet$mId(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.mNumberOfFreeComponentsIndex, rowIndex, objectProxy.realmGet$mNumberOfFreeComponents(), false);
    Table.nativeSetFloat(tableNativePtr, columnInfo.mDiscountIndex, rowIndex, objectProxy.realmGet$mDiscount(), false);
    String barcode = objectProxy.realmGet$mBarcode();
    if (barcode != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.mBarcodeIndex, rowIndex, barcode, false);
    } else {
      // Unlike insert, a null string is written as an explicit null rather than left out.
      Table.nativeSetNull(tableNativePtr, columnInfo.mBarcodeIndex, rowIndex, false);
    }
    String name = objectProxy.realmGet$mName();
    if (name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.mNameIndex, rowIndex, name, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.mNameIndex, rowIndex, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.mIsAnyComponentIndex, rowIndex, objectProxy.realmGet$mIsAnyComponent(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.mIsAnyDimensionIndex, rowIndex, objectProxy.realmGet$mIsAnyDimension(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.mIsDiscountIndex, rowIndex, objectProxy.realmGet$mIsDiscount(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.mIsWishedIndex, rowIndex, objectProxy.realmGet$mIsWished(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.mQuantityIndex, rowIndex, objectProxy.realmGet$mQuantity(), false);
    OsList filesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mFilesIndex);
    RealmList<RGeekFile> filesList = objectProxy.realmGet$mFiles();
    // The list on the new row is empty. The in-place branch therefore only runs for an empty
    // source list, where 0 equals 0 and nothing is set. Any non-empty list goes to the
    // clear-and-append branch.
    if ((filesList != null) && (filesList.size() == filesOsList.size()))
    {
      int objectCount = filesList.size();
      for (int i = 0; i < objectCount; i++)
      {
        RGeekFile filesItem = filesList.get(i);
        Long cacheItemIndex = cache.get(filesItem);
        if (cacheItemIndex == null) {
          cacheItemIndex = com_ralvevex_app883_db_model_mycart_RGeekFileRealmProxy.insertOrUpdate(realm, filesItem, cache);
        }
        filesOsList.setRow(i, cacheItemIndex.longValue());
      }
    }
    else
    {
      // removeAll on a fresh list changes nothing. With a null source list, the list simply stays
      // empty.
      filesOsList.removeAll();
      if (filesList != null) {
        for (RGeekFile filesItem : filesList)
        {
          Long cacheItemIndex = cache.get(filesItem);
          if (cacheItemIndex == null) {
            cacheItemIndex = com_ralvevex_app883_db_model_mycart_RGeekFileRealmProxy.insertOrUpdate(realm, filesItem, cache);
          }
          filesOsList.addRow(cacheItemIndex.longValue());
        }
      }
    }
    OsList pricesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mPricesIndex);
    RealmList<RPrice> pricesList = objectProxy.realmGet$mPrices();
    // Same reconciliation as for mFiles. With the new row's empty list, only an empty source list
    // takes the in-place branch.
    if ((pricesList != null) && (pricesList.size() == pricesOsList.size()))
    {
      int objectCount = pricesList.size();
      for (int i = 0; i < objectCount; i++)
      {
        RPrice pricesItem = pricesList.get(i);
        Long cacheItemIndex = cache.get(pricesItem);
        if (cacheItemIndex == null) {
          cacheItemIndex = com_ralvevex_app883_db_model_mycart_RPriceRealmProxy.insertOrUpdate(realm, pricesItem, cache);
        }
        pricesOsList.setRow(i, cacheItemIndex.longValue());
      }
    }
    else
    {
      pricesOsList.removeAll();
      if (pricesList != null) {
        for (RPrice pricesItem : pricesList)
        {
          Long cacheItemIndex = cache.get(pricesItem);
          if (cacheItemIndex == null) {
            cacheItemIndex = com_ralvevex_app883_db_model_mycart_RPriceRealmProxy.insertOrUpdate(realm, pricesItem, cache);
          }
          pricesOsList.addRow(cacheItemIndex.longValue());
        }
      }
    }
    OsList dimensionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mDimensionsIndex);
    RealmList<RDimension> dimensionsList = objectProxy.realmGet$mDimensions();
    // Dimension elements are written through the RDimension proxy's insertOrUpdate and linked by
    // the row index it returns.
    if ((dimensionsList != null) && (dimensionsList.size() == dimensionsOsList.size()))
    {
      int objectCount = dimensionsList.size();
      for (int i = 0; i < objectCount; i++)
      {
        RDimension dimensionsItem = dimensionsList.get(i);
        Long cacheItemIndex = cache.get(dimensionsItem);
        if (cacheItemIndex == null) {
          cacheItemIndex = com_ralvevex_app883_db_model_mycart_newcart_RDimensionRealmProxy.insertOrUpdate(realm, dimensionsItem, cache);
        }
        dimensionsOsList.setRow(i, cacheItemIndex.longValue());
      }
    }
    else
    {
      dimensionsOsList.removeAll();
      if (dimensionsList != null) {
        for (RDimension dimensionsItem : dimensionsList)
        {
          Long cacheItemIndex = cache.get(dimensionsItem);
          if (cacheItemIndex == null) {
            cacheItemIndex = com_ralvevex_app883_db_model_mycart_newcart_RDimensionRealmProxy.insertOrUpdate(realm, dimensionsItem, cache);
          }
          dimensionsOsList.addRow(cacheItemIndex.longValue());
        }
      }
    }
    OsList descriptionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mDescriptionsIndex);
    RealmList<RDescription> descriptionsList = objectProxy.realmGet$mDescriptions();
    if ((descriptionsList != null) && (descriptionsList.size() == descriptionsOsList.size()))
    {
      int objectCount = descriptionsList.size();
      for (int i = 0; i < objectCount; i++)
      {
        RDescription descriptionsItem = descriptionsList.get(i);
        Long cacheItemIndex = cache.get(descriptionsItem);
        if (cacheItemIndex == null) {
          cacheItemIndex = com_ralvevex_app883_db_model_mycart_newcart_RDescriptionRealmProxy.insertOrUpdate(realm, descriptionsItem, cache);
        }
        descriptionsOsList.setRow(i, cacheItemIndex.longValue());
      }
    }
    else
    {
      descriptionsOsList.removeAll();
      if (descriptionsList != null) {
        for (RDescription descriptionsItem : descriptionsList)
        {
          Long cacheItemIndex = cache.get(descriptionsItem);
          if (cacheItemIndex == null) {
            cacheItemIndex = com_ralvevex_app883_db_model_mycart_newcart_RDescriptionRealmProxy.insertOrUpdate(realm, descriptionsItem, cache);
          }
          descriptionsOsList.addRow(cacheItemIndex.longValue());
        }
      }
    }
    OsList componentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mComponentsIndex);
    RealmList<RComponent> componentsList = objectProxy.realmGet$mComponents();
    // Component rows written here are cached, so the mPickedComponents pass below reuses them
    // instead of writing them again.
    if ((componentsList != null) && (componentsList.size() == componentsOsList.size()))
    {
      int objectCount = componentsList.size();
      for (int i = 0; i < objectCount; i++)
      {
        RComponent componentsItem = componentsList.get(i);
        Long cacheItemIndex = cache.get(componentsItem);
        if (cacheItemIndex == null) {
          cacheItemIndex = com_ralvevex_app883_db_model_mycart_newcart_RComponentRealmProxy.insertOrUpdate(realm, componentsItem, cache);
        }
        componentsOsList.setRow(i, cacheItemIndex.longValue());
      }
    }
    else
    {
      componentsOsList.removeAll();
      if (componentsList != null) {
        for (RComponent componentsItem : componentsList)
        {
          Long cacheItemIndex = cache.get(componentsItem);
          if (cacheItemIndex == null) {
            cacheItemIndex = com_ralvevex_app883_db_model_mycart_newcart_RComponentRealmProxy.insertOrUpdate(realm, componentsItem, cache);
          }
          componentsOsList.addRow(cacheItemIndex.longValue());
        }
      }
    }
    OsList productsForSetOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mProductsForSetIndex);
    RealmList<RAdditionalProduct> productsForSetList = objectProxy.realmGet$mProductsForSet();
    if ((productsForSetList != null) && (productsForSetList.size() == productsForSetOsList.size()))
    {
      int objectCount = productsForSetList.size();
      for (int i = 0; i < objectCount; i++)
      {
        RAdditionalProduct productsForSetItem = productsForSetList.get(i);
        Long cacheItemIndex = cache.get(productsForSetItem);
        if (cacheItemIndex == null) {
          cacheItemIndex = com_ralvevex_app883_db_model_mycart_newcart_RAdditionalProductRealmProxy.insertOrUpdate(realm, productsForSetItem, cache);
        }
        productsForSetOsList.setRow(i, cacheItemIndex.longValue());
      }
    }
    else
    {
      productsForSetOsList.removeAll();
      if (productsForSetList != null) {
        for (RAdditionalProduct productsForSetItem : productsForSetList)
        {
          Long cacheItemIndex = cache.get(productsForSetItem);
          if (cacheItemIndex == null) {
            cacheItemIndex = com_ralvevex_app883_db_model_mycart_newcart_RAdditionalProductRealmProxy.insertOrUpdate(realm, productsForSetItem, cache);
          }
          productsForSetOsList.addRow(cacheItemIndex.longValue());
        }
      }
    }
    OsList additionalProductsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mAdditionalProductsIndex);
    RealmList<RAdditionalProduct> additionalProductsList = objectProxy.realmGet$mAdditionalProducts();
    if ((additionalProductsList != null) && (additionalProductsList.size() == additionalProductsOsList.size()))
    {
      int objectCount = additionalProductsList.size();
      for (int i = 0; i < objectCount; i++)
      {
        RAdditionalProduct additionalProductsItem = additionalProductsList.get(i);
        Long cacheItemIndex = cache.get(additionalProductsItem);
        if (cacheItemIndex == null) {
          cacheItemIndex = com_ralvevex_app883_db_model_mycart_newcart_RAdditionalProductRealmProxy.insertOrUpdate(realm, additionalProductsItem, cache);
        }
        additionalProductsOsList.setRow(i, cacheItemIndex.longValue());
      }
    }
    else
    {
      additionalProductsOsList.removeAll();
      if (additionalProductsList != null) {
        for (RAdditionalProduct additionalProductsItem : additionalProductsList)
        {
          Long cacheItemIndex = cache.get(additionalProductsItem);
          if (cacheItemIndex == null) {
            cacheItemIndex = com_ralvevex_app883_db_model_mycart_newcart_RAdditionalProductRealmProxy.insertOrUpdate(realm, additionalProductsItem, cache);
          }
          additionalProductsOsList.addRow(cacheItemIndex.longValue());
        }
      }
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.mQuantityInCartIndex, rowIndex, objectProxy.realmGet$mQuantityInCart(), false);
    RDimension pickedDimensionObj = objectProxy.realmGet$mPickedDimension();
    if (pickedDimensionObj != null)
    {
      Long cachePickedDimension = cache.get(pickedDimensionObj);
      if (cachePickedDimension == null) {
        cachePickedDimension = Long.valueOf(com_ralvevex_app883_db_model_mycart_newcart_RDimensionRealmProxy.insertOrUpdate(realm, pickedDimensionObj, cache));
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.mPickedDimensionIndex, rowIndex, cachePickedDimension.longValue(), false);
    }
    else
    {
      // A null picked dimension is written as an explicit null link, where insert would skip it.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.mPickedDimensionIndex, rowIndex);
    }
    OsList pickedComponentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mPickedComponentsIndex);
    RealmList<RComponent> pickedComponentsList = objectProxy.realmGet$mPickedComponents();
    if ((pickedComponentsList != null) && (pickedComponentsList.size() == pickedComponentsOsList.size()))
    {
      int objectCount = pickedComponentsList.size();
      for (int i = 0; i < objectCount; i++)
      {
        RComponent pickedComponentsItem = pickedComponentsList.get(i);
        Long cacheItemIndex = cache.get(pickedComponentsItem);
        if (cacheItemIndex == null) {
          cacheItemIndex = com_ralvevex_app883_db_model_mycart_newcart_RComponentRealmProxy.insertOrUpdate(realm, pickedComponentsItem, cache);
        }
        pickedComponentsOsList.setRow(i, cacheItemIndex.longValue());
      }
    }
    else
    {
      pickedComponentsOsList.removeAll();
      if (pickedComponentsList != null) {
        for (RComponent pickedComponentsItem : pickedComponentsList)
        {
          Long cacheItemIndex = cache.get(pickedComponentsItem);
          if (cacheItemIndex == null) {
            cacheItemIndex = com_ralvevex_app883_db_model_mycart_newcart_RComponentRealmProxy.insertOrUpdate(realm, pickedComponentsItem, cache);
          }
          pickedComponentsOsList.addRow(cacheItemIndex.longValue());
        }
      }
    }
    // Returns the new row's index for a parent's link.
    return rowIndex;
  }
  
  /**
   * Batch form of insertOrUpdate. Table data is fetched once, then each object that is neither in
   * cache nor managed by this Realm gets a new row, filled as in the single-object version.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache)
  {
    Table table = realm.getTable(RProductModel.class);
    long tableNativePtr = table.getNativePtr();
    RProductModelColumnInfo columnInfo = (RProductModelColumnInfo)realm.getSchema().getColumnInfo(RProductModel.class);
    while (objects.hasNext())
    {
      RProductModel object = (RProductModel)objects.next();
      // Objects already handled, directly or through a link from an earlier object, are skipped.
      if (cache.containsKey(object)) {
        continue;
      }
      if ((object instanceof RealmObjectProxy))
      {
        RealmObjectProxy proxy = (RealmObjectProxy)object;
        if ((proxy.realmGet$proxyState().getRealm$realm() != null) && (proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())))
        {
          // Records the existing row so later links from other objects point at it.
          cache.put(object, Long.valueOf(proxy.realmGet$proxyState().getRow$realm().getIndex()));
          continue;
        }
      }
      long rowIndex = OsObject.createRow(table);
      cache.put(object, Long.valueOf(rowIndex));
      com_ralvevex_app883_db_model_mycart_newcart_RProductModelRealmProxyInterface objectProxy = (com_ralvevex_app883_db_model_mycart_newcart_RProductModelRealmProxyInterface)object;
      Table.nativeSetLong(tableNativePtr, columnInfo.mIdIndex, rowIndex, objectProxy.realmGet$mId(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.mNumberOfFreeComponentsIndex, rowIndex, objectProxy.realmGet$mNumberOfFreeComponents(), false);
      Table.nativeSetFloat(tableNativePtr, columnInfo.mDiscountIndex, rowIndex, objectProxy.realmGet$mDiscount(), false);
      String barcode = objectProxy.realmGet$mBarcode();
      if (barcode != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.mBarcodeIndex, rowIndex, barcode, false);
      } else {
        // Null strings are written as nulls, matching the single-object insertOrUpdate.
        Table.nativeSetNull(tableNativePtr, columnInfo.mBarcodeIndex, rowIndex, false);
      }
      String name = objectProxy.realmGet$mName();
      if (name != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.mNameIndex, rowIndex, name, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.mNameIndex, rowIndex, false);
      }
      Table.nativeSetBoolean(tableNativePtr, columnInfo.mIsAnyComponentIndex, rowIndex, objectProxy.realmGet$mIsAnyComponent(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.mIsAnyDimensionIndex, rowIndex, objectProxy.realmGet$mIsAnyDimension(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.mIsDiscountIndex, rowIndex, objectProxy.realmGet$mIsDiscount(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.mIsWishedIndex, rowIndex, objectProxy.realmGet$mIsWished(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.mQuantityIndex, rowIndex, objectProxy.realmGet$mQuantity(), false);
      OsList filesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mFilesIndex);
      RealmList<RGeekFile> filesList = objectProxy.realmGet$mFiles();
      if ((filesList != null) && (filesList.size() == filesOsList.size()))
      {
        int objectCount = filesList.size();
        for (int i = 0; i < objectCount; i++)
        {
          RGeekFile filesItem = filesList.get(i);
          Long cacheItemIndex = cache.get(filesItem);
          if (cacheItemIndex == null) {
            cacheItemIndex = com_ralvevex_app883_db_model_mycart_RGeekFileRealmProxy.insertOrUpdate(realm, filesItem, cache);
          }
          filesOsList.setRow(i, cacheItemIndex.longValue());
        }
      }
      else
      {
        filesOsList.removeAll();
        if (filesList != null) {
          for (RGeekFile filesItem : filesList)
          {
            Long cacheItemIndex = cache.get(filesItem);
            if (cacheItemIndex == null) {
              cacheItemIndex = com_ralvevex_app883_db_model_mycart_RGeekFileRealmProxy.insertOrUpdate(realm, filesItem, cache);
            }
            filesOsList.addRow(cacheItemIndex.longValue());
          }
        }
      }
      OsList pricesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mPricesIndex);
      RealmList<RPrice> pricesList = objectProxy.realmGet$mPrices();
      if ((pricesList != null) && (pricesList.size() == pricesOsList.size()))
      {
        int objectCount = pricesList.size();
        for (int i = 0; i < objectCount; i++)
        {
          RPrice pricesItem = pricesList.get(i);
          Long cacheItemIndex = cache.get(pricesItem);
          if (cacheItemIndex == null) {
            cacheItemIndex = com_ralvevex_app883_db_model_mycart_RPriceRealmProxy.insertOrUpdate(realm, pricesItem, cache);
          }
          pricesOsList.setRow(i, cacheItemIndex.longValue());
        }
      }
      else
      {
        pricesOsList.removeAll();
        if (pricesList != null) {
          for (RPrice pricesItem : pricesList)
          {
            Long cacheItemIndex = cache.get(pricesItem);
            if (cacheItemIndex == null) {
              cacheItemIndex = com_ralvevex_app883_db_model_mycart_RPriceRealmProxy.insertOrUpdate(realm, pricesItem, cache);
            }
            pricesOsList.addRow(cacheItemIndex.longValue());
          }
        }
      }
      OsList dimensionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mDimensionsIndex);
      RealmList<RDimension> dimensionsList = objectProxy.realmGet$mDimensions();
      if ((dimensionsList != null) && (dimensionsList.size() == dimensionsOsList.size()))
      {
        int objectCount = dimensionsList.size();
        for (int i = 0; i < objectCount; i++)
        {
          RDimension dimensionsItem = dimensionsList.get(i);
          Long cacheItemIndex = cache.get(dimensionsItem);
          if (cacheItemIndex == null) {
            cacheItemIndex = com_ralvevex_app883_db_model_mycart_newcart_RDimensionRealmProxy.insertOrUpdate(realm, dimensionsItem, cache);
          }
          dimensionsOsList.setRow(i, cacheItemIndex.longValue());
        }
      }
      else
      {
        dimensionsOsList.removeAll();
        if (dimensionsList != null) {
          for (RDimension dimensionsItem : dimensionsList)
          {
            Long cacheItemIndex = cache.get(dimensionsItem);
            if (cacheItemIndex == null) {
              cacheItemIndex = com_ralvevex_app883_db_model_mycart_newcart_RDimensionRealmProxy.insertOrUpdate(realm, dimensionsItem, cache);
            }
            dimensionsOsList.addRow(cacheItemIndex.longValue());
          }
        }
      }
      OsList descriptionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mDescriptionsIndex);
      RealmList<RDescription> descriptionsList = objectProxy.realmGet$mDescriptions();
      if ((descriptionsList != null) && (descriptionsList.size() == descriptionsOsList.size()))
      {
        int objectCount = descriptionsList.size();
        for (int i = 0; i < objectCount; i++)
        {
          RDescription descriptionsItem = descriptionsList.get(i);
          Long cacheItemIndex = cache.get(descriptionsItem);
          if (cacheItemIndex == null) {
            cacheItemIndex = com_ralvevex_app883_db_model_mycart_newcart_RDescriptionRealmProxy.insertOrUpdate(realm, descriptionsItem, cache);
          }
          descriptionsOsList.setRow(i, cacheItemIndex.longValue());
        }
      }
      else
      {
        descriptionsOsList.removeAll();
        if (descriptionsList != null) {
          for (RDescription descriptionsItem : descriptionsList)
          {
            Long cacheItemIndex = cache.get(descriptionsItem);
            if (cacheItemIndex == null) {
              cacheItemIndex = com_ralvevex_app883_db_model_mycart_newcart_RDescriptionRealmProxy.insertOrUpdate(realm, descriptionsItem, cache);
            }
            descriptionsOsList.addRow(cacheItemIndex.longValue());
          }
        }
      }
      OsList componentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mComponentsIndex);
      RealmList<RComponent> componentsList = objectProxy.realmGet$mComponents();
      if ((componentsList != null) && (componentsList.size() == componentsOsList.size()))
      {
        int objectCount = componentsList.size();
        for (int i = 0; i < objectCount; i++)
        {
          RComponent componentsItem = componentsList.get(i);
          Long cacheItemIndex = cache.get(componentsItem);
          if (cacheItemIndex == null) {
            cacheItemIndex = com_ralvevex_app883_db_model_mycart_newcart_RComponentRealmProxy.insertOrUpdate(realm, componentsItem, cache);
          }
          componentsOsList.setRow(i, cacheItemIndex.longValue());
        }
      }
      else
      {
        componentsOsList.removeAll();
        if (componentsList != null) {
          for (RComponent componentsItem : componentsList)
          {
            Long cacheItemIndex = cache.get(componentsItem);
            if (cacheItemIndex == null) {
              cacheItemIndex = com_ralvevex_app883_db_model_mycart_newcart_RComponentRealmProxy.insertOrUpdate(realm, componentsItem, cache);
            }
            componentsOsList.addRow(cacheItemIndex.longValue());
          }
        }
      }
      OsList productsForSetOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mProductsForSetIndex);
      RealmList<RAdditionalProduct> productsForSetList = objectProxy.realmGet$mProductsForSet();
      if ((productsForSetList != null) && (productsForSetList.size() == productsForSetOsList.size()))
      {
        int objectCount = productsForSetList.size();
        for (int i = 0; i < objectCount; i++)
        {
          RAdditionalProduct productsForSetItem = productsForSetList.get(i);
          Long cacheItemIndex = cache.get(productsForSetItem);
          if (cacheItemIndex == null) {
            cacheItemIndex = com_ralvevex_app883_db_model_mycart_newcart_RAdditionalProductRealmProxy.insertOrUpdate(realm, productsForSetItem, cache);
          }
          productsForSetOsList.setRow(i, cacheItemIndex.longValue());
        }
      }
      else
      {
        productsForSetOsList.removeAll();
        if (productsForSetList != null) {
          for (RAdditionalProduct productsForSetItem : productsForSetList)
          {
            Long cacheItemIndex = cache.get(productsForSetItem);
            if (cacheItemIndex == null) {
              cacheItemIndex = com_ralvevex_app883_db_model_mycart_newcart_RAdditionalProductRealmProxy.insertOrUpdate(realm, productsForSetItem, cache);
            }
            productsForSetOsList.addRow(cacheItemIndex.longValue());
          }
        }
      }
      OsList additionalProductsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mAdditionalProductsIndex);
      RealmList<RAdditionalProduct> additionalProductsList = objectProxy.realmGet$mAdditionalProducts();
      if ((additionalProductsList != null) && (additionalProductsList.size() == additionalProductsOsList.size()))
      {
        int objectCount = additionalProductsList.size();
        for (int i = 0; i < objectCount; i++)
        {
          RAdditionalProduct additionalProductsItem = additionalProductsList.get(i);
          Long cacheItemIndex = cache.get(additionalProductsItem);
          if (cacheItemIndex == null) {
            cacheItemIndex = com_ralvevex_app883_db_model_mycart_newcart_RAdditionalProductRealmProxy.insertOrUpdate(realm, additionalProductsItem, cache);
          }
          additionalProductsOsList.setRow(i, cacheItemIndex.longValue());
        }
      }
      else
      {
        additionalProductsOsList.removeAll();
        if (additionalProductsList != null) {
          for (RAdditionalProduct additionalProductsItem : additionalProductsList)
          {
            Long cacheItemIndex = cache.get(additionalProductsItem);
            if (cacheItemIndex == null) {
              cacheItemIndex = com_ralvevex_app883_db_model_mycart_newcart_RAdditionalProductRealmProxy.insertOrUpdate(realm, additionalProductsItem, cache);
            }
            additionalProductsOsList.addRow(cacheItemIndex.longValue());
          }
        }
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.mQuantityInCartIndex, rowIndex, objectProxy.realmGet$mQuantityInCart(), false);
      RDimension pickedDimensionObj = objectProxy.realmGet$mPickedDimension();
      if (pickedDimensionObj != null)
      {
        Long cachePickedDimension = cache.get(pickedDimensionObj);
        if (cachePickedDimension == null) {
          cachePickedDimension = com_ralvevex_app883_db_model_mycart_newcart_RDimensionRealmProxy.insertOrUpdate(realm, pickedDimensionObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.mPickedDimensionIndex, rowIndex, cachePickedDimension.longValue(), false);
      }
      else
      {
        // Clears the link explicitly when no dimension is picked.
        Table.nativeNullifyLink(tableNativePtr, columnInfo.mPickedDimensionIndex, rowIndex);
      }
      OsList pickedComponentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mPickedComponentsIndex);
      RealmList<RComponent> pickedComponentsList = objectProxy.realmGet$mPickedComponents();
      if ((pickedComponentsList != null) && (pickedComponentsList.size() == pickedComponentsOsList.size()))
      {
        int objectCount = pickedComponentsList.size();
        for (int i = 0; i < objectCount; i++)
        {
          RComponent pickedComponentsItem = pickedComponentsList.get(i);
          Long cacheItemIndex = cache.get(pickedComponentsItem);
          if (cacheItemIndex == null) {
            cacheItemIndex = com_ralvevex_app883_db_model_mycart_newcart_RComponentRealmProxy.insertOrUpdate(realm, pickedComponentsItem, cache);
          }
          pickedComponentsOsList.setRow(i, cacheItemIndex.longValue());
        }
      }
      else
      {
        pickedComponentsOsList.removeAll();
        if (pickedComponentsList != null) {
          for (RComponent pickedComponentsItem : pickedComponentsList)
          {
            Long cacheItemIndex = cache.get(pickedComponentsItem);
            if (cacheItemIndex == null) {
              cacheItemIndex = com_ralvevex_app883_db_model_mycart_newcart_RComponentRealmProxy.insertOrUpdate(realm, pickedComponentsItem, cache);
            }
            pickedComponentsOsList.addRow(cacheItemIndex.longValue());
          }
        }
      }
    }
  }
  
  /**
   * Builds an unmanaged RProductModel holding realmObject's values, following links down to
   * maxDepth. currentDepth is this object's distance from the starting object. The cache, keyed by
   * managed source, stores each copy with the smallest depth it was reached at, so shared or
   * cyclic references map to one unmanaged object.
   */
  public static RProductModel createDetachedCopy(RProductModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache)
  {
    // Returns null for a null source or once the depth limit is passed. With maxDepth 1, the
    // root's lists hold copies made at depth 1, and a depth-1 copy of this type gets null lists.
    if ((currentDepth <= maxDepth) && (realmObject != null))
    {
      RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
      RProductModel unmanagedObject;
      if (cachedObject == null)
      {
        unmanagedObject = new RProductModel();
        cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
      }
      else
      {
        // Already copied at the same or a shallower depth, so that copy already covers at least as
        // much of the graph and is returned unchanged. For example, cached at 1 and reached again
        // at 2, the depth-1 copy is returned.
        if (currentDepth >= cachedObject.minDepth) {
          return (RProductModel)cachedObject.object;
        }
        // Reached now at a shallower depth than before. The same unmanaged object is refilled from
        // here and minDepth drops, so its links can go one level further. For example, cached at 2
        // and reached at 1, it is rewritten starting from depth 1.
        unmanagedObject = (RProductModel)cachedObject.object;
        cachedObject.minDepth = currentDepth;
      }
      com_ralvevex_app883_db_model_mycart_newcart_RProductModelRealmProxyInterface unmanagedCopy = (com_ralvevex_app883_db_model_mycart_newcart_RProductModelRealmProxyInterface)unmanagedObject;
      com_ralvevex_app883_db_model_mycart_newcart_RProductModelRealmProxyInterface realmSource = (com_ralvevex_app883_db_model_mycart_newcart_RProductModelRealmProxyInterface)realmObject;
      unmanagedCopy.realmSet$mId(realmSource.realmGet$mId());
      unmanagedCopy.realmSet$mNumberOfFreeComponents(realmSource.realmGet$mNumberOfFreeComponents());
      unmanagedCopy.realmSet$mDiscount(realmSource.realmGet$mDiscount());
      unmanagedCopy.realmSet$mBarcode(realmSource.realmGet$mBarcode());
      unmanagedCopy.realmSet$mName(realmSource.realmGet$mName());
      unmanagedCopy.realmSet$mIsAnyComponent(realmSource.realmGet$mIsAnyComponent());
      unmanagedCopy.realmSet$mIsAnyDimension(realmSource.realmGet$mIsAnyDimension());
      unmanagedCopy.realmSet$mIsDiscount(realmSource.realmGet$mIsDiscount());
      unmanagedCopy.realmSet$mIsWished(realmSource.realmGet$mIsWished());
      unmanagedCopy.realmSet$mQuantity(realmSource.realmGet$mQuantity());
      // At the limit the list becomes null rather than empty. An empty list therefore means the
      // source list really had no elements.
      if (currentDepth == maxDepth)
      {
        unmanagedCopy.realmSet$mFiles(null);
      }
      else
      {
        RealmList<RGeekFile> managedFilesList = realmSource.realmGet$mFiles();
        RealmList<RGeekFile> unmanagedFilesList = new RealmList();
        // The empty list is attached before the elements are copied, so a child whose copy leads
        // back to this object finds the list already in place.
        unmanagedCopy.realmSet$mFiles(unmanagedFilesList);
        // Children sit one level deeper. With currentDepth 0 and maxDepth 3, each RGeekFile copy
        // is made at depth 1.
        int nextDepth = currentDepth + 1;
        int size = managedFilesList.size();
        for (int i = 0; i < size; i++) {
          unmanagedFilesList.add(com_ralvevex_app883_db_model_mycart_RGeekFileRealmProxy.createDetachedCopy(managedFilesList.get(i), nextDepth, maxDepth, cache));
        }
      }
      if (currentDepth == maxDepth)
      {
        // Prices, like every list here, are cut to null at the depth limit.
        unmanagedCopy.realmSet$mPrices(null);
      }
      else
      {
        RealmList<RPrice> managedPricesList = realmSource.realmGet$mPrices();
        RealmList<RPrice> unmanagedPricesList = new RealmList();
        unmanagedCopy.realmSet$mPrices(unmanagedPricesList);
        int nextDepth = currentDepth + 1;
        int size = managedPricesList.size();
        for (int i = 0; i < size; i++) {
          unmanagedPricesList.add(com_ralvevex_app883_db_model_mycart_RPriceRealmProxy.createDetachedCopy(managedPricesList.get(i), nextDepth, maxDepth, cache));
        }
      }
      if (currentDepth == maxDepth)
      {
        unmanagedCopy.realmSet$mDimensions(null);
      }
      else
      {
        RealmList<RDimension> managedDimensionsList = realmSource.realmGet$mDimensions();
        RealmList<RDimension> unmanagedDimensionsList = new RealmList();
        unmanagedCopy.realmSet$mDimensions(unmanagedDimensionsList);
        int nextDepth = currentDepth + 1;
        int size = managedDimensionsList.size();
        for (int i = 0; i < size; i++) {
          // Each RDimension in the list is detached at nextDepth. The cache keeps it from being
          // duplicated if it is also the picked dimension.
          unmanagedDimensionsList.add(com_ralvevex_app883_db_model_mycart_newcart_RDimensionRealmProxy.createDetachedCopy(managedDimensionsList.get(i), nextDepth, maxDepth, cache));
        }
      }
      if (currentDepth == maxDepth)
      {
        unmanagedCopy.realmSet$mDescriptions(null);
      }
      else
      {
        RealmList<RDescription> managedDescriptionsList = realmSource.realmGet$mDescriptions();
        RealmList<RDescription> unmanagedDescriptionsList = new RealmList();
        unmanagedCopy.realmSet$mDescriptions(unmanagedDescriptionsList);
        int nextDepth = currentDepth + 1;
        int size = managedDescriptionsList.size();
        for (int i = 0; i < size; i++) {
          unmanagedDescriptionsList.add(com_ralvevex_app883_db_model_mycart_newcart_RDescriptionRealmProxy.createDetachedCopy(managedDescriptionsList.get(i), nextDepth, maxDepth, cache));
        }
      }
      if (currentDepth == maxDepth)
      {
        unmanagedCopy.realmSet$mComponents(null);
      }
      else
      {
        RealmList<RComponent> managedComponentsList = realmSource.realmGet$mComponents();
        RealmList<RComponent> unmanagedComponentsList = new RealmList();
        unmanagedCopy.realmSet$mComponents(unmanagedComponentsList);
        int nextDepth = currentDepth + 1;
        int size = managedComponentsList.size();
        for (int i = 0; i < size; i++) {
          // Components are detached through the RComponent copier with the shared cache.
          unmanagedComponentsList.add(com_ralvevex_app883_db_model_mycart_newcart_RComponentRealmProxy.createDetachedCopy(managedComponentsList.get(i), nextDepth, maxDepth, cache));
        }
      }
      if (currentDepth == maxDepth)
      {
        unmanagedCopy.realmSet$mProductsForSet(null);
      }
      else
      {
        RealmList<RAdditionalProduct> managedProductsForSetList = realmSource.realmGet$mProductsForSet();
        RealmList<RAdditionalProduct> unmanagedProductsForSetList = new RealmList();
        unmanagedCopy.realmSet$mProductsForSet(unmanagedProductsForSetList);
        int nextDepth = currentDepth + 1;
        int size = managedProductsForSetList.size();
        for (int i = 0; i < size; i++) {
          unmanagedProductsForSetList.add(com_ralvevex_app883_db_model_mycart_newcart_RAdditionalProductRealmProxy.createDetachedCopy(managedProductsForSetList.get(i), nextDepth, maxDepth, cache));
        }
      }
      if (currentDepth == maxDepth)
      {
        unmanagedCopy.realmSet$mAdditionalProducts(null);
      }
      else
      {
        RealmList<RAdditionalProduct> managedAdditionalProductsList = realmSource.realmGet$mAdditionalProducts();
        RealmList<RAdditionalProduct> unmanagedAdditionalProductsList = new RealmList();
        unmanagedCopy.realmSet$mAdditionalProducts(unmanagedAdditionalProductsList);
        int nextDepth = currentDepth + 1;
        int size = managedAdditionalProductsList.size();
        for (int i = 0; i < size; i++) {
          unmanagedAdditionalProductsList.add(com_ralvevex_app883_db_model_mycart_newcart_RAdditionalProductRealmProxy.createDetachedCopy(managedAdditionalProductsList.get(i), nextDepth, maxDepth, cache));
        }
      }
      unmanagedCopy.realmSet$mQuantityInCart(realmSource.realmGet$mQuantityInCart());
      RDimension pickedDimension = realmSource.realmGet$mPickedDimension();
      // mPickedDimension goes to its copier even at the limit, which then receives nextDepth =
      // maxDepth + 1. A null dimension is handed over as well; this class's own copier returns
      // null for a null source.
      int nextDepth = currentDepth + 1;
      unmanagedCopy.realmSet$mPickedDimension(com_ralvevex_app883_db_model_mycart_newcart_RDimensionRealmProxy.createDetachedCopy(pickedDimension, nextDepth, maxDepth, cache));
      if (currentDepth == maxDepth)
      {
        unmanagedCopy.realmSet$mPickedComponents(null);
      }
      else
      {
        RealmList<RComponent> managedPickedComponentsList = realmSource.realmGet$mPickedComponents();
        RealmList<RComponent> unmanagedPickedComponentsList = new RealmList();
        unmanagedCopy.realmSet$mPickedComponents(unmanagedPickedComponentsList);
        // The loop uses the nextDepth computed for the picked dimension just above.
        int size = managedPickedComponentsList.size();
        for (int i = 0; i < size; i++) {
          unmanagedPickedComponentsList.add(com_ralvevex_app883_db_model_mycart_newcart_RComponentRealmProxy.createDetachedCopy(managedPickedComponentsList.get(i), nextDepth, maxDepth, cache));
        }
      }
      // Returns the unmanaged copy, which is also recorded in cache with its depth.
      return unmanagedObject;
    }
    return null;
  }
  
  /**
   * Builds a one-line summary such as RProductModel =
   * proxy[{mId:7},{mNumberOfFreeComponents:0},...]. Link lists appear only as counts, for example
   * {mFiles:RealmList<RGeekFile>[3]}, and the picked dimension only as its type name or null.
   */
  public String toString()
  {
    // A deleted object or a closed Realm gives this fixed text without reading any column.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("RProductModel = proxy[");
    stringBuilder.append("{mId:");
    stringBuilder.append(realmGet$mId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{mNumberOfFreeComponents:");
    stringBuilder.append(realmGet$mNumberOfFreeComponents());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{mDiscount:");
    stringBuilder.append(realmGet$mDiscount());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{mBarcode:");
    String str;
    // A null string prints as the word null, so the summary keeps one entry per field.
    if (realmGet$mBarcode() != null) {
      str = realmGet$mBarcode();
    } else {
      str = "null";
    }
    stringBuilder.append(str);
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{mName:");
    if (realmGet$mName() != null) {
      str = realmGet$mName();
    } else {
      str = "null";
    }
    stringBuilder.append(str);
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{mIsAnyComponent:");
    stringBuilder.append(realmGet$mIsAnyComponent());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{mIsAnyDimension:");
    stringBuilder.append(realmGet$mIsAnyDimension());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{mIsDiscount:");
    stringBuilder.append(realmGet$mIsDiscount());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{mIsWished:");
    stringBuilder.append(realmGet$mIsWished());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{mQuantity:");
    stringBuilder.append(realmGet$mQuantity());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{mFiles:");
    stringBuilder.append("RealmList<RGeekFile>[");
    stringBuilder.append(realmGet$mFiles().size());
    stringBuilder.append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{mPrices:");
    stringBuilder.append("RealmList<RPrice>[");
    stringBuilder.append(realmGet$mPrices().size());
    stringBuilder.append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{mDimensions:");
    stringBuilder.append("RealmList<RDimension>[");
    stringBuilder.append(realmGet$mDimensions().size());
    stringBuilder.append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{mDescriptions:");
    stringBuilder.append("RealmList<RDescription>[");
    stringBuilder.append(realmGet$mDescriptions().size());
    stringBuilder.append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{mComponents:");
    stringBuilder.append("RealmList<RComponent>[");
    stringBuilder.append(realmGet$mComponents().size());
    stringBuilder.append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{mProductsForSet:");
    stringBuilder.append("RealmList<RAdditionalProduct>[");
    stringBuilder.append(realmGet$mProductsForSet().size());
    stringBuilder.append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{mAdditionalProducts:");
    stringBuilder.append("RealmList<RAdditionalProduct>[");
    stringBuilder.append(realmGet$mAdditionalProducts().size());
    stringBuilder.append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{mQuantityInCart:");
    stringBuilder.append(realmGet$mQuantityInCart());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{mPickedDimension:");
    // Shows only whether the link is set, not the dimension's contents.
    if (realmGet$mPickedDimension() != null) {
      str = "RDimension";
    } else {
      str = "null";
    }
    stringBuilder.append(str);
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{mPickedComponents:");
    stringBuilder.append("RealmList<RComponent>[");
    stringBuilder.append(realmGet$mPickedComponents().size());
    stringBuilder.append("]");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }
  
  /**
   * Exposes the proxy state to the static helpers and to other proxies, which read the Realm and
   * row index through it when linking.
   */
  public ProxyState<?> realmGet$proxyState()
  {
    return proxyState;
  }
  
  /**
   * Hashes the row's identity (file path, table name, row index) rather than its field values,
   * matching equals. The row index is folded to an int by XORing its high and low halves. Index 5
   * contributes 5, and index 2^32 contributes 1.
   */
  public int hashCode()
  {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getIndex();
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // The unsigned shift brings the upper 32 bits down before the XOR, so high bits of large
    // indices still affect the hash.
    result = 31 * result + (int)(rowIndex ^ rowIndex >>> 32);
    return result;
  }
  
  /**
   * Two proxies are equal when they are the same class and point at the same row index in the same
   * table of the same Realm file. Field values are never compared, so two rows with identical data
   * are not equal.
   */
  public boolean equals(Object o)
  {
    if (this == o) {
      return true;
    }
    // The getClass comparison means a plain RProductModel instance is never equal to a proxy.
    if ((o != null) && (getClass() == o.getClass()))
    {
      com_ralvevex_app883_db_model_mycart_newcart_RProductModelRealmProxy other = (com_ralvevex_app883_db_model_mycart_newcart_RProductModelRealmProxy)o;
      String path = proxyState.getRealm$realm().getPath();
      String otherPath = other.proxyState.getRealm$realm().getPath();
      // Paths are compared null-safely: two null paths count as a match, while null against
      // non-null does not.
      if (path != null)
      {
        if (!path.equals(otherPath)) {
          return false;
        }
      }
      else if (otherPath != null) {
        return false;
      }
      String tableName = proxyState.getRow$realm().getTable().getName();
      String otherTableName = other.proxyState.getRow$realm().getTable().getName();
      if (tableName != null)
      {
        if (!tableName.equals(otherTableName)) {
          return false;
        }
      }
      else if (otherTableName != null) {
        return false;
      }
      // Once path and table agree, identity comes down to the row index alone.
      return proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
    }
    return false;
  }
  
  /**
   * Returns the model name, the same string used by the schema builder and ClassNameHelper.
   */
  public static String getSimpleClassName()
  {
    return "RProductModel";
  }
  
  /**
   * Holds the model's internal name as a compile-time constant.
   */
  public static final class ClassNameHelper
  {
    public static final String INTERNAL_CLASS_NAME = "RProductModel";
  }
  
  /**
   * Maps each RProductModel field to its column index in the current schema. The accessors and the
   * native insert helpers read these fields directly, so every index must be filled before any
   * proxy uses this object.
   */
  static final class RProductModelColumnInfo
    extends ColumnInfo
  {
    /**
     * One index field per persisted property, 20 in all. Declaration order does not matter; the
     * constructor below fills each one by name.
     */
    long mAdditionalProductsIndex;
    long mBarcodeIndex;
    long mComponentsIndex;
    long mDescriptionsIndex;
    long mDimensionsIndex;
    long mDiscountIndex;
    long mFilesIndex;
    long mIdIndex;
    long mIsAnyComponentIndex;
    long mIsAnyDimensionIndex;
    long mIsDiscountIndex;
    long mIsWishedIndex;
    long mNameIndex;
    long mNumberOfFreeComponentsIndex;
    long mPickedComponentsIndex;
    long mPickedDimensionIndex;
    long mPricesIndex;
    long mProductsForSetIndex;
    long mQuantityInCartIndex;
    long mQuantityIndex;
    
    /**
     * super(20) sizes the base for 20 columns, one per property in the schema builder. Each
     * addColumnDetails call finds the named column in the RProductModel object schema and returns
     * its index.
     */
    RProductModelColumnInfo(OsSchemaInfo schemaInfo)
    {
      super(20);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RProductModel");
      // The same name is passed twice, as field name and as column name, since no property uses a
      // different column name.
      mIdIndex = addColumnDetails("mId", "mId", objectSchemaInfo);
      mNumberOfFreeComponentsIndex = addColumnDetails("mNumberOfFreeComponents", "mNumberOfFreeComponents", objectSchemaInfo);
      mDiscountIndex = addColumnDetails("mDiscount", "mDiscount", objectSchemaInfo);
      mBarcodeIndex = addColumnDetails("mBarcode", "mBarcode", objectSchemaInfo);
      mNameIndex = addColumnDetails("mName", "mName", objectSchemaInfo);
      mIsAnyComponentIndex = addColumnDetails("mIsAnyComponent", "mIsAnyComponent", objectSchemaInfo);
      mIsAnyDimensionIndex = addColumnDetails("mIsAnyDimension", "mIsAnyDimension", objectSchemaInfo);
      mIsDiscountIndex = addColumnDetails("mIsDiscount", "mIsDiscount", objectSchemaInfo);
      mIsWishedIndex = addColumnDetails("mIsWished", "mIsWished", objectSchemaInfo);
      mQuantityIndex = addColumnDetails("mQuantity", "mQuantity", objectSchemaInfo);
      mFilesIndex = addColumnDetails("mFiles", "mFiles", objectSchemaInfo);
      mPricesIndex = addColumnDetails("mPrices", "mPrices", objectSchemaInfo);
      mDimensionsIndex = addColumnDetails("mDimensions", "mDimensions", objectSchemaInfo);
      mDescriptionsIndex = addColumnDetails("mDescriptions", "mDescriptions", objectSchemaInfo);
      mComponentsIndex = addColumnDetails("mComponents", "mComponents", objectSchemaInfo);
      mProductsForSetIndex = addColumnDetails("mProductsForSet", "mProductsForSet", objectSchemaInfo);
      mAdditionalProductsIndex = addColumnDetails("mAdditionalProducts", "mAdditionalProducts", objectSchemaInfo);
      mQuantityInCartIndex = addColumnDetails("mQuantityInCart", "mQuantityInCart", objectSchemaInfo);
      mPickedDimensionIndex = addColumnDetails("mPickedDimension", "mPickedDimension", objectSchemaInfo);
      mPickedComponentsIndex = addColumnDetails("mPickedComponents", "mPickedComponents", objectSchemaInfo);
    }
    
    /**
     * Copy constructor. The base copies its own data with the mutable flag, then copy(src, this)
     * brings over the 20 index fields.
     */
    RProductModelColumnInfo(ColumnInfo src, boolean mutable)
    {
      super(src, mutable);
      copy(src, this);
    }
    
    /**
     * Lets the base class make copies typed as RProductModelColumnInfo.
     */
    protected final ColumnInfo copy(boolean mutable)
    {
      return new RProductModelColumnInfo(this, mutable);
    }
    
    /**
     * Must list every index field. A field left out would stay 0 in the copy and point its
     * accessors at the wrong column.
     */
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst)
    {
      RProductModelColumnInfo src = (RProductModelColumnInfo)rawSrc;
      RProductModelColumnInfo dst = (RProductModelColumnInfo)rawDst;
      dst.mIdIndex = src.mIdIndex;
      dst.mNumberOfFreeComponentsIndex = src.mNumberOfFreeComponentsIndex;
      dst.mDiscountIndex = src.mDiscountIndex;
      dst.mBarcodeIndex = src.mBarcodeIndex;
      dst.mNameIndex = src.mNameIndex;
      dst.mIsAnyComponentIndex = src.mIsAnyComponentIndex;
      dst.mIsAnyDimensionIndex = src.mIsAnyDimensionIndex;
      dst.mIsDiscountIndex = src.mIsDiscountIndex;
      dst.mIsWishedIndex = src.mIsWishedIndex;
      dst.mQuantityIndex = src.mQuantityIndex;
      dst.mFilesIndex = src.mFilesIndex;
      dst.mPricesIndex = src.mPricesIndex;
      dst.mDimensionsIndex = src.mDimensionsIndex;
      dst.mDescriptionsIndex = src.mDescriptionsIndex;
      dst.mComponentsIndex = src.mComponentsIndex;
      dst.mProductsForSetIndex = src.mProductsForSetIndex;
      dst.mAdditionalProductsIndex = src.mAdditionalProductsIndex;
      dst.mQuantityInCartIndex = src.mQuantityInCartIndex;
      dst.mPickedDimensionIndex = src.mPickedDimensionIndex;
      dst.mPickedComponentsIndex = src.mPickedComponentsIndex;
    }
  }
}
