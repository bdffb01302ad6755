/*
 * Stand-in for Realm Java's io.realm.RealmResults (in-memory io.realm, see Realm.java):
 * the objects a RealmQuery found, in insertion order. Unlike the real (live) results it is a snapshot
 * taken when the query ran.
 */
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmResults<E extends RealmObject> extends AbstractList<E> {

    private final RealmStore store;
    private final List<E> items;

    RealmResults(RealmStore store, List<E> items) {
        this.store = store;
        this.items = new ArrayList<>(items);
    }

    @Override
    public E get(int location) {
        return items.get(location);
    }

    @Override
    public int size() {
        return items.size();
    }

    public boolean deleteAllFromRealm() {
        store.checkInTransaction();
        if (items.isEmpty()) {
            return false;
        }
        for (E item : items) {
            store.delete(item);
        }
        items.clear();
        return true;
    }
}
