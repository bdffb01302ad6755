/*
 * Stand-in for Realm Java's io.realm.RealmList (in-memory io.realm, see Realm.java).
 * Unmanaged (created with `new`) it is a plain list. Managed (a list field of a managed object) it may only
 * change inside a write transaction, refuses null and copies an unmanaged object it is given into the Realm,
 * as the real one does.
 */
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

public class RealmList<E> extends AbstractList<E> {

    final List<E> items = new ArrayList<>();
    /** The store of the object that owns this list, null while the list is unmanaged. */
    RealmStore store;

    public RealmList() {
    }

    public boolean isManaged() {
        return store != null;
    }

    @Override
    public E get(int location) {
        return items.get(location);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public void add(int location, E object) {
        items.add(location, managed(object));
        modCount++;
    }

    @Override
    public E set(int location, E object) {
        return items.set(location, managed(object));
    }

    @Override
    public E remove(int location) {
        if (store != null) {
            store.checkInTransaction();
        }
        modCount++;
        return items.remove(location);
    }

    @SuppressWarnings("unchecked")
    private E managed(E object) {
        if (store == null) {
            return object;
        }
        store.checkInTransaction();
        if (object == null) {
            throw new IllegalArgumentException("RealmList does not accept null values");
        }
        if (object instanceof RealmObject) {
            RealmObject realmObject = (RealmObject) object;
            boolean update = RealmStore.primaryKey(realmObject.getClass()) != null;
            return (E) store.copy(realmObject, update, new IdentityHashMap<RealmObject, RealmObject>());
        }
        return object;
    }
}
