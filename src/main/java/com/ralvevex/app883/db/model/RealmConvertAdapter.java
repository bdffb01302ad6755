/*
 * Two-way mapping between an app model of type T and a Realm object.
 */
package com.ralvevex.app883.db.model;

import io.realm.Realm;
import io.realm.RealmObject;

public interface RealmConvertAdapter<T> {

    RealmObject toRealmObject(Realm realm, T object);

    T fromRealm(RealmObject realmObject);
}
