/*
 * Routes schema, object-creation, copy, insert and JSON calls for thirty model classes to each
 * class's proxy, so the RealmProxyMediator API is served for all of them from one place. The
 * dispatching methods find the model class from a Class argument or from an object's runtime type,
 * stepping up to the superclass for proxies. They then test it against one if/else chain,
 * identical in order across methods, and call the proxy's static method of the same purpose. A
 * class reaching a chain's end gets the exception from getMissingProxyClassException. Shared state
 * is the static MODEL_CLASSES set and, in newInstance, BaseRealm's object context.
 */
package io.realm;

import android.util.JsonReader;

import com.ralvevex.app883.db.model.accountsettings.RAccountSettings;
import com.ralvevex.app883.db.model.chat.RChatCreateMessageMember;
import com.ralvevex.app883.db.model.chat.RChatMember;
import com.ralvevex.app883.db.model.chat.RChatMessage;
import com.ralvevex.app883.db.model.chat.RChatRetryMessageTable;
import com.ralvevex.app883.db.model.feed.RCommentCounterModel;
import com.ralvevex.app883.db.model.feed.REditFeedModel;
import com.ralvevex.app883.db.model.feed.REditOwnerModel;
import com.ralvevex.app883.db.model.feed.RFeedModel;
import com.ralvevex.app883.db.model.feed.RFeedOwner;
import com.ralvevex.app883.db.model.file.RMediaSize;
import com.ralvevex.app883.db.model.file.RServerAttachment;
import com.ralvevex.app883.db.model.mycart.RCartStorageModel;
import com.ralvevex.app883.db.model.mycart.RGeekFile;
import com.ralvevex.app883.db.model.mycart.RPrice;
import com.ralvevex.app883.db.model.mycart.RShopDimensionModel;
import com.ralvevex.app883.db.model.mycart.RShopProductModel;
import com.ralvevex.app883.db.model.mycart.RShopSubProductModel;
import com.ralvevex.app883.db.model.mycart.RShopSubProductsCategory;
import com.ralvevex.app883.db.model.mycart.newcart.RAdditionalProduct;
import com.ralvevex.app883.db.model.mycart.newcart.RComponent;
import com.ralvevex.app883.db.model.mycart.newcart.RDescription;
import com.ralvevex.app883.db.model.mycart.newcart.RDimension;
import com.ralvevex.app883.db.model.mycart.newcart.RImageInfo;
import com.ralvevex.app883.db.model.mycart.newcart.ROption;
import com.ralvevex.app883.db.model.mycart.newcart.RProductCartStorageModel;
import com.ralvevex.app883.db.model.mycart.newcart.RProductModel;
import com.ralvevex.app883.db.model.store.RAppModel;
import com.ralvevex.app883.db.model.store.RCoordinates;
import com.ralvevex.app883.db.model.store.RRecentlySearchAppModel;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Registry of the model classes this mediator serves, assigned once during class
     * initialisation and handed out as-is by getModelClasses. The field is final and its value is
     * wrapped by Collections.unmodifiableSet, so neither the reference nor the contents can change
     * afterwards. An add or remove through it throws UnsupportedOperationException.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The capacity hint of 30 matches the thirty add calls below. A HashSet keeps no order, so
        // the order of these calls has no effect on lookups or on the order in which the dispatch
        // chains test classes. A duplicate add would be silently ignored rather than reported.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<>(30);
        // Listing a class here makes getModelClasses report it, but the class also needs a branch
        // in every dispatch chain and a put in getExpectedObjectSchemaInfoMap. Listed without
        // those, it would reach getMissingProxyClassException in each chain that lacks it.
        modelClasses.add(RAccountSettings.class);
        modelClasses.add(RChatCreateMessageMember.class);
        modelClasses.add(RChatMember.class);
        modelClasses.add(RChatMessage.class);
        modelClasses.add(RChatRetryMessageTable.class);
        modelClasses.add(RCommentCounterModel.class);
        modelClasses.add(REditFeedModel.class);
        modelClasses.add(REditOwnerModel.class);
        modelClasses.add(RFeedModel.class);
        modelClasses.add(RFeedOwner.class);
        modelClasses.add(RMediaSize.class);
        // RAdditionalProduct through RProductModel come from the newcart sub-package and are added
        // before mycart classes such as RCartStorageModel. The dispatch chains test them in this
        // same sequence, although the set itself ignores order.
        modelClasses.add(RAdditionalProduct.class);
        modelClasses.add(RComponent.class);
        modelClasses.add(RDescription.class);
        modelClasses.add(RDimension.class);
        modelClasses.add(RImageInfo.class);
        modelClasses.add(ROption.class);
        modelClasses.add(RProductCartStorageModel.class);
        modelClasses.add(RProductModel.class);
        modelClasses.add(RCartStorageModel.class);
        modelClasses.add(RGeekFile.class);
        modelClasses.add(RPrice.class);
        modelClasses.add(RShopDimensionModel.class);
        modelClasses.add(RShopProductModel.class);
        modelClasses.add(RShopSubProductModel.class);
        modelClasses.add(RShopSubProductsCategory.class);
        modelClasses.add(RAppModel.class);
        modelClasses.add(RCoordinates.class);
        modelClasses.add(RRecentlySearchAppModel.class);
        modelClasses.add(RServerAttachment.class);
        // Only the unmodifiable view is stored. The modifiable modelClasses set is a local of this
        // static block, so once the block ends no code holds a reference through which the
        // registry could be changed.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a new map on each call, pairing every model class with the OsObjectSchemaInfo its
     * proxy reports. Its thirty keys are the same classes as MODEL_CLASSES, but only because both
     * lists were edited to match; neither is derived from the other. A class present there and
     * absent here would have no expected schema entry in the returned map.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // The map is created per call, so a caller can keep or modify the result without affecting
        // later calls. The hint of 30 again equals the number of puts.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<>(30);
        // Each value is whatever the proxy's static getExpectedObjectSchemaInfo returns; the
        // mediator pairs it with the model key and neither inspects nor alters it. Each proxy
        // class name is the model's fully qualified name with every dot turned into an underscore
        // and RealmProxy appended. A new model's proxy must be referred to by that same rule.
        infoMap.put(RAccountSettings.class, com_ralvevex_app883_db_model_accountsettings_RAccountSettingsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RChatCreateMessageMember.class, com_ralvevex_app883_db_model_chat_RChatCreateMessageMemberRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RChatMember.class, com_ralvevex_app883_db_model_chat_RChatMemberRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RChatMessage.class, com_ralvevex_app883_db_model_chat_RChatMessageRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RChatRetryMessageTable.class, com_ralvevex_app883_db_model_chat_RChatRetryMessageTableRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RCommentCounterModel.class, com_ralvevex_app883_db_model_feed_RCommentCounterModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(REditFeedModel.class, com_ralvevex_app883_db_model_feed_REditFeedModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(REditOwnerModel.class, com_ralvevex_app883_db_model_feed_REditOwnerModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RFeedModel.class, com_ralvevex_app883_db_model_feed_RFeedModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RFeedOwner.class, com_ralvevex_app883_db_model_feed_RFeedOwnerRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RMediaSize.class, com_ralvevex_app883_db_model_file_RMediaSizeRealmProxy.getExpectedObjectSchemaInfo());
        // Keys for the newcart classes map to proxies whose names include a mycart_newcart
        // segment, following the naming rule above. A class in a deeper package needs its whole
        // package path spelt the same way in the proxy name.
        infoMap.put(RAdditionalProduct.class, com_ralvevex_app883_db_model_mycart_newcart_RAdditionalProductRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RComponent.class, com_ralvevex_app883_db_model_mycart_newcart_RComponentRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RDescription.class, com_ralvevex_app883_db_model_mycart_newcart_RDescriptionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RDimension.class, com_ralvevex_app883_db_model_mycart_newcart_RDimensionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RImageInfo.class, com_ralvevex_app883_db_model_mycart_newcart_RImageInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ROption.class, com_ralvevex_app883_db_model_mycart_newcart_ROptionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RProductCartStorageModel.class, com_ralvevex_app883_db_model_mycart_newcart_RProductCartStorageModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RProductModel.class, com_ralvevex_app883_db_model_mycart_newcart_RProductModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RCartStorageModel.class, com_ralvevex_app883_db_model_mycart_RCartStorageModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RGeekFile.class, com_ralvevex_app883_db_model_mycart_RGeekFileRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RPrice.class, com_ralvevex_app883_db_model_mycart_RPriceRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RShopDimensionModel.class, com_ralvevex_app883_db_model_mycart_RShopDimensionModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RShopProductModel.class, com_ralvevex_app883_db_model_mycart_RShopProductModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RShopSubProductModel.class, com_ralvevex_app883_db_model_mycart_RShopSubProductModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RShopSubProductsCategory.class, com_ralvevex_app883_db_model_mycart_RShopSubProductsCategoryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RAppModel.class, com_ralvevex_app883_db_model_store_RAppModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RCoordinates.class, com_ralvevex_app883_db_model_store_RCoordinatesRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RRecentlySearchAppModel.class, com_ralvevex_app883_db_model_store_RRecentlySearchAppModelRealmProxy.getExpectedObjectSchemaInfo());
        // RServerAttachment's proxy name carries the file segment, like RMediaSize's, even though
        // its put comes last. With a HashMap, put order has no effect on lookups.
        infoMap.put(RServerAttachment.class, com_ralvevex_app883_db_model_file_RServerAttachmentRealmProxy.getExpectedObjectSchemaInfo());
        return infoMap;
    }

    /**
     * Validates clazz, then returns the ColumnInfo that the class's proxy builds from the supplied
     * OsSchemaInfo. schemaInfo is forwarded untouched, so the result reflects the schema the
     * caller passes in. That schema need not be the expected one from
     * getExpectedObjectSchemaInfoMap.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // checkClass, inherited from RealmProxyMediator, runs before any comparison, so whatever
        // it rejects never reaches the chain. A class it lets through that has no branch here ends
        // at the throw below.
        checkClass(clazz);

        // Class.equals is an identity test, so only the exact model class matches; neither a proxy
        // class nor any other subclass of RAccountSettings is accepted here. Tests run top to
        // bottom, so RServerAttachment, the last branch, is found after 29 failed comparisons.
        // Because the classes are distinct, the order of the chain affects only how many tests
        // run, not which branch is taken.
        if (clazz.equals(RAccountSettings.class)) {
            return com_ralvevex_app883_db_model_accountsettings_RAccountSettingsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RChatCreateMessageMember.class)) {
            // RChatCreateMessageMember and RChatMember are separate Class objects, so the overlap
            // in their names plays no part in matching. Swapping these two branches would not
            // change any result.
            return com_ralvevex_app883_db_model_chat_RChatCreateMessageMemberRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RChatMember.class)) {
            return com_ralvevex_app883_db_model_chat_RChatMemberRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RChatMessage.class)) {
            return com_ralvevex_app883_db_model_chat_RChatMessageRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RChatRetryMessageTable.class)) {
            return com_ralvevex_app883_db_model_chat_RChatRetryMessageTableRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RCommentCounterModel.class)) {
            return com_ralvevex_app883_db_model_feed_RCommentCounterModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(REditFeedModel.class)) {
            return com_ralvevex_app883_db_model_feed_REditFeedModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(REditOwnerModel.class)) {
            return com_ralvevex_app883_db_model_feed_REditOwnerModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RFeedModel.class)) {
            return com_ralvevex_app883_db_model_feed_RFeedModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RFeedOwner.class)) {
            return com_ralvevex_app883_db_model_feed_RFeedOwnerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RMediaSize.class)) {
            return com_ralvevex_app883_db_model_file_RMediaSizeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RAdditionalProduct.class)) {
            return com_ralvevex_app883_db_model_mycart_newcart_RAdditionalProductRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RComponent.class)) {
            return com_ralvevex_app883_db_model_mycart_newcart_RComponentRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RDescription.class)) {
            return com_ralvevex_app883_db_model_mycart_newcart_RDescriptionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RDimension.class)) {
            return com_ralvevex_app883_db_model_mycart_newcart_RDimensionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RImageInfo.class)) {
            return com_ralvevex_app883_db_model_mycart_newcart_RImageInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ROption.class)) {
            return com_ralvevex_app883_db_model_mycart_newcart_ROptionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RProductCartStorageModel.class)) {
            return com_ralvevex_app883_db_model_mycart_newcart_RProductCartStorageModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RProductModel.class)) {
            // RProductModel from newcart and RShopProductModel from mycart have separate proxies
            // and separate branches, and each is reached only through its own equals test.
            return com_ralvevex_app883_db_model_mycart_newcart_RProductModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RCartStorageModel.class)) {
            return com_ralvevex_app883_db_model_mycart_RCartStorageModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RGeekFile.class)) {
            return com_ralvevex_app883_db_model_mycart_RGeekFileRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RPrice.class)) {
            return com_ralvevex_app883_db_model_mycart_RPriceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RShopDimensionModel.class)) {
            return com_ralvevex_app883_db_model_mycart_RShopDimensionModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RShopProductModel.class)) {
            return com_ralvevex_app883_db_model_mycart_RShopProductModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RShopSubProductModel.class)) {
            return com_ralvevex_app883_db_model_mycart_RShopSubProductModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RShopSubProductsCategory.class)) {
            return com_ralvevex_app883_db_model_mycart_RShopSubProductsCategoryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RAppModel.class)) {
            return com_ralvevex_app883_db_model_store_RAppModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RCoordinates.class)) {
            return com_ralvevex_app883_db_model_store_RCoordinatesRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RRecentlySearchAppModel.class)) {
            return com_ralvevex_app883_db_model_store_RRecentlySearchAppModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RServerAttachment.class)) {
            // RServerAttachment is the last listed class, so its branch is the final test before
            // the throw. A class added later belongs between this branch and the else.
            return com_ralvevex_app883_db_model_file_RServerAttachmentRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // The exception is thrown, not returned, so callers never receive null for an unlisted
            // class.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns a fixed string literal for each model class rather than reading Class.getSimpleName
     * at run time. Every literal equals its class's simple name; for example,
     * RShopSubProductsCategory.class yields "RShopSubProductsCategory". Nothing derives the
     * literal, so renaming a model class without editing its literal leaves the two out of step.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        // Each branch returns a constant string literal, and Java interns string literals.
        // Repeated calls for the same class therefore return the very same String instance and
        // allocate nothing.
        if (clazz.equals(RAccountSettings.class)) {
            return "RAccountSettings";
        } else if (clazz.equals(RChatCreateMessageMember.class)) {
            return "RChatCreateMessageMember";
        } else if (clazz.equals(RChatMember.class)) {
            return "RChatMember";
        } else if (clazz.equals(RChatMessage.class)) {
            return "RChatMessage";
        } else if (clazz.equals(RChatRetryMessageTable.class)) {
            return "RChatRetryMessageTable";
        } else if (clazz.equals(RCommentCounterModel.class)) {
            return "RCommentCounterModel";
        } else if (clazz.equals(REditFeedModel.class)) {
            return "REditFeedModel";
        } else if (clazz.equals(REditOwnerModel.class)) {
            return "REditOwnerModel";
        } else if (clazz.equals(RFeedModel.class)) {
            return "RFeedModel";
        } else if (clazz.equals(RFeedOwner.class)) {
            return "RFeedOwner";
        } else if (clazz.equals(RMediaSize.class)) {
            return "RMediaSize";
        } else if (clazz.equals(RAdditionalProduct.class)) {
            return "RAdditionalProduct";
        } else if (clazz.equals(RComponent.class)) {
            return "RComponent";
        } else if (clazz.equals(RDescription.class)) {
            return "RDescription";
        } else if (clazz.equals(RDimension.class)) {
            return "RDimension";
        } else if (clazz.equals(RImageInfo.class)) {
            return "RImageInfo";
        } else if (clazz.equals(ROption.class)) {
            return "ROption";
        } else if (clazz.equals(RProductCartStorageModel.class)) {
            return "RProductCartStorageModel";
        } else if (clazz.equals(RProductModel.class)) {
            return "RProductModel";
        } else if (clazz.equals(RCartStorageModel.class)) {
            return "RCartStorageModel";
        } else if (clazz.equals(RGeekFile.class)) {
            return "RGeekFile";
        } else if (clazz.equals(RPrice.class)) {
            return "RPrice";
        } else if (clazz.equals(RShopDimensionModel.class)) {
            return "RShopDimensionModel";
        } else if (clazz.equals(RShopProductModel.class)) {
            return "RShopProductModel";
        } else if (clazz.equals(RShopSubProductModel.class)) {
            return "RShopSubProductModel";
        } else if (clazz.equals(RShopSubProductsCategory.class)) {
            return "RShopSubProductsCategory";
        } else if (clazz.equals(RAppModel.class)) {
            return "RAppModel";
        } else if (clazz.equals(RCoordinates.class)) {
            return "RCoordinates";
        } else if (clazz.equals(RRecentlySearchAppModel.class)) {
            return "RRecentlySearchAppModel";
        } else if (clazz.equals(RServerAttachment.class)) {
            return "RServerAttachment";
        } else {
            // An unlisted class gets an exception rather than a fallback such as getSimpleName, so
            // no name is reported for a class this mediator cannot otherwise handle.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates a proxy of clazz bound to an existing row. The proxy constructors take no arguments,
     * so the realm, row, column info, acceptDefaultValue and excludeFields are first placed in
     * BaseRealm's object context for the constructor to pick up. The constructor then runs, and
     * the context is cleared in finally whatever the outcome. The result is the proxy instance,
     * typed as the requested model class.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // Fetched once into a local so that the object filled by set is the same one cleared in
        // finally.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try  {
            // Filling the context is the first statement inside the try. The cast of baseRealm to
            // BaseRealm, and any ClassCastException it throws, therefore already falls under the
            // finally that clears the context.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // checkClass runs after the context is filled but still inside the try, so a rejected
            // class also leads to the clear in finally.
            checkClass(clazz);
            // clazz.cast checks the new proxy against the requested class. It succeeds because the
            // proxy class extends RAccountSettings, the same parent-child relation that
            // copyOrUpdate relies on when it calls getSuperclass on a proxy.
            if (clazz.equals(RAccountSettings.class)) {
                return clazz.cast(new com_ralvevex_app883_db_model_accountsettings_RAccountSettingsRealmProxy());
            } else if (clazz.equals(RChatCreateMessageMember.class)) {
                return clazz.cast(new com_ralvevex_app883_db_model_chat_RChatCreateMessageMemberRealmProxy());
            } else if (clazz.equals(RChatMember.class)) {
                return clazz.cast(new com_ralvevex_app883_db_model_chat_RChatMemberRealmProxy());
            } else if (clazz.equals(RChatMessage.class)) {
                return clazz.cast(new com_ralvevex_app883_db_model_chat_RChatMessageRealmProxy());
            } else if (clazz.equals(RChatRetryMessageTable.class)) {
                return clazz.cast(new com_ralvevex_app883_db_model_chat_RChatRetryMessageTableRealmProxy());
            } else if (clazz.equals(RCommentCounterModel.class)) {
                return clazz.cast(new com_ralvevex_app883_db_model_feed_RCommentCounterModelRealmProxy());
            } else if (clazz.equals(REditFeedModel.class)) {
                return clazz.cast(new com_ralvevex_app883_db_model_feed_REditFeedModelRealmProxy());
            } else if (clazz.equals(REditOwnerModel.class)) {
                return clazz.cast(new com_ralvevex_app883_db_model_feed_REditOwnerModelRealmProxy());
            } else if (clazz.equals(RFeedModel.class)) {
                // Worked case: newInstance(RFeedModel.class, realm, row, info, false,
                // Collections.emptyList()) fills the context and runs checkClass, then fails the
                // first eight equals tests. It constructs the RFeedModel proxy here, casts it to
                // RFeedModel and clears the context on the way out.
                return clazz.cast(new com_ralvevex_app883_db_model_feed_RFeedModelRealmProxy());
            } else if (clazz.equals(RFeedOwner.class)) {
                return clazz.cast(new com_ralvevex_app883_db_model_feed_RFeedOwnerRealmProxy());
            } else if (clazz.equals(RMediaSize.class)) {
                return clazz.cast(new com_ralvevex_app883_db_model_file_RMediaSizeRealmProxy());
            } else if (clazz.equals(RAdditionalProduct.class)) {
                return clazz.cast(new com_ralvevex_app883_db_model_mycart_newcart_RAdditionalProductRealmProxy());
            } else if (clazz.equals(RComponent.class)) {
                return clazz.cast(new com_ralvevex_app883_db_model_mycart_newcart_RComponentRealmProxy());
            } else if (clazz.equals(RDescription.class)) {
                return clazz.cast(new com_ralvevex_app883_db_model_mycart_newcart_RDescriptionRealmProxy());
            } else if (clazz.equals(RDimension.class)) {
                return clazz.cast(new com_ralvevex_app883_db_model_mycart_newcart_RDimensionRealmProxy());
            } else if (clazz.equals(RImageInfo.class)) {
                return clazz.cast(new com_ralvevex_app883_db_model_mycart_newcart_RImageInfoRealmProxy());
            } else if (clazz.equals(ROption.class)) {
                return clazz.cast(new com_ralvevex_app883_db_model_mycart_newcart_ROptionRealmProxy());
            } else if (clazz.equals(RProductCartStorageModel.class)) {
                return clazz.cast(new com_ralvevex_app883_db_model_mycart_newcart_RProductCartStorageModelRealmProxy());
            } else if (clazz.equals(RProductModel.class)) {
                return clazz.cast(new com_ralvevex_app883_db_model_mycart_newcart_RProductModelRealmProxy());
            } else if (clazz.equals(RCartStorageModel.class)) {
                return clazz.cast(new com_ralvevex_app883_db_model_mycart_RCartStorageModelRealmProxy());
            } else if (clazz.equals(RGeekFile.class)) {
                return clazz.cast(new com_ralvevex_app883_db_model_mycart_RGeekFileRealmProxy());
            } else if (clazz.equals(RPrice.class)) {
                return clazz.cast(new com_ralvevex_app883_db_model_mycart_RPriceRealmProxy());
            } else if (clazz.equals(RShopDimensionModel.class)) {
                return clazz.cast(new com_ralvevex_app883_db_model_mycart_RShopDimensionModelRealmProxy());
            } else if (clazz.equals(RShopProductModel.class)) {
                return clazz.cast(new com_ralvevex_app883_db_model_mycart_RShopProductModelRealmProxy());
            } else if (clazz.equals(RShopSubProductModel.class)) {
                return clazz.cast(new com_ralvevex_app883_db_model_mycart_RShopSubProductModelRealmProxy());
            } else if (clazz.equals(RShopSubProductsCategory.class)) {
                return clazz.cast(new com_ralvevex_app883_db_model_mycart_RShopSubProductsCategoryRealmProxy());
            } else if (clazz.equals(RAppModel.class)) {
                return clazz.cast(new com_ralvevex_app883_db_model_store_RAppModelRealmProxy());
            } else if (clazz.equals(RCoordinates.class)) {
                return clazz.cast(new com_ralvevex_app883_db_model_store_RCoordinatesRealmProxy());
            } else if (clazz.equals(RRecentlySearchAppModel.class)) {
                return clazz.cast(new com_ralvevex_app883_db_model_store_RRecentlySearchAppModelRealmProxy());
            } else if (clazz.equals(RServerAttachment.class)) {
                return clazz.cast(new com_ralvevex_app883_db_model_file_RServerAttachmentRealmProxy());
            } else {
                // This throw also passes through finally, so a class with no branch leaves no
                // stale context behind.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing runs on every exit, normal or exceptional. This keeps this call's realm,
            // row and column info from being picked up by a later proxy built through the same
            // context.
            objectContext.clear();
        }
    }

    /**
     * Returns the shared unmodifiable set itself rather than a copy. Each call yields the same
     * object holding the same thirty classes, and callers cannot change it.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Passes obj to its proxy's copyOrUpdate, forwarding update and cache unchanged, and casts the
     * proxy's result back to obj's model type. There is no checkClass call; the class comes from
     * obj itself. A null obj fails with NullPointerException at getClass before any branch is
     * tried, because instanceof is false for null.
     */
    @Override
    @SuppressWarnings("cast")
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // The cast to RAccountSettings cannot fail in this branch, because clazz equals
        // RAccountSettings.class only when obj is an RAccountSettings or a proxy whose superclass
        // is RAccountSettings.
        if (clazz.equals(RAccountSettings.class)) {
            // update is passed straight to the proxy, and this method never branches on it.
            // Whether an existing object is updated or a new one is created is decided entirely
            // inside the proxy's copyOrUpdate.
            return clazz.cast(com_ralvevex_app883_db_model_accountsettings_RAccountSettingsRealmProxy.copyOrUpdate(realm, (RAccountSettings) obj, update, cache));
        } else if (clazz.equals(RChatCreateMessageMember.class)) {
            // The cache map, keyed by source objects with proxies as values, belongs to the caller
            // and may already hold entries from earlier calls. It is handed on as-is, neither
            // cleared nor read here.
            return clazz.cast(com_ralvevex_app883_db_model_chat_RChatCreateMessageMemberRealmProxy.copyOrUpdate(realm, (RChatCreateMessageMember) obj, update, cache));
        } else if (clazz.equals(RChatMember.class)) {
            return clazz.cast(com_ralvevex_app883_db_model_chat_RChatMemberRealmProxy.copyOrUpdate(realm, (RChatMember) obj, update, cache));
        } else if (clazz.equals(RChatMessage.class)) {
            return clazz.cast(com_ralvevex_app883_db_model_chat_RChatMessageRealmProxy.copyOrUpdate(realm, (RChatMessage) obj, update, cache));
        } else if (clazz.equals(RChatRetryMessageTable.class)) {
            return clazz.cast(com_ralvevex_app883_db_model_chat_RChatRetryMessageTableRealmProxy.copyOrUpdate(realm, (RChatRetryMessageTable) obj, update, cache));
        } else if (clazz.equals(RCommentCounterModel.class)) {
            return clazz.cast(com_ralvevex_app883_db_model_feed_RCommentCounterModelRealmProxy.copyOrUpdate(realm, (RCommentCounterModel) obj, update, cache));
        } else if (clazz.equals(REditFeedModel.class)) {
            return clazz.cast(com_ralvevex_app883_db_model_feed_REditFeedModelRealmProxy.copyOrUpdate(realm, (REditFeedModel) obj, update, cache));
        } else if (clazz.equals(REditOwnerModel.class)) {
            return clazz.cast(com_ralvevex_app883_db_model_feed_REditOwnerModelRealmProxy.copyOrUpdate(realm, (REditOwnerModel) obj, update, cache));
        } else if (clazz.equals(RFeedModel.class)) {
            // Worked example: an RFeedModel made with new has getClass() == RFeedModel.class and
            // matches this branch directly. A managed one is an instance of the RFeedModel proxy,
            // which is a RealmObjectProxy, so getSuperclass() yields RFeedModel.class and the same
            // branch runs.
            return clazz.cast(com_ralvevex_app883_db_model_feed_RFeedModelRealmProxy.copyOrUpdate(realm, (RFeedModel) obj, update, cache));
        } else if (clazz.equals(RFeedOwner.class)) {
            return clazz.cast(com_ralvevex_app883_db_model_feed_RFeedOwnerRealmProxy.copyOrUpdate(realm, (RFeedOwner) obj, update, cache));
        } else if (clazz.equals(RMediaSize.class)) {
            return clazz.cast(com_ralvevex_app883_db_model_file_RMediaSizeRealmProxy.copyOrUpdate(realm, (RMediaSize) obj, update, cache));
        } else if (clazz.equals(RAdditionalProduct.class)) {
            return clazz.cast(com_ralvevex_app883_db_model_mycart_newcart_RAdditionalProductRealmProxy.copyOrUpdate(realm, (RAdditionalProduct) obj, update, cache));
        } else if (clazz.equals(RComponent.class)) {
            return clazz.cast(com_ralvevex_app883_db_model_mycart_newcart_RComponentRealmProxy.copyOrUpdate(realm, (RComponent) obj, update, cache));
        } else if (clazz.equals(RDescription.class)) {
            return clazz.cast(com_ralvevex_app883_db_model_mycart_newcart_RDescriptionRealmProxy.copyOrUpdate(realm, (RDescription) obj, update, cache));
        } else if (clazz.equals(RDimension.class)) {
            return clazz.cast(com_ralvevex_app883_db_model_mycart_newcart_RDimensionRealmProxy.copyOrUpdate(realm, (RDimension) obj, update, cache));
        } else if (clazz.equals(RImageInfo.class)) {
            return clazz.cast(com_ralvevex_app883_db_model_mycart_newcart_RImageInfoRealmProxy.copyOrUpdate(realm, (RImageInfo) obj, update, cache));
        } else if (clazz.equals(ROption.class)) {
            return clazz.cast(com_ralvevex_app883_db_model_mycart_newcart_ROptionRealmProxy.copyOrUpdate(realm, (ROption) obj, update, cache));
        } else if (clazz.equals(RProductCartStorageModel.class)) {
            return clazz.cast(com_ralvevex_app883_db_model_mycart_newcart_RProductCartStorageModelRealmProxy.copyOrUpdate(realm, (RProductCartStorageModel) obj, update, cache));
        } else if (clazz.equals(RProductModel.class)) {
            return clazz.cast(com_ralvevex_app883_db_model_mycart_newcart_RProductModelRealmProxy.copyOrUpdate(realm, (RProductModel) obj, update, cache));
        } else if (clazz.equals(RCartStorageModel.class)) {
            return clazz.cast(com_ralvevex_app883_db_model_mycart_RCartStorageModelRealmProxy.copyOrUpdate(realm, (RCartStorageModel) obj, update, cache));
        } else if (clazz.equals(RGeekFile.class)) {
            return clazz.cast(com_ralvevex_app883_db_model_mycart_RGeekFileRealmProxy.copyOrUpdate(realm, (RGeekFile) obj, update, cache));
        } else if (clazz.equals(RPrice.class)) {
            return clazz.cast(com_ralvevex_app883_db_model_mycart_RPriceRealmProxy.copyOrUpdate(realm, (RPrice) obj, update, cache));
        } else if (clazz.equals(RShopDimensionModel.class)) {
            return clazz.cast(com_ralvevex_app883_db_model_mycart_RShopDimensionModelRealmProxy.copyOrUpdate(realm, (RShopDimensionModel) obj, update, cache));
        } else if (clazz.equals(RShopProductModel.class)) {
            return clazz.cast(com_ralvevex_app883_db_model_mycart_RShopProductModelRealmProxy.copyOrUpdate(realm, (RShopProductModel) obj, update, cache));
        } else if (clazz.equals(RShopSubProductModel.class)) {
            return clazz.cast(com_ralvevex_app883_db_model_mycart_RShopSubProductModelRealmProxy.copyOrUpdate(realm, (RShopSubProductModel) obj, update, cache));
        } else if (clazz.equals(RShopSubProductsCategory.class)) {
            return clazz.cast(com_ralvevex_app883_db_model_mycart_RShopSubProductsCategoryRealmProxy.copyOrUpdate(realm, (RShopSubProductsCategory) obj, update, cache));
        } else if (clazz.equals(RAppModel.class)) {
            return clazz.cast(com_ralvevex_app883_db_model_store_RAppModelRealmProxy.copyOrUpdate(realm, (RAppModel) obj, update, cache));
        } else if (clazz.equals(RCoordinates.class)) {
            return clazz.cast(com_ralvevex_app883_db_model_store_RCoordinatesRealmProxy.copyOrUpdate(realm, (RCoordinates) obj, update, cache));
        } else if (clazz.equals(RRecentlySearchAppModel.class)) {
            return clazz.cast(com_ralvevex_app883_db_model_store_RRecentlySearchAppModelRealmProxy.copyOrUpdate(realm, (RRecentlySearchAppModel) obj, update, cache));
        } else if (clazz.equals(RServerAttachment.class)) {
            return clazz.cast(com_ralvevex_app883_db_model_file_RServerAttachmentRealmProxy.copyOrUpdate(realm, (RServerAttachment) obj, update, cache));
        } else {
            // Reached for any obj whose resolved class is not listed. That includes an instance of
            // a non-proxy subclass of a listed model, since such an object keeps its own class.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Writes one object through its proxy's insert and returns nothing. The caller's cache map is
     * passed along, so the same map can be reused across several calls. Like copyOrUpdate, it
     * resolves the class from the object itself, stepping from a proxy to its model superclass,
     * and calls no checkClass.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // A null object fails with NullPointerException at getClass before this first test, so no
        // proxy is called in that case.
        if (clazz.equals(RAccountSettings.class)) {
            // The Long values in cache are produced and read by the proxy; this method neither
            // reads nor adds entries.
            com_ralvevex_app883_db_model_accountsettings_RAccountSettingsRealmProxy.insert(realm, (RAccountSettings) object, cache);
        } else if (clazz.equals(RChatCreateMessageMember.class)) {
            com_ralvevex_app883_db_model_chat_RChatCreateMessageMemberRealmProxy.insert(realm, (RChatCreateMessageMember) object, cache);
        } else if (clazz.equals(RChatMember.class)) {
            com_ralvevex_app883_db_model_chat_RChatMemberRealmProxy.insert(realm, (RChatMember) object, cache);
        } else if (clazz.equals(RChatMessage.class)) {
            com_ralvevex_app883_db_model_chat_RChatMessageRealmProxy.insert(realm, (RChatMessage) object, cache);
        } else if (clazz.equals(RChatRetryMessageTable.class)) {
            com_ralvevex_app883_db_model_chat_RChatRetryMessageTableRealmProxy.insert(realm, (RChatRetryMessageTable) object, cache);
        } else if (clazz.equals(RCommentCounterModel.class)) {
            com_ralvevex_app883_db_model_feed_RCommentCounterModelRealmProxy.insert(realm, (RCommentCounterModel) object, cache);
        } else if (clazz.equals(REditFeedModel.class)) {
            com_ralvevex_app883_db_model_feed_REditFeedModelRealmProxy.insert(realm, (REditFeedModel) object, cache);
        } else if (clazz.equals(REditOwnerModel.class)) {
            com_ralvevex_app883_db_model_feed_REditOwnerModelRealmProxy.insert(realm, (REditOwnerModel) object, cache);
        } else if (clazz.equals(RFeedModel.class)) {
            com_ralvevex_app883_db_model_feed_RFeedModelRealmProxy.insert(realm, (RFeedModel) object, cache);
        } else if (clazz.equals(RFeedOwner.class)) {
            com_ralvevex_app883_db_model_feed_RFeedOwnerRealmProxy.insert(realm, (RFeedOwner) object, cache);
        } else if (clazz.equals(RMediaSize.class)) {
            com_ralvevex_app883_db_model_file_RMediaSizeRealmProxy.insert(realm, (RMediaSize) object, cache);
        } else if (clazz.equals(RAdditionalProduct.class)) {
            com_ralvevex_app883_db_model_mycart_newcart_RAdditionalProductRealmProxy.insert(realm, (RAdditionalProduct) object, cache);
        } else if (clazz.equals(RComponent.class)) {
            com_ralvevex_app883_db_model_mycart_newcart_RComponentRealmProxy.insert(realm, (RComponent) object, cache);
        } else if (clazz.equals(RDescription.class)) {
            com_ralvevex_app883_db_model_mycart_newcart_RDescriptionRealmProxy.insert(realm, (RDescription) object, cache);
        } else if (clazz.equals(RDimension.class)) {
            com_ralvevex_app883_db_model_mycart_newcart_RDimensionRealmProxy.insert(realm, (RDimension) object, cache);
        } else if (clazz.equals(RImageInfo.class)) {
            com_ralvevex_app883_db_model_mycart_newcart_RImageInfoRealmProxy.insert(realm, (RImageInfo) object, cache);
        } else if (clazz.equals(ROption.class)) {
            com_ralvevex_app883_db_model_mycart_newcart_ROptionRealmProxy.insert(realm, (ROption) object, cache);
        } else if (clazz.equals(RProductCartStorageModel.class)) {
            com_ralvevex_app883_db_model_mycart_newcart_RProductCartStorageModelRealmProxy.insert(realm, (RProductCartStorageModel) object, cache);
        } else if (clazz.equals(RProductModel.class)) {
            com_ralvevex_app883_db_model_mycart_newcart_RProductModelRealmProxy.insert(realm, (RProductModel) object, cache);
        } else if (clazz.equals(RCartStorageModel.class)) {
            com_ralvevex_app883_db_model_mycart_RCartStorageModelRealmProxy.insert(realm, (RCartStorageModel) object, cache);
        } else if (clazz.equals(RGeekFile.class)) {
            com_ralvevex_app883_db_model_mycart_RGeekFileRealmProxy.insert(realm, (RGeekFile) object, cache);
        } else if (clazz.equals(RPrice.class)) {
            com_ralvevex_app883_db_model_mycart_RPriceRealmProxy.insert(realm, (RPrice) object, cache);
        } else if (clazz.equals(RShopDimensionModel.class)) {
            com_ralvevex_app883_db_model_mycart_RShopDimensionModelRealmProxy.insert(realm, (RShopDimensionModel) object, cache);
        } else if (clazz.equals(RShopProductModel.class)) {
            com_ralvevex_app883_db_model_mycart_RShopProductModelRealmProxy.insert(realm, (RShopProductModel) object, cache);
        } else if (clazz.equals(RShopSubProductModel.class)) {
            com_ralvevex_app883_db_model_mycart_RShopSubProductModelRealmProxy.insert(realm, (RShopSubProductModel) object, cache);
        } else if (clazz.equals(RShopSubProductsCategory.class)) {
            com_ralvevex_app883_db_model_mycart_RShopSubProductsCategoryRealmProxy.insert(realm, (RShopSubProductsCategory) object, cache);
        } else if (clazz.equals(RAppModel.class)) {
            com_ralvevex_app883_db_model_store_RAppModelRealmProxy.insert(realm, (RAppModel) object, cache);
        } else if (clazz.equals(RCoordinates.class)) {
            com_ralvevex_app883_db_model_store_RCoordinatesRealmProxy.insert(realm, (RCoordinates) object, cache);
        } else if (clazz.equals(RRecentlySearchAppModel.class)) {
            com_ralvevex_app883_db_model_store_RRecentlySearchAppModelRealmProxy.insert(realm, (RRecentlySearchAppModel) object, cache);
        } else if (clazz.equals(RServerAttachment.class)) {
            com_ralvevex_app883_db_model_file_RServerAttachmentRealmProxy.insert(realm, (RServerAttachment) object, cache);
        } else {
            // No proxy is called before this throw, so an object with an unlisted class is not
            // written at all.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a collection in two steps. The first element goes through the proxy's single-object
     * insert, then the proxy's iterator-based insert receives the same iterator, already past that
     * element. The proxy is picked from the first element alone, so the collection is expected to
     * hold a single model class. An empty collection returns without doing anything, and no
     * checkClass call is made.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {

        // The iterator is created once and shared by both steps; its position after the first
        // next() lets the proxy continue from the second element without any index bookkeeping
        // here. A null collection fails with NullPointerException on this call, before any cache
        // is made.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object;
        // One cache is created per call, sized by objects.size(), and shared by both steps.
        // Whatever the first insert records stays visible while the rest are written, and the map
        // is discarded when the method returns.
        Map<RealmModel, Long> cache = new HashMap<>(objects.size());
        // With no elements, hasNext() is false and the whole body is skipped. An empty collection
        // therefore neither inserts nor throws, not even a missing-proxy exception.
        if (iterator.hasNext()) {
            // next() moves the iterator past the first element. For example, for [a, b, c] the
            // single insert below gets a, and the iterator-based call gets b and c.
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // Class resolution uses only this first element; no later element's type is examined
            // by this method.
            if (clazz.equals(RAccountSettings.class)) {
                com_ralvevex_app883_db_model_accountsettings_RAccountSettingsRealmProxy.insert(realm, (RAccountSettings) object, cache);
            } else if (clazz.equals(RChatCreateMessageMember.class)) {
                com_ralvevex_app883_db_model_chat_RChatCreateMessageMemberRealmProxy.insert(realm, (RChatCreateMessageMember) object, cache);
            } else if (clazz.equals(RChatMember.class)) {
                com_ralvevex_app883_db_model_chat_RChatMemberRealmProxy.insert(realm, (RChatMember) object, cache);
            } else if (clazz.equals(RChatMessage.class)) {
                com_ralvevex_app883_db_model_chat_RChatMessageRealmProxy.insert(realm, (RChatMessage) object, cache);
            } else if (clazz.equals(RChatRetryMessageTable.class)) {
                com_ralvevex_app883_db_model_chat_RChatRetryMessageTableRealmProxy.insert(realm, (RChatRetryMessageTable) object, cache);
            } else if (clazz.equals(RCommentCounterModel.class)) {
                com_ralvevex_app883_db_model_feed_RCommentCounterModelRealmProxy.insert(realm, (RCommentCounterModel) object, cache);
            } else if (clazz.equals(REditFeedModel.class)) {
                com_ralvevex_app883_db_model_feed_REditFeedModelRealmProxy.insert(realm, (REditFeedModel) object, cache);
            } else if (clazz.equals(REditOwnerModel.class)) {
                com_ralvevex_app883_db_model_feed_REditOwnerModelRealmProxy.insert(realm, (REditOwnerModel) object, cache);
            } else if (clazz.equals(RFeedModel.class)) {
                com_ralvevex_app883_db_model_feed_RFeedModelRealmProxy.insert(realm, (RFeedModel) object, cache);
            } else if (clazz.equals(RFeedOwner.class)) {
                com_ralvevex_app883_db_model_feed_RFeedOwnerRealmProxy.insert(realm, (RFeedOwner) object, cache);
            } else if (clazz.equals(RMediaSize.class)) {
                com_ralvevex_app883_db_model_file_RMediaSizeRealmProxy.insert(realm, (RMediaSize) object, cache);
            } else if (clazz.equals(RAdditionalProduct.class)) {
                com_ralvevex_app883_db_model_mycart_newcart_RAdditionalProductRealmProxy.insert(realm, (RAdditionalProduct) object, cache);
            } else if (clazz.equals(RComponent.class)) {
                com_ralvevex_app883_db_model_mycart_newcart_RComponentRealmProxy.insert(realm, (RComponent) object, cache);
            } else if (clazz.equals(RDescription.class)) {
                com_ralvevex_app883_db_model_mycart_newcart_RDescriptionRealmProxy.insert(realm, (RDescription) object, cache);
            } else if (clazz.equals(RDimension.class)) {
                com_ralvevex_app883_db_model_mycart_newcart_RDimensionRealmProxy.insert(realm, (RDimension) object, cache);
            } else if (clazz.equals(RImageInfo.class)) {
                com_ralvevex_app883_db_model_mycart_newcart_RImageInfoRealmProxy.insert(realm, (RImageInfo) object, cache);
            } else if (clazz.equals(ROption.class)) {
                com_ralvevex_app883_db_model_mycart_newcart_ROptionRealmProxy.insert(realm, (ROption) object, cache);
            } else if (clazz.equals(RProductCartStorageModel.class)) {
                com_ralvevex_app883_db_model_mycart_newcart_RProductCartStorageModelRealmProxy.insert(realm, (RProductCartStorageModel) object, cache);
            } else if (clazz.equals(RProductModel.class)) {
                com_ralvevex_app883_db_model_mycart_newcart_RProductModelRealmProxy.insert(realm, (RProductModel) object, cache);
            } else if (clazz.equals(RCartStorageModel.class)) {
                com_ralvevex_app883_db_model_mycart_RCartStorageModelRealmProxy.insert(realm, (RCartStorageModel) object, cache);
            } else if (clazz.equals(RGeekFile.class)) {
                com_ralvevex_app883_db_model_mycart_RGeekFileRealmProxy.insert(realm, (RGeekFile) object, cache);
            } else if (clazz.equals(RPrice.class)) {
                com_ralvevex_app883_db_model_mycart_RPriceRealmProxy.insert(realm, (RPrice) object, cache);
            } else if (clazz.equals(RShopDimensionModel.class)) {
                com_ralvevex_app883_db_model_mycart_RShopDimensionModelRealmProxy.insert(realm, (RShopDimensionModel) object, cache);
            } else if (clazz.equals(RShopProductModel.class)) {
                com_ralvevex_app883_db_model_mycart_RShopProductModelRealmProxy.insert(realm, (RShopProductModel) object, cache);
            } else if (clazz.equals(RShopSubProductModel.class)) {
                com_ralvevex_app883_db_model_mycart_RShopSubProductModelRealmProxy.insert(realm, (RShopSubProductModel) object, cache);
            } else if (clazz.equals(RShopSubProductsCategory.class)) {
                com_ralvevex_app883_db_model_mycart_RShopSubProductsCategoryRealmProxy.insert(realm, (RShopSubProductsCategory) object, cache);
            } else if (clazz.equals(RAppModel.class)) {
                com_ralvevex_app883_db_model_store_RAppModelRealmProxy.insert(realm, (RAppModel) object, cache);
            } else if (clazz.equals(RCoordinates.class)) {
                com_ralvevex_app883_db_model_store_RCoordinatesRealmProxy.insert(realm, (RCoordinates) object, cache);
            } else if (clazz.equals(RRecentlySearchAppModel.class)) {
                com_ralvevex_app883_db_model_store_RRecentlySearchAppModelRealmProxy.insert(realm, (RRecentlySearchAppModel) object, cache);
            } else if (clazz.equals(RServerAttachment.class)) {
                com_ralvevex_app883_db_model_file_RServerAttachmentRealmProxy.insert(realm, (RServerAttachment) object, cache);
            } else {
                // The throw for an unlisted first element comes before the iterator is passed on,
                // so none of the remaining elements are read.
                throw getMissingProxyClassException(clazz);
            }
            // For a one-element collection, hasNext() is false and the second chain is skipped,
            // leaving the first insert as the only write.
            if (iterator.hasNext()) {
                // This second chain tests the clazz found for the first element rather than each
                // remaining element, and the proxy receives the iterator itself. What happens to
                // an element of another class is decided inside the proxy.
                if (clazz.equals(RAccountSettings.class)) {
                    com_ralvevex_app883_db_model_accountsettings_RAccountSettingsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RChatCreateMessageMember.class)) {
                    com_ralvevex_app883_db_model_chat_RChatCreateMessageMemberRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RChatMember.class)) {
                    com_ralvevex_app883_db_model_chat_RChatMemberRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RChatMessage.class)) {
                    com_ralvevex_app883_db_model_chat_RChatMessageRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RChatRetryMessageTable.class)) {
                    com_ralvevex_app883_db_model_chat_RChatRetryMessageTableRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RCommentCounterModel.class)) {
                    com_ralvevex_app883_db_model_feed_RCommentCounterModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(REditFeedModel.class)) {
                    com_ralvevex_app883_db_model_feed_REditFeedModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(REditOwnerModel.class)) {
                    com_ralvevex_app883_db_model_feed_REditOwnerModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RFeedModel.class)) {
                    com_ralvevex_app883_db_model_feed_RFeedModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RFeedOwner.class)) {
                    com_ralvevex_app883_db_model_feed_RFeedOwnerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RMediaSize.class)) {
                    com_ralvevex_app883_db_model_file_RMediaSizeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RAdditionalProduct.class)) {
                    com_ralvevex_app883_db_model_mycart_newcart_RAdditionalProductRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RComponent.class)) {
                    com_ralvevex_app883_db_model_mycart_newcart_RComponentRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RDescription.class)) {
                    com_ralvevex_app883_db_model_mycart_newcart_RDescriptionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RDimension.class)) {
                    com_ralvevex_app883_db_model_mycart_newcart_RDimensionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RImageInfo.class)) {
                    com_ralvevex_app883_db_model_mycart_newcart_RImageInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ROption.class)) {
                    com_ralvevex_app883_db_model_mycart_newcart_ROptionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RProductCartStorageModel.class)) {
                    com_ralvevex_app883_db_model_mycart_newcart_RProductCartStorageModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RProductModel.class)) {
                    com_ralvevex_app883_db_model_mycart_newcart_RProductModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RCartStorageModel.class)) {
                    com_ralvevex_app883_db_model_mycart_RCartStorageModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RGeekFile.class)) {
                    com_ralvevex_app883_db_model_mycart_RGeekFileRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RPrice.class)) {
                    // Worked case for a list [p1, p2, p3] of RPrice: the first chain inserts p1
                    // through RPrice's single-object insert. This branch then passes the iterator,
                    // now standing before p2, to the iterator-based insert, with p2 and p3 left to
                    // read and the same cache.
                    com_ralvevex_app883_db_model_mycart_RPriceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RShopDimensionModel.class)) {
                    com_ralvevex_app883_db_model_mycart_RShopDimensionModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RShopProductModel.class)) {
                    com_ralvevex_app883_db_model_mycart_RShopProductModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RShopSubProductModel.class)) {
                    com_ralvevex_app883_db_model_mycart_RShopSubProductModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RShopSubProductsCategory.class)) {
                    com_ralvevex_app883_db_model_mycart_RShopSubProductsCategoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RAppModel.class)) {
                    com_ralvevex_app883_db_model_store_RAppModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RCoordinates.class)) {
                    com_ralvevex_app883_db_model_store_RCoordinatesRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RRecentlySearchAppModel.class)) {
                    com_ralvevex_app883_db_model_store_RRecentlySearchAppModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RServerAttachment.class)) {
                    com_ralvevex_app883_db_model_file_RServerAttachmentRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Same class resolution and dispatch as the single-object insert, but it calls each proxy's
     * insertOrUpdate. The caller's cache is passed through and nothing is returned. There is no
     * checkClass call, and a null obj fails at getClass.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // Both outcomes of the ternary give RAccountSettings.class for any RAccountSettings
        // object: getSuperclass() for its proxy, and getClass() for an unmanaged instance.
        if (clazz.equals(RAccountSettings.class)) {
            com_ralvevex_app883_db_model_accountsettings_RAccountSettingsRealmProxy.insertOrUpdate(realm, (RAccountSettings) obj, cache);
        } else if (clazz.equals(RChatCreateMessageMember.class)) {
            com_ralvevex_app883_db_model_chat_RChatCreateMessageMemberRealmProxy.insertOrUpdate(realm, (RChatCreateMessageMember) obj, cache);
        } else if (clazz.equals(RChatMember.class)) {
            com_ralvevex_app883_db_model_chat_RChatMemberRealmProxy.insertOrUpdate(realm, (RChatMember) obj, cache);
        } else if (clazz.equals(RChatMessage.class)) {
            com_ralvevex_app883_db_model_chat_RChatMessageRealmProxy.insertOrUpdate(realm, (RChatMessage) obj, cache);
        } else if (clazz.equals(RChatRetryMessageTable.class)) {
            com_ralvevex_app883_db_model_chat_RChatRetryMessageTableRealmProxy.insertOrUpdate(realm, (RChatRetryMessageTable) obj, cache);
        } else if (clazz.equals(RCommentCounterModel.class)) {
            com_ralvevex_app883_db_model_feed_RCommentCounterModelRealmProxy.insertOrUpdate(realm, (RCommentCounterModel) obj, cache);
        } else if (clazz.equals(REditFeedModel.class)) {
            com_ralvevex_app883_db_model_feed_REditFeedModelRealmProxy.insertOrUpdate(realm, (REditFeedModel) obj, cache);
        } else if (clazz.equals(REditOwnerModel.class)) {
            com_ralvevex_app883_db_model_feed_REditOwnerModelRealmProxy.insertOrUpdate(realm, (REditOwnerModel) obj, cache);
        } else if (clazz.equals(RFeedModel.class)) {
            com_ralvevex_app883_db_model_feed_RFeedModelRealmProxy.insertOrUpdate(realm, (RFeedModel) obj, cache);
        } else if (clazz.equals(RFeedOwner.class)) {
            com_ralvevex_app883_db_model_feed_RFeedOwnerRealmProxy.insertOrUpdate(realm, (RFeedOwner) obj, cache);
        } else if (clazz.equals(RMediaSize.class)) {
            com_ralvevex_app883_db_model_file_RMediaSizeRealmProxy.insertOrUpdate(realm, (RMediaSize) obj, cache);
        } else if (clazz.equals(RAdditionalProduct.class)) {
            com_ralvevex_app883_db_model_mycart_newcart_RAdditionalProductRealmProxy.insertOrUpdate(realm, (RAdditionalProduct) obj, cache);
        } else if (clazz.equals(RComponent.class)) {
            com_ralvevex_app883_db_model_mycart_newcart_RComponentRealmProxy.insertOrUpdate(realm, (RComponent) obj, cache);
        } else if (clazz.equals(RDescription.class)) {
            com_ralvevex_app883_db_model_mycart_newcart_RDescriptionRealmProxy.insertOrUpdate(realm, (RDescription) obj, cache);
        } else if (clazz.equals(RDimension.class)) {
            com_ralvevex_app883_db_model_mycart_newcart_RDimensionRealmProxy.insertOrUpdate(realm, (RDimension) obj, cache);
        } else if (clazz.equals(RImageInfo.class)) {
            com_ralvevex_app883_db_model_mycart_newcart_RImageInfoRealmProxy.insertOrUpdate(realm, (RImageInfo) obj, cache);
        } else if (clazz.equals(ROption.class)) {
            com_ralvevex_app883_db_model_mycart_newcart_ROptionRealmProxy.insertOrUpdate(realm, (ROption) obj, cache);
        } else if (clazz.equals(RProductCartStorageModel.class)) {
            com_ralvevex_app883_db_model_mycart_newcart_RProductCartStorageModelRealmProxy.insertOrUpdate(realm, (RProductCartStorageModel) obj, cache);
        } else if (clazz.equals(RProductModel.class)) {
            com_ralvevex_app883_db_model_mycart_newcart_RProductModelRealmProxy.insertOrUpdate(realm, (RProductModel) obj, cache);
        } else if (clazz.equals(RCartStorageModel.class)) {
            com_ralvevex_app883_db_model_mycart_RCartStorageModelRealmProxy.insertOrUpdate(realm, (RCartStorageModel) obj, cache);
        } else if (clazz.equals(RGeekFile.class)) {
            com_ralvevex_app883_db_model_mycart_RGeekFileRealmProxy.insertOrUpdate(realm, (RGeekFile) obj, cache);
        } else if (clazz.equals(RPrice.class)) {
            com_ralvevex_app883_db_model_mycart_RPriceRealmProxy.insertOrUpdate(realm, (RPrice) obj, cache);
        } else if (clazz.equals(RShopDimensionModel.class)) {
            com_ralvevex_app883_db_model_mycart_RShopDimensionModelRealmProxy.insertOrUpdate(realm, (RShopDimensionModel) obj, cache);
        } else if (clazz.equals(RShopProductModel.class)) {
            com_ralvevex_app883_db_model_mycart_RShopProductModelRealmProxy.insertOrUpdate(realm, (RShopProductModel) obj, cache);
        } else if (clazz.equals(RShopSubProductModel.class)) {
            com_ralvevex_app883_db_model_mycart_RShopSubProductModelRealmProxy.insertOrUpdate(realm, (RShopSubProductModel) obj, cache);
        } else if (clazz.equals(RShopSubProductsCategory.class)) {
            com_ralvevex_app883_db_model_mycart_RShopSubProductsCategoryRealmProxy.insertOrUpdate(realm, (RShopSubProductsCategory) obj, cache);
        } else if (clazz.equals(RAppModel.class)) {
            com_ralvevex_app883_db_model_store_RAppModelRealmProxy.insertOrUpdate(realm, (RAppModel) obj, cache);
        } else if (clazz.equals(RCoordinates.class)) {
            com_ralvevex_app883_db_model_store_RCoordinatesRealmProxy.insertOrUpdate(realm, (RCoordinates) obj, cache);
        } else if (clazz.equals(RRecentlySearchAppModel.class)) {
            com_ralvevex_app883_db_model_store_RRecentlySearchAppModelRealmProxy.insertOrUpdate(realm, (RRecentlySearchAppModel) obj, cache);
        } else if (clazz.equals(RServerAttachment.class)) {
            com_ralvevex_app883_db_model_file_RServerAttachmentRealmProxy.insertOrUpdate(realm, (RServerAttachment) obj, cache);
        } else {
            // The exception is built from the resolved class, which for a proxy is its model
            // superclass rather than the proxy class.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Mirrors the bulk insert. The first element goes through the proxy's single-object
     * insertOrUpdate, then the proxy's iterator-based insertOrUpdate gets the same iterator
     * holding the remaining elements, along with the same cache. The first element alone picks the
     * proxy. An empty collection does nothing, and a null one fails at iterator().
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object;
        // The cache is shared between the first element's call and the iterator-based call, so the
        // whole collection is written with one map.
        Map<RealmModel, Long> cache = new HashMap<>(objects.size());
        if (iterator.hasNext()) {
            // After next(), the iterator stands before the second element. For example, for [m1,
            // m2] of RChatMember, the single call below gets m1, and the iterator-based call has
            // only m2 left to read.
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            if (clazz.equals(RAccountSettings.class)) {
                com_ralvevex_app883_db_model_accountsettings_RAccountSettingsRealmProxy.insertOrUpdate(realm, (RAccountSettings) object, cache);
            } else if (clazz.equals(RChatCreateMessageMember.class)) {
                com_ralvevex_app883_db_model_chat_RChatCreateMessageMemberRealmProxy.insertOrUpdate(realm, (RChatCreateMessageMember) object, cache);
            } else if (clazz.equals(RChatMember.class)) {
                com_ralvevex_app883_db_model_chat_RChatMemberRealmProxy.insertOrUpdate(realm, (RChatMember) object, cache);
            } else if (clazz.equals(RChatMessage.class)) {
                com_ralvevex_app883_db_model_chat_RChatMessageRealmProxy.insertOrUpdate(realm, (RChatMessage) object, cache);
            } else if (clazz.equals(RChatRetryMessageTable.class)) {
                com_ralvevex_app883_db_model_chat_RChatRetryMessageTableRealmProxy.insertOrUpdate(realm, (RChatRetryMessageTable) object, cache);
            } else if (clazz.equals(RCommentCounterModel.class)) {
                com_ralvevex_app883_db_model_feed_RCommentCounterModelRealmProxy.insertOrUpdate(realm, (RCommentCounterModel) object, cache);
            } else if (clazz.equals(REditFeedModel.class)) {
                com_ralvevex_app883_db_model_feed_REditFeedModelRealmProxy.insertOrUpdate(realm, (REditFeedModel) object, cache);
            } else if (clazz.equals(REditOwnerModel.class)) {
                com_ralvevex_app883_db_model_feed_REditOwnerModelRealmProxy.insertOrUpdate(realm, (REditOwnerModel) object, cache);
            } else if (clazz.equals(RFeedModel.class)) {
                com_ralvevex_app883_db_model_feed_RFeedModelRealmProxy.insertOrUpdate(realm, (RFeedModel) object, cache);
            } else if (clazz.equals(RFeedOwner.class)) {
                com_ralvevex_app883_db_model_feed_RFeedOwnerRealmProxy.insertOrUpdate(realm, (RFeedOwner) object, cache);
            } else if (clazz.equals(RMediaSize.class)) {
                com_ralvevex_app883_db_model_file_RMediaSizeRealmProxy.insertOrUpdate(realm, (RMediaSize) object, cache);
            } else if (clazz.equals(RAdditionalProduct.class)) {
                com_ralvevex_app883_db_model_mycart_newcart_RAdditionalProductRealmProxy.insertOrUpdate(realm, (RAdditionalProduct) object, cache);
            } else if (clazz.equals(RComponent.class)) {
                com_ralvevex_app883_db_model_mycart_newcart_RComponentRealmProxy.insertOrUpdate(realm, (RComponent) object, cache);
            } else if (clazz.equals(RDescription.class)) {
                com_ralvevex_app883_db_model_mycart_newcart_RDescriptionRealmProxy.insertOrUpdate(realm, (RDescription) object, cache);
            } else if (clazz.equals(RDimension.class)) {
                com_ralvevex_app883_db_model_mycart_newcart_RDimensionRealmProxy.insertOrUpdate(realm, (RDimension) object, cache);
            } else if (clazz.equals(RImageInfo.class)) {
                com_ralvevex_app883_db_model_mycart_newcart_RImageInfoRealmProxy.insertOrUpdate(realm, (RImageInfo) object, cache);
            } else if (clazz.equals(ROption.class)) {
                com_ralvevex_app883_db_model_mycart_newcart_ROptionRealmProxy.insertOrUpdate(realm, (ROption) object, cache);
            } else if (clazz.equals(RProductCartStorageModel.class)) {
                com_ralvevex_app883_db_model_mycart_newcart_RProductCartStorageModelRealmProxy.insertOrUpdate(realm, (RProductCartStorageModel) object, cache);
            } else if (clazz.equals(RProductModel.class)) {
                com_ralvevex_app883_db_model_mycart_newcart_RProductModelRealmProxy.insertOrUpdate(realm, (RProductModel) object, cache);
            } else if (clazz.equals(RCartStorageModel.class)) {
                com_ralvevex_app883_db_model_mycart_RCartStorageModelRealmProxy.insertOrUpdate(realm, (RCartStorageModel) object, cache);
            } else if (clazz.equals(RGeekFile.class)) {
                com_ralvevex_app883_db_model_mycart_RGeekFileRealmProxy.insertOrUpdate(realm, (RGeekFile) object, cache);
            } else if (clazz.equals(RPrice.class)) {
                com_ralvevex_app883_db_model_mycart_RPriceRealmProxy.insertOrUpdate(realm, (RPrice) object, cache);
            } else if (clazz.equals(RShopDimensionModel.class)) {
                com_ralvevex_app883_db_model_mycart_RShopDimensionModelRealmProxy.insertOrUpdate(realm, (RShopDimensionModel) object, cache);
            } else if (clazz.equals(RShopProductModel.class)) {
                com_ralvevex_app883_db_model_mycart_RShopProductModelRealmProxy.insertOrUpdate(realm, (RShopProductModel) object, cache);
            } else if (clazz.equals(RShopSubProductModel.class)) {
                com_ralvevex_app883_db_model_mycart_RShopSubProductModelRealmProxy.insertOrUpdate(realm, (RShopSubProductModel) object, cache);
            } else if (clazz.equals(RShopSubProductsCategory.class)) {
                com_ralvevex_app883_db_model_mycart_RShopSubProductsCategoryRealmProxy.insertOrUpdate(realm, (RShopSubProductsCategory) object, cache);
            } else if (clazz.equals(RAppModel.class)) {
                com_ralvevex_app883_db_model_store_RAppModelRealmProxy.insertOrUpdate(realm, (RAppModel) object, cache);
            } else if (clazz.equals(RCoordinates.class)) {
                com_ralvevex_app883_db_model_store_RCoordinatesRealmProxy.insertOrUpdate(realm, (RCoordinates) object, cache);
            } else if (clazz.equals(RRecentlySearchAppModel.class)) {
                com_ralvevex_app883_db_model_store_RRecentlySearchAppModelRealmProxy.insertOrUpdate(realm, (RRecentlySearchAppModel) object, cache);
            } else if (clazz.equals(RServerAttachment.class)) {
                com_ralvevex_app883_db_model_file_RServerAttachmentRealmProxy.insertOrUpdate(realm, (RServerAttachment) object, cache);
            } else {
                // Thrown before anything from the collection is written, so a collection whose
                // first element is unlisted is left entirely unprocessed.
                throw getMissingProxyClassException(clazz);
            }
            // Skipped when the collection has one element; in that case the single-object
            // insertOrUpdate above was the only call.
            if (iterator.hasNext()) {
                // clazz still describes the first element; the remaining elements are not
                // re-resolved here.
                if (clazz.equals(RAccountSettings.class)) {
                    com_ralvevex_app883_db_model_accountsettings_RAccountSettingsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RChatCreateMessageMember.class)) {
                    com_ralvevex_app883_db_model_chat_RChatCreateMessageMemberRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RChatMember.class)) {
                    com_ralvevex_app883_db_model_chat_RChatMemberRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RChatMessage.class)) {
                    com_ralvevex_app883_db_model_chat_RChatMessageRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RChatRetryMessageTable.class)) {
                    com_ralvevex_app883_db_model_chat_RChatRetryMessageTableRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RCommentCounterModel.class)) {
                    com_ralvevex_app883_db_model_feed_RCommentCounterModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(REditFeedModel.class)) {
                    com_ralvevex_app883_db_model_feed_REditFeedModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(REditOwnerModel.class)) {
                    com_ralvevex_app883_db_model_feed_REditOwnerModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RFeedModel.class)) {
                    com_ralvevex_app883_db_model_feed_RFeedModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RFeedOwner.class)) {
                    com_ralvevex_app883_db_model_feed_RFeedOwnerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RMediaSize.class)) {
                    com_ralvevex_app883_db_model_file_RMediaSizeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RAdditionalProduct.class)) {
                    com_ralvevex_app883_db_model_mycart_newcart_RAdditionalProductRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RComponent.class)) {
                    com_ralvevex_app883_db_model_mycart_newcart_RComponentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RDescription.class)) {
                    com_ralvevex_app883_db_model_mycart_newcart_RDescriptionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RDimension.class)) {
                    com_ralvevex_app883_db_model_mycart_newcart_RDimensionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RImageInfo.class)) {
                    com_ralvevex_app883_db_model_mycart_newcart_RImageInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ROption.class)) {
                    com_ralvevex_app883_db_model_mycart_newcart_ROptionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RProductCartStorageModel.class)) {
                    com_ralvevex_app883_db_model_mycart_newcart_RProductCartStorageModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RProductModel.class)) {
                    com_ralvevex_app883_db_model_mycart_newcart_RProductModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RCartStorageModel.class)) {
                    com_ralvevex_app883_db_model_mycart_RCartStorageModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RGeekFile.class)) {
                    com_ralvevex_app883_db_model_mycart_RGeekFileRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RPrice.class)) {
                    com_ralvevex_app883_db_model_mycart_RPriceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RShopDimensionModel.class)) {
                    com_ralvevex_app883_db_model_mycart_RShopDimensionModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RShopProductModel.class)) {
                    com_ralvevex_app883_db_model_mycart_RShopProductModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RShopSubProductModel.class)) {
                    com_ralvevex_app883_db_model_mycart_RShopSubProductModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RShopSubProductsCategory.class)) {
                    com_ralvevex_app883_db_model_mycart_RShopSubProductsCategoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RAppModel.class)) {
                    com_ralvevex_app883_db_model_store_RAppModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RCoordinates.class)) {
                    com_ralvevex_app883_db_model_store_RCoordinatesRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RRecentlySearchAppModel.class)) {
                    com_ralvevex_app883_db_model_store_RRecentlySearchAppModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RServerAttachment.class)) {
                    com_ralvevex_app883_db_model_file_RServerAttachmentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Creates or updates an object of clazz from an already parsed JSONObject by delegating to the
     * proxy. update is forwarded unchanged, since this method does nothing with it itself. A
     * JSONException raised by the proxy propagates to the caller as declared, and the result is
     * the proxy's return value cast to clazz.
     */
    @Override
    @SuppressWarnings("cast")
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Here clazz comes from the caller, not from an object, so it goes through checkClass
        // before the chain, as in createColumnInfo.
        checkClass(clazz);

        if (clazz.equals(RAccountSettings.class)) {
            // json is forwarded as-is. How unknown or absent keys are treated is decided in the
            // proxy, not in this method.
            return clazz.cast(com_ralvevex_app883_db_model_accountsettings_RAccountSettingsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RChatCreateMessageMember.class)) {
            return clazz.cast(com_ralvevex_app883_db_model_chat_RChatCreateMessageMemberRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RChatMember.class)) {
            return clazz.cast(com_ralvevex_app883_db_model_chat_RChatMemberRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RChatMessage.class)) {
            return clazz.cast(com_ralvevex_app883_db_model_chat_RChatMessageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RChatRetryMessageTable.class)) {
            return clazz.cast(com_ralvevex_app883_db_model_chat_RChatRetryMessageTableRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RCommentCounterModel.class)) {
            return clazz.cast(com_ralvevex_app883_db_model_feed_RCommentCounterModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(REditFeedModel.class)) {
            return clazz.cast(com_ralvevex_app883_db_model_feed_REditFeedModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(REditOwnerModel.class)) {
            return clazz.cast(com_ralvevex_app883_db_model_feed_REditOwnerModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RFeedModel.class)) {
            return clazz.cast(com_ralvevex_app883_db_model_feed_RFeedModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RFeedOwner.class)) {
            return clazz.cast(com_ralvevex_app883_db_model_feed_RFeedOwnerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RMediaSize.class)) {
            return clazz.cast(com_ralvevex_app883_db_model_file_RMediaSizeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RAdditionalProduct.class)) {
            return clazz.cast(com_ralvevex_app883_db_model_mycart_newcart_RAdditionalProductRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RComponent.class)) {
            return clazz.cast(com_ralvevex_app883_db_model_mycart_newcart_RComponentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RDescription.class)) {
            return clazz.cast(com_ralvevex_app883_db_model_mycart_newcart_RDescriptionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RDimension.class)) {
            return clazz.cast(com_ralvevex_app883_db_model_mycart_newcart_RDimensionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RImageInfo.class)) {
            return clazz.cast(com_ralvevex_app883_db_model_mycart_newcart_RImageInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ROption.class)) {
            return clazz.cast(com_ralvevex_app883_db_model_mycart_newcart_ROptionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RProductCartStorageModel.class)) {
            return clazz.cast(com_ralvevex_app883_db_model_mycart_newcart_RProductCartStorageModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RProductModel.class)) {
            // Worked case: createOrUpdateUsingJsonObject(RProductModel.class, realm, json, true)
            // runs checkClass and fails eighteen equals tests. It then calls the newcart
            // RProductModel proxy with realm, json and true.
            return clazz.cast(com_ralvevex_app883_db_model_mycart_newcart_RProductModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RCartStorageModel.class)) {
            return clazz.cast(com_ralvevex_app883_db_model_mycart_RCartStorageModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RGeekFile.class)) {
            return clazz.cast(com_ralvevex_app883_db_model_mycart_RGeekFileRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RPrice.class)) {
            return clazz.cast(com_ralvevex_app883_db_model_mycart_RPriceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RShopDimensionModel.class)) {
            return clazz.cast(com_ralvevex_app883_db_model_mycart_RShopDimensionModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RShopProductModel.class)) {
            return clazz.cast(com_ralvevex_app883_db_model_mycart_RShopProductModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RShopSubProductModel.class)) {
            return clazz.cast(com_ralvevex_app883_db_model_mycart_RShopSubProductModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RShopSubProductsCategory.class)) {
            return clazz.cast(com_ralvevex_app883_db_model_mycart_RShopSubProductsCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RAppModel.class)) {
            return clazz.cast(com_ralvevex_app883_db_model_store_RAppModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RCoordinates.class)) {
            return clazz.cast(com_ralvevex_app883_db_model_store_RCoordinatesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RRecentlySearchAppModel.class)) {
            return clazz.cast(com_ralvevex_app883_db_model_store_RRecentlySearchAppModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RServerAttachment.class)) {
            return clazz.cast(com_ralvevex_app883_db_model_file_RServerAttachmentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // No JSON content is read for an unlisted class; the exception comes first.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds one object of clazz from an android.util.JsonReader stream via the proxy. The reader
     * is handed over as-is, so how far it has advanced on return depends on the proxy's parsing,
     * and an IOException from reading propagates. Unlike the JSONObject variant, this path takes
     * no update flag.
     */
    @Override
    @SuppressWarnings("cast")
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
            throws IOException {
        // Validation depends only on clazz and happens before the reader is touched, so a rejected
        // class leaves the stream where the caller left it.
        checkClass(clazz);

        if (clazz.equals(RAccountSettings.class)) {
            // The reader must already be positioned where the proxy can begin reading an object;
            // this method neither advances nor inspects it first.
            return clazz.cast(com_ralvevex_app883_db_model_accountsettings_RAccountSettingsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RChatCreateMessageMember.class)) {
            return clazz.cast(com_ralvevex_app883_db_model_chat_RChatCreateMessageMemberRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RChatMember.class)) {
            return clazz.cast(com_ralvevex_app883_db_model_chat_RChatMemberRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RChatMessage.class)) {
            return clazz.cast(com_ralvevex_app883_db_model_chat_RChatMessageRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RChatRetryMessageTable.class)) {
            return clazz.cast(com_ralvevex_app883_db_model_chat_RChatRetryMessageTableRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RCommentCounterModel.class)) {
            return clazz.cast(com_ralvevex_app883_db_model_feed_RCommentCounterModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(REditFeedModel.class)) {
            return clazz.cast(com_ralvevex_app883_db_model_feed_REditFeedModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(REditOwnerModel.class)) {
            return clazz.cast(com_ralvevex_app883_db_model_feed_REditOwnerModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RFeedModel.class)) {
            return clazz.cast(com_ralvevex_app883_db_model_feed_RFeedModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RFeedOwner.class)) {
            return clazz.cast(com_ralvevex_app883_db_model_feed_RFeedOwnerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RMediaSize.class)) {
            return clazz.cast(com_ralvevex_app883_db_model_file_RMediaSizeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RAdditionalProduct.class)) {
            return clazz.cast(com_ralvevex_app883_db_model_mycart_newcart_RAdditionalProductRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RComponent.class)) {
            return clazz.cast(com_ralvevex_app883_db_model_mycart_newcart_RComponentRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RDescription.class)) {
            return clazz.cast(com_ralvevex_app883_db_model_mycart_newcart_RDescriptionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RDimension.class)) {
            return clazz.cast(com_ralvevex_app883_db_model_mycart_newcart_RDimensionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RImageInfo.class)) {
            return clazz.cast(com_ralvevex_app883_db_model_mycart_newcart_RImageInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ROption.class)) {
            return clazz.cast(com_ralvevex_app883_db_model_mycart_newcart_ROptionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RProductCartStorageModel.class)) {
            return clazz.cast(com_ralvevex_app883_db_model_mycart_newcart_RProductCartStorageModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RProductModel.class)) {
            return clazz.cast(com_ralvevex_app883_db_model_mycart_newcart_RProductModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RCartStorageModel.class)) {
            return clazz.cast(com_ralvevex_app883_db_model_mycart_RCartStorageModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RGeekFile.class)) {
            return clazz.cast(com_ralvevex_app883_db_model_mycart_RGeekFileRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RPrice.class)) {
            return clazz.cast(com_ralvevex_app883_db_model_mycart_RPriceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RShopDimensionModel.class)) {
            return clazz.cast(com_ralvevex_app883_db_model_mycart_RShopDimensionModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RShopProductModel.class)) {
            return clazz.cast(com_ralvevex_app883_db_model_mycart_RShopProductModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RShopSubProductModel.class)) {
            return clazz.cast(com_ralvevex_app883_db_model_mycart_RShopSubProductModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RShopSubProductsCategory.class)) {
            return clazz.cast(com_ralvevex_app883_db_model_mycart_RShopSubProductsCategoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RAppModel.class)) {
            return clazz.cast(com_ralvevex_app883_db_model_store_RAppModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RCoordinates.class)) {
            return clazz.cast(com_ralvevex_app883_db_model_store_RCoordinatesRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RRecentlySearchAppModel.class)) {
            return clazz.cast(com_ralvevex_app883_db_model_store_RRecentlySearchAppModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RServerAttachment.class)) {
            return clazz.cast(com_ralvevex_app883_db_model_file_RServerAttachmentRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // Also thrown without reading from the stream, so the reader position is unchanged for
            // an unlisted class.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns an unmanaged copy of a managed object through the proxy's createDetachedCopy,
     * starting the depth count at 0 and forwarding maxDepth and the cache map. The class comes
     * from getSuperclass() with no instanceof test, so realmObject is expected to be a proxy
     * instance, whose superclass is the model. A plain model object would resolve to its own
     * parent class instead, and a null realmObject fails at getClass.
     */
    @Override
    @SuppressWarnings("cast")
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // The 0 passed to each proxy marks realmObject as the top of the copy, and maxDepth is
        // forwarded for the proxy to bound how far it follows links. The cache map, keyed by
        // RealmModel, is carried through the whole copy unchanged by this method.
        if (clazz.equals(RAccountSettings.class)) {
            return clazz.cast(com_ralvevex_app883_db_model_accountsettings_RAccountSettingsRealmProxy.createDetachedCopy((RAccountSettings) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RChatCreateMessageMember.class)) {
            return clazz.cast(com_ralvevex_app883_db_model_chat_RChatCreateMessageMemberRealmProxy.createDetachedCopy((RChatCreateMessageMember) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RChatMember.class)) {
            return clazz.cast(com_ralvevex_app883_db_model_chat_RChatMemberRealmProxy.createDetachedCopy((RChatMember) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RChatMessage.class)) {
            return clazz.cast(com_ralvevex_app883_db_model_chat_RChatMessageRealmProxy.createDetachedCopy((RChatMessage) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RChatRetryMessageTable.class)) {
            return clazz.cast(com_ralvevex_app883_db_model_chat_RChatRetryMessageTableRealmProxy.createDetachedCopy((RChatRetryMessageTable) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RCommentCounterModel.class)) {
            return clazz.cast(com_ralvevex_app883_db_model_feed_RCommentCounterModelRealmProxy.createDetachedCopy((RCommentCounterModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(REditFeedModel.class)) {
            return clazz.cast(com_ralvevex_app883_db_model_feed_REditFeedModelRealmProxy.createDetachedCopy((REditFeedModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(REditOwnerModel.class)) {
            return clazz.cast(com_ralvevex_app883_db_model_feed_REditOwnerModelRealmProxy.createDetachedCopy((REditOwnerModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RFeedModel.class)) {
            return clazz.cast(com_ralvevex_app883_db_model_feed_RFeedModelRealmProxy.createDetachedCopy((RFeedModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RFeedOwner.class)) {
            return clazz.cast(com_ralvevex_app883_db_model_feed_RFeedOwnerRealmProxy.createDetachedCopy((RFeedOwner) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RMediaSize.class)) {
            return clazz.cast(com_ralvevex_app883_db_model_file_RMediaSizeRealmProxy.createDetachedCopy((RMediaSize) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RAdditionalProduct.class)) {
            return clazz.cast(com_ralvevex_app883_db_model_mycart_newcart_RAdditionalProductRealmProxy.createDetachedCopy((RAdditionalProduct) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RComponent.class)) {
            return clazz.cast(com_ralvevex_app883_db_model_mycart_newcart_RComponentRealmProxy.createDetachedCopy((RComponent) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RDescription.class)) {
            return clazz.cast(com_ralvevex_app883_db_model_mycart_newcart_RDescriptionRealmProxy.createDetachedCopy((RDescription) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RDimension.class)) {
            return clazz.cast(com_ralvevex_app883_db_model_mycart_newcart_RDimensionRealmProxy.createDetachedCopy((RDimension) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RImageInfo.class)) {
            return clazz.cast(com_ralvevex_app883_db_model_mycart_newcart_RImageInfoRealmProxy.createDetachedCopy((RImageInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ROption.class)) {
            return clazz.cast(com_ralvevex_app883_db_model_mycart_newcart_ROptionRealmProxy.createDetachedCopy((ROption) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RProductCartStorageModel.class)) {
            return clazz.cast(com_ralvevex_app883_db_model_mycart_newcart_RProductCartStorageModelRealmProxy.createDetachedCopy((RProductCartStorageModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RProductModel.class)) {
            return clazz.cast(com_ralvevex_app883_db_model_mycart_newcart_RProductModelRealmProxy.createDetachedCopy((RProductModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RCartStorageModel.class)) {
            return clazz.cast(com_ralvevex_app883_db_model_mycart_RCartStorageModelRealmProxy.createDetachedCopy((RCartStorageModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RGeekFile.class)) {
            return clazz.cast(com_ralvevex_app883_db_model_mycart_RGeekFileRealmProxy.createDetachedCopy((RGeekFile) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RPrice.class)) {
            return clazz.cast(com_ralvevex_app883_db_model_mycart_RPriceRealmProxy.createDetachedCopy((RPrice) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RShopDimensionModel.class)) {
            return clazz.cast(com_ralvevex_app883_db_model_mycart_RShopDimensionModelRealmProxy.createDetachedCopy((RShopDimensionModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RShopProductModel.class)) {
            return clazz.cast(com_ralvevex_app883_db_model_mycart_RShopProductModelRealmProxy.createDetachedCopy((RShopProductModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RShopSubProductModel.class)) {
            return clazz.cast(com_ralvevex_app883_db_model_mycart_RShopSubProductModelRealmProxy.createDetachedCopy((RShopSubProductModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RShopSubProductsCategory.class)) {
            return clazz.cast(com_ralvevex_app883_db_model_mycart_RShopSubProductsCategoryRealmProxy.createDetachedCopy((RShopSubProductsCategory) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RAppModel.class)) {
            // Worked case: a managed RAppModel proxy resolves via getSuperclass() to
            // RAppModel.class, fails twenty-six equals tests, and is copied here starting from
            // depth 0.
            return clazz.cast(com_ralvevex_app883_db_model_store_RAppModelRealmProxy.createDetachedCopy((RAppModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RCoordinates.class)) {
            return clazz.cast(com_ralvevex_app883_db_model_store_RCoordinatesRealmProxy.createDetachedCopy((RCoordinates) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RRecentlySearchAppModel.class)) {
            return clazz.cast(com_ralvevex_app883_db_model_store_RRecentlySearchAppModelRealmProxy.createDetachedCopy((RRecentlySearchAppModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RServerAttachment.class)) {
            return clazz.cast(com_ralvevex_app883_db_model_file_RServerAttachmentRealmProxy.createDetachedCopy((RServerAttachment) realmObject, 0, maxDepth, cache));
        } else {
            // Reached when the superclass of realmObject is not a listed model. One such case is
            // an unmanaged object whose parent class is not itself listed.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Answers with the constant true; the class holds no field or condition that could make it
     * report anything else.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
