/*
 * Query contract whose implementations build the matching RealmResults for T from a given Realm.
 */
package com.ralvevex.app883.db.specification;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;

public interface RealmSpecification<T extends RealmObject> extends Specification {

    RealmResults<T> toRealmResults(Realm realm);
    
}
