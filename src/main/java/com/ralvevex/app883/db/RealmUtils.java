/*
 * Helpers that wrap single Realm writes in their own begin and commit, plus conversion between app
 * models and Realm objects through RealmConvertAdapter. add, remove and removeAll each open their
 * own transaction, so they must be called while no write transaction is open. fillRealmList
 * instead runs inside the caller's transaction. first and createListFromRealmList only read.
 */
package com.ralvevex.app883.db;

import com.ralvevex.app883.db.model.RealmConvertAdapter;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.List;

public final class RealmUtils {

    public static <T> void add(Realm realm, T object, RealmConvertAdapter<T> adapter) {
        realm.beginTransaction();
        // The adapter creates the managed object itself, so its returned value is not needed here.
        adapter.toRealmObject(realm, object);
        realm.commitTransaction();
    }

    public static <R extends RealmObject> void add(Realm realm, R realmObject) {
        realm.beginTransaction();
        // copyToRealm stores a managed copy; the object passed in stays unmanaged.
        realm.copyToRealm(realmObject);
        realm.commitTransaction();
    }

    public static <R extends RealmObject> R first(Realm realm, Class<R> clazz) {
        // Returns null when the class has no rows, and the adapter overload below passes that null
        // on to fromRealm.
        return realm.where(clazz).findFirst();
    }

    public static <T, R extends RealmObject> T first(Realm realm, Class<R> clazz, RealmConvertAdapter<T> adapter) {
        return adapter.fromRealm(first(realm, clazz));
    }

    public static <R extends RealmObject> void remove(Realm realm, R realmObject) {
        // A null object returns early without opening a transaction.
        if (realmObject == null) {
            return;
        }
        realm.beginTransaction();
        realmObject.deleteFromRealm();
        realm.commitTransaction();
    }

    public static <R extends RealmObject> void remove(Realm realm, Class<R> clazz, String fieldName, String value) {
        realm.beginTransaction();
        // Deletes every row whose field equals the value; when nothing matches, nothing is deleted
        // and the commit still runs.
        realm.where(clazz).equalTo(fieldName, value).findAll().deleteAllFromRealm();
        realm.commitTransaction();
    }

    public static <R extends RealmObject> void remove(Realm realm, Class<R> clazz, String fieldName, int value) {
        realm.beginTransaction();
        realm.where(clazz).equalTo(fieldName, value).findAll().deleteAllFromRealm();
        realm.commitTransaction();
    }

    public static <R extends RealmObject> void removeAll(Realm realm, Class<R> clazz) {
        realm.beginTransaction();
        realm.delete(clazz);
        realm.commitTransaction();
    }

    /**
     * Converts every item of the list into a managed realm object and appends it to the realm list.
     * Must run inside a write transaction.
     */
    @SuppressWarnings("unchecked")
    public static <T, R extends RealmObject> void fillRealmList(Realm realm, RealmList<R> realmList, List<T> list,
                                                                RealmConvertAdapter<T> adapter) {
        if (list == null) {
            return;
        }
        for (T item : list) {
            // Each call creates new managed objects through the adapter, so filling the same list
            // twice appends duplicates. The unchecked cast relies on the adapter returning the
            // list's element type.
            realmList.add((R) adapter.toRealmObject(realm, item));
        }
    }

    public static <T, R extends RealmObject> List<T> createListFromRealmList(RealmList<R> realmList,
                                                                           RealmConvertAdapter<T> adapter) {
        List<T> list = new ArrayList<>();
        // A null Realm list gives an empty list, never null.
        if (realmList == null) {
            return list;
        }
        for (R realmObject : realmList) {
            list.add(adapter.fromRealm(realmObject));
        }
        return list;
    }
}
